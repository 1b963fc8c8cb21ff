/*
 * Finds the activity by matching -Dactivity against the simple class names of the package's
 * launcher activities and builds it through setup. It then alternates 100 ms sleeps with
 * main-looper idles until the deadline, and finally draws the decor view into a bitmap.
 */
package com.welvorix.prophoto

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * The README's start command, not a test (surefire leaves it out of the normal run): launches the
 * launcher activity named by -Dactivity through the manifest and App, runs the main looper for
 * -Dseconds, prints each page a WebView loads, and writes the window to target/<activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("activity", "AlbumActivity")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Only launcher activities are searched, so a name that matches none makes first throw
        // NoSuchElementException.
        val info = app.packageManager.queryIntentActivities(launcher, 0)
            .map { it.activityInfo }.first { it.name.substringAfterLast('.') == name }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(info.name) as Class<Activity>
        // The launcher intent is copied with an explicit component, so the activity starts with
        // the same intent a home-screen launch would give it.
        val activity = Robolectric.buildActivity(activityClass, Intent(launcher).setClassName(app, info.name))
            .setup().get()
        // -Dseconds=5 gives 5000 ms; a value that is not a whole number throws
        // NumberFormatException.
        val end = System.currentTimeMillis() + 1000 * System.getProperty("seconds", "3").toLong()
        var shown: String? = null
        while (System.currentTimeMillis() < end) {
            Thread.sleep(100)
            // Main-thread work, such as results posted from background threads, runs only when the
            // looper is idled here.
            shadowOf(Looper.getMainLooper()).idle()
            val url = findWebView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
            // shown starts null, so a screen without a WebView prints nothing, and each URL prints
            // once until it changes.
            if (url != shown) println("WebView loaded: $url")
            shown = url
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // The class's NATIVE graphics mode is what makes this draw real pixels.
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; the target folder must already exist, or
        // the stream cannot be opened.
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}

/*
 * Each test starts ConversionServer on a free loopback port with an empty temporary record, points
 * the conversion.server property at it and launches WebActivity. Teardown destroys the activity
 * before stopping the server, clearing the property and deleting the record. awaitPage polls for
 * up to 20 s until the WebView has loaded the named page with a query.
 */
package com.welvorix.prophoto.ui.web

import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView

import com.appsflyer.AppsFlyerLib
import com.kochava.base.Tracker
import com.sun.net.httpserver.HttpServer
import com.welvorix.prophoto.App
import com.welvorix.prophoto.R
import com.welvorix.prophoto.repo.Repo

import java.net.ServerSocket
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The web screen, launched through App against the stand-in conversion server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class WebTest {
    private lateinit var record: Path
    private lateinit var server: HttpServer
    private lateinit var controller: ActivityController<WebActivity>
    private lateinit var webView: WebView

    @Before
    fun launch() {
        record = Files.createTempFile("converted", ".txt")
        // Port 0 lets the system choose a free port; the chosen one is read back from
        // server.address.
        server = ConversionServer.start(0, record)
        System.setProperty("conversion.server", "127.0.0.1:${server.address.port}")
        controller = Robolectric.buildActivity(WebActivity::class.java).setup()
        webView = controller.get().findViewById(R.id.webView)!!
    }

    @After
    fun stop() {
        // Destroying the activity clears its view model, which ends the polling.
        controller.pause().stop().destroy()
        server.stop(0)
        System.clearProperty("conversion.server")
        Files.delete(record)
    }

    private fun awaitPage(path: String): String {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            val url = shadowOf(webView).lastLoadedUrl
            // The trailing ? requires a query, and loads of other pages are passed over until the
            // deadline.
            if (url != null && url.startsWith("http://203.0.113.10/$path?")) return url
        }
        throw AssertionError("no page $path loaded")
    }

    @Test
    fun firstPageCarriesTheIdsWhileTheServerAnswersFalse() {
        val url = awaitPage("DT645Z")
        val app = controller.get().application
        // Only neighbours are checked: the appsflyer_uid value is followed by &, an empty
        // google_id is followed directly by pack, and kochava_device_id closes the URL.
        assertTrue(url, url.contains("appsflyer_uid=${AppsFlyerLib.getInstance().getAppsFlyerUID(app)}&"))
        assertTrue(url, url.contains("google_id=&pack=com.welvorix.prophoto&"))
        assertTrue(url, url.endsWith("kochava_device_id=${Tracker.getDeviceId()}"))
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled && webView.settings.builtInZoomControls)
        assertTrue(CookieManager.getInstance().acceptCookie())
    }

    @Test
    fun secondPageLoadsOnceTheServerRecordsTheConversion() {
        awaitPage("DT645Z")
        // Under Robolectric the advertising id is "", so the record's empty line converts it.
        Files.write(record, listOf(""))
        // The server reads the record again on each request, so the first check after the write
        // answers true.
        awaitPage("3rG3dQ")
    }

    @Test
    fun anUnreachableServerLeavesTheScreenRunning() {
        // On a device an exception that reaches this handler ends the app.
        val uncaught = AtomicReference<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.set(e) }
        // The port comes from a socket that is closed again at once, so nothing listens there and
        // every connection is refused.
        System.setProperty("conversion.server", "127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        // This second activity uses the refused address, while the one from launch keeps talking
        // to the working server.
        val other = Robolectric.buildActivity(WebActivity::class.java).setup()
        // Three real seconds give the background check time to fail before main-thread work is
        // run.
        Thread.sleep(3000)
        shadowOf(Looper.getMainLooper()).idle()
        other.pause().stop().destroy()
        // The old handler is restored before the assertion, so the capturing handler is gone even
        // when the assertion fails.
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertNull(uncaught.get())
    }

    @Test
    fun aDownloadInThePageIsQueuedAndToasted() {
        val url = "http://203.0.113.10/files/report.pdf"
        CookieManager.getInstance().setCookie(url, "session=abc")
        // Calls the WebView's download listener directly for a 100-byte PDF whose filename comes
        // from the Content-Disposition value.
        shadowOf(webView).downloadListener.onDownloadStart(url, "TestAgent/1.0",
            "attachment; filename=\"report.pdf\"", "application/pdf", 100)
        val manager = webView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = shadowOf(shadowOf(manager).getRequest(0))
        assertEquals("application/pdf", request.mimeType)
        assertEquals("report.pdf", request.title)
        // The header pairs become a map, so the check demands exactly the cookie set for the URL
        // and the given user agent.
        val headers = request.requestHeaders.associate { it.first to it.second }
        assertEquals(mapOf("cookie" to "session=abc", "User-Agent" to "TestAgent/1.0"), headers)
        assertTrue(request.destination.path!!, request.destination.path!!.endsWith("/Download/report.pdf"))
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun userHasEveryIdButTheAdvertisingIdWhosLookupFails() {
        // Repo is built directly from the Robolectric App, outside the Dagger graph, and
        // runBlocking waits for getUser.
        val user = runBlocking { Repo(RuntimeEnvironment.getApplication() as App).getUser() }
        assertEquals("", user.adid)
        assertEquals("com.welvorix.prophoto", user.pack)
        assertEquals(Tracker.getDeviceId(), user.deviceId)
        assertTrue(user.uid.isNotEmpty())
    }
}

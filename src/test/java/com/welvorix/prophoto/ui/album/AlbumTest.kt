/*
 * Each test launches AlbumActivity with setup and idles the main looper after every action, so
 * that layout and fragment transactions take effect. Helpers map a 0-based position to drawable
 * image_<position+1>, bring a row on screen, open its editor, and read the brush, the stroke list
 * and the current filter out of PhotoEditor's child views.
 */
package com.welvorix.prophoto.ui.album

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.welvorix.prophoto.R
import com.welvorix.prophoto.databinding.ImageFragmentBinding

import ja.burhanrashid52.photoeditor.DrawingView
import ja.burhanrashid52.photoeditor.ImageFilterView
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.PhotoFilter

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The album and its editor, driven as a user would: launched through App, rows tapped. */
@RunWith(RobolectricTestRunner::class)
class AlbumTest {
    private lateinit var activity: AlbumActivity
    private lateinit var controller: ActivityController<AlbumActivity>

    @Before
    fun launch() {
        controller = Robolectric.buildActivity(AlbumActivity::class.java).setup()
        activity = controller.get()
    }

    /**
     * idleFor also moves the clock forward 50 ms, so posts delayed by up to that much run as well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Position 0 gives image_1; a missing name gives id 0, which fails the comparisons instead of
     * throwing here.
     */
    private fun drawable(position: Int) =
        activity.resources.getIdentifier("image_${position + 1}", "drawable", activity.packageName)

    private fun recycler() = activity.findViewById<RecyclerView>(R.id.recycler)!!

    private fun row(position: Int): AlbumAdapter.ViewHolder {
        val recycler = recycler()
        // scrollToPosition only requests a layout. Without the idle, an off-screen row has no
        // holder yet and the cast fails on null.
        recycler.scrollToPosition(position)
        idle()
        return recycler.findViewHolderForAdapterPosition(position) as AlbumAdapter.ViewHolder
    }

    private fun fragment() = activity.supportFragmentManager.findFragmentById(R.id.fragm_holder) as ImageFragment?

    private fun open(position: Int): ImageFragmentBinding {
        row(position).binding.imageView.performClick()
        idle()
        // The !! fails the test when the tap opened no fragment; binding the fragment's root gives
        // the editor's views by field.
        return ImageFragmentBinding.bind(fragment()!!.requireView())
    }

    /**
     * Images are compared by the resource id Robolectric records for a drawable, not by pixels.
     */
    private fun shownResId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun drawing(editor: PhotoEditorView) = editor.children.filterIsInstance<DrawingView>().first()

    private fun filter(editor: PhotoEditorView): PhotoFilter? {
        // The current filter is read from ImageFilterView's private field by reflection, so a
        // rename of that field in the library becomes NoSuchFieldException.
        val field = ImageFilterView::class.java.getDeclaredField("mCurrentEffect")
        field.isAccessible = true
        return field.get(editor.children.filterIsInstance<ImageFilterView>().first()) as PhotoFilter?
    }

    @Test
    fun albumListsTheEighteenImagesInOrder() {
        assertEquals(18, recycler().adapter!!.itemCount)
        for (position in 0 until 18) {
            val row = row(position)
            assertEquals(drawable(position), row.binding.item!!.resId)
            assertEquals(drawable(position), shownResId(row.binding.imageView))
        }
    }

    @Test
    fun tappingARowOpensItsImageInTheEditor() {
        val editor = open(2)
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        assertEquals(drawable(2), shownResId(editor.photoEditorView.source))
    }

    @Test
    fun backReturnsToTheAlbumAndAnotherRowReopensTheSameFragmentWithItsImage() {
        open(0)
        val first = fragment()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(fragment())
        val editor = open(4)
        // The editor fragment is reused, yet it must show the new row's image rather than the
        // first row's.
        assertSame(first, fragment())
        assertEquals(drawable(4), shownResId(editor.photoEditorView.source))
    }

    @Test
    fun afterTheActivityIsRecreatedBackAndAnotherRowOpenItsImage() {
        open(0)
        // recreate keeps the view model but rebuilds the activity and restores its fragment, so
        // back and a new tap must still work on the new instance.
        activity = controller.recreate().get()
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(fragment())
        val editor = open(4)
        assertEquals(drawable(4), shownResId(editor.photoEditorView.source))
    }

    @Test
    fun swatchesSeekBarAndUndoDriveTheBrush() {
        val editor = open(0)
        val drawing = drawing(editor.photoEditorView)
        assertTrue(drawing.isDrawingEnabled)
        // Each swatch's ColorDrawable background must become the brush colour when tapped. The
        // seven colours must all differ, so two swatches that share a colour fail the test.
        val colours = editor.colorPanel.children.map { swatch ->
            swatch.performClick()
            val colour = (swatch.background as ColorDrawable).color
            assertEquals(colour, drawing.currentShapeBuilder.shapeColor)
            colour
        }.toSet()
        assertEquals(7, colours.size)
        editor.seekBar.progress = 30
        assertEquals(20f, drawing.currentShapeBuilder.shapeSize)
        val time = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f)) {
            // A single stroke goes down at (10,10), moves to (60,60) and lifts at (90,90), all
            // with one timestamp; it must leave exactly one path, which undo then removes.
            drawing.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, x, 0))
        }
        assertEquals(1, drawing.drawingPath.first.size)
        editor.btnUndo.performClick()
        assertEquals(0, drawing.drawingPath.first.size)
    }

    @Test
    fun filterAndPaintButtonsSwitchPanels() {
        val editor = open(0)
        editor.filterBtn.performClick()
        assertEquals(View.VISIBLE, editor.filterPanel.visibility)
        // colorpanel, not colorPanel, is the panel that the two buttons hide and show.
        assertEquals(View.INVISIBLE, editor.colorpanel.visibility)
        editor.paintBtn.performClick()
        assertEquals(View.INVISIBLE, editor.filterPanel.visibility)
        assertEquals(View.VISIBLE, editor.colorpanel.visibility)
    }

    @Test
    fun previewsShowTheirFiltersAndATapAppliesItToTheImage() {
        val editor = open(0)
        val previews = listOf(editor.photoEditor1 to PhotoFilter.POSTERIZE, editor.photoEditor2 to PhotoFilter.GRAY_SCALE,
            editor.photoEditor3 to PhotoFilter.FISH_EYE, editor.photoEditor4 to PhotoFilter.FILL_LIGHT,
            editor.photoEditor5 to PhotoFilter.CONTRAST, editor.photoEditor6 to PhotoFilter.BLACK_WHITE,
            editor.photoEditor7 to PhotoFilter.NEGATIVE)
        for ((preview, photoFilter) in previews) {
            // Each preview must already carry its filter before the tap, and the tap must apply
            // that filter to the main image.
            assertEquals(photoFilter, filter(preview))
            preview.performClick()
            assertEquals(photoFilter, filter(editor.photoEditorView))
        }
    }

    @Test
    fun editorRestoredWithNoImageSelectedClosesToTheAlbum() {
        open(0)
        // A new activity from the saved state, as after the process was ended: a new view model.
        val state = Bundle()
        // The saved state still holds the open editor, which the restored activity must close,
        // leaving an empty back stack.
        controller.saveInstanceState(state)
        activity = Robolectric.buildActivity(AlbumActivity::class.java).setup(state).get()
        idle()
        assertNull(fragment())
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }
}

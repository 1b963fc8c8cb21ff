/*
 * Each property binds the whole layout anew on every read and keeps nothing. The receiver must
 * therefore be the root of an inflated image_fragment, and a read from any other view fails inside
 * bind when a required view is missing.
 */
package kotlinx.android.synthetic.main.image_fragment.view

import android.view.View
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar

import com.welvorix.prophoto.databinding.ImageFragmentBinding

import ja.burhanrashid52.photoeditor.PhotoEditorView

/*
 * The view accessors of image_fragment that ImageFragment reads, under ImageFragmentBinding's
 * field names: each returns that field of ImageFragmentBinding.bind(view).
 */

val View.btnUndo: ImageButton
    get() = ImageFragmentBinding.bind(this).btnUndo

/**
 * colorPanel and colorpanel differ only in case and are two separate fields: AlbumTest takes the
 * brush swatches from the first and toggles the second with the panel buttons.
 */
val View.colorPanel: LinearLayout
    get() = ImageFragmentBinding.bind(this).colorPanel

val View.colorpanel: LinearLayout
    get() = ImageFragmentBinding.bind(this).colorpanel

val View.filterBtn: Button
    get() = ImageFragmentBinding.bind(this).filterBtn

val View.filterPanel: HorizontalScrollView
    get() = ImageFragmentBinding.bind(this).filterPanel

val View.paintBtn: Button
    get() = ImageFragmentBinding.bind(this).paintBtn

/**
 * photoEditor1 to photoEditor7 are the filter previews that AlbumTest taps; photoEditorView is the
 * image being edited.
 */
val View.photoEditor1: PhotoEditorView
    get() = ImageFragmentBinding.bind(this).photoEditor1

val View.photoEditor2: PhotoEditorView
    get() = ImageFragmentBinding.bind(this).photoEditor2

val View.photoEditor3: PhotoEditorView
    get() = ImageFragmentBinding.bind(this).photoEditor3

val View.photoEditor4: PhotoEditorView
    get() = ImageFragmentBinding.bind(this).photoEditor4

val View.photoEditor5: PhotoEditorView
    get() = ImageFragmentBinding.bind(this).photoEditor5

val View.photoEditor6: PhotoEditorView
    get() = ImageFragmentBinding.bind(this).photoEditor6

val View.photoEditor7: PhotoEditorView
    get() = ImageFragmentBinding.bind(this).photoEditor7

val View.photoEditorView: PhotoEditorView
    get() = ImageFragmentBinding.bind(this).photoEditorView

val View.seekBar: SeekBar
    get() = ImageFragmentBinding.bind(this).seekBar

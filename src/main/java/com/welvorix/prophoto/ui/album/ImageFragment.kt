/*
 * Builds the image editing screen for the image selected in AlbumActivity's view model. A main
 * PhotoEditor draws on that image with the brush, while seven small editors each preview one fixed
 * filter, and clicking a preview applies its filter to the main editor. Colour swatches set the
 * brush colour, a seek bar sets the brush size, two buttons switch between the filter and paint
 * panels, and undo reverts the main editor. All setup runs in onViewCreated inside one try, so a
 * missing selection or a failing step pops the editor off the back stack.
 */
package com.welvorix.prophoto.ui.album

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.view.children

import com.welvorix.prophoto.R
import com.welvorix.prophoto.model.MyImage

import dagger.android.support.DaggerFragment

import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoFilter

import kotlinx.android.synthetic.main.image_fragment.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

class ImageFragment : DaggerFragment() {
    /**
     * Set by AlbumViewModel and overwritten from the view model in onViewCreated; reading it
     * before either throws.
     */
    lateinit var image: MyImage
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.image_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast sits outside the try, so a host other than AlbumActivity throws out of this
        // method instead of popping the back stack.
        val viewModel = (requireActivity() as AlbumActivity).viewModel
        try {
            // Throws when no image was selected. The catch below then closes the editor.
            image = viewModel.image!!
            requireView().seekBar.progressDrawable.setColorFilter(
                Color.WHITE,
                PorterDuff.Mode.MULTIPLY
            )
            val photoEditor =
                PhotoEditor.Builder(requireContext(), requireView().photoEditorView)
                    .setPinchTextScalable(true).build()
            // Brush mode is on from the start, so touches on the main image draw strokes right
            // away.
            photoEditor.setBrushDrawingMode(true)
            requireView().photoEditorView.source.setImageResource(image.resId)

            for (swatch in requireView().colorPanel.children) {
                swatch.setOnClickListener {
                    // Every child of the colour panel must have a ColorDrawable background; this
                    // cast runs later in the click handler, outside the try.
                    photoEditor.brushColor = (swatch.background as ColorDrawable).color
                }
            }
            requireView().filterBtn.setOnClickListener {
                // Only one of the two panels is visible at a time; INVISIBLE keeps the hidden
                // panel's layout space.
                requireView().colorpanel.visibility = View.INVISIBLE
                requireView().filterPanel.visibility = View.VISIBLE
            }

            requireView().paintBtn.setOnClickListener {
                requireView().filterPanel.visibility = View.INVISIBLE
                requireView().colorpanel.visibility = View.VISIBLE
            }

            requireView().btnUndo.setOnClickListener {
                photoEditor.undo()
            }
            // Each preview editor wraps its own view from the layout and serves only to show one
            // filter.
            val photoEditor1 =
                PhotoEditor.Builder(requireContext(), requireView().photoEditor1).setPinchTextScalable(true).build()
            val photoEditor2 =
                PhotoEditor.Builder(requireContext(), requireView().photoEditor2).setPinchTextScalable(true).build()
            val photoEditor3 =
                PhotoEditor.Builder(requireContext(), requireView().photoEditor3).setPinchTextScalable(true).build()
            val photoEditor4 =
                PhotoEditor.Builder(requireContext(), requireView().photoEditor4).setPinchTextScalable(true).build()
            val photoEditor5 =
                PhotoEditor.Builder(requireContext(), requireView().photoEditor5).setPinchTextScalable(true).build()
            val photoEditor6 =
                PhotoEditor.Builder(requireContext(), requireView().photoEditor6).setPinchTextScalable(true).build()
            val photoEditor7 =
                PhotoEditor.Builder(requireContext(), requireView().photoEditor7).setPinchTextScalable(true).build()

            // Dispatchers.Main posts this block, so the preview filters are applied after
            // onViewCreated returns, and a failure here is not caught by the surrounding try.
            CoroutineScope(Dispatchers.Main).launch {
                photoEditor1.setFilterEffect(PhotoFilter.POSTERIZE)
                photoEditor2.setFilterEffect(PhotoFilter.GRAY_SCALE)
                photoEditor3.setFilterEffect(PhotoFilter.FISH_EYE)
                photoEditor4.setFilterEffect(PhotoFilter.FILL_LIGHT)
                photoEditor5.setFilterEffect(PhotoFilter.CONTRAST)
                photoEditor6.setFilterEffect(PhotoFilter.BLACK_WHITE)
                photoEditor7.setFilterEffect(PhotoFilter.NEGATIVE)
            }
            //Filters
            requireView().photoEditor1.setOnClickListener {
                // Each preview's click sets the filter it shows on the main editor, so previews
                // and clicks stay paired: photoEditor1 with POSTERIZE, and so on.
                photoEditor.setFilterEffect(PhotoFilter.POSTERIZE)
            }
            requireView().photoEditor2.setOnClickListener {
                photoEditor.setFilterEffect(PhotoFilter.GRAY_SCALE)
            }

            requireView().photoEditor3.setOnClickListener {
                photoEditor.setFilterEffect(PhotoFilter.FISH_EYE)
            }

            requireView().photoEditor4.setOnClickListener {
                photoEditor.setFilterEffect(PhotoFilter.FILL_LIGHT)
            }

            requireView().photoEditor5.setOnClickListener {
                photoEditor.setFilterEffect(PhotoFilter.CONTRAST)
            }

            requireView().photoEditor6.setOnClickListener {
                photoEditor.setFilterEffect(PhotoFilter.BLACK_WHITE)
            }

            requireView().photoEditor7.setOnClickListener {
                photoEditor.setFilterEffect(PhotoFilter.NEGATIVE)
            }

            // The progress is set before the listener is attached, so this initial sync leaves the
            // brush size unchanged.
            requireView().seekBar.progress = photoEditor.brushSize.roundToInt()
            requireView().seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Progress maps to a smaller brush: progress 30 gives a size of 20.0.
                    photoEditor.brushSize = progress / 1.5f
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            })

        } catch (e: Exception) {
            // Any setup failure is printed, and the editor's back stack entry is popped.
            e.printStackTrace()
            parentFragmentManager.popBackStack()
        }

    }

}

/*
 * Holds direct references to the 25 views of the image_fragment layout: seven colour buttons, an
 * undo button, two plain buttons, five container layouts, eight PhotoEditorView instances, a
 * SeekBar and a TextView. inflate builds the view tree and hands it to bind, which resolves every
 * view by id in one pass and constructs the binding only if all of them are found. Callers then
 * use the public final fields, which never change after construction.
 */
package com.welvorix.prophoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvorix.prophoto.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ImageFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Seven colour ImageButtons follow, black through yellow; bind looks them up in this same field
   * order.
   */
  @NonNull
  public final ImageButton btnColorBlack;

  @NonNull
  public final ImageButton btnColorBlue;

  @NonNull
  public final ImageButton btnColorGreen;

  @NonNull
  public final ImageButton btnColorPurple;

  @NonNull
  public final ImageButton btnColorRed;

  @NonNull
  public final ImageButton btnColorWhite;

  @NonNull
  public final ImageButton btnColorYellow;

  @NonNull
  public final ImageButton btnUndo;

  /**
   * colorPanel and colorpanel are two separate views whose ids differ only in letter case; both
   * must exist in the layout or bind fails.
   */
  @NonNull
  public final LinearLayout colorPanel;

  @NonNull
  public final LinearLayout colorpanel;

  @NonNull
  public final Button filterBtn;

  /**
   * Declared as a HorizontalScrollView, unlike the LinearLayout panels, so the layout must use
   * that class for this id or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView filterPanel;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button paintBtn;

  /**
   * Seven numbered editor views follow; photoEditor1 is filled from the id photoEditor, while
   * photoEditor2 through photoEditor7 match their ids by name.
   */
  @NonNull
  public final PhotoEditorView photoEditor1;

  @NonNull
  public final PhotoEditorView photoEditor2;

  @NonNull
  public final PhotoEditorView photoEditor3;

  @NonNull
  public final PhotoEditorView photoEditor4;

  @NonNull
  public final PhotoEditorView photoEditor5;

  @NonNull
  public final PhotoEditorView photoEditor6;

  @NonNull
  public final PhotoEditorView photoEditor7;

  /**
   * A further PhotoEditorView with its own id, separate from the seven numbered editors.
   */
  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null;
   * the parameters follow the field order exactly and must stay aligned with the call in bind.
   */
  private ImageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnColorBlack, @NonNull ImageButton btnColorBlue,
      @NonNull ImageButton btnColorGreen, @NonNull ImageButton btnColorPurple,
      @NonNull ImageButton btnColorRed, @NonNull ImageButton btnColorWhite,
      @NonNull ImageButton btnColorYellow, @NonNull ImageButton btnUndo,
      @NonNull LinearLayout colorPanel, @NonNull LinearLayout colorpanel, @NonNull Button filterBtn,
      @NonNull HorizontalScrollView filterPanel, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull Button paintBtn,
      @NonNull PhotoEditorView photoEditor1, @NonNull PhotoEditorView photoEditor2,
      @NonNull PhotoEditorView photoEditor3, @NonNull PhotoEditorView photoEditor4,
      @NonNull PhotoEditorView photoEditor5, @NonNull PhotoEditorView photoEditor6,
      @NonNull PhotoEditorView photoEditor7, @NonNull PhotoEditorView photoEditorView,
      @NonNull SeekBar seekBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnColorBlack = btnColorBlack;
    this.btnColorBlue = btnColorBlue;
    this.btnColorGreen = btnColorGreen;
    this.btnColorPurple = btnColorPurple;
    this.btnColorRed = btnColorRed;
    this.btnColorWhite = btnColorWhite;
    this.btnColorYellow = btnColorYellow;
    this.btnUndo = btnUndo;
    this.colorPanel = colorPanel;
    this.colorpanel = colorpanel;
    this.filterBtn = filterBtn;
    this.filterPanel = filterPanel;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.paintBtn = paintBtn;
    this.photoEditor1 = photoEditor1;
    this.photoEditor2 = photoEditor2;
    this.photoEditor3 = photoEditor3;
    this.photoEditor4 = photoEditor4;
    this.photoEditor5 = photoEditor5;
    this.photoEditor6 = photoEditor6;
    this.photoEditor7 = photoEditor7;
    this.photoEditorView = photoEditorView;
    this.seekBar = seekBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated root is not attached and gets no
   * parent-derived layout params.
   */
  @NonNull
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 25 children under rootView in a fixed order; each findViewById result is cast to
   * the declared field type, so a view with the right id but the wrong class throws
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ImageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in sequence and stop at the first null, so only the first missing id in this
    // order is reported; for example, if both seekBar and textView were absent, the message would
    // name seekBar.
    missingId: {
      id = R.id.btnColorBlack;
      ImageButton btnColorBlack = rootView.findViewById(id);
      if (btnColorBlack == null) {
        break missingId;
      }

      id = R.id.btnColorBlue;
      ImageButton btnColorBlue = rootView.findViewById(id);
      if (btnColorBlue == null) {
        break missingId;
      }

      id = R.id.btnColorGreen;
      ImageButton btnColorGreen = rootView.findViewById(id);
      if (btnColorGreen == null) {
        break missingId;
      }

      id = R.id.btnColorPurple;
      ImageButton btnColorPurple = rootView.findViewById(id);
      if (btnColorPurple == null) {
        break missingId;
      }

      id = R.id.btnColorRed;
      ImageButton btnColorRed = rootView.findViewById(id);
      if (btnColorRed == null) {
        break missingId;
      }

      id = R.id.btnColorWhite;
      ImageButton btnColorWhite = rootView.findViewById(id);
      if (btnColorWhite == null) {
        break missingId;
      }

      id = R.id.btnColorYellow;
      ImageButton btnColorYellow = rootView.findViewById(id);
      if (btnColorYellow == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageButton btnUndo = rootView.findViewById(id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.colorPanel;
      LinearLayout colorPanel = rootView.findViewById(id);
      if (colorPanel == null) {
        break missingId;
      }

      id = R.id.colorpanel;
      LinearLayout colorpanel = rootView.findViewById(id);
      if (colorpanel == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      Button filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filterPanel;
      HorizontalScrollView filterPanel = rootView.findViewById(id);
      if (filterPanel == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.paint_btn;
      Button paintBtn = rootView.findViewById(id);
      if (paintBtn == null) {
        break missingId;
      }

      // The id here is photoEditor, without a numeral, even though the variable and field are
      // photoEditor1; renaming either side must keep this pairing.
      id = R.id.photoEditor;
      PhotoEditorView photoEditor1 = rootView.findViewById(id);
      if (photoEditor1 == null) {
        break missingId;
      }

      id = R.id.photoEditor2;
      PhotoEditorView photoEditor2 = rootView.findViewById(id);
      if (photoEditor2 == null) {
        break missingId;
      }

      id = R.id.photoEditor3;
      PhotoEditorView photoEditor3 = rootView.findViewById(id);
      if (photoEditor3 == null) {
        break missingId;
      }

      id = R.id.photoEditor4;
      PhotoEditorView photoEditor4 = rootView.findViewById(id);
      if (photoEditor4 == null) {
        break missingId;
      }

      id = R.id.photoEditor5;
      PhotoEditorView photoEditor5 = rootView.findViewById(id);
      if (photoEditor5 == null) {
        break missingId;
      }

      id = R.id.photoEditor6;
      PhotoEditorView photoEditor6 = rootView.findViewById(id);
      if (photoEditor6 == null) {
        break missingId;
      }

      id = R.id.photoEditor7;
      PhotoEditorView photoEditor7 = rootView.findViewById(id);
      if (photoEditor7 == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = rootView.findViewById(id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the root cast assumes a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new ImageFragmentBinding((ConstraintLayout) rootView, btnColorBlack, btnColorBlue,
          btnColorGreen, btnColorPurple, btnColorRed, btnColorWhite, btnColorYellow, btnUndo,
          colorPanel, colorpanel, filterBtn, filterPanel, linearLayout, linearLayout2, paintBtn,
          photoEditor1, photoEditor2, photoEditor3, photoEditor4, photoEditor5, photoEditor6,
          photoEditor7, photoEditorView, seekBar, textView);
    }
    // id still holds the lookup that returned null, so getResourceName turns it into the full
    // package:type/entry name and the message identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

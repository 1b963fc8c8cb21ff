/*
 * Declares the data-binding contract for the image_item layout: one ImageView plus three bindable
 * variables, an AlbumActivity, a MyImage item and an AlbumViewModel click handler. Getters read
 * the protected fields directly, while the setters are abstract so a concrete subclass can mark
 * what changed and schedule a rebind. The static inflate and bind methods pass the image_item
 * layout id to the ViewDataBinding helpers and return the result typed as this class.
 */
package com.welvorix.prophoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorix.prophoto.R;
import com.welvorix.prophoto.model.MyImage;
import com.welvorix.prophoto.ui.album.AlbumActivity;
import com.welvorix.prophoto.ui.album.AlbumViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * These fields are meant to be written through the subclass setters, which also set dirty flags;
   * assigning them directly would skip the rebind.
   */
  @Bindable
  protected AlbumActivity mAlbum;

  @Bindable
  protected MyImage mItem;

  @Bindable
  protected AlbumViewModel mOnClick;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setAlbum(@Nullable AlbumActivity album);

  @Nullable
  public MyImage getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable MyImage item);

  @Nullable
  public AlbumViewModel getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable AlbumViewModel OnClick);

  @Nullable
  public AlbumActivity getAlbum() {
    return mAlbum;
  }

  /**
   * Non-deprecated entry point that fills in DataBindingUtil's default component and delegates to
   * the four-argument overload.
   */
  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the binding helper which layout to inflate and which binding to build
    // for it.
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, null, false, component);
  }

  /**
   * Expects a view already inflated from image_item, since the cast in the overload below depends
   * on that layout id.
   */
  public static ImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageItemBinding)bind(component, view, R.layout.image_item);
  }
}

/*
 * Implements the image_item binding by tracking which variables changed in a bit mask and applying
 * only the affected view updates when executeBindings runs. A new item rewrites the ImageView's
 * drawable from item.getResId, the click listener is installed after a full invalidation, and
 * album and onClick matter only when a click arrives. Clicks go through an OnClickListener
 * callback that calls _internalCallbackOnClick, which reads the fields current at click time.
 */
package com.welvorix.prophoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorix.prophoto.BR;
import com.welvorix.prophoto.generated.callback.OnClickListener;

public class ImageItemBindingImpl extends ImageItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into the array the private constructor unpacks: index 0 is
        // the root ConstraintLayout and index 1 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Tags on the bound views are cleared, and setRootTag then associates this binding with
        // root.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules a first full bind so the listener and image are applied before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because executeBindings treats it
                // as covering both the listener (mask 0x8) and the image (mask 0xa).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a value of the wrong class
        // for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.album == variableId) {
            setAlbum((com.welvorix.prophoto.ui.album.AlbumActivity) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.welvorix.prophoto.model.MyImage) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.welvorix.prophoto.ui.album.AlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable com.welvorix.prophoto.ui.album.AlbumActivity Album) {
        this.mAlbum = Album;
        synchronized(this) {
            // Bit 0 triggers no view update in executeBindings, since album is only read when a
            // click arrives; the field is written outside the lock and only the flag inside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.album);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.welvorix.prophoto.model.MyImage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: setItem alone leaves the flags at 0x2; 0x2 & 0xa is nonzero, so the image
            // is reloaded, while 0x2 & 0x8 is zero, so the listener is not reassigned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.welvorix.prophoto.ui.album.AlbumViewModel OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Like album, onClick has no effect in executeBindings; its bit only schedules a pass
            // that changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter running during this pass sets
        // a fresh bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvorix.prophoto.ui.album.AlbumActivity album = mAlbum;
        // Stays 0 when item is null, and 0 is then what setImageResource receives.
        int resIdItemRes = 0;
        com.welvorix.prophoto.model.MyImage item = mItem;
        com.welvorix.prophoto.ui.album.AlbumViewModel onClick = mOnClick;

        // 0xa combines bit 1 (item) and bit 3 (full invalidation), so the resource id is read
        // after either one.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.resId
                    resIdItemRes = item.getResId();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageView.setImageResource(resIdItemRes);
        }
    }
    /**
     * sourceId is not checked because only callback 1 exists. openImageFragment is called only
     * when both onClick and album are non-null; item may be null and is passed through as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // album
        com.welvorix.prophoto.ui.album.AlbumActivity album = mAlbum;
        // item
        com.welvorix.prophoto.model.MyImage item = mItem;
        // onClick
        com.welvorix.prophoto.ui.album.AlbumViewModel onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // album != null
        boolean albumJavaLangObjectNull = false;



        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {


            albumJavaLangObjectNull = (album) != (null);
            if (albumJavaLangObjectNull) {


                onClick.openImageFragment(album.getSupportFragmentManager(), item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): item
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}

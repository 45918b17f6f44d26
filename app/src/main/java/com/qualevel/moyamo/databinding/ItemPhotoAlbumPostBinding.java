/*
 * Holds the four views of the photo album post item layout and offers static entry points that
 * either inflate that layout or wrap a view already inflated from it. Each inflate and bind
 * overload without a component argument looks up DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload hands R.layout.item_photo_album_post to the base
 * class helper. The class declares no bound variables, so callers read and change the card, delete
 * button, image and text field directly through the public fields.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public abstract class ItemPhotoAlbumPostBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvPhotoAlbumPostImage;

    @NonNull
    public final ImageButton ibPhotoAlbumPostButtonDelete;

    @NonNull
    public final AppCompatImageView ivPhotoAlbumPostImage;

    @NonNull
    public final EditText tvPhotoAlbumPostDes;

    /**
     * A subclass calls this with views it has already located. The base constructor must run
     * first, and then each final view reference is stored exactly once.
     */
    protected ItemPhotoAlbumPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvPhotoAlbumPostImage, ImageButton ibPhotoAlbumPostButtonDelete,
        AppCompatImageView ivPhotoAlbumPostImage, EditText tvPhotoAlbumPostDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvPhotoAlbumPostImage = cvPhotoAlbumPostImage;
        this.ibPhotoAlbumPostButtonDelete = ibPhotoAlbumPostButtonDelete;
        this.ivPhotoAlbumPostImage = ivPhotoAlbumPostImage;
        this.tvPhotoAlbumPostDes = tvPhotoAlbumPostDes;
    }

    /**
     * attachToRoot decides whether the new view is added to root. A null root with false returns a
     * detached item view.
     */
    @NonNull
    public static ItemPhotoAlbumPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoAlbumPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPhotoAlbumPostBinding>inflateInternal(inflater, R.layout.item_photo_album_post, root, attachToRoot, component);
    }

    /**
     * This has the same effect as inflating with a null parent and attachToRoot false, as the
     * component overload below shows.
     */
    @NonNull
    public static ItemPhotoAlbumPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoAlbumPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPhotoAlbumPostBinding>inflateInternal(inflater, R.layout.item_photo_album_post, null, false, component);
    }

    /**
     * Expects a view inflated from item_photo_album_post, because the base helper is given that
     * layout id and its result is cast to this type.
     */
    public static ItemPhotoAlbumPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPhotoAlbumPostBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPhotoAlbumPostBinding)bind(component, view, R.layout.item_photo_album_post);
    }
}

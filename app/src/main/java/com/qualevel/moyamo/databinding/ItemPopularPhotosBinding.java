/*
 * Declares the popular photos item binding. It has three public views from item_popular_photos and
 * two bindable variables, a Commons helper and a PhotoAlbumDetailEntity, which a concrete subclass
 * turns into view state. The getters read the protected fields directly. The setters are abstract,
 * so an implementation can record what changed and schedule a rebind when a variable is assigned.
 * Static inflate and bind overloads resolve through the same layout resource, filling in the
 * default binding component when none is given.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemPopularPhotosBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btLikePhotoAlbumPopularPhotos;

    @NonNull
    public final AppCompatImageView ivPhotoAlbumPopularPhotosThumbnailImage;

    @NonNull
    public final TextView tvPhotoAlbumPopularPhotosLike;

    /**
     * Only the subclass setter writes this field, and the binding pass reads it. If it is null,
     * ItemPopularPhotosBindingImpl leaves the thumbnail URL null instead of passing it through the
     * helper.
     */
    @Bindable
    protected Commons mCommon;

    /**
     * In ItemPopularPhotosBindingImpl, this one object supplies the like flag, like count, first
     * attachment photo URL, click listener and adapter position.
     */
    @Bindable
    protected PhotoAlbumDetailEntity mData;

    protected ItemPopularPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btLikePhotoAlbumPopularPhotos, AppCompatImageView ivPhotoAlbumPopularPhotosThumbnailImage,
        TextView tvPhotoAlbumPopularPhotosLike) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLikePhotoAlbumPopularPhotos = btLikePhotoAlbumPopularPhotos;
        this.ivPhotoAlbumPopularPhotosThumbnailImage = ivPhotoAlbumPopularPhotosThumbnailImage;
        this.tvPhotoAlbumPopularPhotosLike = tvPhotoAlbumPopularPhotosLike;
    }

    /**
     * Assigning a value does not change the views at once. The implementation sets a dirty bit,
     * and the views update on the next binding pass.
     */
    public abstract void setCommon(@Nullable Commons common);

    @Nullable
    public Commons getCommon() {
        return mCommon;
    }

    public abstract void setData(@Nullable PhotoAlbumDetailEntity data);

    @Nullable
    public PhotoAlbumDetailEntity getData() {
        return mData;
    }

    /**
     * Passing a null root with attachToRoot false returns a row view not yet added to any parent.
     */
    @NonNull
    public static ItemPopularPhotosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPopularPhotosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPopularPhotosBinding>inflateInternal(inflater, R.layout.item_popular_photos, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPopularPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPopularPhotosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPopularPhotosBinding>inflateInternal(inflater, R.layout.item_popular_photos, null, false, component);
    }

    /**
     * Uses the default component, then casts the base helper's result for item_popular_photos.
     */
    public static ItemPopularPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPopularPhotosBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPopularPhotosBinding)bind(component, view, R.layout.item_popular_photos);
    }
}

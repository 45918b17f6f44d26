/*
 * Declares the typed handle for the item_my_page_represent_photo layout: two view fields, bindable
 * Commons and PhotoAlbumDetailEntity variables, and static factories that inflate the layout or
 * wrap an existing view. A subclass implements the two setters and performs the view updates,
 * while the getters here return whatever was last stored.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public abstract class ItemMyPageRepresentPhotoBinding extends ViewDataBinding {

    /**
     * Despite its name, this field is typed as a LinearLayout, so code that uses it must treat it
     * as a layout, not an image.
     */
    @NonNull
    public final android.widget.LinearLayout ivMyPageRepresentPhotoMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMyPageRepresentPhotoThumbnail;
    @Bindable
    protected com.qualevel.moyamo.ui.base.Commons mCommon;
    @Bindable
    protected com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity mData;

    protected ItemMyPageRepresentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout ivMyPageRepresentPhotoMore
        , androidx.appcompat.widget.AppCompatImageView ivMyPageRepresentPhotoThumbnail
    ) {
        // Both view fields are assigned once here and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMyPageRepresentPhotoMore = ivMyPageRepresentPhotoMore;
        this.ivMyPageRepresentPhotoThumbnail = ivMyPageRepresentPhotoThumbnail;
    }
    /**
     * mCommon and mData are written only by subclass setters; the getters return null until a
     * value is set.
     */
    public abstract void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common);
    @Nullable
    public com.qualevel.moyamo.ui.base.Commons getCommon() {
        return mCommon;
    }
    public abstract void setData(@Nullable com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity Data);
    @Nullable
    public com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity getData() {
        return mData;
    }
    @NonNull
    public static ItemMyPageRepresentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads use the default DataBindingComponent; the deprecated ones take a
        // component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyPageRepresentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ItemMyPageRepresentPhotoBinding>inflateInternal(inflater, R.layout.item_my_page_represent_photo, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyPageRepresentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyPageRepresentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ItemMyPageRepresentPhotoBinding>inflateInternal(inflater, R.layout.item_my_page_represent_photo, null, false, component);
    }
    @NonNull
    public static ItemMyPageRepresentPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyPageRepresentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_my_page_represent_photo.
        return (ItemMyPageRepresentPhotoBinding)bind(component, view, R.layout.item_my_page_represent_photo);
    }
}

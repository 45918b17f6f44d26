/*
 * Declares the binding for one row of the album picker popup: a check box, an add-album icon and a
 * title text view from item_popup_photo_album_list, plus one bindable PhotoAlbumListEntity.
 * getData reads the protected field, while setData is abstract so an implementation can mark the
 * change and rebind the row. Static inflate and bind overloads add DataBindingUtil's default
 * component when none is given and all use the same layout resource.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.PhotoAlbumListEntity;

public abstract class ItemPopupPhotoAlbumListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox cbPopupPhotoAlbumList;

    @NonNull
    public final AppCompatImageView ivPopupAddNewAlbum;

    @NonNull
    public final TextView tvPopupPhotoAlbumListTitle;

    /**
     * Only setData in the subclass writes this field. ItemPopupPhotoAlbumListBindingImpl reads the
     * check state, title, id and click listener from it.
     */
    @Bindable
    protected PhotoAlbumListEntity mData;

    protected ItemPopupPhotoAlbumListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatCheckBox cbPopupPhotoAlbumList,
        AppCompatImageView ivPopupAddNewAlbum, TextView tvPopupPhotoAlbumListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPopupPhotoAlbumList = cbPopupPhotoAlbumList;
        this.ivPopupAddNewAlbum = ivPopupAddNewAlbum;
        this.tvPopupPhotoAlbumListTitle = tvPopupPhotoAlbumListTitle;
    }

    /**
     * The row views do not change here. The implementation flags the change, and the views update
     * on the next binding pass.
     */
    public abstract void setData(@Nullable PhotoAlbumListEntity data);

    @Nullable
    public PhotoAlbumListEntity getData() {
        return mData;
    }

    /**
     * Passing a null root with attachToRoot false returns a row not yet added to a parent, for a
     * caller that attaches it later.
     */
    @NonNull
    public static ItemPopupPhotoAlbumListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPopupPhotoAlbumListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPopupPhotoAlbumListBinding>inflateInternal(inflater, R.layout.item_popup_photo_album_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPopupPhotoAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPopupPhotoAlbumListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPopupPhotoAlbumListBinding>inflateInternal(inflater, R.layout.item_popup_photo_album_list, null, false, component);
    }

    /**
     * Expects a view inflated from item_popup_photo_album_list, because the base helper's result
     * is cast to this type.
     */
    public static ItemPopupPhotoAlbumListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPopupPhotoAlbumListBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemPopupPhotoAlbumListBinding)bind(component, view, R.layout.item_popup_photo_album_list);
    }
}

/*
 * Declares the typed handle for the item_moyamo_tv layout: one final field per view, two bindable
 * variables, and static factories that either inflate the layout or wrap an already-inflated view.
 * A concrete subclass implements setCommon and setData and performs the view updates. Callers
 * obtain instances through inflate or bind rather than the constructor.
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

public abstract class ItemMoyamoTvBinding extends ViewDataBinding {

    /**
     * The view references are assigned once, in the constructor, from the array the subclass
     * builds, and stay fixed for the life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCollectClinicMain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCollectClinicThumbnailImage;
    @NonNull
    public final android.widget.TableLayout tlCollectBrag;
    @NonNull
    public final android.widget.TextView tvCollectClinicComment;
    @NonNull
    public final android.widget.TextView tvCollectClinicRead;
    @NonNull
    public final android.widget.TextView tvCollectClinicSeparator;
    @NonNull
    public final android.widget.TextView tvCollectClinicSeparator2;
    @NonNull
    public final android.widget.TextView tvCollectClinicTime;
    @NonNull
    public final android.widget.TextView tvCollectClinicTitle;
    /**
     * mCommon and mData are written only by the subclass setters. The getters below return the
     * last stored value, or null before any set.
     */
    @Bindable
    protected com.qualevel.moyamo.ui.base.Commons mCommon;
    @Bindable
    protected com.qualevel.moyamo.data.model.entities.HomeCommonEntity mData;

    protected ItemMoyamoTvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCollectClinicMain
        , androidx.appcompat.widget.AppCompatImageView ivCollectClinicThumbnailImage
        , android.widget.TableLayout tlCollectBrag
        , android.widget.TextView tvCollectClinicComment
        , android.widget.TextView tvCollectClinicRead
        , android.widget.TextView tvCollectClinicSeparator
        , android.widget.TextView tvCollectClinicSeparator2
        , android.widget.TextView tvCollectClinicTime
        , android.widget.TextView tvCollectClinicTitle
    ) {
        // _localFieldCount tells the base class how many observable fields it tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCollectClinicMain = clCollectClinicMain;
        this.ivCollectClinicThumbnailImage = ivCollectClinicThumbnailImage;
        this.tlCollectBrag = tlCollectBrag;
        this.tvCollectClinicComment = tvCollectClinicComment;
        this.tvCollectClinicRead = tvCollectClinicRead;
        this.tvCollectClinicSeparator = tvCollectClinicSeparator;
        this.tvCollectClinicSeparator2 = tvCollectClinicSeparator2;
        this.tvCollectClinicTime = tvCollectClinicTime;
        this.tvCollectClinicTitle = tvCollectClinicTitle;
    }
    public abstract void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common);
    @Nullable
    public com.qualevel.moyamo.ui.base.Commons getCommon() {
        return mCommon;
    }
    public abstract void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonEntity Data);
    @Nullable
    public com.qualevel.moyamo.data.model.entities.HomeCommonEntity getData() {
        return mData;
    }
    @NonNull
    public static ItemMoyamoTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component use the default DataBindingComponent; the deprecated
        // ones accept a component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMoyamoTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_moyamo_tv under root, attaching it only when
        // attachToRoot is true, and returns the binding created for that view tree.
        return ViewDataBinding.<ItemMoyamoTvBinding>inflateInternal(inflater, R.layout.item_moyamo_tv, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMoyamoTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMoyamoTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ItemMoyamoTvBinding>inflateInternal(inflater, R.layout.item_moyamo_tv, null, false, component);
    }
    @NonNull
    public static ItemMoyamoTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMoyamoTvBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_moyamo_tv.
        return (ItemMoyamoTvBinding)bind(component, view, R.layout.item_moyamo_tv);
    }
}

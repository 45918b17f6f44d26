/*
 * Abstract binding for the item_guide_book layout, exposing a CardView wrapper and an image view
 * as public final fields. It holds two bindable variables, common and data, behind abstract
 * setters and plain getters. The static inflate and bind overloads fill in the default component
 * and resolve to R.layout.item_guide_book through ViewDataBinding.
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
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity;
import com.qualevel.moyamo.ui.base.Commons;

@SuppressWarnings("unchecked")
public abstract class ItemGuideBookBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvQuidebookImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rowMagazineImg;
    /**
     * Bindable variables filled by setCommon and setData; the getters return them unchanged.
     */
    @Bindable
    protected Commons mCommon;
    @Bindable
    protected HomeCommonEntity mData;

    protected ItemGuideBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvQuidebookImg
        , androidx.appcompat.widget.AppCompatImageView rowMagazineImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvQuidebookImg = cvQuidebookImg;
        this.rowMagazineImg = rowMagazineImg;
    }
    /**
     * The implementation stores common without a rebind; only setData marks the binding dirty.
     */
    public abstract void setCommon(@Nullable Commons Common);
    @Nullable
    public Commons getCommon() {
        return mCommon;
    }
    public abstract void setData(@Nullable HomeCommonEntity Data);
    @Nullable
    public HomeCommonEntity getData() {
        return mData;
    }
    @NonNull
    public static ItemGuideBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuideBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path funnels to this overload or the one below with this layout id.
        return ViewDataBinding.<ItemGuideBookBinding>inflateInternal(inflater, R.layout.item_guide_book, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGuideBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuideBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attach; the caller adds the root view.
        return ViewDataBinding.<ItemGuideBookBinding>inflateInternal(inflater, R.layout.item_guide_book, null, false, component);
    }
    public static ItemGuideBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGuideBookBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing item_guide_book view and casts it to this type.
        return (ItemGuideBookBinding)bind(component, view, R.layout.item_guide_book);
    }
}

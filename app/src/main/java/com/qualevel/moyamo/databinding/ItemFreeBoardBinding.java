/*
 * Abstract binding for the item_free_board layout: the scrap container, writer level icon, image,
 * title and writer name views are public final fields. It declares two bindable variables, common
 * and data, with getters. The setters are abstract, so a concrete subclass decides whether a
 * change marks the binding dirty. The static inflate and bind overloads mirror the other bindings
 * and all resolve to R.layout.item_free_board.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity;
import com.qualevel.moyamo.ui.base.Commons;

@SuppressWarnings("unchecked")
public abstract class ItemFreeBoardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ivMagazineScrap;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMagazineWriterLevel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rowMagazineImg;
    @NonNull
    public final TextView tvMagazineTitle;
    @NonNull
    public final TextView tvMagazineWriterName;
    /**
     * Bindable variables filled by setCommon and setData; the getters just return them.
     */
    @Bindable
    protected Commons mCommon;
    @Bindable
    protected HomeCommonEntity mData;

    protected ItemFreeBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat ivMagazineScrap
        , androidx.appcompat.widget.AppCompatImageView ivMagazineWriterLevel
        , androidx.appcompat.widget.AppCompatImageView rowMagazineImg
        , TextView tvMagazineTitle
        , TextView tvMagazineWriterName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMagazineScrap = ivMagazineScrap;
        this.ivMagazineWriterLevel = ivMagazineWriterLevel;
        this.rowMagazineImg = rowMagazineImg;
        this.tvMagazineTitle = tvMagazineTitle;
        this.tvMagazineWriterName = tvMagazineWriterName;
    }
    /**
     * Abstract so the implementation decides what a change triggers; the implementation stores the
     * value without scheduling a rebind.
     */
    public abstract void setCommon(@Nullable Commons Common);
    @Nullable
    public Commons getCommon() {
        return mCommon;
    }
    /**
     * The implementation marks data dirty, notifies property 10 and requests a rebind.
     */
    public abstract void setData(@Nullable HomeCommonEntity Data);
    @Nullable
    public HomeCommonEntity getData() {
        return mData;
    }
    @NonNull
    public static ItemFreeBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFreeBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or at the overload below, passing R.layout.item_free_board
        // to ViewDataBinding.
        return ViewDataBinding.<ItemFreeBoardBinding>inflateInternal(inflater, R.layout.item_free_board, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFreeBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFreeBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the returned root is detached until the caller adds it.
        return ViewDataBinding.<ItemFreeBoardBinding>inflateInternal(inflater, R.layout.item_free_board, null, false, component);
    }
    public static ItemFreeBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFreeBoardBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view of this layout and casts it to this type.
        return (ItemFreeBoardBinding)bind(component, view, R.layout.item_free_board);
    }
}

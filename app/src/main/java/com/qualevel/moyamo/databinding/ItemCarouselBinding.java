/*
 * Abstract binding for the item_carousel layout. It exposes the root LinearLayout and the carousel
 * image as public fields and holds one bindable BannerEntity in mData. The subclass implements
 * setData and getData returns the stored value. The inflate and bind factories all route to
 * ViewDataBinding with R.layout.item_carousel and the default component unless one is given.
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
import com.qualevel.moyamo.data.model.entities.BannerEntity;

@SuppressWarnings("unchecked")
public abstract class ItemCarouselBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout clItemBragMain;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCarousel;

    /**
     * Assigned by the subclass's setData and returned by getData; null until set.
     */
    @Bindable
    protected BannerEntity mData;

    /**
     * Stores the root and image views after handing the local field count to ViewDataBinding.
     */
    protected ItemCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout clItemBragMain, androidx.appcompat.widget.AppCompatImageView ivCarousel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemBragMain = clItemBragMain;
        this.ivCarousel = ivCarousel;
    }

    /**
     * Implementations store the banner and request a rebind of the image.
     */
    public abstract void setData(@Nullable BannerEntity data);

    @Nullable
    public BannerEntity getData() {
        return mData;
    }

    @NonNull
    public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid only when item_carousel's binding is of this type.
        return ((ItemCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel, root, attachToRoot, component));
    }

    @NonNull
    public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and leaves the view unattached.
        return ((ItemCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel, null, false, component));
    }

    public static ItemCarouselBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding builds for this view.
        return (ItemCarouselBinding) bind(component, view, R.layout.item_carousel);
    }
}

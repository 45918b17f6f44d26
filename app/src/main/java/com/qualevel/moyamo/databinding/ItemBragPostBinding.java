/*
 * Abstract binding for the item_brag_post layout. It holds the image card, delete button, image
 * view and description EditText as public final fields, and declares no bindable variable. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_brag_post,
 * using DataBindingUtil's default component unless one is passed in.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

@SuppressWarnings("unchecked")
public abstract class ItemBragPostBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cvBoastPostImage;

    @NonNull
    public final android.widget.ImageButton ibBoastPostButtonDelete;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBoastPostImage;

    @NonNull
    public final android.widget.EditText tvBoastPostDes;

    /**
     * The subclass supplies the already-located views, and the local field count goes to
     * ViewDataBinding before the fields are stored.
     */
    protected ItemBragPostBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cvBoastPostImage, android.widget.ImageButton ibBoastPostButtonDelete, androidx.appcompat.widget.AppCompatImageView ivBoastPostImage, android.widget.EditText tvBoastPostDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBoastPostImage = cvBoastPostImage;
        this.ibBoastPostButtonDelete = ibBoastPostButtonDelete;
        this.ivBoastPostImage = ivBoastPostImage;
        this.tvBoastPostDes = tvBoastPostDes;
    }

    @NonNull
    public static ItemBragPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBragPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_brag_post and returns its binding; the cast succeeds only
        // if that layout's binding is of this type.
        return ((ItemBragPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brag_post, root, attachToRoot, component));
    }

    @NonNull
    public static ItemBragPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBragPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is returned unattached.
        return ((ItemBragPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brag_post, null, false, component));
    }

    public static ItemBragPostBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBragPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout's binding to build for the given view.
        return (ItemBragPostBinding) bind(component, view, R.layout.item_brag_post);
    }
}

/*
 * Declares the abstract binding for the item_only_image layout: an image view and a comment
 * container as final fields, bindable ImageEntity2 data and Commons values, and static inflate and
 * bind factories. Subclasses implement setData and setCommon and do the view updates. The getters
 * return the protected fields those setters write. The deprecated overloads take an explicit
 * component, and the others use DataBindingUtil's default component.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.ImageEntity2;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemOnlyImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivQuestionImage;
    @NonNull
    public final LinearLayout llQuestionComment;
    /**
     * Holds an ImageEntity2, unlike the HomeCommonEntity used by the item_old_question bindings.
     */
    @Bindable
    protected ImageEntity2 mData;
    @Bindable
    protected Commons mCommon;

    /**
     * Both views are already cast by the subclass and stored as non-null finals.
     */
    protected ItemOnlyImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivQuestionImage, LinearLayout llQuestionComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQuestionImage = ivQuestionImage;
        this.llQuestionComment = llQuestionComment;
    }
    public abstract void setData(@Nullable ImageEntity2 data);
    @Nullable
    public ImageEntity2 getData() {
        return mData;
    }

    public abstract void setCommon(@Nullable Commons common);
    @Nullable
    public Commons getCommon() {
        return mCommon;
    }

    @NonNull
    public static ItemOnlyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOnlyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_only_image. With attachToRoot false, root only provides layout
        // parameters.
        return ViewDataBinding.<ItemOnlyImageBinding>inflateInternal(inflater, R.layout.item_only_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOnlyImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOnlyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller adds the returned root view itself.
        return ViewDataBinding.<ItemOnlyImageBinding>inflateInternal(inflater, R.layout.item_only_image, null, false, component);
    }
    public static ItemOnlyImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOnlyImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing item_only_image view and casts it to this
        // type.
        return (ItemOnlyImageBinding)bind(component, view, R.layout.item_only_image);
    }
}

/*
 * Declares the abstract binding for the item_old_question layout: two image views as final fields,
 * the bindable data and common values, and static inflate and bind factories. Subclasses implement
 * setData and setCommon and do the view updates. The getters just return the protected fields
 * those setters write. The factories that take a component are deprecated, and the others pass
 * DataBindingUtil's default component.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemOldQuestionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivQuestionImage;
    @NonNull
    public final AppCompatImageView ivQuestionImageCount2;
    /**
     * Written by the subclass's setData. The subclass reads this field both in its binding pass
     * and at click time.
     */
    @Bindable
    protected HomeCommonEntity mData;
    @Bindable
    protected Commons mCommon;

    /**
     * Takes views that the subclass has already cast out of its bindings array. They are stored as
     * non-null finals.
     */
    protected ItemOldQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivQuestionImage, AppCompatImageView ivQuestionImageCount2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQuestionImage = ivQuestionImage;
        this.ivQuestionImageCount2 = ivQuestionImageCount2;
    }
    public abstract void setData(@Nullable HomeCommonEntity data);
    @Nullable
    public HomeCommonEntity getData() {
        return mData;
    }

    public abstract void setCommon(@Nullable Commons common);
    @Nullable
    public Commons getCommon() {
        return mCommon;
    }

    @NonNull
    public static ItemOldQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOldQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_old_question and returns its binding. When attachToRoot is false,
        // root only supplies layout parameters.
        return ViewDataBinding.<ItemOldQuestionBinding>inflateInternal(inflater, R.layout.item_old_question, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOldQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOldQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItemOldQuestionBinding>inflateInternal(inflater, R.layout.item_old_question, null, false, component);
    }
    public static ItemOldQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOldQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated item_old_question view, and
        // casts it to this type.
        return (ItemOldQuestionBinding)bind(component, view, R.layout.item_old_question);
    }
}

/*
 * Declares the binding type for the item_mention layout: it exposes one image view, holds the
 * bindable CommentMentionEntity, and offers static factories that inflate or bind that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it explicitly.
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
import com.qualevel.moyamo.data.model.entities.CommentMentionEntity;

public abstract class ItemMentionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItemDetailMagazineCommentLevel;

    /**
     * Written by the subclass's setData and read back through getData; it stays null until an
     * entity is set.
     */
    @Bindable
    protected CommentMentionEntity mData;

    protected ItemMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView ivItemDetailMagazineCommentLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemDetailMagazineCommentLevel = ivItemDetailMagazineCommentLevel;
    }

    public abstract void setData(@Nullable CommentMentionEntity Data);

    @Nullable
    public CommentMentionEntity getData() {
        return mData;
    }

    @NonNull
    public static ItemMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMentionBinding>inflateInternal(inflater, R.layout.item_mention, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the new root view gets no layout parameters from a container.
        return ViewDataBinding.<ItemMentionBinding>inflateInternal(inflater, R.layout.item_mention, null, false, component);
    }

    public static ItemMentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMentionBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for an existing view by the item_mention layout id, and the
        // result is cast to this type.
        return (ItemMentionBinding) bind(component, view, R.layout.item_mention);
    }
}

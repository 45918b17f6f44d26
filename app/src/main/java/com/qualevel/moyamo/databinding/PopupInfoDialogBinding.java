/*
 * Declares the abstract binding for the info popup layout, with five final view references and
 * static factories. Each inflate or bind overload without a component argument supplies
 * DataBindingUtil's default component. It then forwards to a deprecated overload, which passes
 * R.layout.popup_info_dialog to ViewDataBinding so that the matching concrete subclass is built.
 * Views are assigned once in the constructor.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public abstract class PopupInfoDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ibPopupInfoClose;
    @NonNull
    public final ImageView ivPopupInfo;
    @NonNull
    public final TextView tvPopupInfoDesc;
    @NonNull
    public final TextView tvPopupInfoTitle;
    @NonNull
    public final View viewPopupInfoDivider;

    /**
     * Subclasses pass in the views they located; _localFieldCount is the number of observable
     * fields they track.
     */
    protected PopupInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageButton ibPopupInfoClose, ImageView ivPopupInfo, TextView tvPopupInfoDesc,
                                     TextView tvPopupInfoTitle, View viewPopupInfoDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibPopupInfoClose = ibPopupInfoClose;
        this.ivPopupInfo = ivPopupInfo;
        this.tvPopupInfoDesc = tvPopupInfoDesc;
        this.tvPopupInfoTitle = tvPopupInfoTitle;
        this.viewPopupInfoDivider = viewPopupInfoDivider;
    }

    @NonNull
    public static PopupInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers do not have to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates by layout id and attaches to root only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_info_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PopupInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is created detached: the parent is null and attach is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_info_dialog, null, false, component);
    }

    public static PopupInfoDialogBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base ViewDataBinding type that the lookup by layout id returns.
        return (PopupInfoDialogBinding) bind(component, view, R.layout.popup_info_dialog);
    }
}

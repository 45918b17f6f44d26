/*
 * Binds the custom_toast layout, whose root LinearLayout is also exposed as toastDesignRoot, plus
 * its one required TextView. inflate inflates detached and optionally adds the root to the parent;
 * bind casts the root and requires tv_toast_design to exist below it.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

public final class CustomToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout toastDesignRoot;
    @NonNull
    public final TextView tvToastDesign;

    private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toastDesignRoot, @NonNull TextView tvToastDesign) {
        this.rootView = rootView;
        this.toastDesignRoot = toastDesignRoot;
        this.tvToastDesign = tvToastDesign;
    }

    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object as toastDesignRoot, since bind passes the root view for both.
        return this.rootView;
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the toast layout's root, which bind
        // expects, and not the parent.
        View root = inflater.inflate(R.layout.custom_toast, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before the missing-id check.
        LinearLayout toastDesignRoot = (LinearLayout) rootView;
        TextView tvToastDesign = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_toast_design);
        if (tvToastDesign != null) {
            return new CustomToastBinding((LinearLayout) rootView, toastDesignRoot, tvToastDesign);
        }
        // Reached only when tv_toast_design is absent; the message carries that id's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_toast_design)));
    }
}

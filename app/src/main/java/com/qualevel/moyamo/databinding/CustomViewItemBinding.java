/*
 * Binds the custom_view_item layout, which is inflated straight into a required parent. The parent
 * then serves as the binding's root and is searched for the title TextView.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

public final class CustomViewItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView title;

    private CustomViewItemBinding(@NonNull View rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public View getRoot() {
        // Returns the parent passed to inflate, or whatever view was passed to bind, not a view of
        // this layout's own.
        return this.rootView;
    }

    @NonNull
    public static CustomViewItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checks for null explicitly despite @NonNull and throws NullPointerException with the
        // message "parent".
        if (parent != null) {
            // The two-argument inflate attaches the layout's views to parent. The returned view is
            // ignored and bind searches from parent, so the parent becomes this binding's root.
            inflater.inflate(R.layout.custom_view_item, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static CustomViewItemBinding bind(@NonNull View rootView) {
        // Searches the descendants of rootView for R.id.title and throws below if none is found.
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
        if (title != null) {
            return new CustomViewItemBinding(rootView, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }
}

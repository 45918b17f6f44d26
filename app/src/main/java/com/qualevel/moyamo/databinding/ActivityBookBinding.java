/*
 * Binds the activity_book layout to typed fields. inflate builds the view tree with a
 * LayoutInflater and hands the root to bind. bind finds the app bar, image view and toolbar by id
 * and wraps them together with the root CoordinatorLayout. If any of the three views is missing,
 * bind throws, so a caller either gets every field non-null or gets no binding.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBookBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView imageView01;
    @NonNull
    public final Toolbar toolbar;

    private ActivityBookBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ImageView imageView01,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.imageView01 = imageView01;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and no container supplies its
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand below, so bind receives
        // the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_book, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this labeled block leaves
        // id naming the first view not found; for example, if only the toolbar is absent, id is
        // R.id.toolbar.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.imageView01;
            ImageView imageView01 = ViewBindings.findChildViewById(rootView, id);
            if (imageView01 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CoordinatorLayout; any other root type
            // fails here with a ClassCastException.
            return new ActivityBookBinding((CoordinatorLayout) rootView, appbar, imageView01,
                    toolbar);
        }
        // Turns the numeric id into its resource name, so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

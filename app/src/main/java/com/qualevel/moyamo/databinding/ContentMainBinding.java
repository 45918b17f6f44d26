/*
 * Holds the content_main layout: a RelativeLayout root and six TextViews that must all be present.
 * bind looks each one up below the root and throws NullPointerException naming the first missing
 * id. inflate always inflates detached and, when asked, adds the root to the parent itself before
 * binding.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

public final class ContentMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView textView01;
    @NonNull
    public final TextView textView02;
    @NonNull
    public final TextView textView03;
    @NonNull
    public final TextView textView04;
    @NonNull
    public final TextView textView05;
    @NonNull
    public final TextView textView06;

    private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView01, @NonNull TextView textView02, @NonNull TextView textView03, @NonNull TextView textView04, @NonNull TextView textView05, @NonNull TextView textView06) {
        this.rootView = rootView;
        this.textView01 = textView01;
        this.textView02 = textView02;
        this.textView03 = textView03;
        this.textView04 = textView04;
        this.textView05 = textView05;
        this.textView06 = textView06;
    }

    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received.
        return this.rootView;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params from a parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root, not the parent. The
        // parent is still used to compute the layout params.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
        // findChildViewById searches the descendants of rootView. The nested checks run from
        // textView01 to textView06, so only the first missing view is reported; if textView03 and
        // textView05 are both absent, the message names textView03.
        TextView textView01 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView01);
        if (textView01 != null) {
            TextView textView02 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView02);
            if (textView02 != null) {
                TextView textView03 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView03);
                if (textView03 != null) {
                    TextView textView04 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView04);
                    if (textView04 != null) {
                        TextView textView05 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView05);
                        if (textView05 != null) {
                            TextView textView06 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView06);
                            if (textView06 != null) {
                                // All six views were found. The root is cast to RelativeLayout,
                                // which fails with ClassCastException if the layout's root is
                                // another type.
                                return new ContentMainBinding((RelativeLayout) rootView, textView01, textView02, textView03, textView04, textView05, textView06);
                            }
                            // The message adds the resource entry name of the missing id, looked
                            // up from the root's resources.
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView06)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView05)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView04)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView03)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView02)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView01)));
    }
}

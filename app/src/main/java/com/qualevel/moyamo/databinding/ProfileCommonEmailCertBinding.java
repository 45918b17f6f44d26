/*
 * Finds and holds the ten named views of the profile_common_email_cert layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each required view by id. It
 * stops at the first view that is absent and throws an exception naming it; otherwise it builds
 * the binding through the private constructor. The fields are final and set once, so a binding
 * always reflects the views found at bind time.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.util.ClearEditText;

/**
 * Binds views from the given layout.
 */
public final class ProfileCommonEmailCertBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view bound to this binding.
     */
    @NonNull
    public final AppCompatButton btEmail;

    /**
     * The view bound to this binding.
     */
    @NonNull
    public final AppCompatButton btEmailCertNum;

    /**
     * The view bound to this binding.
     */
    @NonNull
    public final AppCompatCheckBox checkSignupPrivacy;

    /**
     * The view bound to this binding.
     */
    @NonNull
    public final ConstraintLayout clArgee;

    /**
     * The view bound to this binding.
     */
    @NonNull
    public final ClearEditText etEmail;

    /**
     * The view bound to this binding.
     */
    @NonNull
    public final ClearEditText etEmailCertNum;

    /**
     * The view bound to this binding.
     */
    @NonNull
    public final LinearLayout layoutSignupPrivacyAgree;

    /**
     * The view bound to this binding.
     */
    @NonNull
    public final TextView tvEmailRule;

    /**
     * The view bound to this binding.
     */
    @NonNull
    public final TextView tvPrivacyButton;

    /**
     * The view bound to this binding.
     */
    @NonNull
    public final TextView tvSignupPrivacyAgree;

    private ProfileCommonEmailCertBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatButton btEmail, @NonNull AppCompatButton btEmailCertNum,
        @NonNull AppCompatCheckBox checkSignupPrivacy, @NonNull ConstraintLayout clArgee,
        @NonNull ClearEditText etEmail, @NonNull ClearEditText etEmailCertNum,
        @NonNull LinearLayout layoutSignupPrivacyAgree, @NonNull TextView tvEmailRule,
        @NonNull TextView tvPrivacyButton, @NonNull TextView tvSignupPrivacyAgree) {
        this.rootView = rootView;
        this.btEmail = btEmail;
        this.btEmailCertNum = btEmailCertNum;
        this.checkSignupPrivacy = checkSignupPrivacy;
        this.clArgee = clArgee;
        this.etEmail = etEmail;
        this.etEmailCertNum = etEmailCertNum;
        this.layoutSignupPrivacyAgree = layoutSignupPrivacyAgree;
        this.tvEmailRule = tvEmailRule;
        this.tvPrivacyButton = tvPrivacyButton;
        this.tvSignupPrivacyAgree = tvSignupPrivacyAgree;
    }

    /**
     * Returns the LinearLayout that bind cast from the view it was given, so inflate's result
     * exposes the layout's own root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileCommonEmailCertBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and inflated without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCommonEmailCertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than parent.
        // Attaching is then done by hand below, so bind always receives the right view.
        View root = inflater.inflate(R.layout.profile_common_email_cert, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding all ten ids among its descendants. A missing id ends
     * in the NullPointerException below, and a root that is not a LinearLayout ends in a
     * ClassCastException at the final cast.
     */
    @NonNull
    public static ProfileCommonEmailCertBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        // The labeled block lets any failed lookup break out to the shared error path. The end of
        // the block is reached only when all ten views were found, and the return there leaves the
        // method.
        missingId: {
            // Lookups run in alphabetical field order, so when several views are absent the error
            // names the first one in that order; for example, bt_email is reported before
            // et_email.
            id = R.id.bt_email;
            AppCompatButton btEmail = ViewBindings.findChildViewById(rootView, id);
            if (btEmail == null) {
                break missingId;
            }

            id = R.id.bt_email_cert_num;
            AppCompatButton btEmailCertNum = ViewBindings.findChildViewById(rootView, id);
            if (btEmailCertNum == null) {
                break missingId;
            }

            id = R.id.check_signup_privacy;
            AppCompatCheckBox checkSignupPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (checkSignupPrivacy == null) {
                break missingId;
            }

            id = R.id.cl_argee;
            ConstraintLayout clArgee = ViewBindings.findChildViewById(rootView, id);
            if (clArgee == null) {
                break missingId;
            }

            id = R.id.et_email;
            ClearEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_email_cert_num;
            ClearEditText etEmailCertNum = ViewBindings.findChildViewById(rootView, id);
            if (etEmailCertNum == null) {
                break missingId;
            }

            id = R.id.layout_signup_privacy_agree;
            LinearLayout layoutSignupPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
            if (layoutSignupPrivacyAgree == null) {
                break missingId;
            }

            id = R.id.tv_email_rule;
            TextView tvEmailRule = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailRule == null) {
                break missingId;
            }

            id = R.id.tv_privacy_button;
            TextView tvPrivacyButton = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyButton == null) {
                break missingId;
            }

            id = R.id.tv_signup_privacy_agree;
            TextView tvSignupPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvSignupPrivacyAgree == null) {
                break missingId;
            }

            return new ProfileCommonEmailCertBinding((LinearLayout) rootView, btEmail,
                    btEmailCertNum, checkSignupPrivacy, clArgee, etEmail, etEmailCertNum,
                    layoutSignupPrivacyAgree, tvEmailRule, tvPrivacyButton, tvSignupPrivacyAgree);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        // getResourceName turns it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

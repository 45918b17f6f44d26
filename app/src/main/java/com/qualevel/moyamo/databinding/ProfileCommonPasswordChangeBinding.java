/*
 * Gives typed references to the views of the profile_common_password_change layout: two
 * ClearEditText fields and two TextViews under a LinearLayout root. inflate builds the view tree
 * and hands it to bind. bind looks up the four ids in order and constructs the object only when
 * all are found; otherwise it throws, naming the first missing id.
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
import com.qualevel.moyamo.util.ClearEditText;

public final class ProfileCommonPasswordChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etNewPassword;

  @NonNull
  public final ClearEditText etPasswordCheck;

  @NonNull
  public final TextView tvCheckRegex;

  @NonNull
  public final TextView tvCheckSamePassword;

  /**
   * Reached only from bind after all four lookups have succeeded, so every field set here is
   * non-null.
   */
  private ProfileCommonPasswordChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etNewPassword, @NonNull ClearEditText etPasswordCheck,
      @NonNull TextView tvCheckRegex, @NonNull TextView tvCheckSamePassword) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.etPasswordCheck = etPasswordCheck;
    this.tvCheckRegex = tvCheckRegex;
    this.tvCheckSamePassword = tvCheckSamePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCommonPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCommonPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back for bind. Attaching
    // happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_common_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCommonPasswordChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tv_check_regex is absent, the two edit-text lookups succeed and id becomes
    // R.id.tv_check_regex. The break then skips the return, and the exception names
    // tv_check_regex.
    missingId: {
      id = R.id.et_new_password;
      ClearEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_password_check;
      ClearEditText etPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordCheck == null) {
        break missingId;
      }

      id = R.id.tv_check_regex;
      TextView tvCheckRegex = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRegex == null) {
        break missingId;
      }

      id = R.id.tv_check_same_password;
      TextView tvCheckSamePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSamePassword == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; this is reached only after
      // every child has been found.
      return new ProfileCommonPasswordChangeBinding((LinearLayout) rootView, etNewPassword,
          etPasswordCheck, tvCheckRegex, tvCheckSamePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

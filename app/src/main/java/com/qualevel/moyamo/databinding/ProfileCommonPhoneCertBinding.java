/*
 * Gives typed references to the views of the profile_common_phone_cert layout under a LinearLayout
 * root: two AppCompatButtons, one AppCompatCheckBox, one ConstraintLayout, two ClearEditText
 * fields, one LinearLayout and two TextViews. Several ids here, such as check_signup_privacy,
 * cl_argee and tv_privacy_button, are also looked up by the nickname binding, but each binding
 * resolves them only inside the root it is given. The flow is inflate, then bind. bind checks nine
 * ids in order and either builds the object with all of them or throws, naming the first one
 * missing.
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

public final class ProfileCommonPhoneCertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btCertNum;

  @NonNull
  public final AppCompatButton btNewPhoneNum;

  @NonNull
  public final AppCompatCheckBox checkSignupPrivacy;

  @NonNull
  public final ConstraintLayout clArgee;

  @NonNull
  public final ClearEditText etCertNum;

  @NonNull
  public final ClearEditText etNewPhoneNum;

  @NonNull
  public final LinearLayout layoutSignupPrivacyAgree;

  @NonNull
  public final TextView tvPrivacyButton;

  @NonNull
  public final TextView tvSignupPrivacyAgree;

  /**
   * Private; bind calls it only once all nine views are found, so no field is ever null.
   */
  private ProfileCommonPhoneCertBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btCertNum, @NonNull AppCompatButton btNewPhoneNum,
      @NonNull AppCompatCheckBox checkSignupPrivacy, @NonNull ConstraintLayout clArgee,
      @NonNull ClearEditText etCertNum, @NonNull ClearEditText etNewPhoneNum,
      @NonNull LinearLayout layoutSignupPrivacyAgree, @NonNull TextView tvPrivacyButton,
      @NonNull TextView tvSignupPrivacyAgree) {
    this.rootView = rootView;
    this.btCertNum = btCertNum;
    this.btNewPhoneNum = btNewPhoneNum;
    this.checkSignupPrivacy = checkSignupPrivacy;
    this.clArgee = clArgee;
    this.etCertNum = etCertNum;
    this.etNewPhoneNum = etNewPhoneNum;
    this.layoutSignupPrivacyAgree = layoutSignupPrivacyAgree;
    this.tvPrivacyButton = tvPrivacyButton;
    this.tvSignupPrivacyAgree = tvSignupPrivacyAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCommonPhoneCertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached, and its layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCommonPhoneCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, which bind needs, while parent still
    // supplies layout parameters. parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.profile_common_phone_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCommonPhoneCertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out with id set to the failed id is how the throw below learns which view was
    // missing; lookups stop at the first null.
    missingId: {
      id = R.id.bt_cert_num;
      AppCompatButton btCertNum = ViewBindings.findChildViewById(rootView, id);
      if (btCertNum == null) {
        break missingId;
      }

      id = R.id.bt_new_phone_num;
      AppCompatButton btNewPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (btNewPhoneNum == null) {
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

      // Example: with bt_cert_num through cl_argee present but et_cert_num absent, four lookups
      // pass, id is R.id.et_cert_num, and the message names it.
      id = R.id.et_cert_num;
      ClearEditText etCertNum = ViewBindings.findChildViewById(rootView, id);
      if (etCertNum == null) {
        break missingId;
      }

      id = R.id.et_new_phone_num;
      ClearEditText etNewPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhoneNum == null) {
        break missingId;
      }

      id = R.id.layout_signup_privacy_agree;
      LinearLayout layoutSignupPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignupPrivacyAgree == null) {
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

      // The cast needs rootView to be a LinearLayout and fails with ClassCastException otherwise.
      return new ProfileCommonPhoneCertBinding((LinearLayout) rootView, btCertNum, btNewPhoneNum,
          checkSignupPrivacy, clArgee, etCertNum, etNewPhoneNum, layoutSignupPrivacyAgree,
          tvPrivacyButton, tvSignupPrivacyAgree);
    }
    // getResourceName yields the id's package:type/entry name for the message. The method throws
    // rather than returning null, so callers never see a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

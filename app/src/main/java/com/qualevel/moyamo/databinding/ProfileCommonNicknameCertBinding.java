/*
 * Gives typed, final references to the views of the profile_common_nickname_cert layout under a
 * LinearLayout root: one AppCompatButton, five AppCompatCheckBox views, one ClearEditText, three
 * ConstraintLayout containers, five LinearLayout containers and ten TextViews. Both inflate
 * overloads end in bind. bind looks up every id under the root in a fixed order and passes the 25
 * views plus the root to the private constructor. A missing id stops the lookup at once and raises
 * an exception naming that id, so no object is returned with a null field. Instances hold nothing
 * beyond these references, which never change after construction.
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
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class ProfileCommonNicknameCertBinding implements ViewBinding {
  /**
   * Kept with its concrete LinearLayout type so getRoot can return it without a cast. bind is the
   * only producer, and it casts the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btProfileNicknameDupCheck;

  @NonNull
  public final AppCompatCheckBox checkSignupAllAgree;

  @NonNull
  public final AppCompatCheckBox checkSignupLocation;

  @NonNull
  public final AppCompatCheckBox checkSignupOverteenager;

  @NonNull
  public final AppCompatCheckBox checkSignupPrivacy;

  @NonNull
  public final AppCompatCheckBox checkSignupTermsofuse;

  @NonNull
  public final ConstraintLayout clArgee;

  @NonNull
  public final ConstraintLayout constraintlayoutSignupAllAgree;

  /**
   * Declared with the app's own ClearEditText type. The lookup in bind assigns the found view to
   * this type, so a view of another class under et_profile_nickname fails with a
   * ClassCastException rather than leaving a null.
   */
  @NonNull
  public final ClearEditText etProfileNickname;

  @NonNull
  public final LinearLayout layoutSignupLocationAgree;

  @NonNull
  public final LinearLayout layoutSignupOverteenagerAgree;

  @NonNull
  public final LinearLayout layoutSignupPrivacyAgree;

  @NonNull
  public final LinearLayout layoutSignupTermsofuseAgree;

  @NonNull
  public final LinearLayout linearlayoutSignupAllAgree;

  @NonNull
  public final ConstraintLayout signupSnsCheckbox;

  @NonNull
  public final TextView tvLocationButton;

  @NonNull
  public final TextView tvNicknameCertHint;

  @NonNull
  public final TextView tvPrivacyButton;

  @NonNull
  public final TextView tvSignupAllAgree;

  @NonNull
  public final TextView tvSignupLocationAgree;

  @NonNull
  public final TextView tvSignupOverteenagerAgree;

  @NonNull
  public final TextView tvSignupOverteenagerWarning;

  @NonNull
  public final TextView tvSignupPrivacyAgree;

  @NonNull
  public final TextView tvSignupTremsofuseAgree;

  @NonNull
  public final TextView tvTermsButton;

  /**
   * Private, so bind is the only way to build an instance. bind calls it only after every lookup
   * returned a view, so each final field is non-null for the object's whole life.
   */
  private ProfileCommonNicknameCertBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btProfileNicknameDupCheck,
      @NonNull AppCompatCheckBox checkSignupAllAgree, @NonNull AppCompatCheckBox checkSignupLocation,
      @NonNull AppCompatCheckBox checkSignupOverteenager,
      @NonNull AppCompatCheckBox checkSignupPrivacy,
      @NonNull AppCompatCheckBox checkSignupTermsofuse, @NonNull ConstraintLayout clArgee,
      @NonNull ConstraintLayout constraintlayoutSignupAllAgree,
      @NonNull ClearEditText etProfileNickname, @NonNull LinearLayout layoutSignupLocationAgree,
      @NonNull LinearLayout layoutSignupOverteenagerAgree,
      @NonNull LinearLayout layoutSignupPrivacyAgree,
      @NonNull LinearLayout layoutSignupTermsofuseAgree,
      @NonNull LinearLayout linearlayoutSignupAllAgree,
      @NonNull ConstraintLayout signupSnsCheckbox, @NonNull TextView tvLocationButton,
      @NonNull TextView tvNicknameCertHint, @NonNull TextView tvPrivacyButton,
      @NonNull TextView tvSignupAllAgree, @NonNull TextView tvSignupLocationAgree,
      @NonNull TextView tvSignupOverteenagerAgree,
      @NonNull TextView tvSignupOverteenagerWarning, @NonNull TextView tvSignupPrivacyAgree,
      @NonNull TextView tvSignupTremsofuseAgree, @NonNull TextView tvTermsButton) {
    this.rootView = rootView;
    this.btProfileNicknameDupCheck = btProfileNicknameDupCheck;
    this.checkSignupAllAgree = checkSignupAllAgree;
    this.checkSignupLocation = checkSignupLocation;
    this.checkSignupOverteenager = checkSignupOverteenager;
    this.checkSignupPrivacy = checkSignupPrivacy;
    this.checkSignupTermsofuse = checkSignupTermsofuse;
    this.clArgee = clArgee;
    this.constraintlayoutSignupAllAgree = constraintlayoutSignupAllAgree;
    this.etProfileNickname = etProfileNickname;
    this.layoutSignupLocationAgree = layoutSignupLocationAgree;
    this.layoutSignupOverteenagerAgree = layoutSignupOverteenagerAgree;
    this.layoutSignupPrivacyAgree = layoutSignupPrivacyAgree;
    this.layoutSignupTermsofuseAgree = layoutSignupTermsofuseAgree;
    this.linearlayoutSignupAllAgree = linearlayoutSignupAllAgree;
    this.signupSnsCheckbox = signupSnsCheckbox;
    this.tvLocationButton = tvLocationButton;
    this.tvNicknameCertHint = tvNicknameCertHint;
    this.tvPrivacyButton = tvPrivacyButton;
    this.tvSignupAllAgree = tvSignupAllAgree;
    this.tvSignupLocationAgree = tvSignupLocationAgree;
    this.tvSignupOverteenagerAgree = tvSignupOverteenagerAgree;
    this.tvSignupOverteenagerWarning = tvSignupOverteenagerWarning;
    this.tvSignupPrivacyAgree = tvSignupPrivacyAgree;
    this.tvSignupTremsofuseAgree = tvSignupTremsofuseAgree;
    this.tvTermsButton = tvTermsButton;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, matching the root type that
   * bind requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the layout's root layout parameters are not resolved
   * against any container, and the view is left detached for the caller to add later.
   */
  @NonNull
  public static ProfileCommonNicknameCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCommonNicknameCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; with true it would return
    // parent instead, and bind would then search and cast the wrong view. The parent is still
    // passed so that its layout parameters are generated for the root.
    View root = inflater.inflate(R.layout.profile_common_nickname_cert, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it;
    // with false it may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the inflated view has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout that contains a view of the declared class for each
   * of the 25 ids below.
   */
  @NonNull
  public static ProfileCommonNicknameCertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // which is how the code after the block knows which view was missing. Only a complete set of
    // lookups reaches the return inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest one here is reported.
      id = R.id.bt_profile_nickname_dup_check;
      AppCompatButton btProfileNicknameDupCheck = ViewBindings.findChildViewById(rootView, id);
      if (btProfileNicknameDupCheck == null) {
        break missingId;
      }

      id = R.id.check_signup_all_agree;
      AppCompatCheckBox checkSignupAllAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkSignupAllAgree == null) {
        break missingId;
      }

      id = R.id.check_signup_location;
      AppCompatCheckBox checkSignupLocation = ViewBindings.findChildViewById(rootView, id);
      if (checkSignupLocation == null) {
        break missingId;
      }

      id = R.id.check_signup_overteenager;
      AppCompatCheckBox checkSignupOverteenager = ViewBindings.findChildViewById(rootView, id);
      if (checkSignupOverteenager == null) {
        break missingId;
      }

      id = R.id.check_signup_privacy;
      AppCompatCheckBox checkSignupPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkSignupPrivacy == null) {
        break missingId;
      }

      id = R.id.check_signup_termsofuse;
      AppCompatCheckBox checkSignupTermsofuse = ViewBindings.findChildViewById(rootView, id);
      if (checkSignupTermsofuse == null) {
        break missingId;
      }

      id = R.id.cl_argee;
      ConstraintLayout clArgee = ViewBindings.findChildViewById(rootView, id);
      if (clArgee == null) {
        break missingId;
      }

      id = R.id.constraintlayout_signup_all_agree;
      ConstraintLayout constraintlayoutSignupAllAgree = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSignupAllAgree == null) {
        break missingId;
      }

      // Example: if the layout lacks et_profile_nickname, the eight lookups above succeed and id
      // is set to R.id.et_profile_nickname. The null check then breaks out, and the exception
      // message ends with that id's resource name.
      id = R.id.et_profile_nickname;
      ClearEditText etProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (etProfileNickname == null) {
        break missingId;
      }

      id = R.id.layout_signup_location_agree;
      LinearLayout layoutSignupLocationAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignupLocationAgree == null) {
        break missingId;
      }

      id = R.id.layout_signup_overteenager_agree;
      LinearLayout layoutSignupOverteenagerAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignupOverteenagerAgree == null) {
        break missingId;
      }

      id = R.id.layout_signup_privacy_agree;
      LinearLayout layoutSignupPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignupPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.layout_signup_termsofuse_agree;
      LinearLayout layoutSignupTermsofuseAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignupTermsofuseAgree == null) {
        break missingId;
      }

      id = R.id.linearlayout_signup_all_agree;
      LinearLayout linearlayoutSignupAllAgree = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutSignupAllAgree == null) {
        break missingId;
      }

      id = R.id.signup_sns_checkbox;
      ConstraintLayout signupSnsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (signupSnsCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_location_button;
      TextView tvLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationButton == null) {
        break missingId;
      }

      id = R.id.tv_nickname_cert_hint;
      TextView tvNicknameCertHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameCertHint == null) {
        break missingId;
      }

      id = R.id.tv_privacy_button;
      TextView tvPrivacyButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyButton == null) {
        break missingId;
      }

      id = R.id.tv_signup_all_agree;
      TextView tvSignupAllAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupAllAgree == null) {
        break missingId;
      }

      id = R.id.tv_signup_location_agree;
      TextView tvSignupLocationAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupLocationAgree == null) {
        break missingId;
      }

      id = R.id.tv_signup_overteenager_agree;
      TextView tvSignupOverteenagerAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupOverteenagerAgree == null) {
        break missingId;
      }

      id = R.id.tv_signup_overteenager_warning;
      TextView tvSignupOverteenagerWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupOverteenagerWarning == null) {
        break missingId;
      }

      id = R.id.tv_signup_privacy_agree;
      TextView tvSignupPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.tv_signup_tremsofuse_agree;
      TextView tvSignupTremsofuseAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupTremsofuseAgree == null) {
        break missingId;
      }

      id = R.id.tv_terms_button;
      TextView tvTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout. It runs only after
      // all lookups have succeeded, so a missing child is always reported before a wrong root
      // type.
      return new ProfileCommonNicknameCertBinding((LinearLayout) rootView,
          btProfileNicknameDupCheck, checkSignupAllAgree, checkSignupLocation,
          checkSignupOverteenager, checkSignupPrivacy, checkSignupTermsofuse, clArgee,
          constraintlayoutSignupAllAgree, etProfileNickname, layoutSignupLocationAgree,
          layoutSignupOverteenagerAgree, layoutSignupPrivacyAgree, layoutSignupTermsofuseAgree,
          linearlayoutSignupAllAgree, signupSnsCheckbox, tvLocationButton, tvNicknameCertHint,
          tvPrivacyButton, tvSignupAllAgree, tvSignupLocationAgree, tvSignupOverteenagerAgree,
          tvSignupOverteenagerWarning, tvSignupPrivacyAgree, tvSignupTremsofuseAgree, tvTermsButton);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name for a
    // readable message. This local String may share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what guarantees callers never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

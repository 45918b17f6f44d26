/*
 * Wraps the marketing-consent popup layout, whose root is a LinearLayout, and holds typed
 * references to twelve of its inner views: four ConstraintLayout sections, two RelativeLayout tap
 * areas and six TextViews. Callers get an instance from inflate, which builds the layout and then
 * delegates, or from bind, which works on a view tree that is already inflated. bind looks up each
 * view by id once, in a fixed order, and either returns a fully filled binding or throws. As a
 * result, every public field is non-null on any instance that exists. getRoot hands back the root
 * view so the caller can place it in a dialog or parent.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

public final class MarketingAgreePopupDialogBinding implements ViewBinding {
  /**
   * The view bind received, kept under its LinearLayout type; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAgreeContent;

  @NonNull
  public final ConstraintLayout clAgreeItem;

  @NonNull
  public final ConstraintLayout clAgreePurpose;

  @NonNull
  public final ConstraintLayout clAgreeTitle;

  /**
   * The agree and ignore containers are found by id like the other fields; this class attaches no
   * listeners to them.
   */
  @NonNull
  public final RelativeLayout layoutMarketingAgreeAgree;

  @NonNull
  public final RelativeLayout layoutMarketingAgreeIgnore;

  @NonNull
  public final TextView tvAgreeContentA;

  @NonNull
  public final TextView tvAgreeContentB;

  @NonNull
  public final TextView tvInlineAgreeItemContent;

  @NonNull
  public final TextView tvInlineAgreeItemTitle;

  @NonNull
  public final TextView tvInlineAgreePurposeContent;

  @NonNull
  public final TextView tvInlineAgreePurposeTitle;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found.
   */
  private MarketingAgreePopupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAgreeContent, @NonNull ConstraintLayout clAgreeItem,
      @NonNull ConstraintLayout clAgreePurpose, @NonNull ConstraintLayout clAgreeTitle,
      @NonNull RelativeLayout layoutMarketingAgreeAgree,
      @NonNull RelativeLayout layoutMarketingAgreeIgnore, @NonNull TextView tvAgreeContentA,
      @NonNull TextView tvAgreeContentB, @NonNull TextView tvInlineAgreeItemContent,
      @NonNull TextView tvInlineAgreeItemTitle, @NonNull TextView tvInlineAgreePurposeContent,
      @NonNull TextView tvInlineAgreePurposeTitle) {
    this.rootView = rootView;
    this.clAgreeContent = clAgreeContent;
    this.clAgreeItem = clAgreeItem;
    this.clAgreePurpose = clAgreePurpose;
    this.clAgreeTitle = clAgreeTitle;
    this.layoutMarketingAgreeAgree = layoutMarketingAgreeAgree;
    this.layoutMarketingAgreeIgnore = layoutMarketingAgreeIgnore;
    this.tvAgreeContentA = tvAgreeContentA;
    this.tvAgreeContentB = tvAgreeContentB;
    this.tvInlineAgreeItemContent = tvInlineAgreeItemContent;
    this.tvInlineAgreeItemTitle = tvInlineAgreeItemTitle;
    this.tvInlineAgreePurposeContent = tvInlineAgreePurposeContent;
    this.tvInlineAgreePurposeTitle = tvInlineAgreePurposeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the XML root's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static MarketingAgreePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketingAgreePopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because
    // LayoutInflater.inflate returns the parent instead of the layout root when it attaches, and
    // bind needs the layout root. The parent is still passed so the root gets layout params that
    // suit it. Passing attachToParent as true requires a non-null parent, because addView is then
    // called on it directly.
    View root = inflater.inflate(R.layout.marketing_agree_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id in turn. id is reassigned before each lookup, so
   * when a lookup returns null, the break leaves id holding that exact view's id. For example, if
   * cl_agree_content and cl_agree_item are found but cl_agree_purpose is not, id ends as
   * R.id.cl_agree_purpose and the remaining lookups never run.
   */
  @NonNull
  public static MarketingAgreePopupDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_agree_content;
      ConstraintLayout clAgreeContent = ViewBindings.findChildViewById(rootView, id);
      if (clAgreeContent == null) {
        break missingId;
      }

      id = R.id.cl_agree_item;
      ConstraintLayout clAgreeItem = ViewBindings.findChildViewById(rootView, id);
      if (clAgreeItem == null) {
        break missingId;
      }

      id = R.id.cl_agree_purpose;
      ConstraintLayout clAgreePurpose = ViewBindings.findChildViewById(rootView, id);
      if (clAgreePurpose == null) {
        break missingId;
      }

      id = R.id.cl_agree_title;
      ConstraintLayout clAgreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (clAgreeTitle == null) {
        break missingId;
      }

      id = R.id.layout_marketing_agree_agree;
      RelativeLayout layoutMarketingAgreeAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketingAgreeAgree == null) {
        break missingId;
      }

      id = R.id.layout_marketing_agree_ignore;
      RelativeLayout layoutMarketingAgreeIgnore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketingAgreeIgnore == null) {
        break missingId;
      }

      id = R.id.tv_agree_contentA;
      TextView tvAgreeContentA = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeContentA == null) {
        break missingId;
      }

      id = R.id.tv_agree_contentB;
      TextView tvAgreeContentB = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeContentB == null) {
        break missingId;
      }

      id = R.id.tv_inline_agree_item_content;
      TextView tvInlineAgreeItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInlineAgreeItemContent == null) {
        break missingId;
      }

      id = R.id.tv_inline_agree_item_title;
      TextView tvInlineAgreeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInlineAgreeItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_inline_agree_purpose_content;
      TextView tvInlineAgreePurposeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInlineAgreePurposeContent == null) {
        break missingId;
      }

      id = R.id.tv_inline_agree_purpose_title;
      TextView tvInlineAgreePurposeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInlineAgreePurposeTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires rootView to be a
      // LinearLayout; any other view type fails here with ClassCastException instead of the
      // missing-view error.
      return new MarketingAgreePopupDialogBinding((LinearLayout) rootView, clAgreeContent, clAgreeItem,
          clAgreePurpose, clAgreeTitle, layoutMarketingAgreeAgree, layoutMarketingAgreeIgnore,
          tvAgreeContentA, tvAgreeContentB, tvInlineAgreeItemContent, tvInlineAgreeItemTitle,
          tvInlineAgreePurposeContent, tvInlineAgreePurposeTitle);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

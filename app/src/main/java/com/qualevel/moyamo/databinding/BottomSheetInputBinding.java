/*
 * Gives typed, named access to the views of the bottom_sheet_input layout, whose LinearLayout root
 * holds an EditText, image buttons, icons and several text views. The inflate overloads expand
 * that layout and hand the root to bind. bind looks up each child by resource id and passes them
 * all to the private constructor. Callers can also call bind directly on a view that was inflated
 * elsewhere. Every field is final and set once at construction, so a binding keeps the same view
 * objects for its whole life. If any expected id is absent under the root, bind throws instead of
 * returning a partly filled binding.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

public final class BottomSheetInputBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as bottomSheetInput, because bind passes the one
   * root view for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind casts the root itself into this field, so changes made through it also
   * change what getRoot returns.
   */
  @NonNull
  public final LinearLayout bottomSheetInput;

  @NonNull
  public final ImageButton btLikeDetail;

  @NonNull
  public final ConstraintLayout clBottomSheetComment;

  @NonNull
  public final ConstraintLayout clBottomSheetImg;

  /**
   * Typed as LinearLayout despite the cl prefix. The declared type, not the name, decides which
   * methods callers can use.
   */
  @NonNull
  public final LinearLayout clCommentImage;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final EditText etBottomSheet;

  /**
   * Typed as ImageView rather than ImageButton, unlike the other two button fields here.
   */
  @NonNull
  public final ImageView ibCommentButtonDelete;

  @NonNull
  public final AppCompatImageView ivBottomSheetAttachIcon;

  /**
   * Typed as RelativeLayout although its name starts with iv, so ImageView methods are not
   * available on it.
   */
  @NonNull
  public final RelativeLayout ivBottomSheetInputSearchIcon;

  @NonNull
  public final ImageButton ivBottomSheetInputSendIcon;

  @NonNull
  public final AppCompatImageView ivBottomSheetSharpIcon;

  @NonNull
  public final AppCompatImageView ivCommentActivityImage;

  @NonNull
  public final LinearLayout llCommentModify;

  @NonNull
  public final TextView tvBottomSheetComment;

  @NonNull
  public final TextView tvBottomSheetCommentCancel;

  @NonNull
  public final TextView tvBottomSheetTag;

  @NonNull
  public final TextView tvCommentModifyCancel;

  @NonNull
  public final TextView tvCommentModifySend;

  /**
   * Private, so every instance comes from bind, which passes an argument only after its lookup
   * returned non-null.
   */
  private BottomSheetInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetInput, @NonNull ImageButton btLikeDetail,
      @NonNull ConstraintLayout clBottomSheetComment, @NonNull ConstraintLayout clBottomSheetImg,
      @NonNull LinearLayout clCommentImage, @NonNull ConstraintLayout constraintLayout6,
      @NonNull EditText etBottomSheet, @NonNull ImageView ibCommentButtonDelete,
      @NonNull AppCompatImageView ivBottomSheetAttachIcon,
      @NonNull RelativeLayout ivBottomSheetInputSearchIcon,
      @NonNull ImageButton ivBottomSheetInputSendIcon,
      @NonNull AppCompatImageView ivBottomSheetSharpIcon,
      @NonNull AppCompatImageView ivCommentActivityImage, @NonNull LinearLayout llCommentModify,
      @NonNull TextView tvBottomSheetComment, @NonNull TextView tvBottomSheetCommentCancel,
      @NonNull TextView tvBottomSheetTag, @NonNull TextView tvCommentModifyCancel,
      @NonNull TextView tvCommentModifySend) {
    this.rootView = rootView;
    this.bottomSheetInput = bottomSheetInput;
    this.btLikeDetail = btLikeDetail;
    this.clBottomSheetComment = clBottomSheetComment;
    this.clBottomSheetImg = clBottomSheetImg;
    this.clCommentImage = clCommentImage;
    this.constraintLayout6 = constraintLayout6;
    this.etBottomSheet = etBottomSheet;
    this.ibCommentButtonDelete = ibCommentButtonDelete;
    this.ivBottomSheetAttachIcon = ivBottomSheetAttachIcon;
    this.ivBottomSheetInputSearchIcon = ivBottomSheetInputSearchIcon;
    this.ivBottomSheetInputSendIcon = ivBottomSheetInputSendIcon;
    this.ivBottomSheetSharpIcon = ivBottomSheetSharpIcon;
    this.ivCommentActivityImage = ivCommentActivityImage;
    this.llCommentModify = llCommentModify;
    this.tvBottomSheetComment = tvBottomSheetComment;
    this.tvBottomSheetCommentCancel = tvBottomSheetCommentCancel;
    this.tvBottomSheetTag = tvBottomSheetTag;
    this.tvCommentModifyCancel = tvCommentModifyCancel;
    this.tvCommentModifySend = tvCommentModifySend;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached and the root's XML layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static BottomSheetInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent while still returning the layout's own root rather than parent. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_input, parent, false);
    // A true flag needs a non-null parent, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the expected ids, not only on one produced by inflate
   * here.
   */
  @NonNull
  public static BottomSheetInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the id whose lookup failed.
    missingId: {
      // The root is cast rather than looked up. A root that is not a LinearLayout fails here with
      // a ClassCastException before any id is checked.
      LinearLayout bottomSheetInput = (LinearLayout) rootView;

      // Lookups run in this fixed order. When several views are missing, only the first in this
      // sequence is named; for example, bt_like_detail is reported ahead of any later id.
      id = R.id.bt_like_detail;
      // Searches the root's descendants for the id. A null result sends control to the missing-id
      // path.
      ImageButton btLikeDetail = ViewBindings.findChildViewById(rootView, id);
      if (btLikeDetail == null) {
        break missingId;
      }

      id = R.id.cl_bottom_sheet_comment;
      ConstraintLayout clBottomSheetComment = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheetComment == null) {
        break missingId;
      }

      id = R.id.cl_bottom_sheet_img;
      ConstraintLayout clBottomSheetImg = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheetImg == null) {
        break missingId;
      }

      id = R.id.cl_comment_image;
      LinearLayout clCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (clCommentImage == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.et_bottom_sheet;
      EditText etBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (etBottomSheet == null) {
        break missingId;
      }

      id = R.id.ib_comment_button_delete;
      ImageView ibCommentButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibCommentButtonDelete == null) {
        break missingId;
      }

      id = R.id.iv_bottom_sheet_attach_icon;
      AppCompatImageView ivBottomSheetAttachIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetAttachIcon == null) {
        break missingId;
      }

      id = R.id.iv_bottom_sheet_input_search_icon;
      // The assignment's target type decides the cast. A view with this id that is not a
      // RelativeLayout throws ClassCastException instead of taking the missing-id path.
      RelativeLayout ivBottomSheetInputSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetInputSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_bottom_sheet_input_send_icon;
      ImageButton ivBottomSheetInputSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetInputSendIcon == null) {
        break missingId;
      }

      id = R.id.iv_bottom_sheet_sharp_icon;
      AppCompatImageView ivBottomSheetSharpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetSharpIcon == null) {
        break missingId;
      }

      id = R.id.iv_comment_activity_image;
      AppCompatImageView ivCommentActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentActivityImage == null) {
        break missingId;
      }

      id = R.id.ll_comment_modify;
      LinearLayout llCommentModify = ViewBindings.findChildViewById(rootView, id);
      if (llCommentModify == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_comment;
      TextView tvBottomSheetComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetComment == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_comment_cancel;
      TextView tvBottomSheetCommentCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetCommentCancel == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_tag;
      TextView tvBottomSheetTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTag == null) {
        break missingId;
      }

      id = R.id.tv_comment_modify_cancel;
      TextView tvCommentModifyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentModifyCancel == null) {
        break missingId;
      }

      id = R.id.tv_comment_modify_send;
      TextView tvCommentModifySend = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentModifySend == null) {
        break missingId;
      }

      // Reached only after all 18 lookups found a view. The root goes in twice: as the private
      // rootView and as bottomSheetInput.
      return new BottomSheetInputBinding((LinearLayout) rootView, bottomSheetInput, btLikeDetail,
          clBottomSheetComment, clBottomSheetImg, clCommentImage, constraintLayout6, etBottomSheet,
          ibCommentButtonDelete, ivBottomSheetAttachIcon, ivBottomSheetInputSearchIcon,
          ivBottomSheetInputSendIcon, ivBottomSheetSharpIcon, ivCommentActivityImage,
          llCommentModify, tvBottomSheetComment, tvBottomSheetCommentCancel, tvBottomSheetTag,
          tvCommentModifyCancel, tvCommentModifySend);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers see a missing view as the same exception type
    // as a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

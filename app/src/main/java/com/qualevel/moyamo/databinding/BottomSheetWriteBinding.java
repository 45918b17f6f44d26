/*
 * Gives typed access to the views of the bottom_sheet_write layout, whose ConstraintLayout root
 * holds five ConstraintLayout entries (clinic, garden, photo album, questions, story), a close
 * background, and numbered image and text views. inflate expands the layout and hands its root to
 * bind. bind finds each child by id in a fixed order and builds the binding through the private
 * constructor, or throws naming the first id it could not find. All fields are final and set once,
 * so the binding keeps the same view objects for its life.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

public final class BottomSheetWriteBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to bottomSheet, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root rather than by an id lookup, so it always refers to the same view
   * as getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout bottomSheetClinic;

  @NonNull
  public final LinearLayout bottomSheetCloseBackground;

  @NonNull
  public final ConstraintLayout bottomSheetGarden;

  @NonNull
  public final ConstraintLayout bottomSheetPhotoAlbum;

  @NonNull
  public final ConstraintLayout bottomSheetQuestions;

  @NonNull
  public final ConstraintLayout bottomSheetStory;

  /**
   * Typed as LinearLayout despite its name. bind's lookup casts to this type, so a
   * ConstraintLayout under this id would fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  /**
   * The five numbered image views and five numbered text views are told apart only by their ids.
   * Nothing in this class ties an index to one of the five entries.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so instances exist only through bind, after every lookup has returned non-null.
   */
  private BottomSheetWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ConstraintLayout bottomSheetClinic,
      @NonNull LinearLayout bottomSheetCloseBackground,
      @NonNull ConstraintLayout bottomSheetGarden,
      @NonNull ConstraintLayout bottomSheetPhotoAlbum,
      @NonNull ConstraintLayout bottomSheetQuestions, @NonNull ConstraintLayout bottomSheetStory,
      @NonNull LinearLayout constraintLayout2, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView imageView4, @NonNull AppCompatImageView imageView5,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetClinic = bottomSheetClinic;
    this.bottomSheetCloseBackground = bottomSheetCloseBackground;
    this.bottomSheetGarden = bottomSheetGarden;
    this.bottomSheetPhotoAlbum = bottomSheetPhotoAlbum;
    this.bottomSheetQuestions = bottomSheetQuestions;
    this.bottomSheetStory = bottomSheetStory;
    this.constraintLayout2 = constraintLayout2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root is detached and its XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static BottomSheetWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attach is false, so the layout's own root is
    // returned. Attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_write, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these ids, whether or not it came from inflate here.
   */
  @NonNull
  public static BottomSheetWriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id set to the id that failed.
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, before any id
      // lookup.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // Fixed order: if clinic and story are both missing, only bottom_sheet_clinic is named,
      // because it is checked first.
      id = R.id.bottom_sheet_clinic;
      ConstraintLayout bottomSheetClinic = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClinic == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_close_background;
      LinearLayout bottomSheetCloseBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCloseBackground == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_garden;
      ConstraintLayout bottomSheetGarden = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetGarden == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_photo_album;
      ConstraintLayout bottomSheetPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_questions;
      ConstraintLayout bottomSheetQuestions = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetQuestions == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_story;
      ConstraintLayout bottomSheetStory = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetStory == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded. The root is passed both as rootView and as
      // bottomSheet.
      return new BottomSheetWriteBinding((ConstraintLayout) rootView, bottomSheet, bottomSheetClinic,
          bottomSheetCloseBackground, bottomSheetGarden, bottomSheetPhotoAlbum, bottomSheetQuestions,
          bottomSheetStory, constraintLayout2, imageView, imageView2, imageView3, imageView4,
          imageView5, textView, textView2, textView3, textView4, textView5);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the clinic_grid_layout2 layout: a GridLayout root with
 * four text/image answer pairs and four LinearLayout/text answer cells. The inflate methods build
 * the view tree from the layout resource and pass its root to bind. bind looks up every required
 * child by id. If all are found, it passes them to the private constructor; otherwise it throws.
 * Callers then read views through the public final fields and the root through getRoot.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

/**
 * Instances exist only after bind has found every child, so each public field is non-null for the
 * lifetime of the object.
 */
public final class ClinicGridLayout2Binding implements ViewBinding {
  /**
   * Same object as clinicGridLayout2, because bind casts the one rootView for both constructor
   * arguments.
   */
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView clinicAnswer11;

  @NonNull
  public final ImageView clinicAnswer11Img;

  @NonNull
  public final TextView clinicAnswer12;

  @NonNull
  public final ImageView clinicAnswer12Img;

  @NonNull
  public final TextView clinicAnswer13;

  @NonNull
  public final ImageView clinicAnswer13Img;

  @NonNull
  public final TextView clinicAnswer14;

  @NonNull
  public final ImageView clinicAnswer14Img;

  @NonNull
  public final LinearLayout clinicGridAnswer11Layout;

  @NonNull
  public final TextView clinicGridAnswer11Text;

  @NonNull
  public final LinearLayout clinicGridAnswer12Layout;

  @NonNull
  public final TextView clinicGridAnswer12Text;

  @NonNull
  public final LinearLayout clinicGridAnswer13Layout;

  @NonNull
  public final TextView clinicGridAnswer13Text;

  @NonNull
  public final LinearLayout clinicGridAnswer14Layout;

  @NonNull
  public final TextView clinicGridAnswer14Text;

  /**
   * This is the root view itself, not a child found by id, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final GridLayout clinicGridLayout2;

  /**
   * Private so that the only way in is bind, which calls it only after every lookup has succeeded.
   */
  private ClinicGridLayout2Binding(@NonNull GridLayout rootView, @NonNull TextView clinicAnswer11,
      @NonNull ImageView clinicAnswer11Img, @NonNull TextView clinicAnswer12,
      @NonNull ImageView clinicAnswer12Img, @NonNull TextView clinicAnswer13,
      @NonNull ImageView clinicAnswer13Img, @NonNull TextView clinicAnswer14,
      @NonNull ImageView clinicAnswer14Img, @NonNull LinearLayout clinicGridAnswer11Layout,
      @NonNull TextView clinicGridAnswer11Text, @NonNull LinearLayout clinicGridAnswer12Layout,
      @NonNull TextView clinicGridAnswer12Text, @NonNull LinearLayout clinicGridAnswer13Layout,
      @NonNull TextView clinicGridAnswer13Text, @NonNull LinearLayout clinicGridAnswer14Layout,
      @NonNull TextView clinicGridAnswer14Text, @NonNull GridLayout clinicGridLayout2) {
    this.rootView = rootView;
    this.clinicAnswer11 = clinicAnswer11;
    this.clinicAnswer11Img = clinicAnswer11Img;
    this.clinicAnswer12 = clinicAnswer12;
    this.clinicAnswer12Img = clinicAnswer12Img;
    this.clinicAnswer13 = clinicAnswer13;
    this.clinicAnswer13Img = clinicAnswer13Img;
    this.clinicAnswer14 = clinicAnswer14;
    this.clinicAnswer14Img = clinicAnswer14Img;
    this.clinicGridAnswer11Layout = clinicGridAnswer11Layout;
    this.clinicGridAnswer11Text = clinicGridAnswer11Text;
    this.clinicGridAnswer12Layout = clinicGridAnswer12Layout;
    this.clinicGridAnswer12Text = clinicGridAnswer12Text;
    this.clinicGridAnswer13Layout = clinicGridAnswer13Layout;
    this.clinicGridAnswer13Text = clinicGridAnswer13Text;
    this.clinicGridAnswer14Layout = clinicGridAnswer14Layout;
    this.clinicGridAnswer14Text = clinicGridAnswer14Text;
    this.clinicGridLayout2 = clinicGridLayout2;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicGridLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is inflated without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicGridLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and attach
    // is always false here. Attaching is done manually below, which means attachToParent true
    // needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.clinic_grid_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  @NonNull
  public static ClinicGridLayout2Binding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a failed lookup breaks out it still names
    // the view that was not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block, which skips the return and
    // falls through to the throw. Lookups run in this fixed order, so only the first missing view
    // is reported. For example, if clinic_answer1_2 is absent, id is left at R.id.clinic_answer1_2
    // and the later ids are never checked.
    missingId: {
      id = R.id.clinic_answer1_1;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      TextView clinicAnswer11 = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer11 == null) {
        break missingId;
      }

      id = R.id.clinic_answer1_1_img;
      ImageView clinicAnswer11Img = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer11Img == null) {
        break missingId;
      }

      id = R.id.clinic_answer1_2;
      TextView clinicAnswer12 = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer12 == null) {
        break missingId;
      }

      id = R.id.clinic_answer1_2_img;
      ImageView clinicAnswer12Img = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer12Img == null) {
        break missingId;
      }

      id = R.id.clinic_answer1_3;
      TextView clinicAnswer13 = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer13 == null) {
        break missingId;
      }

      id = R.id.clinic_answer1_3_img;
      ImageView clinicAnswer13Img = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer13Img == null) {
        break missingId;
      }

      id = R.id.clinic_answer1_4;
      TextView clinicAnswer14 = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer14 == null) {
        break missingId;
      }

      id = R.id.clinic_answer1_4_img;
      ImageView clinicAnswer14Img = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer14Img == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer1_1_layout;
      LinearLayout clinicGridAnswer11Layout = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer11Layout == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer1_1_text;
      TextView clinicGridAnswer11Text = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer11Text == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer1_2_layout;
      LinearLayout clinicGridAnswer12Layout = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer12Layout == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer1_2_text;
      TextView clinicGridAnswer12Text = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer12Text == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer1_3_layout;
      LinearLayout clinicGridAnswer13Layout = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer13Layout == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer1_3_text;
      TextView clinicGridAnswer13Text = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer13Text == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer1_4_layout;
      LinearLayout clinicGridAnswer14Layout = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer14Layout == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer1_4_text;
      TextView clinicGridAnswer14Text = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer14Text == null) {
        break missingId;
      }

      // The cast assumes the root is a GridLayout. A root of another type fails with
      // ClassCastException instead of the missing-id error below.
      GridLayout clinicGridLayout2 = (GridLayout) rootView;

      return new ClinicGridLayout2Binding((GridLayout) rootView, clinicAnswer11, clinicAnswer11Img,
          clinicAnswer12, clinicAnswer12Img, clinicAnswer13, clinicAnswer13Img, clinicAnswer14,
          clinicAnswer14Img, clinicGridAnswer11Layout, clinicGridAnswer11Text,
          clinicGridAnswer12Layout, clinicGridAnswer12Text, clinicGridAnswer13Layout,
          clinicGridAnswer13Text, clinicGridAnswer14Layout, clinicGridAnswer14Text,
          clinicGridLayout2);
    }
    // Converts the numeric id left by the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

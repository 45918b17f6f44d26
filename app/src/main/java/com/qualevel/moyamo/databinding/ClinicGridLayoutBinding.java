/*
 * Holds direct references to the child views of the clinic_grid_layout resource, whose root is a
 * GridLayout with nine answer text/image pairs and nine answer layout/text pairs. Callers get an
 * instance from inflate, which builds the view tree from the layout and then calls bind, or from
 * bind on a tree they already have. bind finds each child by resource ID in a fixed order. It
 * throws a NullPointerException naming the first ID it cannot find, so a returned object has every
 * field set. The fields are final and assigned once in the private constructor, so they stay tied
 * to the tree they were found in.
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
 * Implements ViewBinding so generic code can call getRoot to get the GridLayout, which must be
 * added to a window or parent for these views to appear.
 */
public final class ClinicGridLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; the same object is also exposed publicly as clinicGridLayout1.
   */
  @NonNull
  private final GridLayout rootView;

  /**
   * clinicAnswerN and clinicAnswerNImg, for N from 1 to 9, are found by the clinic_answerN and
   * clinic_answerN_img IDs; only the matching number pairs them here.
   */
  @NonNull
  public final TextView clinicAnswer1;

  @NonNull
  public final ImageView clinicAnswer1Img;

  @NonNull
  public final TextView clinicAnswer2;

  @NonNull
  public final ImageView clinicAnswer2Img;

  @NonNull
  public final TextView clinicAnswer3;

  @NonNull
  public final ImageView clinicAnswer3Img;

  @NonNull
  public final TextView clinicAnswer4;

  @NonNull
  public final ImageView clinicAnswer4Img;

  @NonNull
  public final TextView clinicAnswer5;

  @NonNull
  public final ImageView clinicAnswer5Img;

  @NonNull
  public final TextView clinicAnswer6;

  @NonNull
  public final ImageView clinicAnswer6Img;

  @NonNull
  public final TextView clinicAnswer7;

  @NonNull
  public final ImageView clinicAnswer7Img;

  @NonNull
  public final TextView clinicAnswer8;

  @NonNull
  public final ImageView clinicAnswer8Img;

  @NonNull
  public final TextView clinicAnswer9;

  @NonNull
  public final ImageView clinicAnswer9Img;

  /**
   * Each clinicGridAnswerNLayout is paired with a clinicGridAnswerNText by number. Both are found
   * by searching everything under the root, so bind succeeds whether or not the text sits inside
   * its layout.
   */
  @NonNull
  public final LinearLayout clinicGridAnswer1Layout;

  @NonNull
  public final TextView clinicGridAnswer1Text;

  @NonNull
  public final LinearLayout clinicGridAnswer2Layout;

  @NonNull
  public final TextView clinicGridAnswer2Text;

  @NonNull
  public final LinearLayout clinicGridAnswer3Layout;

  @NonNull
  public final TextView clinicGridAnswer3Text;

  @NonNull
  public final LinearLayout clinicGridAnswer4Layout;

  @NonNull
  public final TextView clinicGridAnswer4Text;

  @NonNull
  public final LinearLayout clinicGridAnswer5Layout;

  @NonNull
  public final TextView clinicGridAnswer5Text;

  @NonNull
  public final LinearLayout clinicGridAnswer6Layout;

  @NonNull
  public final TextView clinicGridAnswer6Text;

  @NonNull
  public final LinearLayout clinicGridAnswer7Layout;

  @NonNull
  public final TextView clinicGridAnswer7Text;

  @NonNull
  public final LinearLayout clinicGridAnswer8Layout;

  @NonNull
  public final TextView clinicGridAnswer8Text;

  @NonNull
  public final LinearLayout clinicGridAnswer9Layout;

  @NonNull
  public final TextView clinicGridAnswer9Text;

  /**
   * Refers to the root GridLayout itself, not a separate child, because the child search in bind
   * skips the root view and could never find the root's own ID.
   */
  @NonNull
  public final GridLayout clinicGridLayout1;

  private ClinicGridLayoutBinding(@NonNull GridLayout rootView, @NonNull TextView clinicAnswer1,
      @NonNull ImageView clinicAnswer1Img, @NonNull TextView clinicAnswer2,
      @NonNull ImageView clinicAnswer2Img, @NonNull TextView clinicAnswer3,
      @NonNull ImageView clinicAnswer3Img, @NonNull TextView clinicAnswer4,
      @NonNull ImageView clinicAnswer4Img, @NonNull TextView clinicAnswer5,
      @NonNull ImageView clinicAnswer5Img, @NonNull TextView clinicAnswer6,
      @NonNull ImageView clinicAnswer6Img, @NonNull TextView clinicAnswer7,
      @NonNull ImageView clinicAnswer7Img, @NonNull TextView clinicAnswer8,
      @NonNull ImageView clinicAnswer8Img, @NonNull TextView clinicAnswer9,
      @NonNull ImageView clinicAnswer9Img, @NonNull LinearLayout clinicGridAnswer1Layout,
      @NonNull TextView clinicGridAnswer1Text, @NonNull LinearLayout clinicGridAnswer2Layout,
      @NonNull TextView clinicGridAnswer2Text, @NonNull LinearLayout clinicGridAnswer3Layout,
      @NonNull TextView clinicGridAnswer3Text, @NonNull LinearLayout clinicGridAnswer4Layout,
      @NonNull TextView clinicGridAnswer4Text, @NonNull LinearLayout clinicGridAnswer5Layout,
      @NonNull TextView clinicGridAnswer5Text, @NonNull LinearLayout clinicGridAnswer6Layout,
      @NonNull TextView clinicGridAnswer6Text, @NonNull LinearLayout clinicGridAnswer7Layout,
      @NonNull TextView clinicGridAnswer7Text, @NonNull LinearLayout clinicGridAnswer8Layout,
      @NonNull TextView clinicGridAnswer8Text, @NonNull LinearLayout clinicGridAnswer9Layout,
      @NonNull TextView clinicGridAnswer9Text, @NonNull GridLayout clinicGridLayout1) {
    this.rootView = rootView;
    this.clinicAnswer1 = clinicAnswer1;
    this.clinicAnswer1Img = clinicAnswer1Img;
    this.clinicAnswer2 = clinicAnswer2;
    this.clinicAnswer2Img = clinicAnswer2Img;
    this.clinicAnswer3 = clinicAnswer3;
    this.clinicAnswer3Img = clinicAnswer3Img;
    this.clinicAnswer4 = clinicAnswer4;
    this.clinicAnswer4Img = clinicAnswer4Img;
    this.clinicAnswer5 = clinicAnswer5;
    this.clinicAnswer5Img = clinicAnswer5Img;
    this.clinicAnswer6 = clinicAnswer6;
    this.clinicAnswer6Img = clinicAnswer6Img;
    this.clinicAnswer7 = clinicAnswer7;
    this.clinicAnswer7Img = clinicAnswer7Img;
    this.clinicAnswer8 = clinicAnswer8;
    this.clinicAnswer8Img = clinicAnswer8Img;
    this.clinicAnswer9 = clinicAnswer9;
    this.clinicAnswer9Img = clinicAnswer9Img;
    this.clinicGridAnswer1Layout = clinicGridAnswer1Layout;
    this.clinicGridAnswer1Text = clinicGridAnswer1Text;
    this.clinicGridAnswer2Layout = clinicGridAnswer2Layout;
    this.clinicGridAnswer2Text = clinicGridAnswer2Text;
    this.clinicGridAnswer3Layout = clinicGridAnswer3Layout;
    this.clinicGridAnswer3Text = clinicGridAnswer3Text;
    this.clinicGridAnswer4Layout = clinicGridAnswer4Layout;
    this.clinicGridAnswer4Text = clinicGridAnswer4Text;
    this.clinicGridAnswer5Layout = clinicGridAnswer5Layout;
    this.clinicGridAnswer5Text = clinicGridAnswer5Text;
    this.clinicGridAnswer6Layout = clinicGridAnswer6Layout;
    this.clinicGridAnswer6Text = clinicGridAnswer6Text;
    this.clinicGridAnswer7Layout = clinicGridAnswer7Layout;
    this.clinicGridAnswer7Text = clinicGridAnswer7Text;
    this.clinicGridAnswer8Layout = clinicGridAnswer8Layout;
    this.clinicGridAnswer8Text = clinicGridAnswer8Text;
    this.clinicGridAnswer9Layout = clinicGridAnswer9Layout;
    this.clinicGridAnswer9Text = clinicGridAnswer9Text;
    this.clinicGridLayout1 = clinicGridLayout1;
  }

  /**
   * Returns the root typed as GridLayout rather than the plain View that ViewBinding declares, so
   * callers can use GridLayout methods without a cast.
   */
  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout parameters are not
   * resolved against any container; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ClinicGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its layout parameters can be built for the root, then attaches only
   * if asked. When attachToParent is true the parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ClinicGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is the layout's root rather than the
    // parent. bind needs that view, since it casts it to GridLayout.
    View root = inflater.inflate(R.layout.clinic_grid_layout, parent, false);
    // Attaching happens after inflation and before binding, so the view is already in the parent
    // when the binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicGridLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still names the missing view, which the error
    // message below relies on.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path and skips the
    // constructor; only a run through all checks reaches the return. For example, if the seven
    // views from clinic_answer1 through clinic_answer4 are found but clinic_answer4_img is not,
    // the eighth lookup returns null, id stays at R.id.clinic_answer4_img, and the exception names
    // that resource.
    missingId: {
      id = R.id.clinic_answer1;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null rather than throwing when no view has the ID. The result is typed by this
      // assignment, so a view of another class under this ID fails with a ClassCastException
      // instead of taking the null path.
      TextView clinicAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer1 == null) {
        break missingId;
      }

      id = R.id.clinic_answer1_img;
      ImageView clinicAnswer1Img = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer1Img == null) {
        break missingId;
      }

      id = R.id.clinic_answer2;
      TextView clinicAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer2 == null) {
        break missingId;
      }

      id = R.id.clinic_answer2_img;
      ImageView clinicAnswer2Img = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer2Img == null) {
        break missingId;
      }

      id = R.id.clinic_answer3;
      TextView clinicAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer3 == null) {
        break missingId;
      }

      id = R.id.clinic_answer3_img;
      ImageView clinicAnswer3Img = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer3Img == null) {
        break missingId;
      }

      id = R.id.clinic_answer4;
      TextView clinicAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer4 == null) {
        break missingId;
      }

      id = R.id.clinic_answer4_img;
      ImageView clinicAnswer4Img = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer4Img == null) {
        break missingId;
      }

      id = R.id.clinic_answer5;
      TextView clinicAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer5 == null) {
        break missingId;
      }

      id = R.id.clinic_answer5_img;
      ImageView clinicAnswer5Img = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer5Img == null) {
        break missingId;
      }

      id = R.id.clinic_answer6;
      TextView clinicAnswer6 = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer6 == null) {
        break missingId;
      }

      id = R.id.clinic_answer6_img;
      ImageView clinicAnswer6Img = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer6Img == null) {
        break missingId;
      }

      id = R.id.clinic_answer7;
      TextView clinicAnswer7 = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer7 == null) {
        break missingId;
      }

      id = R.id.clinic_answer7_img;
      ImageView clinicAnswer7Img = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer7Img == null) {
        break missingId;
      }

      id = R.id.clinic_answer8;
      TextView clinicAnswer8 = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer8 == null) {
        break missingId;
      }

      id = R.id.clinic_answer8_img;
      ImageView clinicAnswer8Img = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer8Img == null) {
        break missingId;
      }

      id = R.id.clinic_answer9;
      TextView clinicAnswer9 = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer9 == null) {
        break missingId;
      }

      id = R.id.clinic_answer9_img;
      ImageView clinicAnswer9Img = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnswer9Img == null) {
        break missingId;
      }

      // The layout/text pairs are checked only after all nine answer text/image pairs. A layout
      // missing views from both groups therefore reports one from the answer text/image group
      // first.
      id = R.id.clinic_grid_answer1_layout;
      LinearLayout clinicGridAnswer1Layout = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer1Layout == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer1_text;
      TextView clinicGridAnswer1Text = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer1Text == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer2_layout;
      LinearLayout clinicGridAnswer2Layout = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer2Layout == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer2_text;
      TextView clinicGridAnswer2Text = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer2Text == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer3_layout;
      LinearLayout clinicGridAnswer3Layout = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer3Layout == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer3_text;
      TextView clinicGridAnswer3Text = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer3Text == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer4_layout;
      LinearLayout clinicGridAnswer4Layout = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer4Layout == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer4_text;
      TextView clinicGridAnswer4Text = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer4Text == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer5_layout;
      LinearLayout clinicGridAnswer5Layout = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer5Layout == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer5_text;
      TextView clinicGridAnswer5Text = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer5Text == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer6_layout;
      LinearLayout clinicGridAnswer6Layout = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer6Layout == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer6_text;
      TextView clinicGridAnswer6Text = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer6Text == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer7_layout;
      LinearLayout clinicGridAnswer7Layout = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer7Layout == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer7_text;
      TextView clinicGridAnswer7Text = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer7Text == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer8_layout;
      LinearLayout clinicGridAnswer8Layout = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer8Layout == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer8_text;
      TextView clinicGridAnswer8Text = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer8Text == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer9_layout;
      LinearLayout clinicGridAnswer9Layout = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer9Layout == null) {
        break missingId;
      }

      id = R.id.clinic_grid_answer9_text;
      TextView clinicGridAnswer9Text = ViewBindings.findChildViewById(rootView, id);
      if (clinicGridAnswer9Text == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a GridLayout throws
      // ClassCastException here, and only after all child lookups have passed.
      GridLayout clinicGridLayout1 = (GridLayout) rootView;

      // The root is passed twice, as rootView for getRoot and as clinicGridLayout1, so both fields
      // refer to the same GridLayout.
      return new ClinicGridLayoutBinding((GridLayout) rootView, clinicAnswer1, clinicAnswer1Img,
          clinicAnswer2, clinicAnswer2Img, clinicAnswer3, clinicAnswer3Img, clinicAnswer4,
          clinicAnswer4Img, clinicAnswer5, clinicAnswer5Img, clinicAnswer6, clinicAnswer6Img,
          clinicAnswer7, clinicAnswer7Img, clinicAnswer8, clinicAnswer8Img, clinicAnswer9,
          clinicAnswer9Img, clinicGridAnswer1Layout, clinicGridAnswer1Text,
          clinicGridAnswer2Layout, clinicGridAnswer2Text, clinicGridAnswer3Layout,
          clinicGridAnswer3Text, clinicGridAnswer4Layout, clinicGridAnswer4Text,
          clinicGridAnswer5Layout, clinicGridAnswer5Text, clinicGridAnswer6Layout,
          clinicGridAnswer6Text, clinicGridAnswer7Layout, clinicGridAnswer7Text,
          clinicGridAnswer8Layout, clinicGridAnswer8Text, clinicGridAnswer9Layout,
          clinicGridAnswer9Text, clinicGridLayout1);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

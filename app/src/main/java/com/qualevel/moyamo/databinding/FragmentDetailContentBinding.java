/*
 * Binds the fragment_detail_content layout: a ConstraintLayout root holding one required
 * LinearLayout with ID ll_detail. inflate builds the tree and passes it to bind. bind finds the
 * child and wraps both views in an immutable holder, or throws a NullPointerException naming the
 * ID if the child is missing.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

public final class FragmentDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDetail;

  private FragmentDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDetail) {
    this.rootView = rootView;
    this.llDetail = llDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned root as the layout's own
    // ConstraintLayout rather than the parent; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is recorded before the search so the failure message below can name it.
      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout.
      return new FragmentDetailContentBinding((ConstraintLayout) rootView, llDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds bottom_sheet_clinic_post by finding its four required children under the CoordinatorLayout
 * root and keeping them in final fields. The included action bar is found as a plain view and then
 * wrapped with ActionbarDefaultBinding.bind, so callers reach its parts through
 * actionBarClinicDes; the other three views are stored as found.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

/**
 * View binding for bottom_sheet_clinic_post. actionBarClinicDes is the binding of the included
 * actionbar_default layout, bound here from its root view.
 */
public final class BottomSheetClinicPostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Gives typed access to the include's own children; its root is the view with id
   * action_bar_clinic_des in this layout.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBarClinicDes;

  @NonNull
  public final LinearLayout llClinicDes;

  @NonNull
  public final LinearLayout llClinicDesComplete;

  @NonNull
  public final RecyclerView postPopupRecycler;

  private BottomSheetClinicPostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActionbarDefaultBinding actionBarClinicDes, @NonNull LinearLayout llClinicDes,
      @NonNull LinearLayout llClinicDesComplete, @NonNull RecyclerView postPopupRecycler) {
    this.rootView = rootView;
    this.actionBarClinicDes = actionBarClinicDes;
    this.llClinicDes = llClinicDes;
    this.llClinicDesComplete = llClinicDesComplete;
    this.postPopupRecycler = postPopupRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetClinicPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetClinicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; any attaching goes through addView, so the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_clinic_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetClinicPostBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block before the constructor runs. At that point id
    // still holds the last id tried, which is the missing one.
    missingId: {
      id = R.id.action_bar_clinic_des;
      // Found as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View actionBarClinicDes = ViewBindings.findChildViewById(rootView, id);
      if (actionBarClinicDes == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked, so any exception from
      // ActionbarDefaultBinding.bind is thrown ahead of a missing ll_clinic_des.
      ActionbarDefaultBinding binding_actionBarClinicDes = ActionbarDefaultBinding.bind(actionBarClinicDes);

      id = R.id.ll_clinic_des;
      LinearLayout llClinicDes = ViewBindings.findChildViewById(rootView, id);
      if (llClinicDes == null) {
        break missingId;
      }

      id = R.id.ll_clinic_des_complete;
      LinearLayout llClinicDesComplete = ViewBindings.findChildViewById(rootView, id);
      if (llClinicDesComplete == null) {
        break missingId;
      }

      id = R.id.post_popup_recycler;
      RecyclerView postPopupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (postPopupRecycler == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a
      // CoordinatorLayout.
      return new BottomSheetClinicPostBinding((CoordinatorLayout) rootView,
          binding_actionBarClinicDes, llClinicDes, llClinicDesComplete, postPopupRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only post_popup_recycler is absent, the first three lookups succeed, id holds
    // post_popup_recycler, and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

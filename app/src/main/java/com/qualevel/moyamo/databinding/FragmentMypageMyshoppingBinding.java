/*
 * Holds a reference to each view with an id in the fragment_mypage_myshopping layout, plus a
 * ShopViewModel slot, and offers static inflate and bind helpers. No binding logic lives here.
 * setViewModel is abstract, so a concrete subclass decides what the view model drives. Callers
 * either inflate the layout through one of the inflate overloads or attach to an existing view
 * with bind. Both paths go through ViewDataBinding with the fragment_mypage_myshopping layout id.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.shop.ShopViewModel;

public abstract class FragmentMypageMyshoppingBinding extends ViewDataBinding {
  /**
   * Like every view field here, these are final and set only in the constructor, so a view cannot
   * be swapped after binding.
   */
  @NonNull
  public final ConstraintLayout clMyShoppingContact;

  @NonNull
  public final ConstraintLayout clMyShoppingShipping;

  @NonNull
  public final ConstraintLayout clMyShoppingTop;

  @NonNull
  public final ConstraintLayout clOrderActivity;

  @NonNull
  public final ConstraintLayout clOrderMileage;

  @NonNull
  public final ConstraintLayout clOrderMoney;

  @NonNull
  public final ConstraintLayout clOrders;

  @NonNull
  public final ConstraintLayout clRefund;

  /**
   * Two Guideline views are exposed alongside the visible views; they serve only as positioning
   * anchors inside a ConstraintLayout.
   */
  @NonNull
  public final Guideline guideLineShoppingVertical33;

  @NonNull
  public final Guideline guideLineShoppingVertical66;

  @NonNull
  public final ImageView ivShoppingContact;

  @NonNull
  public final ImageView ivShoppingCoupon;

  @NonNull
  public final ImageView ivShoppingDibs;

  @NonNull
  public final ImageView ivShoppingOrderActivity;

  @NonNull
  public final ImageView ivShoppingOrderMileage;

  @NonNull
  public final ImageView ivShoppingOrderMoney;

  @NonNull
  public final ImageView ivShoppingOrders;

  @NonNull
  public final ImageView ivShoppingRefund;

  @NonNull
  public final ImageView ivShoppingReview;

  @NonNull
  public final ImageView ivShoppingShipping;

  @NonNull
  public final LinearLayout llShoppingCoupon;

  @NonNull
  public final LinearLayout llShoppingLike;

  @NonNull
  public final LinearLayout llShoppingReview;

  @NonNull
  public final TextView tvMyShoppingContact;

  @NonNull
  public final TextView tvOrderBenefitInfo;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvShoppingContact;

  @NonNull
  public final TextView tvShoppingCoupon;

  @NonNull
  public final TextView tvShoppingDibs;

  @NonNull
  public final TextView tvShoppingOrderActivity;

  @NonNull
  public final TextView tvShoppingOrderMileage;

  @NonNull
  public final TextView tvShoppingOrderMileageMoney;

  @NonNull
  public final TextView tvShoppingOrderMoney;

  @NonNull
  public final TextView tvShoppingOrderMoneyMoney;

  @NonNull
  public final TextView tvShoppingOrders;

  @NonNull
  public final TextView tvShoppingRefund;

  @NonNull
  public final TextView tvShoppingReview;

  @NonNull
  public final TextView tvShoppingShipping;

  @Bindable
  protected ShopViewModel mViewModel;

  /**
   * Arguments arrive in the same order as the fields are declared, sorted by field name. Many
   * share a type, so a caller that passes two views in the wrong order would not be stopped at
   * compile time.
   */
  protected FragmentMypageMyshoppingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMyShoppingContact,
      ConstraintLayout clMyShoppingShipping, ConstraintLayout clMyShoppingTop,
      ConstraintLayout clOrderActivity, ConstraintLayout clOrderMileage,
      ConstraintLayout clOrderMoney, ConstraintLayout clOrders, ConstraintLayout clRefund,
      Guideline guideLineShoppingVertical33, Guideline guideLineShoppingVertical66,
      ImageView ivShoppingContact, ImageView ivShoppingCoupon, ImageView ivShoppingDibs,
      ImageView ivShoppingOrderActivity, ImageView ivShoppingOrderMileage,
      ImageView ivShoppingOrderMoney, ImageView ivShoppingOrders, ImageView ivShoppingRefund,
      ImageView ivShoppingReview, ImageView ivShoppingShipping, LinearLayout llShoppingCoupon,
      LinearLayout llShoppingLike, LinearLayout llShoppingReview, TextView tvMyShoppingContact,
      TextView tvOrderBenefitInfo, TextView tvOrderInfo, TextView tvShoppingContact,
      TextView tvShoppingCoupon, TextView tvShoppingDibs, TextView tvShoppingOrderActivity,
      TextView tvShoppingOrderMileage, TextView tvShoppingOrderMileageMoney,
      TextView tvShoppingOrderMoney, TextView tvShoppingOrderMoneyMoney, TextView tvShoppingOrders,
      TextView tvShoppingRefund, TextView tvShoppingReview, TextView tvShoppingShipping) {
    // The local field count is forwarded for whatever observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyShoppingContact = clMyShoppingContact;
    this.clMyShoppingShipping = clMyShoppingShipping;
    this.clMyShoppingTop = clMyShoppingTop;
    this.clOrderActivity = clOrderActivity;
    this.clOrderMileage = clOrderMileage;
    this.clOrderMoney = clOrderMoney;
    this.clOrders = clOrders;
    this.clRefund = clRefund;
    this.guideLineShoppingVertical33 = guideLineShoppingVertical33;
    this.guideLineShoppingVertical66 = guideLineShoppingVertical66;
    this.ivShoppingContact = ivShoppingContact;
    this.ivShoppingCoupon = ivShoppingCoupon;
    this.ivShoppingDibs = ivShoppingDibs;
    this.ivShoppingOrderActivity = ivShoppingOrderActivity;
    this.ivShoppingOrderMileage = ivShoppingOrderMileage;
    this.ivShoppingOrderMoney = ivShoppingOrderMoney;
    this.ivShoppingOrders = ivShoppingOrders;
    this.ivShoppingRefund = ivShoppingRefund;
    this.ivShoppingReview = ivShoppingReview;
    this.ivShoppingShipping = ivShoppingShipping;
    this.llShoppingCoupon = llShoppingCoupon;
    this.llShoppingLike = llShoppingLike;
    this.llShoppingReview = llShoppingReview;
    this.tvMyShoppingContact = tvMyShoppingContact;
    this.tvOrderBenefitInfo = tvOrderBenefitInfo;
    this.tvOrderInfo = tvOrderInfo;
    this.tvShoppingContact = tvShoppingContact;
    this.tvShoppingCoupon = tvShoppingCoupon;
    this.tvShoppingDibs = tvShoppingDibs;
    this.tvShoppingOrderActivity = tvShoppingOrderActivity;
    this.tvShoppingOrderMileage = tvShoppingOrderMileage;
    this.tvShoppingOrderMileageMoney = tvShoppingOrderMileageMoney;
    this.tvShoppingOrderMoney = tvShoppingOrderMoney;
    this.tvShoppingOrderMoneyMoney = tvShoppingOrderMoneyMoney;
    this.tvShoppingOrders = tvShoppingOrders;
    this.tvShoppingRefund = tvShoppingRefund;
    this.tvShoppingReview = tvShoppingReview;
    this.tvShoppingShipping = tvShoppingShipping;
  }

  /**
   * Left to a concrete subclass; getViewModel only reports mViewModel, so an implementation that
   * does not store its argument there leaves it null.
   */
  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopViewModel getViewModel() {
    // Returns null until a view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentMypageMyshoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMypageMyshoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent, adding it to root only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<FragmentMypageMyshoppingBinding>inflateInternal(inflater, R.layout.fragment_mypage_myshopping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMypageMyshoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMypageMyshoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent is used, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentMypageMyshoppingBinding>inflateInternal(inflater, R.layout.fragment_mypage_myshopping, null, false, component);
  }

  @NonNull
  public static FragmentMypageMyshoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMypageMyshoppingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the view against this layout id; the cast relies on the view having
    // been inflated from fragment_mypage_myshopping.
    return (FragmentMypageMyshoppingBinding)bind(component, view, R.layout.fragment_mypage_myshopping);
  }
}

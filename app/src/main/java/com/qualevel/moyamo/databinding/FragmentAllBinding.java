/*
 * Holds typed references to the views of the R.layout.fragment_all layout and to an AllViewModel,
 * so fragment code reaches each home section's container, title, "more" row and list without
 * calling findViewById. Callers get an instance from one of the static inflate methods, or from
 * bind when the view tree already exists. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and that call builds a concrete subclass which
 * passes every located view into the protected constructor. The fields are final and set only
 * there, while the view model goes in through the abstract setViewModel and comes back through
 * getViewModel.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView;
import com.qualevel.moyamo.ui.home.all.AllViewModel;
import com.qualevel.moyamo.util.customCarousel.AutoScrollableRecyclerView;

/**
 * Abstract because a subclass supplies setViewModel and the binding work. The view fields are
 * public and final, so callers read them directly but cannot replace a view after construction.
 */
public abstract class FragmentAllBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar allLoading;

  /**
   * Unlike its neighbours this field is a binding object for a nested layout, not a view, so the
   * views inside the banner area are reached through its own fields rather than through this
   * class.
   */
  @NonNull
  public final BottomSheetAdsBinding bannerContainer;

  @NonNull
  public final AutoScrollableRecyclerView carouselRecycler;

  @NonNull
  public final ConstraintLayout clHomeMagazine;

  @NonNull
  public final ConstraintLayout clHomeMoyamoPhotoAlbum;

  @NonNull
  public final ConstraintLayout clHomeMoyamoTv;

  @NonNull
  public final RecyclerView homeBragRecycler;

  @NonNull
  public final RecyclerView homeClinicRecycler;

  @NonNull
  public final RecyclerView homeFreeRecycler;

  @NonNull
  public final DisallowInterceptRecyclerView homeGuidebookRecycler;

  @NonNull
  public final DisallowInterceptRecyclerView homeMagazineRecycler;

  @NonNull
  public final DisallowInterceptRecyclerView homeMoyamoPhotoAlbumRecycler;

  @NonNull
  public final DisallowInterceptRecyclerView homeMoyamoTvRecycler;

  @NonNull
  public final RecyclerView homeQuestionRecycler;

  @NonNull
  public final DisallowInterceptRecyclerView homeRecommendRecycler;

  @NonNull
  public final SwipeRefreshLayout homeSwipe;

  @NonNull
  public final LinearLayout llHomeBanner;

  @NonNull
  public final LinearLayout llHomeBottom;

  @NonNull
  public final LinearLayout llHomeBrag;

  @NonNull
  public final LinearLayout llHomeClinic;

  @NonNull
  public final LinearLayout llHomeFree;

  @NonNull
  public final LinearLayout llHomeGuidebook;

  @NonNull
  public final LinearLayout llHomeMagazine;

  @NonNull
  public final LinearLayout llHomeMoyamoPhotoAlbum;

  @NonNull
  public final LinearLayout llHomeMoyamoTv;

  @NonNull
  public final LinearLayout llHomeParent;

  @NonNull
  public final LinearLayout llHomeQuestion;

  @NonNull
  public final LinearLayout llHomeRecommend;

  @NonNull
  public final NestedScrollView nsvAll;

  /**
   * Typed as LinearLayout despite the tv prefix, as is every field ending in More here; code that
   * calls TextView methods such as setText on these fields will not compile.
   */
  @NonNull
  public final LinearLayout tvHomeBragMore;

  @NonNull
  public final TextView tvHomeBragTitle;

  @NonNull
  public final LinearLayout tvHomeClinicMore;

  @NonNull
  public final TextView tvHomeClinicTitle;

  @NonNull
  public final LinearLayout tvHomeFreeMore;

  @NonNull
  public final TextView tvHomeFreeTitle;

  @NonNull
  public final TextView tvHomeGuideTitle;

  @NonNull
  public final LinearLayout tvHomeMagazineMore;

  @NonNull
  public final TextView tvHomeMagazineTitle;

  @NonNull
  public final LinearLayout tvHomeMoyamoPhotoAlbumMore;

  @NonNull
  public final TextView tvHomeMoyamoPhotoAlbumTitle;

  @NonNull
  public final TextView tvHomeMoyamoPhotoAlbumTitle2;

  @NonNull
  public final LinearLayout tvHomeMoyamoTvMore;

  @NonNull
  public final TextView tvHomeMoyamoTvTitle;

  @NonNull
  public final LinearLayout tvHomeQuestionMore;

  @NonNull
  public final TextView tvHomeQuestionTitle1;

  @NonNull
  public final TextView tvHomeQuestionTitle2;

  @NonNull
  public final TextView tvHomeQuestionTitle3;

  @NonNull
  public final LinearLayout tvHomeRecommendMore;

  @NonNull
  public final TextView tvHomeRecommendTitle;

  @Bindable
  protected AllViewModel mViewModel;

  /**
   * Only a subclass calls this, after it has located every view in the inflated tree. Each
   * argument is assigned to the field of the same name, so a subclass must pass views in exactly
   * this parameter order. _bindingComponent, _root and _localFieldCount go unchanged to
   * ViewDataBinding.
   */
  protected FragmentAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar allLoading, BottomSheetAdsBinding bannerContainer,
      AutoScrollableRecyclerView carouselRecycler, ConstraintLayout clHomeMagazine,
      ConstraintLayout clHomeMoyamoPhotoAlbum, ConstraintLayout clHomeMoyamoTv,
      RecyclerView homeBragRecycler, RecyclerView homeClinicRecycler, RecyclerView homeFreeRecycler,
      DisallowInterceptRecyclerView homeGuidebookRecycler,
      DisallowInterceptRecyclerView homeMagazineRecycler,
      DisallowInterceptRecyclerView homeMoyamoPhotoAlbumRecycler,
      DisallowInterceptRecyclerView homeMoyamoTvRecycler, RecyclerView homeQuestionRecycler,
      DisallowInterceptRecyclerView homeRecommendRecycler, SwipeRefreshLayout homeSwipe,
      LinearLayout llHomeBanner, LinearLayout llHomeBottom, LinearLayout llHomeBrag,
      LinearLayout llHomeClinic, LinearLayout llHomeFree, LinearLayout llHomeGuidebook,
      LinearLayout llHomeMagazine, LinearLayout llHomeMoyamoPhotoAlbum,
      LinearLayout llHomeMoyamoTv, LinearLayout llHomeParent, LinearLayout llHomeQuestion,
      LinearLayout llHomeRecommend, NestedScrollView nsvAll, LinearLayout tvHomeBragMore,
      TextView tvHomeBragTitle, LinearLayout tvHomeClinicMore, TextView tvHomeClinicTitle,
      LinearLayout tvHomeFreeMore, TextView tvHomeFreeTitle, TextView tvHomeGuideTitle,
      LinearLayout tvHomeMagazineMore, TextView tvHomeMagazineTitle,
      LinearLayout tvHomeMoyamoPhotoAlbumMore, TextView tvHomeMoyamoPhotoAlbumTitle,
      TextView tvHomeMoyamoPhotoAlbumTitle2, LinearLayout tvHomeMoyamoTvMore,
      TextView tvHomeMoyamoTvTitle, LinearLayout tvHomeQuestionMore,
      TextView tvHomeQuestionTitle1, TextView tvHomeQuestionTitle2, TextView tvHomeQuestionTitle3,
      LinearLayout tvHomeRecommendMore, TextView tvHomeRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLoading = allLoading;
    this.bannerContainer = bannerContainer;
    this.carouselRecycler = carouselRecycler;
    this.clHomeMagazine = clHomeMagazine;
    this.clHomeMoyamoPhotoAlbum = clHomeMoyamoPhotoAlbum;
    this.clHomeMoyamoTv = clHomeMoyamoTv;
    this.homeBragRecycler = homeBragRecycler;
    this.homeClinicRecycler = homeClinicRecycler;
    this.homeFreeRecycler = homeFreeRecycler;
    this.homeGuidebookRecycler = homeGuidebookRecycler;
    this.homeMagazineRecycler = homeMagazineRecycler;
    this.homeMoyamoPhotoAlbumRecycler = homeMoyamoPhotoAlbumRecycler;
    this.homeMoyamoTvRecycler = homeMoyamoTvRecycler;
    this.homeQuestionRecycler = homeQuestionRecycler;
    this.homeRecommendRecycler = homeRecommendRecycler;
    this.homeSwipe = homeSwipe;
    this.llHomeBanner = llHomeBanner;
    this.llHomeBottom = llHomeBottom;
    this.llHomeBrag = llHomeBrag;
    this.llHomeClinic = llHomeClinic;
    this.llHomeFree = llHomeFree;
    this.llHomeGuidebook = llHomeGuidebook;
    this.llHomeMagazine = llHomeMagazine;
    this.llHomeMoyamoPhotoAlbum = llHomeMoyamoPhotoAlbum;
    this.llHomeMoyamoTv = llHomeMoyamoTv;
    this.llHomeParent = llHomeParent;
    this.llHomeQuestion = llHomeQuestion;
    this.llHomeRecommend = llHomeRecommend;
    this.nsvAll = nsvAll;
    this.tvHomeBragMore = tvHomeBragMore;
    this.tvHomeBragTitle = tvHomeBragTitle;
    this.tvHomeClinicMore = tvHomeClinicMore;
    this.tvHomeClinicTitle = tvHomeClinicTitle;
    this.tvHomeFreeMore = tvHomeFreeMore;
    this.tvHomeFreeTitle = tvHomeFreeTitle;
    this.tvHomeGuideTitle = tvHomeGuideTitle;
    this.tvHomeMagazineMore = tvHomeMagazineMore;
    this.tvHomeMagazineTitle = tvHomeMagazineTitle;
    this.tvHomeMoyamoPhotoAlbumMore = tvHomeMoyamoPhotoAlbumMore;
    this.tvHomeMoyamoPhotoAlbumTitle = tvHomeMoyamoPhotoAlbumTitle;
    this.tvHomeMoyamoPhotoAlbumTitle2 = tvHomeMoyamoPhotoAlbumTitle2;
    this.tvHomeMoyamoTvMore = tvHomeMoyamoTvMore;
    this.tvHomeMoyamoTvTitle = tvHomeMoyamoTvTitle;
    this.tvHomeQuestionMore = tvHomeQuestionMore;
    this.tvHomeQuestionTitle1 = tvHomeQuestionTitle1;
    this.tvHomeQuestionTitle2 = tvHomeQuestionTitle2;
    this.tvHomeQuestionTitle3 = tvHomeQuestionTitle3;
    this.tvHomeRecommendMore = tvHomeRecommendMore;
    this.tvHomeRecommendTitle = tvHomeRecommendTitle;
  }

  /**
   * Left abstract so the subclass decides whether storing a model also triggers a rebind. Null is
   * allowed, as the annotation shows.
   */
  public abstract void setViewModel(@Nullable AllViewModel viewModel);

  /**
   * Returns the reference that the subclass's setViewModel last stored, or null if none was set.
   */
  @Nullable
  public AllViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the process-wide default component from DataBindingUtil. When attachToRoot is true
   * the inflated tree is added to root; when it is false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument inflate overload and the two-argument one below are the only ones that do
   * real work. inflateInternal inflates R.layout.fragment_all and returns the binding typed as
   * this class.
   */
  @NonNull
  @Deprecated
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, R.layout.fragment_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root with attachToRoot false, so the root
   * view is not attached anywhere.
   */
  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, R.layout.fragment_all, null, false, component);
  }

  /**
   * For a view tree that was already inflated from R.layout.fragment_all. The lookup is keyed on
   * that layout id, so a view from any other layout cannot be bound here.
   */
  public static FragmentAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentAllBinding)bind(component, view, R.layout.fragment_all);
  }
}

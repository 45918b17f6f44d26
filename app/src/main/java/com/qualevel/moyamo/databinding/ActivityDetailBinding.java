/*
 * Declares the typed view holder for the activity_detail layout: one public final field per
 * exposed view or included sub-binding, plus the bindable DetailViewModel. Callers get an instance
 * from the inflate overloads, which inflate R.layout.activity_detail, or from bind for a view that
 * is already inflated. The concrete subclass resolves every view, hands them to the constructor in
 * field order and implements setViewModel. getViewModel returns whatever setViewModel last stored.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.detail.DetailViewModel;

public abstract class ActivityDetailBinding extends ViewDataBinding {
  /**
   * A binding object rather than a View: the included layout's root is wrapped by that layout's
   * own binding class, so its children are reached through this object.
   */
  @NonNull
  public final BottomSheetAdsBinding bannerContainer;

  @NonNull
  public final BottomSheetAdsBinding bannerContainer2;

  @NonNull
  public final ImageButton btActionbarDetailBack;

  @NonNull
  public final AppCompatButton btDetailMoreComment;

  @NonNull
  public final ImageButton btDetailWhatNameScrap;

  @NonNull
  public final ConstraintLayout clClinicSimilarContent;

  @NonNull
  public final ConstraintLayout clCommentMention2;

  @NonNull
  public final ConstraintLayout clDetailWhatName;

  @NonNull
  public final ClinicGridLayoutBinding clinicGrid;

  @NonNull
  public final ClinicGridLayout2Binding clinicGrid2;

  @NonNull
  public final View clinicLine;

  @NonNull
  public final RecyclerView clinicSimilarContentRecycler;

  @NonNull
  public final RecyclerView commentMentionRecycler2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView detailContentText;

  @NonNull
  public final ProgressBar detailLoading2;

  @NonNull
  public final ImageView detailScrollUp;

  @NonNull
  public final LinearLayout detailUrlPreview;

  /**
   * The three include* bindings here are the ones the subclass links to itself and fills with
   * view-model values; the other *Binding fields only wrap their included views.
   */
  @NonNull
  public final RecommendLinkBinding includeDetailRecommend;

  @NonNull
  public final DetailWriterInfoBinding includeDetailWriterInfo;

  @NonNull
  public final DetailWriterScoreBinding includeDetailWriterScore;

  @NonNull
  public final NestedScrollView svDetailMain2;

  @NonNull
  public final BottomSheetInputBinding testInclude;

  @NonNull
  public final TextView tvClinicSimilarContentTitle;

  @NonNull
  public final LinearLayout tvClinicSimilarMore;

  @NonNull
  public final TextView tvDetailActionbarTitle;

  @NonNull
  public final RecyclerView whatNameDetailRecycler;

  @NonNull
  public final FrameLayout whatNameExpandListView;

  /**
   * Backing field for the bindable model; it stays null until setViewModel runs, and it can be set
   * back to null.
   */
  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * Only stores what the subclass has already resolved, so each argument must be the view that its
   * parameter name refers to; the order matches the field declarations. _localFieldCount tells the
   * base class how many observable slots to track, and the subclass passes 5.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetAdsBinding bannerContainer, BottomSheetAdsBinding bannerContainer2,
      ImageButton btActionbarDetailBack, AppCompatButton btDetailMoreComment,
      ImageButton btDetailWhatNameScrap, ConstraintLayout clClinicSimilarContent,
      ConstraintLayout clCommentMention2, ConstraintLayout clDetailWhatName,
      ClinicGridLayoutBinding clinicGrid, ClinicGridLayout2Binding clinicGrid2,
      View clinicLine, RecyclerView clinicSimilarContentRecycler,
      RecyclerView commentMentionRecycler2, ConstraintLayout constraintLayout,
      TextView detailContentText, ProgressBar detailLoading2, ImageView detailScrollUp,
      LinearLayout detailUrlPreview, RecommendLinkBinding includeDetailRecommend,
      DetailWriterInfoBinding includeDetailWriterInfo,
      DetailWriterScoreBinding includeDetailWriterScore, NestedScrollView svDetailMain2,
      BottomSheetInputBinding testInclude, TextView tvClinicSimilarContentTitle,
      LinearLayout tvClinicSimilarMore, TextView tvDetailActionbarTitle,
      RecyclerView whatNameDetailRecycler, FrameLayout whatNameExpandListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bannerContainer2 = bannerContainer2;
    this.btActionbarDetailBack = btActionbarDetailBack;
    this.btDetailMoreComment = btDetailMoreComment;
    this.btDetailWhatNameScrap = btDetailWhatNameScrap;
    this.clClinicSimilarContent = clClinicSimilarContent;
    this.clCommentMention2 = clCommentMention2;
    this.clDetailWhatName = clDetailWhatName;
    this.clinicGrid = clinicGrid;
    this.clinicGrid2 = clinicGrid2;
    this.clinicLine = clinicLine;
    this.clinicSimilarContentRecycler = clinicSimilarContentRecycler;
    this.commentMentionRecycler2 = commentMentionRecycler2;
    this.constraintLayout = constraintLayout;
    this.detailContentText = detailContentText;
    this.detailLoading2 = detailLoading2;
    this.detailScrollUp = detailScrollUp;
    this.detailUrlPreview = detailUrlPreview;
    this.includeDetailRecommend = includeDetailRecommend;
    this.includeDetailWriterInfo = includeDetailWriterInfo;
    this.includeDetailWriterScore = includeDetailWriterScore;
    this.svDetailMain2 = svDetailMain2;
    this.testInclude = testInclude;
    this.tvClinicSimilarContentTitle = tvClinicSimilarContentTitle;
    this.tvClinicSimilarMore = tvClinicSimilarMore;
    this.tvDetailActionbarTitle = tvDetailActionbarTitle;
    this.whatNameDetailRecycler = whatNameDetailRecycler;
    this.whatNameExpandListView = whatNameExpandListView;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; passing null makes the
   * next pass push null and zero values into the included layouts.
   */
  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated tree is added to
   * root under LayoutInflater's usual rules.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component; the base class returns the binding already
   * created for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which is the same as the two-argument overload except that the
    // component is supplied.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.activity_detail, and binds it with the default
   * component.
   */
  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_detail on the given view and casts it to this type.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}

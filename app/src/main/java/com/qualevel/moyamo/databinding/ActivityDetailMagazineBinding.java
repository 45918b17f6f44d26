/*
 * Exposes the views of the activity_detail_magazine layout as typed fields and holds the
 * DetailViewModel variable for that layout. Several fields hold nested binding objects rather than
 * views: the two ad banners, the writer score and writer info blocks, the recommend block and the
 * input sheet. Their inner views are reached through those objects' own fields. An instance comes
 * from a static inflate method, which inflates the layout, or from bind, which wraps a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default one
 * to the deprecated variants. Subclasses supply setViewModel.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.detail.DetailViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ActivityDetailMagazineBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout, not a View. bannerContainer2 has the same type, so
   * the two can be told apart only by which constructor argument filled each.
   */
  @NonNull
  public final BottomSheetAdsBinding bannerContainer;

  @NonNull
  public final BottomSheetAdsBinding bannerContainer2;

  @NonNull
  public final ImageButton btActionbarDetailMagazineBack;

  @NonNull
  public final AppCompatButton btDetailMagazineMoreComment;

  @NonNull
  public final ImageButton btDetailMagazineScrap;

  @NonNull
  public final AppCompatButton btYoutubeFullscreen;

  @NonNull
  public final ConstraintLayout clCommentMention1;

  /**
   * Typed as DetailWriterScoreBinding, not as a layout view, so callers reach its views through
   * that binding's fields.
   */
  @NonNull
  public final DetailWriterScoreBinding clDetailPostInfo;

  @NonNull
  public final RecyclerView commentMentionRecycler1;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayoutDetailMagazine;

  @NonNull
  public final ProgressBar detailLoading;

  @NonNull
  public final ImageView detailMagazineScrollUp;

  @NonNull
  public final RecommendLinkBinding includeDetailMagazineRecommend;

  @NonNull
  public final DetailWriterInfoBinding includeDetailMagazineWriterInfo;

  @NonNull
  public final FragmentContainerView llDetailContent;

  @NonNull
  public final LinearLayout llTestYoutube;

  @NonNull
  public final LinearLayout llYoutubePlayer;

  @NonNull
  public final FrameLayout magazineExpandListView;

  @NonNull
  public final RecyclerView otherMagazineList;

  @NonNull
  public final ScrollView svDetailMain;

  /**
   * Also a nested binding, of type BottomSheetInputBinding, and its views are reached through it.
   */
  @NonNull
  public final BottomSheetInputBinding testInclude;

  @NonNull
  public final TextView tvDetailCommentTitle;

  @NonNull
  public final TextView tvDetailMagazineTitle;

  @NonNull
  public final TextView tvDetailMagazinebragActionbarTitle;

  @NonNull
  public final TextView tvDetailOtherTitle;

  @NonNull
  public final TextView tvDetailText;

  /**
   * Typed as a plain View, so without a cast only View methods, such as changing visibility, are
   * available.
   */
  @NonNull
  public final View vDetailBottomBorder;

  /**
   * Player view from the androidyoutubeplayer library. This class only stores the reference and
   * does not initialise the player.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Starts null; getViewModel returns whatever a subclass's setViewModel has stored here.
   */
  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * All twenty-nine arguments after _localFieldCount are positional and stored unchanged in the
   * matching final fields. Several share a type (three ConstraintLayouts, two RecyclerViews, five
   * TextViews and two BottomSheetAdsBinding objects), so a swapped argument compiles and lands in
   * the wrong field without any error.
   */
  protected ActivityDetailMagazineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetAdsBinding bannerContainer,
      BottomSheetAdsBinding bannerContainer2, ImageButton btActionbarDetailMagazineBack,
      AppCompatButton btDetailMagazineMoreComment, ImageButton btDetailMagazineScrap,
      AppCompatButton btYoutubeFullscreen, ConstraintLayout clCommentMention1,
      DetailWriterScoreBinding clDetailPostInfo, RecyclerView commentMentionRecycler1,
      ConstraintLayout constraintLayout4, ConstraintLayout constraintLayoutDetailMagazine,
      ProgressBar detailLoading, ImageView detailMagazineScrollUp,
      RecommendLinkBinding includeDetailMagazineRecommend,
      DetailWriterInfoBinding includeDetailMagazineWriterInfo, FragmentContainerView llDetailContent,
      LinearLayout llTestYoutube, LinearLayout llYoutubePlayer, FrameLayout magazineExpandListView,
      RecyclerView otherMagazineList, ScrollView svDetailMain, BottomSheetInputBinding testInclude,
      TextView tvDetailCommentTitle, TextView tvDetailMagazineTitle,
      TextView tvDetailMagazinebragActionbarTitle, TextView tvDetailOtherTitle,
      TextView tvDetailText, View vDetailBottomBorder, YouTubePlayerView youtubePlayerView) {
    // Java requires the super call first, and each final field below is then assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bannerContainer2 = bannerContainer2;
    this.btActionbarDetailMagazineBack = btActionbarDetailMagazineBack;
    this.btDetailMagazineMoreComment = btDetailMagazineMoreComment;
    this.btDetailMagazineScrap = btDetailMagazineScrap;
    this.btYoutubeFullscreen = btYoutubeFullscreen;
    this.clCommentMention1 = clCommentMention1;
    this.clDetailPostInfo = clDetailPostInfo;
    this.commentMentionRecycler1 = commentMentionRecycler1;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayoutDetailMagazine = constraintLayoutDetailMagazine;
    this.detailLoading = detailLoading;
    this.detailMagazineScrollUp = detailMagazineScrollUp;
    this.includeDetailMagazineRecommend = includeDetailMagazineRecommend;
    this.includeDetailMagazineWriterInfo = includeDetailMagazineWriterInfo;
    this.llDetailContent = llDetailContent;
    this.llTestYoutube = llTestYoutube;
    this.llYoutubePlayer = llYoutubePlayer;
    this.magazineExpandListView = magazineExpandListView;
    this.otherMagazineList = otherMagazineList;
    this.svDetailMain = svDetailMain;
    this.testInclude = testInclude;
    this.tvDetailCommentTitle = tvDetailCommentTitle;
    this.tvDetailMagazineTitle = tvDetailMagazineTitle;
    this.tvDetailMagazinebragActionbarTitle = tvDetailMagazinebragActionbarTitle;
    this.tvDetailOtherTitle = tvDetailOtherTitle;
    this.tvDetailText = tvDetailText;
    this.vDetailBottomBorder = vDetailBottomBorder;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * The subclass decides whether setting the model also marks the binding dirty or requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ActivityDetailMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the layout id activity_detail_magazine and hands component to inflateInternal;
    // the annotation allows component to be null.
    return ViewDataBinding.<ActivityDetailMagazineBinding>inflateInternal(inflater, R.layout.activity_detail_magazine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a root view without a parent, which the caller
    // must place, for example with setContentView.
    return ViewDataBinding.<ActivityDetailMagazineBinding>inflateInternal(inflater, R.layout.activity_detail_magazine, null, false, component);
  }

  @NonNull
  public static ActivityDetailMagazineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailMagazineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view, and the cast narrows the
    // returned ViewDataBinding to this type.
    return (ActivityDetailMagazineBinding)bind(component, view, R.layout.activity_detail_magazine);
  }
}

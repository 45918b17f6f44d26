/*
 * Binds one ranking post item to a RankingItemEntity. setData marks a dirty bit and asks for a
 * rebind, and executeBindings then fills the thumbnail, the rank display and the formatted read,
 * like and comment counts. A full invalidation also attaches a root click listener, which forwards
 * clicks to the listener stored in the entity. The Commons value is stored but no binding reads
 * it.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.RankingItemEntity;
import com.qualevel.moyamo.generated.callback.OnClickListener;
import com.qualevel.moyamo.ui.base.Commons;
import com.qualevel.moyamo.util.binding.BindingAdapter;
import com.qualevel.moyamo.util.common.GenericAdapter;

public class ItemRankingBestPostBindingImpl extends ItemRankingBestPostBinding implements OnClickListener.Listener {

  /**
   * No included layouts, so mapBindings receives null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The rank container and thumbnail views sit in slots 8 and 9, after the eight bound slots 0
   * through 7, giving a 10-slot array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_rank_best_post_rank, 8);
    sViewsWithIds.put(R.id.cv_ranking_post_thumbnail_image, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final AppCompatImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView7;

  @Nullable
  private final android.view.View.OnClickListener mCallback53;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemRankingBestPostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  /**
   * Local field count 0 means nothing inside the entity is observed, so only setData triggers
   * refreshes; this matches onFieldChange always returning false.
   */
  private ItemRankingBestPostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[9]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[8]
        );
    this.ivRankBestPost.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // listeners
    mCallback53 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x4; both masks in executeBindings include it (0x4 & 0x6 = 0x4), so a full
      // invalidation refreshes every view and also sets the click listener.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags inside the lock, so the answer reflects the latest setter.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 9 routes to setCommon and id 10 to setData; other ids return false.
    if (9 == variableId) {
      setCommon((Commons) variable);
    }
    else if (10 == variableId) {
      setData((RankingItemEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value; it sets no dirty flag and requests no rebind, and executeBindings never
   * reads mCommon.
   */
  @Override
  public void setCommon(@Nullable Commons Common) {
    this.mCommon = Common;
  }

  @Override
  public void setData(@Nullable RankingItemEntity Data) {
    // Data uses flag 0x2 here, not 0x1, because 0x1 is not used by this binding.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags atomically, so a concurrent setData sets new bits and schedules
    // another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int mDataRank = 0;
    java.lang.String androidResourcesGetStringRankPostLikeDataLikeCount = null;
    java.lang.String androidResourcesGetStringRankPostCommentDataCommentCount = null;
    // These counts are boxed Integers, so with a null entity they stay null and are passed to
    // getString as null format arguments.
    java.lang.Integer dataReadCount = null;
    java.lang.String androidResourcesGetStringRankPostReadDataReadCount = null;
    com.qualevel.moyamo.data.model.entities.RankingItemEntity data = mData;
    java.lang.String dataThumbnail = null;
    java.lang.String dataText = null;
    java.lang.Integer dataCommentCount = null;
    java.lang.Integer dataLikeCount = null;

    // 0x6 means data changed or a full invalidation happened; both need the values read below.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null entity leaves the rank at 0 and the text, thumbnail and counts at null.
        if (data != null) {
          // read data.readCount
          dataReadCount = data.getReadCount();
          // read data.thumbnail
          dataThumbnail = data.getThumbnail();
          // read data.rank
          mDataRank = data.getRank();
          // read data.text
          dataText = data.getText();
          // read data.commentCount
          dataCommentCount = data.getCommentCount();
          // read data.likeCount
          dataLikeCount = data.getLikeCount();
        }

        // read @string/rank_post_read(data.readCount)
        androidResourcesGetStringRankPostReadDataReadCount = mboundView5.getResources().getString(R.string.rank_post_read, dataReadCount);
        // read @string/rank_post_comment(data.commentCount)
        androidResourcesGetStringRankPostCommentDataCommentCount = mboundView7.getResources().getString(R.string.rank_post_comment, dataCommentCount);
        // read @string/rank_post_like(data.likeCount)
        androidResourcesGetStringRankPostLikeDataLikeCount = mboundView6.getResources().getString(R.string.rank_post_like, dataLikeCount);
    }

    // Same mask as above, so the values just computed are always fresh when applied.
    if ((dirtyFlags & 0x6L) != 0) {

      BindingAdapter.roundedImageUrlAdapter(this.ivRankBestPost, dataThumbnail, null, 300, null);
      // One rank value drives four adapters; three of them write to the same rank text view in
      // this order: font, text, then colour.
      BindingAdapter.isVisibilityRankToCrown(this.mboundView1, mDataRank);
      BindingAdapter.rankingFont(this.mboundView2, mDataRank);
      BindingAdapter.rankIntToString2(this.mboundView2, mDataRank);
      BindingAdapter.rankToColor(this.mboundView2, mDataRank);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataText);
      TextViewBindingAdapter.setText(this.mboundView5, androidResourcesGetStringRankPostReadDataReadCount);
      TextViewBindingAdapter.setText(this.mboundView6, androidResourcesGetStringRankPostLikeDataLikeCount);
      TextViewBindingAdapter.setText(this.mboundView7, androidResourcesGetStringRankPostCommentDataCommentCount);
    }
    // Only a full invalidation attaches the click listener, and later setData calls leave it in
    // place.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback53);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // data != null
    boolean dataJavaLangObjectNull = false;
    // data
    com.qualevel.moyamo.data.model.entities.RankingItemEntity data = mData;


    // Reads mData once into a local before the null check, so the check and the calls below see
    // the same object.
    dataJavaLangObjectNull = (data) != (null);
    if (dataJavaLangObjectNull) {
      GenericAdapter.OnListItemViewClickListener onListItemViewClickListener = data.getOnListItemViewClickListener();
      if (onListItemViewClickListener != null) {
        // Forwards the view, the entity's stored adapter position, the label "post" and the entity
        // to the entity's own listener; nothing happens if the entity or its listener is null.
        onListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "post", data);
      }
    }
  }

  /**
   * No observable fields are registered, so there is never a change to react to here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

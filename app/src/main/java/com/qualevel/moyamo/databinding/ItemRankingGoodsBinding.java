/*
 * Declares the typed view handle for the goods ranking row: four views from the layout, plus the
 * Commons and RankingItemEntity slots that a subclass fills through setCommon and setData. The
 * static inflate and bind factories all target the item_ranking_goods layout. The undeprecated
 * ones supply DataBindingUtil's default component and delegate to the deprecated ones, which call
 * the ViewDataBinding internals.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.util.SquareLayout;

public abstract class ItemRankingGoodsBinding extends ViewDataBinding {
    @NonNull
    public final SquareLayout cvRankingGoodsThumbnailImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivQuestionImage;
    @NonNull
    public final android.widget.LinearLayout llRankingGoodsImg;
    @NonNull
    public final android.widget.TextView tvRankingGoodsDesc;
    /**
     * Written only by the subclass setters; the getters below return whatever was last set, null
     * included.
     */
    @Bindable
    protected com.qualevel.moyamo.ui.base.Commons mCommon;
    @Bindable
    protected com.qualevel.moyamo.data.model.entities.RankingItemEntity mData;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the
     * implementation passes 0.
     */
    protected ItemRankingGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SquareLayout cvRankingGoodsThumbnailImage
        , androidx.appcompat.widget.AppCompatImageView ivQuestionImage
        , android.widget.LinearLayout llRankingGoodsImg
        , android.widget.TextView tvRankingGoodsDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvRankingGoodsThumbnailImage = cvRankingGoodsThumbnailImage;
        this.ivQuestionImage = ivQuestionImage;
        this.llRankingGoodsImg = llRankingGoodsImg;
        this.tvRankingGoodsDesc = tvRankingGoodsDesc;
    }

    /**
     * Abstract: the implementation decides whether a new value triggers a rebind.
     */
    public abstract void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common);
    @Nullable
    public com.qualevel.moyamo.ui.base.Commons getCommon() {
        return mCommon;
    }

    public abstract void setData(@Nullable com.qualevel.moyamo.data.model.entities.RankingItemEntity Data);
    @Nullable
    public com.qualevel.moyamo.data.model.entities.RankingItemEntity getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it.
     */
    @NonNull
    public static ItemRankingGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static ItemRankingGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRankingGoodsBinding)androidx.databinding.ViewDataBinding
            .<ItemRankingGoodsBinding>inflateInternal(inflater, R.layout.item_ranking_goods, root, attachToRoot, component);

    }
    /**
     * No parent: the row is inflated detached and without parent layout parameters.
     */
    @NonNull
    public static ItemRankingGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static ItemRankingGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemRankingGoodsBinding)androidx.databinding.ViewDataBinding
            .<ItemRankingGoodsBinding>inflateInternal(inflater, R.layout.item_ranking_goods, null, false, component);

    }

    /**
     * Wraps a view already inflated from item_ranking_goods instead of inflating a new one.
     */
    public static ItemRankingGoodsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static ItemRankingGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRankingGoodsBinding)bind(component, view, R.layout.item_ranking_goods);

    }
}

/*
 * Declares the typed view handle for the keyword ranking row: the fluctuation container, three
 * fluctuation labels and the rank label, plus the Commons and RankingItemEntity slots filled
 * through the abstract setters. Every inflate and bind factory targets item_ranking_question. The
 * undeprecated ones fill in DataBindingUtil's default component and delegate to the deprecated
 * ones, which call into ViewDataBinding.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.RankingItemEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemRankingQuestionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRankKeywordFluctuation;
    @NonNull
    public final TextView tvRankingKeywordFluctuationMark;
    @NonNull
    public final TextView tvRankingKeywordFluctuationText;
    @NonNull
    public final TextView tvRankingKeywordFluctuationTextNew;
    @NonNull
    public final TextView tvRankingKeywordRank;
    /**
     * Set only via the subclass setters; getCommon and getData return the last value, null
     * included.
     */
    @Bindable
    protected Commons mCommon;
    @Bindable
    protected RankingItemEntity mData;

    /**
     * _localFieldCount is the number of observable fields ViewDataBinding tracks; the
     * implementation passes 0.
     */
    protected ItemRankingQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRankKeywordFluctuation
        , TextView tvRankingKeywordFluctuationMark
        , TextView tvRankingKeywordFluctuationText
        , TextView tvRankingKeywordFluctuationTextNew
        , TextView tvRankingKeywordRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRankKeywordFluctuation = clRankKeywordFluctuation;
        this.tvRankingKeywordFluctuationMark = tvRankingKeywordFluctuationMark;
        this.tvRankingKeywordFluctuationText = tvRankingKeywordFluctuationText;
        this.tvRankingKeywordFluctuationTextNew = tvRankingKeywordFluctuationTextNew;
        this.tvRankingKeywordRank = tvRankingKeywordRank;
    }

    /**
     * Abstract: the implementation decides whether a new value triggers a rebind.
     */
    public abstract void setCommon(@Nullable Commons Common);
    @Nullable
    public Commons getCommon() {
        return mCommon;
    }

    public abstract void setData(@Nullable RankingItemEntity Data);
    @Nullable
    public RankingItemEntity getData() {
        return mData;
    }

    /**
     * attachToRoot true adds the row to root; false leaves it detached, with root only supplying
     * layout parameters.
     */
    @NonNull
    public static ItemRankingQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankingQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRankingQuestionBinding>inflateInternal(inflater, R.layout.item_ranking_question, root, attachToRoot, component);
    }

    /**
     * Inflates detached, without a parent for layout parameters.
     */
    @NonNull
    public static ItemRankingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankingQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRankingQuestionBinding>inflateInternal(inflater, R.layout.item_ranking_question, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from item_ranking_question.
     */
    public static ItemRankingQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankingQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRankingQuestionBinding)bind(component, view, R.layout.item_ranking_question);
    }
}

/*
 * Declares the typed fields for the activity_comments layout, plus a CommentsViewModel slot and
 * static inflate and bind helpers that go through ViewDataBinding. Every inflate overload ends in
 * inflateInternal with the activity_comments layout id, and the variants with no component
 * argument pass DataBindingUtil.getDefaultComponent(). Storing the view model is left abstract;
 * getViewModel reads the protected field that the concrete subclass writes.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.comment.CommentsViewModel;

public abstract class ActivityCommentsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCommentMention;

    @NonNull
    public final ConstraintLayout clPostDetailMain;

    @NonNull
    public final FrameLayout commentContainer;

    @NonNull
    public final RecyclerView commentMentionRecycler;

    @NonNull
    public final ImageView commentScrollUp;

    /**
     * Holds a separate binding for the included bottom sheet, so that sheet's child views are
     * reached through include, not directly from this class.
     */
    @NonNull
    public final BottomSheetInputBinding include;

    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * Data binding for the included close action bar; the concrete class registers it as a child.
     */
    @NonNull
    public final ActionbarCloseBinding postActionbar;

    @Bindable

    protected CommentsViewModel mViewModel;

    /**
     * The views arrive already found in the tree; the constructor hands the field count to
     * ViewDataBinding and then stores them.
     */
    protected ActivityCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clCommentMention, ConstraintLayout clPostDetailMain,
            FrameLayout commentContainer, RecyclerView commentMentionRecycler,
            ImageView commentScrollUp, BottomSheetInputBinding include, LinearLayout linearLayout4,
            ActionbarCloseBinding postActionbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCommentMention = clCommentMention;
        this.clPostDetailMain = clPostDetailMain;
        this.commentContainer = commentContainer;
        this.commentMentionRecycler = commentMentionRecycler;
        this.commentScrollUp = commentScrollUp;
        this.include = include;
        this.linearLayout4 = linearLayout4;
        this.postActionbar = postActionbar;
    }

    public abstract void setViewModel(@Nullable CommentsViewModel viewModel);

    @Nullable
    public CommentsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_comments and returns its registered binding, typed
        // here as this class.
        return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the root is detached.
        return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, null, false, component);
    }

    public static ActivityCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_comments layout; the result is cast down to
        // this class.
        return (ActivityCommentsBinding)bind(component, view, R.layout.activity_comments);
    }
}

/*
 * Declares the view fields of the comment_child layout and the static entry points that build
 * them. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which delegate to
 * ViewDataBinding and cast the result. Every view field is final and is set once by the
 * constructor.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentChildBinding extends ViewDataBinding {
    /**
     * Each public view field holds the view for the matching id in comment_child. The constructor
     * assigns all of them, and none can be reassigned afterwards.
     */
    @NonNull
    public final ConstraintLayout clCommentMainChild;
    @NonNull
    public final View commentDiverChild;
    @NonNull
    public final CardView commentImageChild;
    @NonNull
    public final LinearLayout constraintLayout3Child;
    @NonNull
    public final LinearLayout constraintLayout7Child;
    @NonNull
    public final AppCompatImageView ivCommentImageChild;
    /**
     * The profile picture uses CircleImageView instead of AppCompatImageView, so code that casts
     * or styles it must expect that type.
     */
    @NonNull
    public final CircleImageView ivCommentProfileChild;
    @NonNull
    public final AppCompatImageView ivDetailWriterInfoChild;
    @NonNull
    public final LinearLayout llCommentReplyButtonChild;
    @NonNull
    public final TextView tvCommentContentChild;
    @NonNull
    public final TextView tvCommentDeleteChild;
    @NonNull
    public final TextView tvCommentNameChild;
    @NonNull
    public final TextView tvCommentReplyChild;
    @NonNull
    public final TextView tvCommentReportChild;
    @NonNull
    public final TextView tvCommentTimeChild;
    @NonNull
    public final TextView tvTagCommentContentChild;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The view
     * parameters are assigned in the order given, so a subclass must pass views in exactly this
     * sequence.
     */
    protected CommentChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCommentMainChild, View commentDiverChild, CardView commentImageChild, LinearLayout constraintLayout3Child, LinearLayout constraintLayout7Child, AppCompatImageView ivCommentImageChild, CircleImageView ivCommentProfileChild, AppCompatImageView ivDetailWriterInfoChild, LinearLayout llCommentReplyButtonChild, TextView tvCommentContentChild, TextView tvCommentDeleteChild, TextView tvCommentNameChild, TextView tvCommentReplyChild, TextView tvCommentReportChild, TextView tvCommentTimeChild, TextView tvTagCommentContentChild) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCommentMainChild = clCommentMainChild;
        this.commentDiverChild = commentDiverChild;
        this.commentImageChild = commentImageChild;
        this.constraintLayout3Child = constraintLayout3Child;
        this.constraintLayout7Child = constraintLayout7Child;
        this.ivCommentImageChild = ivCommentImageChild;
        this.ivCommentProfileChild = ivCommentProfileChild;
        this.ivDetailWriterInfoChild = ivDetailWriterInfoChild;
        this.llCommentReplyButtonChild = llCommentReplyButtonChild;
        this.tvCommentContentChild = tvCommentContentChild;
        this.tvCommentDeleteChild = tvCommentDeleteChild;
        this.tvCommentNameChild = tvCommentNameChild;
        this.tvCommentReplyChild = tvCommentReplyChild;
        this.tvCommentReportChild = tvCommentReportChild;
        this.tvCommentTimeChild = tvCommentTimeChild;
        this.tvTagCommentContentChild = tvTagCommentContentChild;
    }

    @NonNull
    public static CommentChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.comment_child through ViewDataBinding and casts the binding it returns
        // to this type.
        return (CommentChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_child, root, attachToRoot, component);
    }

    @NonNull
    public static CommentChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent, so layout params from a parent are not applied; the
        // caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller receives a detached view tree.
        return (CommentChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_child, null, false, component);
    }

    public static CommentChildBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentChildBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for the comment_child binding of the given view and casts it to
        // this type.
        return (CommentChildBinding) ViewDataBinding.bind(component, view, R.layout.comment_child);
    }
}

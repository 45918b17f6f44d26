/*
 * Declares the typed view fields for the activity_brag_post layout, together with a
 * BragPostViewModel slot and static factories that create an instance through ViewDataBinding.
 * Every inflate overload ends in inflateInternal with the activity_brag_post layout id. The bind
 * overloads attach to a view that already exists, and the variants with no component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract: its constructor only stores the
 * views it is handed, and storing the view model is left to a subclass. getViewModel reads the
 * protected field that the subclass writes.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.writePost.bragtPost.BragPostViewModel;
import com.qualevel.moyamo.util.ClearEditText;

public abstract class ActivityBragPostBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView boastPostModifyRecycler;

    @NonNull
    public final RecyclerView boastPostRecycler;



    @NonNull
    public final ProgressBar bragPostProgressbar;


    @NonNull
    public final CoordinatorLayout clTest;

    @NonNull
    public final EditText etBoastPostMain;

    @NonNull
    public final ClearEditText etBoastPostTitle;



    @NonNull
    public final LinearLayout linearLayout;


    @NonNull
    public final ConstraintLayout llBoastPostDes;


    @NonNull
    public final LinearLayout llBragPost;

    @NonNull
    public final LinearLayout llTestYoutube2;

    /**
     * postActionbar and postActionbar2 are two separate ActionbarPostBinding instances, one for
     * each include of the same action bar layout.
     */
    @NonNull
    public final ActionbarPostBinding postActionbar;

    @NonNull
    public final ActionbarPostBinding postActionbar2;

    /**
     * Child binding for the included post_image_button layout; its own views are reached through
     * this field.
     */
    @NonNull
    public final PostImageButtonBinding postImageButton;

    @NonNull
    public final TextView tvBoastPost;

    @NonNull
    public final TextView tvBoastPostTitle;

    @Bindable

    protected BragPostViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed local fields it
     * tracks; the subclass passes in views it has already found in the inflated tree.
     */
    protected ActivityBragPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView boastPostModifyRecycler, RecyclerView boastPostRecycler,
            ProgressBar bragPostProgressbar, CoordinatorLayout clTest, EditText etBoastPostMain,
            ClearEditText etBoastPostTitle, LinearLayout linearLayout,
            ConstraintLayout llBoastPostDes, LinearLayout llBragPost, LinearLayout llTestYoutube2,
            ActionbarPostBinding postActionbar, ActionbarPostBinding postActionbar2,
            PostImageButtonBinding postImageButton, TextView tvBoastPost,
            TextView tvBoastPostTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boastPostModifyRecycler = boastPostModifyRecycler;
        this.boastPostRecycler = boastPostRecycler;
        this.bragPostProgressbar = bragPostProgressbar;
        this.clTest = clTest;
        this.etBoastPostMain = etBoastPostMain;
        this.etBoastPostTitle = etBoastPostTitle;
        this.linearLayout = linearLayout;
        this.llBoastPostDes = llBoastPostDes;
        this.llBragPost = llBragPost;
        this.llTestYoutube2 = llTestYoutube2;
        this.postActionbar = postActionbar;
        this.postActionbar2 = postActionbar2;
        this.postImageButton = postImageButton;
        this.tvBoastPost = tvBoastPost;
        this.tvBoastPostTitle = tvBoastPostTitle;
    }

    /**
     * Abstract, so the concrete binding decides how a new view model is stored and whether storing
     * it requests a rebind.
     */
    public abstract void setViewModel(@Nullable BragPostViewModel viewModel);

    @Nullable
    public BragPostViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBragPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which is null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBragPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding class registered for it; the
        // type argument assumes that class is this one.
        return ViewDataBinding.<ActivityBragPostBinding>inflateInternal(inflater, R.layout.activity_brag_post, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBragPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBragPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent and no attach, so the root returned by
        // getRoot is detached.
        return ViewDataBinding.<ActivityBragPostBinding>inflateInternal(inflater, R.layout.activity_brag_post, null, false, component);
    }

    public static ActivityBragPostBinding bind(@NonNull View view) {
        // The view passed in must be the root of an activity_brag_post layout that was inflated
        // elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBragPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the framework pick the matching implementation for this view; the
        // result is then cast down to this class.
        return (ActivityBragPostBinding)bind(component, view, R.layout.activity_brag_post);
    }
}

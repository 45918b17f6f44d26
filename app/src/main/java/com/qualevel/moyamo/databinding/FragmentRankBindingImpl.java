/*
 * Binds the rank screen to a RankViewModel by watching two of its LiveData values: the ranking
 * entity, whose date goes to tvRankingDate, and the refreshing flag, which goes to swRank. Setters
 * and LiveData callbacks set bits in mDirtyFlags under the instance lock and then request a
 * rebind. executeBindings later takes those bits, clears them, and recomputes only the outputs
 * whose bits are set. The constructor maps every view first and then invalidates everything, so
 * the first pass pushes current values into the views.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.home.list.rank.RankViewModel;

public class FragmentRankBindingImpl extends FragmentRankBinding {

    /**
     * No included layouts, so mapBindings resolves only views declared in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed here; they
     * are the root, swRank and tvRankingDate, which the constructor reads directly and whose tags
     * it clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nsv_all, 3);
        sViewsWithIds.put(R.id.cl_rank_parent, 4);
        sViewsWithIds.put(R.id.rank_loading, 5);
        sViewsWithIds.put(R.id.tv_ranking_title_1, 6);
        sViewsWithIds.put(R.id.tv_ranking_title_2, 7);
        sViewsWithIds.put(R.id.ll_rank_parent, 8);
        sViewsWithIds.put(R.id.ll_rank_keyword_question, 9);
        sViewsWithIds.put(R.id.tv_ranking_question_title, 10);
        sViewsWithIds.put(R.id.rank_question_recyclerview, 11);
        sViewsWithIds.put(R.id.ranking_guideline, 12);
        sViewsWithIds.put(R.id.rank_question_recyclerview1, 13);
        sViewsWithIds.put(R.id.rank_question_recyclerview2, 14);
        sViewsWithIds.put(R.id.view_rank_divider_3, 15);
        sViewsWithIds.put(R.id.ll_rank_best_user, 16);
        sViewsWithIds.put(R.id.tv_ranking_user_title, 17);
        sViewsWithIds.put(R.id.tv_ranking_user_info, 18);
        sViewsWithIds.put(R.id.ib_ranking_user_info, 19);
        sViewsWithIds.put(R.id.cl_best_user_tab, 20);
        sViewsWithIds.put(R.id.ranking_guideline_tab, 21);
        sViewsWithIds.put(R.id.ll_tab_question, 22);
        sViewsWithIds.put(R.id.tv_tab_question, 23);
        sViewsWithIds.put(R.id.ll_tab_clinic, 24);
        sViewsWithIds.put(R.id.tv_tab_clinic, 25);
        sViewsWithIds.put(R.id.cl_tab_recycler, 26);
        sViewsWithIds.put(R.id.cl_question_recycler, 27);
        sViewsWithIds.put(R.id.rank_best_user_question_recyclerview, 28);
        sViewsWithIds.put(R.id.ll_rank_best_user_question_more, 29);
        sViewsWithIds.put(R.id.tv_rank_best_user_question_more, 30);
        sViewsWithIds.put(R.id.ib_rank_best_user_question_more, 31);
        sViewsWithIds.put(R.id.cl_clinic_recycler, 32);
        sViewsWithIds.put(R.id.rank_best_user_clinic_recyclerview, 33);
        sViewsWithIds.put(R.id.tv_best_user_clinic_no_data, 34);
        sViewsWithIds.put(R.id.ll_rank_best_user_clinic_more, 35);
        sViewsWithIds.put(R.id.tv_rank_best_user_clinic_more, 36);
        sViewsWithIds.put(R.id.ib_rank_best_user_clinic_more, 37);
        sViewsWithIds.put(R.id.view_rank_divider_1, 38);
        sViewsWithIds.put(R.id.ll_rank_best_post, 39);
        sViewsWithIds.put(R.id.tv_ranking_post_title, 40);
        sViewsWithIds.put(R.id.tv_ranking_post_info, 41);
        sViewsWithIds.put(R.id.ib_ranking_post_info, 42);
        sViewsWithIds.put(R.id.cl_post_recycler, 43);
        sViewsWithIds.put(R.id.rank_best_post_recyclerview, 44);
        sViewsWithIds.put(R.id.ll_rank_best_post_more, 45);
        sViewsWithIds.put(R.id.tv_rank_best_post_more, 46);
        sViewsWithIds.put(R.id.ib_rank_best_post_more, 47);
        sViewsWithIds.put(R.id.view_rank_divider_2, 48);
        sViewsWithIds.put(R.id.ll_rank_popular_goods, 49);
        sViewsWithIds.put(R.id.tv_ranking_goods_title, 50);
        sViewsWithIds.put(R.id.rank_goods_recyclerview, 51);
        sViewsWithIds.put(R.id.view_rank_divider_4, 52);
        sViewsWithIds.put(R.id.ll_rank_bottom, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into an array of 54 slots, one more than the highest
     * index 53 used in sViewsWithIds. The private constructor then picks views out of that array.
     */
    public FragmentRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a fixed slot, so the argument order must match the base class
        // constructor's parameters. The 2 is the number of observed fields, matching local field
        // ids 0 and 1 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageButton) bindings[42]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView) bindings[51]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[52]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags that marked these three views during mapping.
        this.mboundView0.setTag(null);
        this.swRank.setTag(null);
        this.tvRankingDate.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills in both the date text and the
        // refresh state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them in. 0x10 alone matches both masks, 0x19 and
        // 0x1a, in executeBindings, so every output is recomputed.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen here;
        // any nonzero value means a rebind is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its id: 9 goes to setCommon and 40 goes to setViewModel. Any other
        // id returns false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (40 == variableId) {
            setViewModel((RankViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // Only stores the reference. It sets no dirty bit (0x4 in the mapping) and requests no
        // rebind, and executeBindings never reads mCommon, so the views do not change.
        this.mCommon = Common;
    }
    @Override
    public void setViewModel(@Nullable RankViewModel ViewModel) {
        // Sets bit 0x8, which both 0x19 and 0x1a contain. The next pass therefore rereads ranking
        // and refreshing from the new model and moves both LiveData registrations to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the variable with id 40 changed, then schedules a
        // rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the ranking LiveData
        // and 1 is the refreshing LiveData. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRanking((androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.RankingEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRanking(androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.RankingEntity> ViewModelRanking, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Same pattern for the refreshing LiveData, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while binding runs
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.RankingEntity> viewModelRanking = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        com.qualevel.moyamo.data.model.entities.RankingEntity viewModelRankingValue = null;
        com.qualevel.moyamo.ui.home.list.rank.RankViewModel viewModel = mViewModel;
        boolean viewModelIsRefreshingGetValue = false;
        java.lang.String rankingDate = null;

        // 0x1b is the union of the two inner masks. If none of ranking, refreshing, the view model
        // or a full invalidation is dirty, nothing is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers ranking (0x1), the view model (0x8) and full invalidation (0x10). For
            // example, a ranking-only change sets 0x1, so this branch runs while the 0x1a branch
            // is skipped, because 0x1 & 0x1a is 0.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.ranking
                    viewModelRanking = (viewModel != null) ? viewModel.getRanking() : null;
                    // Observes the current ranking LiveData in slot 0. With no view model, null is
                    // passed, so no ranking source is watched and the date stays null.
                    updateLiveDataRegistration(0, viewModelRanking);
                    // read viewModel.ranking.getValue()
                    viewModelRankingValue = (viewModelRanking != null) ? viewModelRanking.getValue() : null;
                    // read viewModel.ranking.getValue().getDate()
                    rankingDate = (viewModelRankingValue != null) ? viewModelRankingValue.getDate() : null;
            }
            // 0x1a covers refreshing (0x2), the view model and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.isRefreshing()
                    viewModelIsRefreshing = (viewModel != null) ? viewModel.isRefreshing() : null;
                    // Observes the refreshing LiveData in slot 1. safeUnbox then turns a null
                    // value, or a missing view model, into false.
                    updateLiveDataRegistration(1, viewModelIsRefreshing);
                    // read viewModel.isRefreshing().getValue()
                    viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsRefreshing != null) ? viewModelIsRefreshing.getValue() : null);
            }
        }
        // Views are written only after all reads, under the same masks, so an output whose inputs
        // did not change is not reapplied.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the unboxed flag for swRank to the isRefreshing adapter; with no view model
            // it receives false.
            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.isRefreshing(this.swRank, viewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // rankingDate is null when the view model, the LiveData or its value is missing, and
            // makeParentheses receives that null unchanged.
            com.qualevel.moyamo.util.binding.BindingAdapter.makeParentheses(this.tvRankingDate, rankingDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ranking
        flag 1 (0x2L): viewModel.isRefreshing
        flag 2 (0x4L): common
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

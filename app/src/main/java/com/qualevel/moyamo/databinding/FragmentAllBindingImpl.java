/*
 * Concrete binding for fragment_all. A static table maps each view id to a slot in a 50-entry
 * array, ViewDataBinding.mapBindings fills that array from the inflated tree, and the private
 * constructor casts each slot and passes it to FragmentAllBinding. The layout binds no
 * expressions, so the dirty-flag cycle is minimal: the constructor's invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings only clears the flags. A view model
 * arriving through setViewModel or setVariable is just stored and never pushed into views. Every
 * read and write of mDirtyFlags happens under this object's lock.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class FragmentAllBindingImpl extends FragmentAllBinding {

    /**
     * Null, so mapBindings resolves no included layouts through this table. Slot 2 is instead
     * wrapped in a nested binding inside the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its slot in the bindings array. Slots 0 and 1 are absent, so
     * mapBindings finds the root and the banner LinearLayout by their tags instead, which is why
     * the constructor clears those two tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_container, 2);
        sViewsWithIds.put(R.id.home_swipe, 3);
        sViewsWithIds.put(R.id.nsv_all, 4);
        sViewsWithIds.put(R.id.ll_home_parent, 5);
        sViewsWithIds.put(R.id.carousel_recycler, 6);
        sViewsWithIds.put(R.id.ll_home_magazine, 7);
        sViewsWithIds.put(R.id.cl_home_magazine, 8);
        sViewsWithIds.put(R.id.tv_home_magazine_title, 9);
        sViewsWithIds.put(R.id.tv_home_magazine_more, 10);
        sViewsWithIds.put(R.id.home_magazine_recycler, 11);
        sViewsWithIds.put(R.id.ll_home_question, 12);
        sViewsWithIds.put(R.id.tv_home_question_title1, 13);
        sViewsWithIds.put(R.id.tv_home_question_title2, 14);
        sViewsWithIds.put(R.id.tv_home_question_title3, 15);
        sViewsWithIds.put(R.id.tv_home_question_more, 16);
        sViewsWithIds.put(R.id.home_question_recycler, 17);
        sViewsWithIds.put(R.id.ll_home_clinic, 18);
        sViewsWithIds.put(R.id.tv_home_clinic_title, 19);
        sViewsWithIds.put(R.id.tv_home_clinic_more, 20);
        sViewsWithIds.put(R.id.home_clinic_recycler, 21);
        sViewsWithIds.put(R.id.ll_home_guidebook, 22);
        sViewsWithIds.put(R.id.tv_home_guide_title, 23);
        sViewsWithIds.put(R.id.home_guidebook_recycler, 24);
        sViewsWithIds.put(R.id.ll_home_recommend, 25);
        sViewsWithIds.put(R.id.tv_home_recommend_title, 26);
        sViewsWithIds.put(R.id.tv_home_recommend_more, 27);
        sViewsWithIds.put(R.id.home_recommend_recycler, 28);
        sViewsWithIds.put(R.id.ll_home_free, 29);
        sViewsWithIds.put(R.id.tv_home_free_title, 30);
        sViewsWithIds.put(R.id.tv_home_free_more, 31);
        sViewsWithIds.put(R.id.home_free_recycler, 32);
        sViewsWithIds.put(R.id.ll_home_brag, 33);
        sViewsWithIds.put(R.id.tv_home_brag_title, 34);
        sViewsWithIds.put(R.id.tv_home_brag_more, 35);
        sViewsWithIds.put(R.id.home_brag_recycler, 36);
        sViewsWithIds.put(R.id.ll_home_moyamo_tv, 37);
        sViewsWithIds.put(R.id.cl_home_moyamo_tv, 38);
        sViewsWithIds.put(R.id.tv_home_moyamo_tv_title, 39);
        sViewsWithIds.put(R.id.tv_home_moyamo_tv_more, 40);
        sViewsWithIds.put(R.id.home_moyamo_tv_recycler, 41);
        sViewsWithIds.put(R.id.ll_home_moyamo_photo_album, 42);
        sViewsWithIds.put(R.id.cl_home_moyamo_photo_album, 43);
        sViewsWithIds.put(R.id.tv_home_moyamo_photo_album_title, 44);
        sViewsWithIds.put(R.id.tv_home_moyamo_photo_album_title2, 45);
        sViewsWithIds.put(R.id.tv_home_moyamo_photo_album_more, 46);
        sViewsWithIds.put(R.id.home_moyamo_photo_album_recycler, 47);
        sViewsWithIds.put(R.id.ll_home_bottom, 48);
        sViewsWithIds.put(R.id.all_loading, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 50 covers slots 0 through 49. A view added to the table at slot 50 or
        // above would also need this count raised, or mapBindings would have no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow FragmentAllBinding's parameter order, not the slot order. For example, slot
     * 49 is passed first because allLoading is the first view parameter, and slot 1 lands in
     * llHomeBanner.
     */
    private FragmentAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Slot 2 is wrapped with BottomSheetAdsBinding.bind, so the banner area
        // gets its own binding; if mapBindings found no view for that slot, null is passed.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[49]
            , bindings[2] != null ? BottomSheetAdsBinding.bind((View) bindings[2]) : null
            , (com.qualevel.moyamo.util.customCarousel.AutoScrollableRecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView) bindings[24]
            , (com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView) bindings[11]
            , (com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView) bindings[47]
            , (com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView) bindings[28]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tag that mapBindings used to locate this view, so it no longer sits on the
        // live view.
        this.llHomeBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding object, which lets a later lookup on the same view
        // return it.
        setRootTag(root);
        // Must come last, after every field is assigned, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than all bits. executeBindings ignores which bits are set and
                // clears them all, so any nonzero value simply means a rebind is pending.
                mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, so the lock is held only while the flag changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is accepted. Any other id leaves the binding untouched and makes the
        // method return false.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.home.all.AllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It neither sets a dirty bit nor requests a rebind, so no view
     * changes when a model is set or replaced.
     */
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.home.all.AllViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

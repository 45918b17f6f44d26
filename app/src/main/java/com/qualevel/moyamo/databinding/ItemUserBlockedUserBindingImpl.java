/*
 * Fills the blocked-user row from a Commons helper and a UserBlockItemEntity. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind, and executeBindings later reads
 * and clears those bits to decide which views to refresh. Bit 0x1 marks common, 0x2 marks data,
 * and 0x4 marks a full invalidate, which also attaches the root click listener. The profile image
 * depends on both inputs, while the name and fluctuation views depend only on data, so a setCommon
 * call alone refreshes just the image. A click on the root goes through _internalCallbackOnClick
 * to the listener held by the entity itself.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ItemUserBlockedUserBindingImpl extends ItemUserBlockedUserBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression still get slots, here 6 and 7, so the
        // constructor can cast them out of the same bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_blocked_user, 6);
        sViewsWithIds.put(R.id.cl_user_blocked_user_fluctuation, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    // runtime responsible value enum
    private long mDirtyFlags = -1L;

    public ItemUserBlockedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indexes 0 to 5 for the tagged, bound views plus the two id-only views at 6
        // and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUserBlockedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must line up with the mapping: 7 is the fluctuation container, 6 the linear
        // layout, 1 the image, 2 the name, and 3 to 5 the mark, text and unblock text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each bound view once mapping has found it, leaving the tag free.
        this.ivUserBlockedUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserBlockedUserFluctuationMark.setTag(null);
        this.tvUserBlockedUserFluctuationText.setTag(null);
        this.tvUserBlockedUserFluctuationTextUnblock.setTag(null);
        this.tvUserBlockedUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass runs with every view and mCallback24 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes the 0x7, 0x6 and 0x4 checks in
                // executeBindings, so the next pass rebinds every view and sets the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings; the
            // starting value -1L also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 10 are the same ids that setCommon and setData pass to notifyPropertyChanged; any
        // other id returns false to report that this layout has no such variable.
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.UserBlockItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            // Locked because executeBindings reads and zeroes the same field under the same
            // monitor; without it, a bit set during that swap could be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.UserBlockItemEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then zero: a change made after this point sets fresh bits and schedules
            // another pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer common = null;
        // Copied to locals so the whole pass works from one common/data pair, even if a setter
        // runs meanwhile.
        com.qualevel.moyamo.ui.base.Commons mCommon = this.mCommon;
        com.qualevel.moyamo.data.model.entities.UserBlockItemEntity mData = this.mData;
        long dataIdLong = 0;
        int commonToInt = 0;
        java.lang.String dataThumbnail = null;
        java.lang.Integer dataFluctuation = null;
        java.lang.String dataKeyword = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With null data the thumbnail stays null and the id 0; with null common the
                // converted id is null and safeUnbox turns it into 0, so the image adapter always
                // gets an int.
                if (mData != null) {
                    // read data.thumbnail
                    dataThumbnail = mData.getThumbnail();
                    // read data.id
                    dataIdLong = mData.getId();
                }


                // read common.longToInt(data.id)
                common = mCommon != null ? mCommon.longToInt(dataIdLong) : null;


                // read common.longToInt(data.id).intValue()
                commonToInt = androidx.databinding.ViewDataBinding.safeUnbox(common);

                // Name and fluctuation need data or invalidate (0x6). A setCommon-only change
                // (0x1) skips this read, and the write block below uses the same mask, so the null
                // locals are never applied.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (mData != null) {
                        // read data.keyword
                        dataKeyword = mData.getKeyword();
                        // read data.fluctuation
                        dataFluctuation = mData.getFluctuation();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.imageProfileAdapter(this.ivUserBlockedUser, dataThumbnail, commonToInt, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidate; the callback reads mData at click time, so later
            // setData calls need no new listener.
            this.mboundView0.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One fluctuation value, null when data is null, drives every adapter below: the mark
            // and text take the show rule, and the unblock text takes the hide rule.
            com.qualevel.moyamo.util.binding.BindingAdapter.fluctuationToMark(this.tvUserBlockedUserFluctuationMark, dataFluctuation);
            com.qualevel.moyamo.util.binding.BindingAdapter.fluctuationToColor(this.tvUserBlockedUserFluctuationMark, dataFluctuation);
            com.qualevel.moyamo.util.binding.BindingAdapter.isVisibilityFluctuationToShow(this.tvUserBlockedUserFluctuationMark, dataFluctuation);
            com.qualevel.moyamo.util.binding.BindingAdapter.fluctuationToString(this.tvUserBlockedUserFluctuationText, dataFluctuation);
            com.qualevel.moyamo.util.binding.BindingAdapter.fluctuationToColor(this.tvUserBlockedUserFluctuationText, dataFluctuation);
            com.qualevel.moyamo.util.binding.BindingAdapter.isVisibilityFluctuationToShow(this.tvUserBlockedUserFluctuationText, dataFluctuation);
            com.qualevel.moyamo.util.binding.BindingAdapter.isVisibilityFluctuationToHide(this.tvUserBlockedUserFluctuationTextUnblock, dataFluctuation);
            // The name view shows the entity's keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserBlockedUserName, dataKeyword);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.getOnListItemViewClickListener() != null
        boolean dataGetOnListItemViewClickListenerJavaLangObjectNull = false;
        // data
        com.qualevel.moyamo.data.model.entities.UserBlockItemEntity mData = this.mData;


        // A click is dropped without effect when no entity is bound.
        dataJavaLangObjectNull = (mData) != (null);
        if (dataJavaLangObjectNull) {




            // data.getOnListItemViewClickListener()
            com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataGetOnListItemViewClickListener = mData.getOnListItemViewClickListener();

            dataGetOnListItemViewClickListenerJavaLangObjectNull = (dataGetOnListItemViewClickListener) != (null);
            // Also dropped when the entity holds no listener; sourceId is never checked because
            // this row registers only one callback, with id 1.
            if (dataGetOnListItemViewClickListenerJavaLangObjectNull) {




                // Hands over the clicked view, the entity's stored adapter position, the literal
                // label "user" and the entity itself.
                dataGetOnListItemViewClickListener.onClick(callbackArg_0, mData.getAdapterPosition(), "user"
                    , mData);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

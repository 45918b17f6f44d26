/*
 * Binds the profile-common activity layout to a MyPageViewModel. It wires two included layouts, a
 * bottom sheet and an action bar, and four nested sections found by id. The constructor maps the
 * views into an 8-slot array, passes them to the base class and marks everything dirty. Setting
 * the view model, or a change to its bottomSheetTitle LiveData or to either include, sets bits in
 * mDirtyFlags. executeBindings then takes and clears those bits, re-reads the title when needed,
 * writes it into the bottom sheet and runs both child bindings. Each read and write of mDirtyFlags
 * inside the methods happens under synchronized(this).
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ActivityProfileCommonBindingImpl extends ActivityProfileCommonBinding  {

    /**
     * Slot 0 (the root CoordinatorLayout) includes bottom_sheet_common into slot 7. Slot 1 (the
     * inner ConstraintLayout) includes actionbar_default into slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 must match the slot count passed to mapBindings in the public constructor,
        // and slot indices 0 to 7 are what the private constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_common"},
            new int[] {7},
            new int[] {com.qualevel.moyamo.R.layout.bottom_sheet_common});
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_default"},
            new int[] {6},
            new int[] {com.qualevel.moyamo.R.layout.actionbar_default});
        // Maps the four section view ids to slots 2 to 5, which the private constructor wraps with
        // each section's own bind call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_common_nickname, 2);
        sViewsWithIds.put(R.id.profile_common_email, 3);
        sViewsWithIds.put(R.id.profile_common_password, 4);
        sViewsWithIds.put(R.id.profile_common_phone, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Kept only so the constructor can clear its tag; no binding expression writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root view and fills an 8-slot array, using sIncludes for the two
     * included layouts and sViewsWithIds for the id-only views.
     */
    public ActivityProfileCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of observable local fields, matching cases 0 to 2 in onFieldChange.
     * Slots 2 to 5 may be null, so each nested section binding is created only when its view is
     * present; slots 6 and 7 are cast without a check.
     */
    private ActivityProfileCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.qualevel.moyamo.databinding.BottomSheetCommonBinding) bindings[7]
            , (com.qualevel.moyamo.databinding.ActionbarDefaultBinding) bindings[6]
            , (bindings[3] != null) ? com.qualevel.moyamo.databinding.ProfileCommonEmailCertBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? com.qualevel.moyamo.databinding.ProfileCommonNicknameCertBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[4] != null) ? com.qualevel.moyamo.databinding.ProfileCommonPasswordChangeBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? com.qualevel.moyamo.databinding.ProfileCommonPhoneCertBinding.bind((android.view.View) bindings[5]) : null
            );
        // Makes this binding the container of the included bottom sheet, so the child's rebind
        // requests go through this binding.
        setContainedBinding(this.iBottomSheetCommon);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.profileCommonActionbar);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, because invalidateAll calls into profileCommonActionbar and
        // iBottomSheetCommon, which are only set once the super call has returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit (flag 4). executeBindings tests the mask 0x19 = 0x1
                // | 0x8 | 0x10, so this bit alone forces the title to be re-read.
                mDirtyFlags = 0x10L;
        }
        profileCommonActionbar.invalidateAll();
        iBottomSheetCommon.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either include still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileCommonActionbar.hasPendingBindings()) {
            return true;
        }
        if (iBottomSheetCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 40, the same id setViewModel notifies. Any other id returns false
     * and is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.mypage.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, notifies observers of id 40, and schedules a rebind. The new model's title
     * LiveData is not observed until executeBindings runs.
     */
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.mypage.MyPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes, so LiveData in the children follows the same lifecycle
     * as this binding.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.profileCommonActionbar.setLifecycleOwner(lifecycleOwner);
        this.iBottomSheetCommon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title LiveData registered in executeBindings. Fields 1 and 2 are the
     * two includes. A true return means a bit was set and a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomSheetTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIBottomSheetCommon((com.qualevel.moyamo.databinding.BottomSheetCommonBinding) object, fieldId);
            case 2 :
                return onChangeProfileCommonActionbar((com.qualevel.moyamo.databinding.ActionbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1.
     */
    private boolean onChangeViewModelBottomSheetTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelBottomSheetTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is outside the 0x19 mask. It skips the title re-read and only leads to
     * the child bindings being run again.
     */
    private boolean onChangeIBottomSheetCommon(com.qualevel.moyamo.databinding.BottomSheetCommonBinding IBottomSheetCommon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which is also outside the 0x19 mask, so it has the same limited effect as the
     * bottom-sheet change.
     */
    private boolean onChangeProfileCommonActionbar(com.qualevel.moyamo.databinding.ActionbarDefaultBinding ProfileCommonActionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBottomSheetTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBottomSheetTitle = null;
        com.qualevel.moyamo.ui.mypage.MyPageViewModel viewModel = mViewModel;

        // Runs when the title changed (0x1), the view model was replaced (0x8) or all was
        // invalidated (0x10). For example, after setViewModel the flags hold 0x8, and 0x8 & 0x19 =
        // 0x8, which is non-zero.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.bottomSheetTitle
                viewModelBottomSheetTitle = viewModel.getBottomSheetTitle();
            }
            // Moves the observer in slot 0 to the current LiveData, or drops it when that is null,
            // so that later title values arrive as local field 0.
            updateLiveDataRegistration(0, viewModelBottomSheetTitle);


            // With a null view model or null LiveData the title stays null, and null is what the
            // bottom sheet receives.
            if (viewModelBottomSheetTitle != null) {
                // read viewModel.bottomSheetTitle.getValue()
                viewModelBottomSheetTitleGetValue = viewModelBottomSheetTitle.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.iBottomSheetCommon.setTextString(viewModelBottomSheetTitleGetValue);
        }
        // The children run after the parent has set their values, so the bottom sheet binds the
        // title written just above.
        executeBindingsOn(profileCommonActionbar);
        executeBindingsOn(iBottomSheetCommon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomSheetTitle
        flag 1 (0x2L): IBottomSheetCommon
        flag 2 (0x4L): profileCommonActionbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

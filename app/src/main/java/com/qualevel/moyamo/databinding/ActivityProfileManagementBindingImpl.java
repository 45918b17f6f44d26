/*
 * Binds the profile-management layout to a MyPageViewModel's myProfile LiveData. The constructor
 * maps 26 view slots by id, passes them to the base class, clears the tags of the views it will
 * write, and marks all bindings dirty. executeBindings walks from the LiveData value to resultData
 * and then to security, checking for null at each step. It loads the photo into the avatar, sets
 * the nickname text, and fills the email and phone buttons with strings that the view model builds
 * from the security fields. The dirty bits are 0x1 for a myProfile change, 0x2 for a new view
 * model and 0x4 for a full refresh.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ActivityProfileManagementBindingImpl extends ActivityProfileManagementBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps 21 view ids to slots 5 to 25. Slots 0 to 4 are not listed: they hold the root, the
        // avatar, the nickname, the phone button and the email button. These are the views the
        // constructor clears tags on and executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_manage_loading, 5);
        sViewsWithIds.put(R.id.cl_actionbar, 6);
        sViewsWithIds.put(R.id.bt_actionbar, 7);
        sViewsWithIds.put(R.id.tv_actionbar_title, 8);
        sViewsWithIds.put(R.id.tv_profile_management_complate, 9);
        sViewsWithIds.put(R.id.sv_manage_profile, 10);
        sViewsWithIds.put(R.id.cl_profile_management_main, 11);
        sViewsWithIds.put(R.id.bt_profile_management_setting, 12);
        sViewsWithIds.put(R.id.ll_profile_manager_main, 13);
        sViewsWithIds.put(R.id.tv_profile_management_basic_info_nickname_text, 14);
        sViewsWithIds.put(R.id.iv_profile_management_edit_nickname, 15);
        sViewsWithIds.put(R.id.tv_profile_management_privacy_info_phone_text, 16);
        sViewsWithIds.put(R.id.iv_profile_management_edit_phonenumber, 17);
        sViewsWithIds.put(R.id.tv_profile_management_privacy_info_email_text, 18);
        sViewsWithIds.put(R.id.iv_profile_management_privacy_info_email_button, 19);
        sViewsWithIds.put(R.id.ll_profile_manager_password, 20);
        sViewsWithIds.put(R.id.tv_profile_management_change_password, 21);
        sViewsWithIds.put(R.id.iv_profile_management_change_password, 22);
        sViewsWithIds.put(R.id.ll_profile_sns_change, 23);
        sViewsWithIds.put(R.id.tv_profile_management_ll_profile_sns_change, 24);
        sViewsWithIds.put(R.id.iv_profile_management_ll_profile_sns_change, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProfileManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is slots 0 to 4 plus the 21 id-mapped slots 5 to 25. It must cover the highest slot
        // index, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the single observable field, myProfile, in slot 0. The casts follow the base
     * constructor's parameter order. For example, bindings[1] is the avatar, bindings[3] the phone
     * button and bindings[4] the email button.
     */
    private ActivityProfileManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the mapping tags only on the four views that receive values and on the root.
        this.ivProfileManagementAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvManagementProfileNickname.setTag(null);
        this.tvProfileManagementPrivacyInfoEmailButton.setTag(null);
        this.tvProfileManagementPrivacyInfoPhoneButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty once the fields are set, so the first pass fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. This is enough because executeBindings tests the
                // mask 0x7, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings, so only this binding's own bits decide whether work is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 40, the id setViewModel notifies. Any other id returns false and is
     * ignored.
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
     * Sets bit 0x2 and schedules a rebind. The new model's myProfile LiveData is observed from the
     * next executeBindings onward.
     */
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.mypage.MyPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Only local field 0, the myProfile LiveData registered in executeBindings, is handled. Every
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyProfile((androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.response.ProfileResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change (fieldId 0) sets bit 0x1 and returns true so that a rebind follows.
     */
    private boolean onChangeViewModelMyProfile(androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.response.ProfileResponse> ViewModelMyProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets
        // new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMyProfileResultDataSecurityPhoneNumber = null;
        com.qualevel.moyamo.data.model.response.ProfileResponse viewModelMyProfileGetValue = null;
        // Stays 0 when resultData is null, and 0 is then the id passed to imageProfileAdapter.
        int viewModelMyProfileResultDataId = 0;
        java.lang.String viewModelMyProfileResultDataSecurityEmail = null;
        com.qualevel.moyamo.ui.mypage.MyPageViewModel viewModel = mViewModel;
        com.qualevel.moyamo.data.model.entities.ProfileEntity viewModelMyProfileResultData = null;
        androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.response.ProfileResponse> viewModelMyProfile = null;
        java.lang.String viewModelMyProfileResultDataNickname = null;
        com.qualevel.moyamo.data.model.entities.SecurityEntity viewModelMyProfileResultDataSecurity = null;
        java.lang.String viewModelMyProfileResultDataPhotoUrl = null;
        java.lang.String viewModelSetProfileManagerStringViewModelMyProfileResultDataSecurityEmail = null;
        java.lang.String viewModelSetProfileManagerStringViewModelMyProfileResultDataSecurityPhoneNumber = null;

        // The mask 0x7 covers all three bits, so any dirty state causes a full re-read. For
        // example, a LiveData change sets 0x1, and 0x1 & 0x7 = 0x1, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.myProfile
                viewModelMyProfile = viewModel.getMyProfile();
            }
            // Moves the observer in slot 0 to the current LiveData, or removes it when the model
            // is null, so that later profile updates reach onFieldChange.
            updateLiveDataRegistration(0, viewModelMyProfile);


            if (viewModelMyProfile != null) {
                // read viewModel.myProfile.getValue()
                viewModelMyProfileGetValue = viewModelMyProfile.getValue();
            }


            // Each level is read only if the one above is non-null. If getValue() returns null,
            // then the photo URL, nickname, email and phone all stay null and the id stays 0.
            if (viewModelMyProfileGetValue != null) {
                // read viewModel.myProfile.getValue().resultData
                viewModelMyProfileResultData = viewModelMyProfileGetValue.getResultData();
            }


            if (viewModelMyProfileResultData != null) {
                // read viewModel.myProfile.getValue().resultData.id
                viewModelMyProfileResultDataId = viewModelMyProfileResultData.getId();
                // read viewModel.myProfile.getValue().resultData.security
                viewModelMyProfileResultDataSecurity = viewModelMyProfileResultData.getSecurity();
                // read viewModel.myProfile.getValue().resultData.photoUrl
                viewModelMyProfileResultDataPhotoUrl = viewModelMyProfileResultData.getPhotoUrl();
                // read viewModel.myProfile.getValue().resultData.nickname
                viewModelMyProfileResultDataNickname = viewModelMyProfileResultData.getNickname();
            }


            if (viewModelMyProfileResultDataSecurity != null) {
                // read viewModel.myProfile.getValue().resultData.security.phoneNumber
                viewModelMyProfileResultDataSecurityPhoneNumber = viewModelMyProfileResultDataSecurity.getPhoneNumber();
                // read viewModel.myProfile.getValue().resultData.security.email
                viewModelMyProfileResultDataSecurityEmail = viewModelMyProfileResultDataSecurity.getEmail();
            }


            // Runs whenever a model is set, even when email or phone is null, so
            // setProfileManagerString decides what a missing value shows.
            if (viewModel != null) {
                // read viewModel.setProfileManagerString(viewModel.myProfile.getValue().resultData.security.email)
                viewModelSetProfileManagerStringViewModelMyProfileResultDataSecurityEmail = viewModel.setProfileManagerString(viewModelMyProfileResultDataSecurityEmail);
                // read viewModel.setProfileManagerString(viewModel.myProfile.getValue().resultData.security.phoneNumber)
                viewModelSetProfileManagerStringViewModelMyProfileResultDataSecurityPhoneNumber = viewModel.setProfileManagerString(viewModelMyProfileResultDataSecurityPhoneNumber);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the photo URL, the id (0 when no profile is loaded) and null as the last
            // argument to the project's image adapter.
            com.qualevel.moyamo.util.binding.BindingAdapter.imageProfileAdapter(this.ivProfileManagementAvatar, viewModelMyProfileResultDataPhotoUrl, viewModelMyProfileResultDataId, null);
            // A null nickname is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManagementProfileNickname, viewModelMyProfileResultDataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileManagementPrivacyInfoEmailButton, viewModelSetProfileManagerStringViewModelMyProfileResultDataSecurityEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileManagementPrivacyInfoPhoneButton, viewModelSetProfileManagerStringViewModelMyProfileResultDataSecurityPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.myProfile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

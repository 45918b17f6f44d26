/*
 * Concrete binding for the notification settings layout. The static tables tell mapBindings where
 * each view lands in a 29-slot array. The constructor hands those slots to the base class and
 * links the included action bar binding. executeBindings reads nothing from the view model, so
 * setViewModel only stores it. Invalidation, the pending check, lifecycle owner and binding
 * execution all cascade to clSetting, keeping the two bindings in step.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ActivityNotificationSettingBindingImpl extends ActivityNotificationSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the slot count; setIncludes records that the root (slot 0) contains an
        // actionbar_default include whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0
            , new String[] {"actionbar_default"}
            , new int[] {1}
            , new int[] {com.qualevel.moyamo.R.layout.actionbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 2 because slots 0 and 1 are the root and the include; a view absent from
        // this table gets no slot and no field.
        sViewsWithIds.put(R.id.cl_setting_notification, 2);
        sViewsWithIds.put(R.id.sb_notify_all, 3);
        sViewsWithIds.put(R.id.tv_notification_setting_sound_and_vib, 4);
        sViewsWithIds.put(R.id.sb_notify_sound_and_vib, 5);
        sViewsWithIds.put(R.id.ll_notify_all_toggle_layout, 6);
        sViewsWithIds.put(R.id.tv_service_title, 7);
        sViewsWithIds.put(R.id.tv_notification_setting_recommend_title, 8);
        sViewsWithIds.put(R.id.sb_notify_recommend, 9);
        sViewsWithIds.put(R.id.tv_notification_setting_marketing, 10);
        sViewsWithIds.put(R.id.sb_notify_event, 11);
        sViewsWithIds.put(R.id.tv_notification_setting_comment, 12);
        sViewsWithIds.put(R.id.sb_notify_comment, 13);
        sViewsWithIds.put(R.id.tv_notification_setting_all, 14);
        sViewsWithIds.put(R.id.sb_notify_join_comment, 15);
        sViewsWithIds.put(R.id.tv_notification_setting_reply, 16);
        sViewsWithIds.put(R.id.sb_notify_comment2, 17);
        sViewsWithIds.put(R.id.tv_notification_setting_favorite, 18);
        sViewsWithIds.put(R.id.sb_notify_favorite, 19);
        sViewsWithIds.put(R.id.tv_notification_setting_mention, 20);
        sViewsWithIds.put(R.id.sb_notify_mention, 21);
        sViewsWithIds.put(R.id.tv_notification_setting_order, 22);
        sViewsWithIds.put(R.id.sb_notify_order, 23);
        sViewsWithIds.put(R.id.tv_notification_setting_badge, 24);
        sViewsWithIds.put(R.id.sb_notify_badge, 25);
        sViewsWithIds.put(R.id.tv_notification_setting_adopt, 26);
        sViewsWithIds.put(R.id.sb_notify_adopt, 27);
        sViewsWithIds.put(R.id.cl_setting_temp, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must match the 29 given to IncludedLayouts, since both describe the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field-name order, not slot order; e.g.
        // sbNotifyAdopt comes from slot 27 and sbNotifyAll from slot 3.
        super(bindingComponent, root, 1
            , (com.qualevel.moyamo.databinding.ActionbarDefaultBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (com.suke.widget.SwitchButton) bindings[27]
            , (com.suke.widget.SwitchButton) bindings[3]
            , (com.suke.widget.SwitchButton) bindings[25]
            , (com.suke.widget.SwitchButton) bindings[13]
            , (com.suke.widget.SwitchButton) bindings[17]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (com.suke.widget.SwitchButton) bindings[19]
            , (com.suke.widget.SwitchButton) bindings[15]
            , (com.suke.widget.SwitchButton) bindings[21]
            , (com.suke.widget.SwitchButton) bindings[23]
            , (com.suke.widget.SwitchButton) bindings[9]
            , (com.suke.widget.SwitchButton) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Links the included binding to this one so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.clSetting);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 and marks the child dirty as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too keeps a full rebind from leaving the action bar stale.
        clSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here, because this binding's executeBindings
        // is what runs it.
        if (clSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is accepted; other ids return false.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.mypage.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.mypage.MyPageViewModel ViewModel) {
        // Stores the model only: no dirty bit is set, no property change is reported and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both use one lifecycle.
        clSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 stands for the included action bar binding; fieldId 0 sets bit 0x1
                // and asks for a rebind.
                return onChangeClSetting((com.qualevel.moyamo.databinding.ActionbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClSetting(com.qualevel.moyamo.databinding.ActionbarDefaultBinding ClSetting, int fieldId) {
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
        synchronized(this) {
            // The mask is cleared without being inspected because every pass does the same work:
            // running the included binding's pending bindings.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(clSetting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clSetting
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

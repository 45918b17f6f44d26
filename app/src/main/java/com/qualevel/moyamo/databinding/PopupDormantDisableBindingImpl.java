/*
 * Binds the dormant-account-disable popup layout and runs the binding of the post_dormant_button
 * layout included inside it. The public constructor walks the view tree once and fills a nine-slot
 * array. The private constructor passes typed views from that array to the base class and
 * registers the include as a child binding. One long of dirty flags, guarded by this object's
 * monitor, records pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included binding, so the two stay in step.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualevel.moyamo.R;

public class PopupDormantDisableBindingImpl extends PopupDormantDisableBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 the container holding the include, 2 the
        // included binding, and 3 through 8 the id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Inside the view at slot 1, one post_dormant_button include is placed at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"post_dormant_button"},
            new int[] {2},
            new int[] {R.layout.post_dormant_button});
        // Maps each view id to its slot, so mapBindings can place views that carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dormant_disable_title, 3);
        sViewsWithIds.put(R.id.tv_dormant_disable_email, 4);
        sViewsWithIds.put(R.id.tv_dormant_disable_desc, 5);
        sViewsWithIds.put(R.id.tv_dormant_disable_advice, 6);
        sViewsWithIds.put(R.id.tv_dormant_privacy_of_dist_desc, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PopupDormantDisableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupDormantDisableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is the one observed field, tracked
        // as local field id 0.
        super(bindingComponent, root, 1
            , (com.qualevel.moyamo.databinding.PostDormantButtonBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Registering the include as a child lets executeBindings below run its pending bindings.
        setContainedBinding(this.layoutDormantSubmit);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the root and on the include container once they have been
        // mapped.
        this.mboundView0.setTag(null);
        this.popupDormantDisable.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first frame performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the
                // full-invalidation bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        layoutDormantSubmit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDormantSubmit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the generated id of the "nickname" variable
        if (24 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else {
            // Any other id is not a variable of this layout, and false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickname(@Nullable java.lang.String Nickname) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mNickname = Nickname;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner as this binding.
        layoutDormantSubmit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDormantSubmit((com.qualevel.moyamo.databinding.PostDormantButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDormantSubmit(com.qualevel.moyamo.databinding.PostDormantButtonBinding LayoutDormantSubmit, int fieldId) {
        // 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a change in the include; returning true asks the base class to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so changes that arrive
            // during the bind set fresh bits.
            mDirtyFlags = 0;
        }
        // This layout applies no expressions of its own; the bind step only runs the include's
        // pending work.
        executeBindingsOn(layoutDormantSubmit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

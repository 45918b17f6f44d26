/*
 * Copies the description of an ImageEntityDes into the EditText. setData stores the value, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings reads and
 * clears the bits under the lock, and if either is set it writes data.des into etBoastPost. The
 * binding is one-way: nothing here reads the EditText back into the entity.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ItemBragPostModifyBindingImpl extends ItemBragPostModifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card and image view get fixed slots 2 and 3; they have no bound expression and are
        // only looked up for the superclass constructor.
        sViewsWithIds.put(R.id.cv_boast_post_image, 2);
        sViewsWithIds.put(R.id.iv_boast_post_modify_image, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set, and the constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemBragPostModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root LinearLayout, 1 the EditText, and 2
        // and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBragPostModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Tags are reset on the two views whose slots were not fixed in sViewsWithIds.
        this.etBoastPost.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind everything"; it falls inside the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 belongs to this layout; any other id returns false, and a wrong object type
        // throws ClassCastException.
        if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.ImageEntityDes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.ImageEntityDes Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is set under the lock so it cannot be lost to a concurrent snapshot in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a change arriving during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.ImageEntityDes data = mData;
        java.lang.String dataDes = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the text stays null, so the EditText is set to empty content.
                if (data != null) {
                    // read data.des
                    dataDes = data.getDes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This overwrites whatever the user has typed each time a pass runs with bit 0x1 or
            // 0x2 set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBoastPost, dataDes);
        }
    }
}

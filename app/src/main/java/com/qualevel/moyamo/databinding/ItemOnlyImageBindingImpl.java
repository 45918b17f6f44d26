/*
 * Binds one list row's views to an ImageEntity2. executeBindings loads the image from the entity's
 * uri and passes its placeName to a text view and to adapters on three views. Work is tracked in
 * the bit field mDirtyFlags: setData sets 0x2 and invalidateAll sets 0x4, and each then requests a
 * rebind. executeBindings reads and clears those bits under a lock and updates only the views they
 * select. The image's click listener is built around this object as its Listener, and
 * _internalCallbackOnClick passes the current entity and its adapter position, tagged "image", to
 * the entity's own list click listener.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.util.common.GenericAdapter;

/**
 * The common variable is accepted, but no view reads it, so only data changes and the invalidate
 * bit schedule work.
 */
public class ItemOnlyImageBindingImpl extends ItemOnlyImageBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    /**
     * This row has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id; ll_question_comment goes to slot 5,
        // after the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_question_comment, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final AppCompatImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemOnlyImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots in total: 0 to 4 are filled from layout tags and 5 from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOnlyImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes ivQuestionImage and slot 5 the base class's LinearLayout field; 0
        // observable local fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // mapBindings has already used these tags to find the views, so each one is reset to null.
        this.ivQuestionImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, which makes the first executeBindings attach the click listener and,
        // through the 0x6 mask, also push the current data (possibly null) into the views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping any pending 0x2; nothing is lost because 0x4 alone passes
     * both masks in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Ids 9 and 10 select common and data, and any other id returns false to mark it unhandled; a
     * value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.ImageEntity2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no expression reads common, so no dirty bit is set and no rebind is
     * requested.
     */
    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
    }
    /**
     * Bit 0x2 marks data as changed, notifyPropertyChanged(10) informs observers, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.ImageEntity2 Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The flags are copied and cleared under the lock, so a setData during this pass sets a
        // fresh bit and triggers its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataUri = null;
        // mData is read once so every adapter below sees the same entity.
        com.qualevel.moyamo.data.model.entities.ImageEntity2 data = mData;
        java.lang.String dataPlaceName = null;

        // Mask 0x6 covers a data change (0x2) and a full invalidate (0x4); with null data, uri and
        // placeName stay null and the adapters still receive them.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.uri
                    dataUri = data.getUri();
                    // read data.placeName
                    dataPlaceName = data.getPlaceName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setData alone the flags are 0x2, so this block runs (0x2 & 0x6 = 0x2)
            // and the listener block is skipped (0x2 & 0x4 = 0).
            com.qualevel.moyamo.util.binding.BindingAdapter.imageDetailUrlAdapter(this.ivQuestionImage, dataUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPlaceName);
            com.qualevel.moyamo.util.binding.BindingAdapter.checkShowAddressToName(this.mboundView2, dataPlaceName);
            com.qualevel.moyamo.util.binding.BindingAdapter.checkShowAddressReverseToName(this.mboundView3, dataPlaceName);
            com.qualevel.moyamo.util.binding.BindingAdapter.checkMapMarkToDetail(this.mboundView4, dataPlaceName);
        }
        // The listener object never changes, so it is attached only on an invalidate pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivQuestionImage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualevel.moyamo.data.model.entities.ImageEntity2 data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData is read at click time, so the click reports the most recently set entity; nothing
        // happens when the entity or its listener is null, and sourceId is not checked because
        // there is only one callback.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
            if (dataOnListItemViewClickListener != null) {
                // "image" names the tapped view for the shared listener, and the position comes
                // from the entity rather than the view.
                dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "image", data);
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}

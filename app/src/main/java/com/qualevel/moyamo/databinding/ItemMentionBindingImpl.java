/*
 * Binds a mention row: it shows a CommentMentionEntity's photo, nickname and id through an image
 * and a text view, and reports taps on the nickname text to the entity's list-item click listener
 * with the tag "mention". setData raises bit 0x1 and invalidateAll raises bit 0x2. executeBindings
 * snapshots and clears these bits under a lock, refreshes the views when either bit is set, and
 * attaches the click listener only for bit 0x2.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMentionBindingImpl extends ItemMentionBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemMentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.ivItemDetailMagazineCommentLevel.setTag(null);
        // The root and nickname views have no field in the base type, so they are kept here in
        // private fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Starts with only bit 0x2, replacing the all-ones initial value, so the first pass both
        // fills the views and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id stores nothing and returns false.
        if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.CommentMentionEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted, and the next pass then passes null text, a null photo url and id 0 to the
     * adapters.
     */
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.CommentMentionEntity Data) {
        this.mData = Data;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPhotoUrl = null;
        com.qualevel.moyamo.data.model.entities.CommentMentionEntity data = mData;
        java.lang.String dataNickname = null;
        int dataId = 0;

        // Mask 0x3 joins bits 0x1 and 0x2, so values refresh after setData or invalidateAll. The
        // entity was read once into a local, so all three values come from one object.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.photoUrl
                dataPhotoUrl = data.getPhotoUrl();
                // read data.nickname
                dataNickname = data.getNickname();
                // read data.id
                dataId = data.getId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.imageProfileAdapter(this.ivItemDetailMagazineCommentLevel, dataPhotoUrl, dataId, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataNickname);
        }
        // The listener is attached only on an invalidate pass: a later setData leaves dirtyFlags
        // at 0x1, and 0x1 & 0x2 is zero.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback22);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.qualevel.moyamo.data.model.entities.CommentMentionEntity data = mData;
        // data.getOnListItemViewClickListener() != null
        boolean viewGetOnListItemViewClickListenerJavaLangObjectNull = false;
        // data.getOnListItemViewClickListener()
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener viewGetOnListItemViewClickListener = null;


        // data != null
        dataJavaLangObjectNull = (data) != (null);
        // There is no switch on sourceId; the single listener has id 1, and every click reports
        // "mention" with the adapter position. A null entity or a null listener makes the tap do
        // nothing.
        if (dataJavaLangObjectNull) {


            // data.getOnListItemViewClickListener()
            viewGetOnListItemViewClickListener = data.getOnListItemViewClickListener();


            viewGetOnListItemViewClickListenerJavaLangObjectNull = (viewGetOnListItemViewClickListener) != (null);
            if (viewGetOnListItemViewClickListenerJavaLangObjectNull) {


                viewGetOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "mention", data);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

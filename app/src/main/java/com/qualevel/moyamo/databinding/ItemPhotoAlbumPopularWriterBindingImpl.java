/*
 * Fills a popular-writer row from a PopularWriterEntity: its photo URL and id go to the profile
 * image adapter, and its nickname goes to the text view. setData sets dirty bit 0x2 and requests a
 * rebind, while invalidateAll sets 0x4. setCommon only stores the helper, since no binding here
 * reads it. A tap anywhere on the root is sent to the entity's own list listener with the tag
 * "popular".
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPhotoAlbumPopularWriterBindingImpl extends ItemPhotoAlbumPopularWriterBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public ItemPhotoAlbumPopularWriterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the ConstraintLayout root, 1 the profile image and 2 the name. No id
        // map is needed, because each view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhotoAlbumPopularWriterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivPhotoAlbumPopularWriter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhotoAlbumPopularWriterName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // mCallback70 above is the only callback, so _internalCallbackOnClick never checks its
        // source id 1. Invalidating here makes the first pass fill the row and attach that
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x6 mask and the 0x4 mask, so one pass does all the work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 selects common and 10 selects data; any other id returns false.
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.PopularWriterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // No dirty bit, notification or rebind follows, so changing common alone leaves the views
        // as they are.
        this.mCommon = Common;
    }
    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.PopularWriterEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass re-reads every field.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setData arriving mid-pass sets a bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.PopularWriterEntity data = mData;
        java.lang.String dataPhotoUrl = null;
        java.lang.String dataNickname = null;
        int dataId = 0;

        // Example: after setData alone, 0x2 & 0x6 is nonzero, so all three fields are read. With
        // null data, the adapters get a null URL, id 0 and null text.
        if ((dirtyFlags & 0x6L) != 0) {

            if (data != null) {
                // read data.photoUrl
                dataPhotoUrl = data.getPhotoUrl();
                // read data.nickname
                dataNickname = data.getNickname();
                // read data.id
                dataId = data.getId();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.imageProfileAdapter(this.ivPhotoAlbumPopularWriter, dataPhotoUrl, dataId, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoAlbumPopularWriterName, dataNickname);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidate, because the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback70);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.qualevel.moyamo.data.model.entities.PopularWriterEntity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData is read at click time, so the row reports the writer bound now. A null writer or a
        // null listener turns the click into a no-op.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            // data.onListItemViewClickListener != null
            boolean dataOnListItemViewClickListenerJavaLangObjectNull = false;
            // data.onListItemViewClickListener
            com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = null;

            dataOnListItemViewClickListener = data.getOnListItemViewClickListener();

            dataOnListItemViewClickListenerJavaLangObjectNull = (dataOnListItemViewClickListener) != (null);
            if (dataOnListItemViewClickListenerJavaLangObjectNull) {


                // Reports the clicked view, the position stored on the writer, the tag "popular"
                // and the writer.
                dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "popular", data);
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

/*
 * Binds one scrap list item: it fills a rounded thumbnail and two text views from a CommonMyEntity
 * and routes taps on the row to that entity's click listener. Setters record which inputs changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and recomputes only the views they cover. Bit 0x4 means a full refresh (set by invalidateAll),
 * and bit 0x2 means the data variable changed. The click path reads mData at tap time, so it uses
 * the entity set most recently.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qualevel.moyamo.generated.callback.OnClickListener;

public class ItemScrapBindingImpl extends ItemScrapBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ItemScrapBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are located from the layout: index 0 is the root row, 1 the image, and 2
        // and 3 the two text views. There are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScrapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Each located view has its tag cleared so that it no longer carries a layout marker.
        this.ivQuestionImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass also attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits. 0x4 alone still covers
                // every view, because each section of executeBindings tests for it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a 0x2 left by setData, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: Common, 10: data
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.CommonMyEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // Only the field is stored: no dirty bit is set and no rebind is requested, so changing
        // Common on its own does not refresh the views.
        this.mCommon = Common;
    }

    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.CommonMyEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // The lock keeps this bit from being lost if executeBindings is reading and clearing
            // the flag word at the same moment.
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
        // Because the flags are read and zeroed under the lock, a setter that runs after this
        // point sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.CommonMyEntity data = mData;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataPosters = null;
        java.lang.String dataPostingType = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments dataPostersGet0 = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments dataAttachmentsGet0 = null;
        java.lang.String dataPostersGet0PhotoUrl = null;
        java.lang.String dataAttachmentsGet0PhotoUrl = null;

        // The mask 0x6 matches either a full refresh (0x4) or a data change (0x2). Each read below
        // is guarded, so a null entity, a null list or an empty list leaves the URL null instead
        // of throwing. For example, an attachments list of size 0 makes getFromList return null,
        // which gives a null first photo URL.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.posters
                    dataPosters = data.getPosters();
                    // read data.postingType
                    dataPostingType = data.getPostingType();
                    // read data.attachments
                    dataAttachments = data.getAttachments();
                }
                if (dataPosters != null) {
                    // read data.posters.get(0)
                    dataPostersGet0 = getFromList(dataPosters, 0);
                }
                if (dataAttachments != null) {
                    // read data.attachments.get(0)
                    dataAttachmentsGet0 = getFromList(dataAttachments, 0);
                }
                if (dataPostersGet0 != null) {
                    // read data.posters.get(0).photoUrl
                    dataPostersGet0PhotoUrl = dataPostersGet0.getPhotoUrl();
                }
                if (dataAttachmentsGet0 != null) {
                    // read data.attachments.get(0).photoUrl
                    dataAttachmentsGet0PhotoUrl = dataAttachmentsGet0.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes both the first attachment's URL and the first poster's URL, and either may be
            // null.
            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivQuestionImage, dataAttachmentsGet0PhotoUrl, null, 500, dataPostersGet0PhotoUrl);
            com.qualevel.moyamo.util.binding.BindingAdapter.itemScrapTitleConvert(this.mboundView2, dataPostingType);
            // This adapter receives the whole entity, possibly null, rather than a single field.
            com.qualevel.moyamo.util.binding.BindingAdapter.setItemDataFromPostingType(this.mboundView3, data);
        }
        // Only a full refresh reattaches the listener. A plain setData, which leaves flags at 0x2,
        // skips this step because the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback60);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Looks up the entity and its listener when the tap happens. If either is null, the tap is
        // ignored.
        com.qualevel.moyamo.data.model.entities.CommonMyEntity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();

            boolean dataOnListItemViewClickListenerJavaLangObjectNull = false;
            int dataAdapterPosition = 0;

            dataOnListItemViewClickListenerJavaLangObjectNull = (dataOnListItemViewClickListener) != (null);
            if (dataOnListItemViewClickListenerJavaLangObjectNull) {



                dataAdapterPosition = data.getAdapterPosition();
                // The string "root" tells the listener which view was tapped, together with the
                // adapter position stored on the item.
                dataOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "root", data);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one MoyamoTv item row. The first poster's photo URL, checked through
 * Commons.checkImgUrlExtension, becomes the rounded thumbnail; the read count, creation time and
 * title are written through the project's BindingAdapter helpers; and a tap on the row goes to the
 * entity's list click listener. Setters mark change bits and request a rebind, and executeBindings
 * takes and clears the bits and redoes only the affected views. The click handler reads mData at
 * tap time, not at bind time.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.generated.callback.OnClickListener;

public class ItemCollectMoyamoTvBindingImpl extends ItemCollectMoyamoTvBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The brag table (slot 5) and the separator (slot 6) are found by id, since no expression
        // writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_collect_brag, 5);
        sViewsWithIds.put(R.id.tv_collect_moyamo_tv_separator, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * Bits: 0x1 for common, 0x2 for data, 0x4 for a full refresh. invalidateAll in the constructor
     * overwrites the initial -1.
     */
    private long mDirtyFlags = -1L;

    public ItemCollectMoyamoTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 thumbnail, 2 title, 3 read count, 4 time, 5 table and 6
        // separator, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCollectMoyamoTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TableLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The table and separator are not cleared here because they were found by id.
        this.clCollectMoyamoTvMain.setTag(null);
        this.ivCollectMoyamoTvThumbnailImage.setTag(null);
        this.tvCollectMoyamoTvRead.setTag(null);
        this.tvCollectMoyamoTvTime.setTag(null);
        this.tvCollectMoyamoTvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        // Comes after mCallback71 is built, so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough to trigger every block in executeBindings.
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
        // 9: common, 10: data
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.HomeCommonEntity) variable);
        }
        else {
            // Any other id returns false and leaves both fields unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the thumbnail mask 0x7 includes.
     */
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which both the thumbnail and text masks include.
     */
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        // With null data the read count stays 0 and the title and time stay null, and these
        // defaults are what gets written.
        int dataReadCount = 0;
        java.lang.String dataTitle = null;
        java.lang.String dataCreatedAt = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> posters = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments poster = null;
        java.lang.String photoUrl = null;
        java.lang.String thumbnailUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: setData gives 0x2, and 0x2 & 0x6 = 0x2, so title, read count and
                // creation time are read; a Commons-only change skips them.
                if ((dirtyFlags & 0x6L) != 0 && data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.readCount
                    dataReadCount = data.getReadCount();
                    // read data.created_at
                    dataCreatedAt = data.getCreatedAt();
                }
                // The poster chain stops at the first null and leaves thumbnailUrl null.
                if (data != null) {
                    // read data.posters
                    posters = data.getPosters();
                }
                if (posters != null) {
                    // first poster, null when the list is empty
                    poster = getFromList(posters, 0);
                }
                if (poster != null) {
                    photoUrl = poster.getPhotoUrl();
                }
                if (common != null) {
                    thumbnailUrl = common.checkImgUrlExtension(photoUrl);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh, because the listener object never changes.
            this.clCollectMoyamoTvMain.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Reloads on any change bit, with 500 as the fourth argument.
            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivCollectMoyamoTvThumbnailImage, thumbnailUrl, null, 500, null);
        }
        // Uses the same 0x6 mask as the read, so the text views never receive stale defaults after
        // a Commons-only change.
        if ((dirtyFlags & 0x6L) != 0) {
            com.qualevel.moyamo.util.binding.BindingAdapter.readCount(this.tvCollectMoyamoTvRead, dataReadCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.transTime(this.tvCollectMoyamoTvTime, dataCreatedAt);
            com.qualevel.moyamo.util.binding.BindingAdapter.makeYoutubeBold(this.tvCollectMoyamoTvTitle, dataTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;

        // A null entity or listener makes the tap do nothing. The listener otherwise gets the
        // view, the adapter position, "root" and the entity.
        if (data != null) {
                com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener listener = data.getOnListItemViewClickListener();
                if (listener != null) {
                    listener.onClick(callbackArg_0, data.getAdapterPosition(), "root", data);
                }
        }
    }
}

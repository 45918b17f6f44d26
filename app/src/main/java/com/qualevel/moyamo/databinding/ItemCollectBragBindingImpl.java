/*
 * Fills one list item's views from a HomeCommonEntity (data) and a Commons helper (common), and
 * forwards clicks on the root layout to a listener carried by the entity. setData, setCommon and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits under the object lock, reads the entity's fields and its first attachment,
 * and updates only the views whose inputs changed. The flag bits are: 0x1 for data, 0x2 for
 * common, and 0x4 for invalidate-all.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

/**
 * Implements the click listener interface so this instance can be handed to the single click
 * wrapper built in the constructor.
 */
public class ItemCollectBragBindingImpl extends ItemCollectBragBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id get slots 8 to 11, after the bound views in slots 0 to 7, which is
     * why mapBindings is asked for 12 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_user_info, 8);
        sViewsWithIds.put(R.id.tl_collect_brag, 9);
        sViewsWithIds.put(R.id.tv_collect_brag_separator, 10);
        sViewsWithIds.put(R.id.tv_collect_brag_separator2, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback57;

    public ItemCollectBragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must cover every slot index cast below, 0 through 11; a smaller count would
        // leave the highest casts outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCollectBragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not slot order; swapping
        // two views of the same type would still compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TableLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The layout's markers on these views are cleared once they are mapped; setRootTag then
        // stores this binding on the root so it can be found again from that view.
        this.clCollectBargMain.setTag(null);
        this.ivCollectBragThumbnailImage.setTag(null);
        this.ivProfileUserLevel.setTag(null);
        this.tvCollectBragComment.setTag(null);
        this.tvCollectBragRead.setTag(null);
        this.tvCollectBragTime.setTag(null);
        this.tvCollectBragTitle.setTag(null);
        this.tvProfileUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback57 exists, so the first executeBindings pass, which sees the
        // invalidate-all bit, can attach it to the root layout.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them; the 0x4 bit alone makes every block in
     * executeBindings run, because each mask tested there (0x7, 0x5 and 0x4) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the all-ones value the field holds before the
     * constructor's invalidateAll replaces it.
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
     * Id 10 routes to setData and id 9 to setCommon; any other id changes nothing and returns
     * false, so the caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.HomeCommonEntity) variable);
        }
        else if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with only this setter called, flags are 0x1, which passes the 0x7 and 0x5 tests;
     * title, counts, time, nickname, badge and thumbnail refresh, but the listener block is
     * skipped.
     */
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 10, the same id setVariable accepts for data.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x2 passes only the 0x7 test, so changing common alone recomputes just the thumbnail URL
     * and leaves the text fields as they were.
     */
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a setter running during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        String dataLevelInfoBadge = null;
        int dataCommentCount = 0;
        java.lang.String dataFromImagesPhotoUrl = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner dataOwner = null;
        java.lang.String dataTitle = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        int dataReadCount = 0;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments dataFromImagesPhotoUrlDataAttachmentsInt0 = null;
        java.lang.String commonCheckImgUrlExtensionDataFromImagesPhotoUrl = null;
        com.qualevel.moyamo.data.model.entities.OwnerLevelInfo dataOwnerLevelInfo = null;
        java.lang.String dataOwnerNickname = null;
        java.lang.String dataCreatedAt = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // Every getter is null-guarded; with data null, title and nickname stay null and
                // both counts stay 0, and those defaults are still pushed to the views.
                if (data != null) {
                    // read com.qualevel.moyamo.data.model.entities.HomeCommonEntity.title
                    dataTitle = data.getTitle();
                    // read com.qualevel.moyamo.data.model.entities.HomeCommonEntity.readCount
                    dataReadCount = data.getReadCount();
                    // read com.qualevel.moyamo.data.model.entities.HomeCommonEntity.createdAt
                    dataCreatedAt = data.getCreatedAt();
                    // read com.qualevel.moyamo.data.model.entities.HomeCommonEntity.owner
                    dataOwner = data.getOwner();
                    // read com.qualevel.moyamo.data.model.entities.HomeCommonEntity.commentCount
                    dataCommentCount = data.getCommentCount();
                }
                if (dataOwner != null) {
                    // read com.qualevel.moyamo.data.model.entities.HomeCommonOwner.nickname
                    dataOwnerNickname = dataOwner.getNickname();
                    // read com.qualevel.moyamo.data.model.entities.HomeCommonOwner.levelInfo
                    dataOwnerLevelInfo = dataOwner.getLevelInfo();
                }
                if (dataOwnerLevelInfo != null) {
                    // read com.qualevel.moyamo.data.model.entities.OwnerLevelInfo.badge
                    dataLevelInfoBadge = dataOwnerLevelInfo.getBadge();
                }
            }
            // Attachments are read under the wider 0x7 mask because the thumbnail depends on both
            // data and common, and must be recomputed when only common changed.
            if (data != null) {
                // read com.qualevel.moyamo.data.model.entities.HomeCommonEntity.attachments
                dataAttachments = data.getAttachments();
            }
            // getFromList returns null instead of throwing for an empty list, so an entity with no
            // attachments ends with a null photo URL.
            if (dataAttachments != null) {
                // read data.attachments[0]
                dataFromImagesPhotoUrlDataAttachmentsInt0 = getFromList(dataAttachments, 0);
            }
            if (dataFromImagesPhotoUrlDataAttachmentsInt0 != null) {
                // read data.attachments[0].photoUrl
                dataFromImagesPhotoUrl = dataFromImagesPhotoUrlDataAttachmentsInt0.getPhotoUrl();
            }
            // With common null the thumbnail URL stays null even if data has a photo; for example,
            // if data is set and common never is, the image adapter receives null.
            if (common != null) {
                // read common.checkImgUrlExtension(data.attachments[0].photoUrl)
                commonCheckImgUrlExtensionDataFromImagesPhotoUrl = common.checkImgUrlExtension(dataFromImagesPhotoUrl);
            }
        }
        // Only the invalidate-all bit attaches the click listener; a change to data or common
        // alone never reattaches it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clCollectBargMain.setOnClickListener(mCallback57);
        }
        // Runs on any changed input, since the thumbnail URL is derived from both data and common.
        if ((dirtyFlags & 0x7L) != 0) {
            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivCollectBragThumbnailImage, commonCheckImgUrlExtensionDataFromImagesPhotoUrl, null, 500, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.qualevel.moyamo.util.binding.BindingAdapter.loadImageFromUrl(this.ivProfileUserLevel, dataLevelInfoBadge);
            com.qualevel.moyamo.util.binding.BindingAdapter.commentCount(this.tvCollectBragComment, dataCommentCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.readCount(this.tvCollectBragRead, dataReadCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.transTime(this.tvCollectBragTime, dataCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectBragTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileUserName, dataOwnerNickname);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        // data.onListItemViewClickListener != null
        boolean dataOnListItemViewClickListenerJavaLangObjectNull = false;
        // data.onListItemViewClickListener
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = null;



        // mData is read at click time, so the entity set now handles the click; sourceId is not
        // read, and a null entity or null listener means the click does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            dataOnListItemViewClickListener = data.getOnListItemViewClickListener();

            dataOnListItemViewClickListenerJavaLangObjectNull = (dataOnListItemViewClickListener) != (null);
            if (dataOnListItemViewClickListenerJavaLangObjectNull) {


                // Passes the clicked view, the entity's adapter position, the literal source name
                // "root" and the entity itself.
                dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "root", data);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): common
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

/*
 * Binds a CommonMyEntity to one list-item layout: it fills in the owner's nickname and level
 * badge, a thumbnail from the first attachment and first poster, comment and read counts, a time
 * and a title, and forwards clicks on the item root to a listener the entity carries. Setters
 * store a variable, raise a dirty bit and request a rebind. executeBindings later takes and clears
 * those bits under the object's lock, reads only the values the bits call for, and pushes them
 * into the views. Bit 0x1 marks changed data, and 0x4 marks a full rebind, which also attaches the
 * click callback.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ItemMineBindingImpl extends ItemMineBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    /**
     * No other binding layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions get fixed slots 8 and 9 in the array mapBindings
     * fills; the views with expressions take slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_user_info, 8);
        sViewsWithIds.put(R.id.tv_collect_clinic_separator, 9);
    }
    /**
     * This is the only click callback, with source id 1. It is created once in the constructor and
     * attached to the root view on full rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the highest index used, 9. The private constructor then casts the array
        // slot by slot into the base-class view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Once mapBindings has found the views, their tags are cleared so they hold no layout
        // bookkeeping.
        this.clCollectClinicMain.setTag(null);
        this.ivCollectClinicThumbnailImage.setTag(null);
        this.ivProfileUserLevel.setTag(null);
        this.tvCollectClinicComment.setTag(null);
        this.tvCollectClinicRead.setTag(null);
        this.tvCollectClinicTime.setTag(null);
        this.tvCollectClinicTitle.setTag(null);
        this.tvProfileUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x4, so the first pass binds every view and
        // attaches the click listener. The callback must already exist by then, which is why it is
        // created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes every mask in executeBindings
                // (0x5 and 0x4), so any pending data bit would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 10 and 9 belong to this layout. Any other id changes nothing and returns false,
        // so the caller can tell the variable is not used here. A value of the wrong type throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.CommonMyEntity) variable);
        }
        else if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.CommonMyEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // With flags 0x1, the check 0x1 & 0x5 is nonzero, so the views are rebound. The check
            // 0x1 & 0x4 is zero, so the click listener already set is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // executeBindings in this class never reads mCommon, and this setter raises no dirty bit
        // and requests no rebind, so the value is only stored.
        this.mCommon = Common;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them inside the lock means a setter that runs during this
        // pass sets fresh bits and triggers another pass, instead of having its change wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOwnerNickname = null;
        java.lang.String dataCreatedAt = null;
        com.qualevel.moyamo.data.model.entities.OwnerLevelInfo dataOwnerLevelInfo = null;
        // mData is read once, so the whole pass works on one entity even if setData runs
        // meanwhile.
        com.qualevel.moyamo.data.model.entities.CommonMyEntity data = mData;
        java.lang.String dataOwnerLevelInfoBadge = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataPosters = null;
        int dataReadCount = 0;
        java.lang.String photoUrlDataPos0 = null;
        java.lang.String attachmentUrlDat = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments attachmentsDataPos0 = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner dataOwner = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments posterDataPos0 = null;
        int dataCommentCount = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // When the entity is null, every value stays null or 0 and is still pushed into
                // the views, which clears what a previous item showed.
                if (data != null) {
                    // read data.posters
                    dataPosters = data.getPosters();
                    // read data.readCount
                    dataReadCount = data.getReadCount();
                    // read data.createdAt
                    dataCreatedAt = data.getCreatedAt();
                    // read data.attachments
                    dataAttachments = data.getAttachments();
                    // read data.owner
                    dataOwner = data.getOwner();
                    // read data.commentCount
                    dataCommentCount = data.getCommentCount();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // getFromList returns null for an index past the end, so an empty poster list
                // yields a null poster URL rather than an exception.
                if(dataPosters != null) {
                    // read data.posters.get(0)
                    posterDataPos0 = getFromList(dataPosters, 0);
                }
                if(dataAttachments != null) {
                    // read data.attachments.get(0)
                    attachmentsDataPos0 = getFromList(dataAttachments, 0);
                }
                if(dataOwner != null) {
                    // read data.owner.nickname
                    dataOwnerNickname = dataOwner.getNickname();
                    // read data.owner.levelInfo
                    dataOwnerLevelInfo = dataOwner.getLevelInfo();
                }


                // Each nested read is guarded by its own null check, so a missing poster,
                // attachment or level info leaves only that one value null.
                if(posterDataPos0 != null) {
                    // read data.posters.get(0).photoUrl
                    photoUrlDataPos0 = posterDataPos0.getPhotoUrl();
                }
                if(attachmentsDataPos0 != null) {
                    // read data.attachments.get(0).photoUrl
                    attachmentUrlDat = attachmentsDataPos0.getPhotoUrl();
                }
                if(dataOwnerLevelInfo != null) {
                    // read data.owner.levelInfo.badge
                    dataOwnerLevelInfoBadge = dataOwnerLevelInfo.getBadge();
                }
            }
        }
        // Only a full rebind (0x4) attaches the click listener; a data change alone leaves the
        // existing listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clCollectClinicMain.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives both the first attachment's photo URL and the first poster's photo URL;
            // either one may be null.
            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivCollectClinicThumbnailImage, attachmentUrlDat, null, null, photoUrlDataPos0);
            com.qualevel.moyamo.util.binding.BindingAdapter.loadImageFromUrl(this.ivProfileUserLevel, dataOwnerLevelInfoBadge);
            com.qualevel.moyamo.util.binding.BindingAdapter.commentCount(this.tvCollectClinicComment, dataCommentCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.readCount(this.tvCollectClinicRead, dataReadCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.transTime(this.tvCollectClinicTime, dataCreatedAt);
            // The title adapter gets the whole entity, which may be null, rather than a single
            // field.
            com.qualevel.moyamo.util.binding.BindingAdapter.setItemDataFromPostingType(this.tvCollectClinicTitle, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileUserName, dataOwnerNickname);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.qualevel.moyamo.data.model.entities.CommonMyEntity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.getOnListItemViewClickListener()
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataGetOnListItemViewClickListener = null;
        // data.getOnListItemViewClickListener() != null
        boolean dataGetOnListItemViewClickListenerJavaLangObjectNull = false;



        // sourceId is not checked because only mCallback78 routes here. A null entity or a null
        // listener means the click is silently ignored.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            dataGetOnListItemViewClickListener = data.getOnListItemViewClickListener();

            dataGetOnListItemViewClickListenerJavaLangObjectNull = (dataGetOnListItemViewClickListener) != (null);
            if (dataGetOnListItemViewClickListenerJavaLangObjectNull) {

                // report the click on the item root with the item's adapter position
                dataGetOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "root", data);
            }
        }
    }

}

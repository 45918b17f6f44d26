/*
 * Binds a HomeCommonEntity to a list item: a thumbnail URL taken from the first poster and passed
 * through Commons.checkImgUrlExtension, comment and read counts, a time, a merged title, and a
 * root click forwarded to the entity's listener. Each setter raises its own dirty bit (0x1 for
 * common, 0x2 for data) and requests a rebind; invalidateAll raises 0x4. executeBindings applies
 * mask 0x7 to the thumbnail, which depends on both variables, and mask 0x6 to the text views,
 * which depend on data only.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ItemMoyamoTvBindingImpl extends ItemMoyamoTvBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 8 hold views that have ids but no expressions; slots 0 to 5 are the bound
        // views.
        sViewsWithIds.put(R.id.tl_collect_brag, 6);
        sViewsWithIds.put(R.id.tv_collect_clinic_separator, 7);
        sViewsWithIds.put(R.id.tv_collect_clinic_separator2, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMoyamoTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMoyamoTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TableLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.clCollectClinicMain.setTag(null);
        this.ivCollectClinicThumbnailImage.setTag(null);
        this.tvCollectClinicComment.setTag(null);
        this.tvCollectClinicRead.setTag(null);
        this.tvCollectClinicTime.setTag(null);
        this.tvCollectClinicTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes all three masks used in executeBindings: 0x7, 0x6 and 0x4.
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
        // Id 9 selects common and id 10 selects data. Any other id returns false without touching
        // state.
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.HomeCommonEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            // With flags 0x1, the check 0x1 & 0x7 is nonzero, so the thumbnail is rebound. The
            // check 0x1 & 0x6 is zero, so the counts, time and title are left unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 passes both 0x7 and 0x6, so the thumbnail and the text views refresh, while
            // the click listener is kept.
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
            mDirtyFlags = 0;
        }
        // Both variables are read once, so one pass uses a consistent pair.
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        java.lang.String dataCreatedAt = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        java.lang.String posterUrl = null;
        java.lang.String commonCheckImgUrlExtensionPosterUrl = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataPosters = null;
        int dataReadCount = 0;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments posterDataPos0 = null;
        int dataCommentCount = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // Posters are read under mask 0x7, not 0x6, because the thumbnail must also
                // refresh when only common changes.
                if (data != null) {
                    // read data.posters
                    dataPosters = data.getPosters();
                }
            // When common is null, the thumbnail URL is null even if a poster exists. Otherwise
            // checkImgUrlExtension receives posterUrl, which is null when the poster list is
            // empty.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataPosters != null) {
                    // read data.posters.get(0)
                    posterDataPos0 = getFromList(dataPosters, 0);
                }


                if(posterDataPos0 != null) {
                    // read data.posters.get(0).photoUrl
                    posterUrl = posterDataPos0.getPhotoUrl();
                }
            }
                // read common.checkImgUrlExtension(data.posters.get(0).photoUrl)
                commonCheckImgUrlExtensionPosterUrl = common != null ? common.checkImgUrlExtension(posterUrl) : null;
            // When only common changed, these fields stay 0 or null and are never applied, because
            // the text views are updated under this same mask below.
            if((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data.readCount
                        dataReadCount = data.getReadCount();
                        // read data.createdAt
                        dataCreatedAt = data.getCreatedAt();
                        // read data.commentCount
                        dataCommentCount = data.getCommentCount();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is attached only on a full rebind.
            this.clCollectClinicMain.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the checked URL varies between items; the other arguments are fixed.
            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivCollectClinicThumbnailImage, commonCheckImgUrlExtensionPosterUrl, null, 500, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.commentCount(this.tvCollectClinicComment, dataCommentCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.readCount(this.tvCollectClinicRead, dataReadCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.transTime(this.tvCollectClinicTime, dataCreatedAt);
            // Unlike the other text views, the title adapter receives the whole entity, which may
            // be null.
            com.qualevel.moyamo.util.binding.BindingAdapter.clinicListItemTitleAndTextMerge(this.tvCollectClinicTitle, data);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.getOnListItemViewClickListener()
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataGetOnListItemViewClickListener = null;
        // data.getOnListItemViewClickListener() != null
        boolean dataGetOnListItemViewClickListenerJavaLangObjectNull = false;



        // sourceId is not checked because only mCallback67 routes here. A null entity or a null
        // listener means the click is ignored.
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

/*
 * Binds one selectable photo cell. It loads the thumbnail from the entity's first attachment, sets
 * the checkbox from the entity's checked flag, and forwards taps on the square root layout to the
 * entity's list click listener. The setters record which input changed in a bit mask and request a
 * rebind. executeBindings later takes and clears that mask under the lock and refreshes only the
 * views that depend on the changed inputs. Bit 0x1 marks common, 0x2 marks data and 0x4 marks a
 * full refresh.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.qualevel.moyamo.data.model.entities.EditPhotoAlbumDetailEntity;
import com.qualevel.moyamo.data.model.entities.HomeCommonAttachments;
import com.qualevel.moyamo.generated.callback.OnClickListener;
import com.qualevel.moyamo.ui.base.Commons;
import com.qualevel.moyamo.util.SquareLayout;
import com.qualevel.moyamo.util.binding.BindingAdapter;
import com.qualevel.moyamo.util.common.GenericAdapter;

import java.util.ArrayList;

public class ItemPhotoAlbumEditPhotoBindingImpl extends ItemPhotoAlbumEditPhotoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view from bindings index 0; it carries the click listener.
     */
    @NonNull
    private final SquareLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to the root during a full
     * refresh; clicks reach _internalCallbackOnClick through it.
     */
    private final View.OnClickListener mCallback74;

    public ItemPhotoAlbumEditPhotoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for three tagged views, which arrive as bindings[0] for the
        // root, [1] for the image and [2] for the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhotoAlbumEditPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.cbEditPhotoAlbumPhotosSelect.setTag(null);
        this.ivCollectQuestionThumbnailImage.setTag(null);
        this.mboundView0 = (SquareLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        // Queues the first full bind. This replaces the all-ones initial mask with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes every view refresh in
                // executeBindings.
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
        if (9 == variableId) {
            setCommon((Commons) variable);
        }
        else if (10 == variableId) {
            setData((EditPhotoAlbumDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommon(@Nullable Commons Common) {
        // The field is written before the lock is taken; only the mask is guarded.
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable EditPhotoAlbumDetailEntity Data) {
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
        // Copying and zeroing the mask in one locked step means a setter called during the bind
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Commons common = mCommon;
        EditPhotoAlbumDetailEntity data = mData;
        String commonCheckImgUrlExtensionNullDataGetAttachmentsGetInt0PhotoUrlGetB = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsChecked = false;
        ArrayList<HomeCommonAttachments> dataGetAttachments = null;
        String dataGetAttachmentsGetInt0PhotoUrl = null;
        HomeCommonAttachments dataGetAttachmentsGetInt0 = null;
        String commonCheckImgUrlExtensionNullDataGetAttachmentsGetInt0PhotoUrl = null;

        // Any change recomputes the URL. Example: after setData alone the mask is 0x2, so the URL
        // and the checkbox are refreshed, but the click listener (bit 0x4) is not reattached.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (data != null) {
                        // read data.attachments
                        dataGetAttachments = data.getAttachments();
                    }


                    // getFromList yields null for an empty list, so an entity with no attachments
                    // gives a null photo URL instead of throwing.
                    if (dataGetAttachments != null) {
                        // read data.getAttachments().get(0)
                        dataGetAttachmentsGetInt0 = getFromList(dataGetAttachments, 0);
                    }


                    if (dataGetAttachmentsGetInt0 != null) {
                        // read data.getAttachments().get(0).photoUrl
                        dataGetAttachmentsGetInt0PhotoUrl = dataGetAttachmentsGetInt0.getPhotoUrl();
                    }


                    // Without common the URL stays null, even when the entity has a photo.
                    if (common != null) {
                        // read common.checkImgUrlExtension(data.getAttachments().get(0).getPhotoUrl())
                        commonCheckImgUrlExtensionNullDataGetAttachmentsGetInt0PhotoUrl = common.checkImgUrlExtension(dataGetAttachmentsGetInt0PhotoUrl);
                    }
                // The checked flag depends only on data, so a change to common alone (mask 0x1)
                // skips both reading it and setting the checkbox.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (data != null) {
                            // read data.isChecked
                            androidxDatabindingViewDataBindingSafeUnboxDataIsChecked = data.isChecked();
                        }
                }
                commonCheckImgUrlExtensionNullDataGetAttachmentsGetInt0PhotoUrlGetB = commonCheckImgUrlExtensionNullDataGetAttachmentsGetInt0PhotoUrl;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // When data is null the default false is used, which unchecks the box.
            CompoundButtonBindingAdapter.setChecked(this.cbEditPhotoAlbumPhotosSelect, androidxDatabindingViewDataBindingSafeUnboxDataIsChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The image is rebound whenever any input changed, even when the resulting URL is
            // null.
            BindingAdapter.roundedImageUrlAdapter(this.ivCollectQuestionThumbnailImage, commonCheckImgUrlExtensionNullDataGetAttachmentsGetInt0PhotoUrlGetB, null, 300, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        EditPhotoAlbumDetailEntity data = mData;
        // data.getOnListItemViewClickListener() != null
        boolean dataGetOnListItemViewClickListenerJavaLangObjectNull = false;
        // data.getOnListItemViewClickListener()
        GenericAdapter.OnListItemViewClickListener dataGetOnListItemViewClickListener = null;
        // data.getAdapterPosition()
        int dataGetAdapterPosition = 0;



        // A tap does nothing when no entity is bound or the entity has no listener.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            dataGetOnListItemViewClickListener = data.getOnListItemViewClickListener();

            dataGetOnListItemViewClickListenerJavaLangObjectNull = (dataGetOnListItemViewClickListener) != (null);
            if (dataGetOnListItemViewClickListenerJavaLangObjectNull) {



                // The position is read from the entity at tap time, not captured at bind time.
                dataGetAdapterPosition = data.getAdapterPosition();


                // Passes the tapped view, that position, the action name "select" and the entity
                // itself.
                dataGetOnListItemViewClickListener.onClick(callbackArg_0, dataGetAdapterPosition, "select", data);
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

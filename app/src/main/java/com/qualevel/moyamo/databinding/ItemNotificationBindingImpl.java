/*
 * Binds a notification entry to a list row. The row background reflects read state, the rows shows
 * two images, a title, a description and a formatted time, and taps go to the entry's click
 * listener. setData stores the entry, sets bit 0x2 and requests a rebind. executeBindings takes a
 * snapshot of the bits, clears them, reads every field from the entry, and applies all of them
 * together. Only the data variable drives views; the common helper is stored but never read here.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.generated.callback.OnClickListener;

public class ItemNotificationBindingImpl extends ItemNotificationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views without binding expressions are registered by id, so mapBindings places them
        // at slots 6 and 7. That is why the array below has eight slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_notification_content, 6);
        sViewsWithIds.put(R.id.cv_collect_notification_thumbnail_image, 7);
    }

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 becomes itemMagazineMain, and it receives both the
        // background colour and the click listener.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.itemMagazineMain.setTag(null);
        this.ivNotificationImage.setTag(null);
        this.ivProfileAvatar.setTag(null);
        this.tvNotificationNotification.setTag(null);
        this.tvNotificationText.setTag(null);
        this.tvNotificationTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This has to follow the mCallback1 assignment, because the 0x4 pass attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 also satisfies the 0x6 test, so a full invalidate refreshes every
                // view as well as attaching the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero bit means setData or invalidateAll ran since the last pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 routes to setCommon and id 10 to setData; any other id returns false and nothing is
        // stored.
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.NotificationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // Only the field is stored. No bit is set and no rebind is requested, which is consistent
        // with executeBindings never reading mCommon.
        this.mCommon = Common;
    }
    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.NotificationEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is the only bit that setData contributes, and it satisfies the 0x6 test
            // below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData call during this pass schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.NotificationEntity data = mData;
        int itemMagazineMainJavaLangObjectRawColorColorWhiteColorUnRead = 0;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner dataOwner = null;

        boolean dataUnread = false;
        java.lang.String dataTitle = null;
        java.lang.String dataCreatedAt = null;
        java.lang.String dataOwnerPhotoUrl = null;
        int dataOwnerId = 0;
        java.lang.String dataPhotoUrl = null;
        java.lang.String dataDescription = null;

        // Example: setData with an unread entry gives dirtyFlags 0x2. Then 0x2 & 0x6 is nonzero,
        // so the fields are read and the background gets colorUnRead.
        if ((dirtyFlags & 0x6L) != 0) {





                // With a null entry, every local keeps its default: false, null or 0. The row then
                // binds a white background, null texts and null URLs.
                if (data != null) {
                    // read data.unread
                    dataUnread = data.getUnread();
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                    // read data.getCreatedAt()
                    dataCreatedAt = data.getCreatedAt();
                    // read data.owner
                    dataOwner = data.getOwner();
                    // read data.photoUrl
                    dataPhotoUrl = data.getPhotoUrl();
                    // read data.description
                    dataDescription = data.getDescription();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (dataUnread) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read data.unread ? @color/colorUnRead : @color/colorWhite
                itemMagazineMainJavaLangObjectRawColorColorWhiteColorUnRead = dataUnread ? getColorFromResource(itemMagazineMain, R.color.colorUnRead) : getColorFromResource(itemMagazineMain, R.color.colorWhite);

                // A null owner passes a null avatar URL and id 0 to imageProfileAdapter.
                if (dataOwner != null) {
                    // read data.owner.photoUrl
                    dataOwnerPhotoUrl = dataOwner.getPhotoUrl();
                    // read data.owner.id
                    dataOwnerId = dataOwner.getId();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {
            // The colour integer is wrapped in a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemMagazineMain, androidx.databinding.adapters.Converters.convertColorToDrawable(itemMagazineMainJavaLangObjectRawColorColorWhiteColorUnRead));
            com.qualevel.moyamo.util.binding.BindingAdapter.imageUrlAdapter(this.ivNotificationImage, dataPhotoUrl);
            // The profile adapter receives the owner's URL and id, with null as its last argument.
            com.qualevel.moyamo.util.binding.BindingAdapter.imageProfileAdapter(this.ivProfileAvatar, dataOwnerPhotoUrl, dataOwnerId, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationNotification, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationText, dataDescription);
            // The raw createdAt string goes through transTime rather than being set as plain text.
            com.qualevel.moyamo.util.binding.BindingAdapter.transTime(this.tvNotificationTime, dataCreatedAt);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidate, because it reads mData at click
            // time.
            this.itemMagazineMain.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback1;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.qualevel.moyamo.data.model.entities.NotificationEntity data = mData;
        // data.getOnListItemViewClickListener() != null
        boolean dataGetOnListItemViewClickListenerJavaLangObjectNull = false;
        // data.getOnListItemViewClickListener()
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataGetOnListItemViewClickListener = null;

        // A tap is ignored when there is no entry or the entry has no listener.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            dataGetOnListItemViewClickListener = data.getOnListItemViewClickListener();

            dataGetOnListItemViewClickListenerJavaLangObjectNull = (dataGetOnListItemViewClickListener) != (null);
            if (dataGetOnListItemViewClickListenerJavaLangObjectNull) {




                // The listener receives the tapped view, the adapter position, the fixed tag
                // "root" and the entry.
                dataGetOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "root", data);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

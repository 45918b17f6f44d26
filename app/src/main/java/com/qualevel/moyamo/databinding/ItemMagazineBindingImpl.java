/*
 * Binds one magazine list item: it copies fields of a HomeCommonEntity into the item's views and
 * turns taps on four of them into calls on the entity's own list-item click listener. setData
 * raises a dirty bit and requests a rebind. executeBindings later takes and clears the pending
 * bits under a lock and pushes fresh values to the views. Bit 0x4, set by invalidateAll in the
 * constructor, attaches the four click listeners, while bit 0x1 from setData refreshes only the
 * displayed values. Each listener carries a source id from 1 to 4, which _internalCallbackOnClick
 * turns into a tag string sent with the click.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public class ItemMagazineBindingImpl extends ItemMagazineBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tl_magazine, 10);
        sViewsWithIds.put(R.id.tv_magazine_separator, 11);
        sViewsWithIds.put(R.id.tv_magazine_separator2, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ItemMagazineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMagazineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange returning false. Each cast must fit its slot: for example, slot 10 is the
        // TableLayout and slots 11 and 12 are the two separator TextViews.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TableLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on the bound views are cleared after mapBindings has used them to find the views,
        // and setRootTag links the root view to this binding.
        this.cvMagazine.setTag(null);
        this.ivMagazineScrap.setTag(null);
        this.ivProfileAvatar.setTag(null);
        this.llMagazine.setTag(null);
        this.rowMagazineImg.setTag(null);
        this.tvMagazineComment.setTag(null);
        this.tvMagazineLike.setTag(null);
        this.tvMagazineRead.setTag(null);
        this.tvMagazineTitle.setTag(null);
        this.tvMagazineWriterName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 4);
        // Each listener forwards its click to _internalCallbackOnClick with a fixed source id. Per
        // executeBindings, id 1 is the card, 2 the scrap icon, 3 the avatar and 4 the writer name.
        mCallback19 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, replacing the all-ones starting value of mDirtyFlags. Because 0x4
        // also falls inside the 0x5 mask, the first executeBindings both attaches the listeners
        // and fills the views.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 selects data and 9 selects common. The cast fails if the object has
        // another type, and any other id stores nothing and returns false.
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
     * The entity is stored before bit 0x1 is raised, so the rebind that follows reads the new
     * value. A null entity is allowed; the next pass then passes null text, zero counts and the
     * scrap-off icon to the views.
     */
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Only stores the value: it raises no dirty bit, requests no rebind, and executeBindings reads
     * nothing from mCommon.
     */
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared in one locked step. A setData that arrives while
        // the views are being updated therefore sets a fresh bit for another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        android.graphics.drawable.Drawable ivMagazineScrapAndroidDrawableIcScrapOnIvMagazineScrapAndroidDrawableIcScrapOff = null;
        java.lang.String dataOwnerPhotoUrl = null;
        int dataOwnerId = 0;
        boolean dataScrap = false;
        java.lang.String dataAttachmentsGetFromListPhotoUrl = null;
        java.lang.String dataOwnerNickname = null;
        int dataReadCount = 0;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments dataAttachmentsGetFromList = null;
        int dataCommentCount = 0;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner dataOwner = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        int dataLikeCount = 0;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;

        // Mask 0x5 covers the data bit 0x1 and the invalidateAll bit 0x4. Example: after the first
        // pass, setData leaves dirtyFlags at 0x1, so 0x1 & 0x5 is nonzero and values are reread,
        // while 0x1 & 0x4 is zero and listeners are not attached again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity every value keeps its default: null strings, zero counts and
                // scrap false.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.readCount
                    dataReadCount = data.getReadCount();
                    // read data.scrap
                    dataScrap = data.isScrap();
                    // read data.attachments
                    dataAttachments = data.getAttachments();
                    // read data.owner
                    dataOwner = data.getOwner();
                    // read data.commentCount
                    dataCommentCount = data.getCommentCount();
                    // read data.likeCount
                    dataLikeCount = data.getLikeCount();
                }


                // Records on the local copy only which branch of the scrap choice applies: 0x10
                // when scrapped, 0x8 otherwise.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataScrap) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read data.scrap ? @drawable/ic_scrap_on : @drawable/ic_scrap_off
                ivMagazineScrapAndroidDrawableIcScrapOnIvMagazineScrapAndroidDrawableIcScrapOff = dataScrap ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMagazineScrap.getContext(), R.drawable.ic_scrap_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMagazineScrap.getContext(), R.drawable.ic_scrap_off);
            // Only the first attachment is shown. getFromList yields null for an empty list, which
            // leaves the image url null.
            if (dataAttachments != null) {
                // read data.attachments.getFromList(0)
                dataAttachmentsGetFromList = getFromList(dataAttachments, 0);
            }
            // A missing owner leaves the nickname and photo url null and the id 0, and these are
            // still passed to the avatar adapter and the writer-name text.
            if (dataOwner != null) {
                // read data.owner.nickname
                dataOwnerNickname = dataOwner.getNickname();
                // read data.owner.photoUrl
                dataOwnerPhotoUrl = dataOwner.getPhotoUrl();
                // read data.owner.id
                dataOwnerId = dataOwner.getId();
            }
            if (dataAttachmentsGetFromList != null) {
                // read data.attachments.getFromList(0).photoUrl
                dataAttachmentsGetFromListPhotoUrl = dataAttachmentsGetFromList.getPhotoUrl();
            }
        }
        // Listeners are set only on the first pass and after invalidateAll. They read mData at
        // click time, so they stay correct when the entity changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cvMagazine.setOnClickListener(mCallback18);
            this.ivMagazineScrap.setOnClickListener(mCallback19);
            this.ivProfileAvatar.setOnClickListener(mCallback20);
            this.tvMagazineWriterName.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMagazineScrap, ivMagazineScrapAndroidDrawableIcScrapOnIvMagazineScrapAndroidDrawableIcScrapOff);
            com.qualevel.moyamo.util.binding.BindingAdapter.imageProfileAdapter(this.ivProfileAvatar, dataOwnerPhotoUrl, dataOwnerId, null);
            com.qualevel.moyamo.util.binding.BindingAdapter.imageUrlAdapter(this.rowMagazineImg, dataAttachmentsGetFromListPhotoUrl);
            com.qualevel.moyamo.util.binding.BindingAdapter.commentCount(this.tvMagazineComment, dataCommentCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.likeCount(this.tvMagazineLike, dataLikeCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.readCount(this.tvMagazineRead, dataReadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMagazineTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMagazineWriterName, dataOwnerNickname);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        // data.getOnListItemViewClickListener() != null
        boolean viewGetOnListItemViewClickListenerJavaLangObjectNull = false;
        // data.getOnListItemViewClickListener()
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener viewGetOnListItemViewClickListener = null;


        // sourceId picks the tag sent with the click: 1 sends "root", 2 sends "scrap", and both 3
        // and 4 send "profile". Each case ignores the tap when data or its listener is null.
        // Example: tapping the scrap icon of an item whose getAdapterPosition() returns 3 calls
        // onClick(view, 3, "scrap", data).
        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.getOnListItemViewClickListener()
                    viewGetOnListItemViewClickListener = data.getOnListItemViewClickListener();


                    viewGetOnListItemViewClickListenerJavaLangObjectNull = (viewGetOnListItemViewClickListener) != (null);
                    if (viewGetOnListItemViewClickListenerJavaLangObjectNull) {




                        viewGetOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "root" , data);
                    }
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.getOnListItemViewClickListener()
                    viewGetOnListItemViewClickListener = data.getOnListItemViewClickListener();


                    viewGetOnListItemViewClickListenerJavaLangObjectNull = (viewGetOnListItemViewClickListener) != (null);
                    if (viewGetOnListItemViewClickListenerJavaLangObjectNull) {




                        viewGetOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "scrap" , data);
                    }
                }
                break;
            }
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.getOnListItemViewClickListener()
                    viewGetOnListItemViewClickListener = data.getOnListItemViewClickListener();


                    viewGetOnListItemViewClickListenerJavaLangObjectNull = (viewGetOnListItemViewClickListener) != (null);
                    if (viewGetOnListItemViewClickListenerJavaLangObjectNull) {




                        viewGetOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "profile" , data);
                    }
                }
                break;
            }
            case 4: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.getOnListItemViewClickListener()
                    viewGetOnListItemViewClickListener = data.getOnListItemViewClickListener();


                    viewGetOnListItemViewClickListenerJavaLangObjectNull = (viewGetOnListItemViewClickListener) != (null);
                    if (viewGetOnListItemViewClickListenerJavaLangObjectNull) {




                        viewGetOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "profile" , data);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

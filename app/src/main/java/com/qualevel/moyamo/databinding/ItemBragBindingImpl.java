/*
 * Binds one brag list item's views to a HomeCommonEntity and relays its clicks. setData stores the
 * entity, sets dirty bit 0x1 and requests a rebind; executeBindings later reads the title, counts,
 * scrap state, owner and first attachment and pushes them into the text and image views.
 * invalidateAll sets bit 0x4, which on the next pass also attaches two click listeners.
 * mDirtyFlags is read and written only under the object's lock. A click reaches
 * _internalCallbackOnClick with source id 1 (item container) or 2 (scrap icon) and is forwarded to
 * the entity's own list-item click listener with a tag string.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ItemBragBindingImpl extends ItemBragBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views are listed with fixed slots 10, 11 and 12 of the bindings array; they carry
        // no bound expression and are only looked up so the constructor can pass them to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_brag_main_image, 10);
        sViewsWithIds.put(R.id.cv_brag_main_image, 11);
        sViewsWithIds.put(R.id.tl_collect_brag, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Relays clicks on the scrap icon (mboundView3) with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Relays clicks on the container (mboundView1) with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    /**
     * Starts with every bit set, so any check made before the first pass sees pending work; the
     * constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemBragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array; indices 0 through 12
        // match the casts in the private constructor, with slots 10 to 12 taken from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemBragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: root LinearLayout at 0, CardView at 11, main image at 2, inner
        // LinearLayout at 10, TableLayout at 12 and title TextView at 4, each cast to the type of
        // the matching superclass constructor parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TableLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view has its tag reset to null once it has been found in the array.
        this.clItemBragMain.setTag(null);
        this.ivBragMainImage.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBragTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x4 & 0x5 is 0x4, a full invalidation runs the data block in
                // executeBindings as well as the listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 bit left by setData before a pass
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 goes to setData and id 9 to setCommon; a wrong object type throws
        // ClassCastException, and any other id returns false so the caller learns the variable
        // does not belong to this layout.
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

    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed; taking the lock keeps this from racing with
            // executeBindings' snapshot-and-clear.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 10, the same id setVariable routes to setData, so observers of this binding hear
        // about the change.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // Sets no dirty bit and requests no rebind, so assigning this alone does not start a
        // binding pass.
        this.mCommon = Common;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given zero local observed fields, so no field
        // change can need a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData that lands mid-pass sets a fresh
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        // These defaults are what the views receive when data is null: counts 0, strings null and
        // scrap false.
        int dataReadCount = 0;
        java.lang.String dataTitle = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner dataOwner = null;
        int dataLikeCount = 0;
        boolean dataIsScrap = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataOwnerNickname = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        int dataOwnerId = 0;
        int dataCommentCount = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView3ContextDataIsScrapR3Drawable = null;
        java.lang.String dataOwnerPhotoUrl = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments featuredImage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFeaturedImagePhotoUrl = null;

        // 0x5 covers the data bit 0x1 and the full-invalidation bit 0x4; either one refreshes
        // every data-driven view.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data every getter is skipped, so the views show null text, zero counts
                // and the scrap-off icon.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.readCount
                    dataReadCount = data.getReadCount();
                    // read data.isScrap
                    dataIsScrap = data.isScrap();
                    // read data.attachments
                    dataAttachments = data.getAttachments();
                    // read data.owner
                    dataOwner = data.getOwner();
                    // read data.commentCount
                    dataCommentCount = data.getCommentCount();
                    // read data.likeCount
                    dataLikeCount = data.getLikeCount();
                }


                // The scrap flag sets bit 0x10 (true) or 0x8 (false) only in the local copy. The
                // same flag then selects ic_scrap_on or ic_scrap_off, loaded through
                // AppCompatResources with mboundView3's context.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataIsScrap) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read data.isScrap ? @drawable/ic_scrap_on : @drawable/ic_scrap_off
                androidxAppcompatContentResResourcesGetDrawableMboundView3ContextDataIsScrapR3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), dataIsScrap ? R.drawable.ic_scrap_on : R.drawable.ic_scrap_off);
                // read FeaturedImage
                if (dataAttachments != null) {
                    // The featured image is the first attachment; getFromList returns null for an
                    // empty list, so an item with no attachments yields a null featuredImage and
                    // then a null photo URL.
                    featuredImage = getFromList(dataAttachments, 0);
                }
                // A missing owner leaves nickname and photo URL null and the owner id at 0.
                if (dataOwner != null) {
                    // read data.owner.nickname
                    androidxDatabindingViewDataBindingSafeUnboxDataOwnerNickname = dataOwner.getNickname();
                    // read data.owner.photoUrl
                    dataOwnerPhotoUrl = dataOwner.getPhotoUrl();
                    // read data.owner.id
                    dataOwnerId = dataOwner.getId();
                }
                // Without a featured image the URL stays null and is still passed to
                // imageUrlAdapter.
                if (featuredImage != null) {
                    // read FeaturedImage.photoUrl
                    androidxDatabindingViewDataBindingSafeUnboxFeaturedImagePhotoUrl = featuredImage.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Every data view is written on each pass, even if the value is unchanged, because the
            // only test is the combined 0x5 mask.
            com.qualevel.moyamo.util.binding.BindingAdapter.imageUrlAdapter(this.ivBragMainImage, androidxDatabindingViewDataBindingSafeUnboxFeaturedImagePhotoUrl);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, androidxAppcompatContentResResourcesGetDrawableMboundView3ContextDataIsScrapR3Drawable);
            // The profile adapter gets the owner's photo URL, the owner id (0 when there is no
            // owner) and null as its last argument.
            com.qualevel.moyamo.util.binding.BindingAdapter.imageProfileAdapter(this.mboundView5, dataOwnerPhotoUrl, dataOwnerId, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxDataOwnerNickname);
            // Read, like and comment counts go to their adapters as plain ints.
            com.qualevel.moyamo.util.binding.BindingAdapter.readCount(this.mboundView7, dataReadCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.likeCount(this.mboundView8, dataLikeCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.commentCount(this.mboundView9, dataCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBragTitle, dataTitle);
        }
        // Listeners are set only on a full invalidation, not on setData, because the callback
        // objects stay fixed and read mData at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback36);
            this.mboundView3.setOnClickListener(mCallback37);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        // data.getOnListItemViewClickListener()
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = null;
        // data.getOnListItemViewClickListener() != null
        boolean dataOnListItemViewClickListenerJavaLangObjectNull = false;


        switch(sourceId) {
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    // data.getOnListItemViewClickListener()
                    dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
                    // data.getOnListItemViewClickListener() != null
                    dataOnListItemViewClickListenerJavaLangObjectNull = (dataOnListItemViewClickListener) != (null);
                    if (dataOnListItemViewClickListenerJavaLangObjectNull) {


                        // Source id 2 is the scrap icon; the listener receives the clicked view,
                        // the entity's adapter position, the tag "scrap" and the entity itself.
                        dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "scrap", data);
                    }
                }
                break;
            }
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    // data.getOnListItemViewClickListener()
                    dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
                    // data.getOnListItemViewClickListener() != null
                    dataOnListItemViewClickListenerJavaLangObjectNull = (dataOnListItemViewClickListener) != (null);
                    if (dataOnListItemViewClickListenerJavaLangObjectNull) {


                        // Source id 1 is the item container and is reported with the tag "boast";
                        // an unknown id falls through the switch and does nothing.
                        dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "boast", data);
                    }
                }
                break;
            }
        }
    }
}

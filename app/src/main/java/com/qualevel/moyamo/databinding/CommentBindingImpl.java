/*
 * Binds one comment row to a CommentEntity. The views are pulled from the inflated root by index.
 * setData stores the entity and marks a dirty bit, and executeBindings later copies the owner's
 * photo, level badge, nickname and creation time into those views. Three click listeners are
 * created once in the constructor and attached on the first full bind; each routes back to
 * _internalCallbackOnClick, which forwards the click with a tag ("root", "profile" or "image") to
 * the entity's own list-item listener. mDirtyFlags is shared between setters and executeBindings
 * and is only touched inside synchronized(this).
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.CommentEntity;
import com.qualevel.moyamo.data.model.entities.HomeCommonOwner;
import com.qualevel.moyamo.data.model.entities.OwnerLevelInfo;
import com.qualevel.moyamo.generated.callback.OnClickListener;
import com.qualevel.moyamo.ui.base.Commons;
import com.qualevel.moyamo.util.binding.BindingAdapter;
import com.qualevel.moyamo.util.common.GenericAdapter;

public class CommentBindingImpl extends CommentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings is true before the constructor runs
     * invalidateAll. Afterwards bit 1 means the data changed and bit 4 means a full rebind is due.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each view id listed here is placed at the given index of the array mapBindings returns.
        // The private constructor reads indices 0 to 16 from that array, so the size 17 passed
        // below must exceed the highest index used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_clinic_adopt, 6);
        sViewsWithIds.put(R.id.cl_comment_main, 7);
        sViewsWithIds.put(R.id.constraintLayout7, 8);
        sViewsWithIds.put(R.id.user_info_wrapper, 9);
        sViewsWithIds.put(R.id.tv_comment_content, 10);
        sViewsWithIds.put(R.id.iv_comment_image, 11);
        sViewsWithIds.put(R.id.comment_show_popup, 12);
        sViewsWithIds.put(R.id.tv_comment_thank, 13);
        sViewsWithIds.put(R.id.tv_comment_selection, 14);
        sViewsWithIds.put(R.id.tv_comment_reply, 15);
        sViewsWithIds.put(R.id.comment_diver, 16);
    }

    public CommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 here is the length of the bindings array, which must stay above the largest index
        // in sViewsWithIds and the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The argument order decides which superclass field receives which view. Each cast must
        // match the view type at that index of the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (View) bindings[16], (CardView) bindings[4], (ImageButton) bindings[12], (LinearLayout) bindings[8], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[5], (LinearLayout) bindings[9]);
        this.commentImage.setTag(null);
        this.ivCommentProfile.setTag(null);
        this.ivDetailWriterInfo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentName.setTag(null);
        this.tvCommentTime.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 is the
        // whole row, 2 is the profile image and 3 is the comment image.
        this.mCallback27 = new OnClickListener(this, 3);
        this.mCallback25 = new OnClickListener(this, 1);
        this.mCallback26 = new OnClickListener(this, 2);
        // Sets bit 4 so the first executeBindings both attaches the click listeners and reads the
        // data.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing it in, which drops any pending bit 1. The data is still
            // re-read because executeBindings tests mask 5, which includes bit 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 10 routes to setData and id 9 routes to setCommon. Any other id returns
        // false so the caller knows this binding did not take it.
        if (10 == variableId) {
            setData((CommentEntity) variable);
        } else if (9 != variableId) {
            return false;
        } else {
            setCommon((Commons) variable);
        }
        return true;
    }

    public void setData(@Nullable CommentEntity data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property 10 before scheduling the rebind that applies bit 1.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setCommon(@Nullable Commons common) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read mCommon.
        this.mCommon = common;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change ever calls for a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        HomeCommonOwner ownerTmp;
        OwnerLevelInfo levelInfo;
        String nickname;
        String badge;
        String createdAt;
        String photoUrl;
        int ownerId;
        // Reads and clears the flags in one locked step. A setData arriving during this pass sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CommentEntity commentEntity = this.mData;
        // Mask 5 is bit 1 plus bit 4. For example, flags 4 from invalidateAll gives 4 & 5 = 4 and
        // flags 1 from setData gives 1 & 5 = 1; both read the data, but only the first also
        // attaches the listeners.
        if ((dirtyFlags & 5) != 0) {
            if (commentEntity != null) {
                createdAt = commentEntity.getCreatedAt();
                ownerTmp = commentEntity.getOwner();
            } else {
                ownerTmp = null;
                createdAt = null;
            }
            if (ownerTmp != null) {
                nickname = ownerTmp.getNickname();
                photoUrl = ownerTmp.getPhotoUrl();
                ownerId = ownerTmp.getId();
                levelInfo = ownerTmp.getLevelInfo();
            } else {
                nickname = null;
                photoUrl = null;
                ownerId = 0;
                levelInfo = null;
            }
            if (levelInfo != null) {
                badge = levelInfo.getBadge();
            } else {
                badge = null;
            }
        } else {
            badge = null;
            nickname = null;
            createdAt = null;
            photoUrl = null;
            ownerId = 0;
        }
        // Listeners are attached only on a full rebind. They read mData when clicked, so they do
        // not need re-attaching when the data changes.
        if ((dirtyFlags & 4) != 0) {
            this.commentImage.setOnClickListener(this.mCallback27);
            this.ivCommentProfile.setOnClickListener(this.mCallback26);
            this.mboundView0.setOnClickListener(this.mCallback25);
        }
        if ((dirtyFlags & 5) != 0) {
            // The owner's id and photo URL go to the profile adapter together with a null fourth
            // argument. The badge URL, which is null when there is no level info, goes to the
            // writer-info image.
            BindingAdapter.imageProfileAdapter(this.ivCommentProfile, photoUrl, ownerId, null);
            BindingAdapter.loadImageFromUrl(this.ivDetailWriterInfo, badge);
            this.tvCommentName.setText(nickname);
            BindingAdapter.transTime(this.tvCommentTime, createdAt);
        }
    }

    /**
     * sourceId is the number given to each OnClickListener in the constructor. Every case reads
     * mData at click time and does nothing if the entity or its listener is null; otherwise it
     * passes the clicked view, the entity's adapter position, a tag naming the view and the entity
     * itself. Unknown ids fall to the default case and are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean hasData = false;
        boolean hasImageListener = false;
        boolean hasProfileListener = false;
        boolean hasRootListener = false;
        switch (sourceId) {
            case 1:
                CommentEntity mData = this.mData;
                if (mData != null) {
                    hasData = true;
                }
                if (hasData) {
                    GenericAdapter.OnListItemViewClickListener itemViewClickListener = mData.getOnListItemViewClickListener();
                    if (itemViewClickListener != null) {
                        hasRootListener = true;
                    }
                    if (hasRootListener) {
                        itemViewClickListener.onClick(callbackArg_0, mData.getAdapterPosition(), "root", mData);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                CommentEntity mData2 = this.mData;
                if (mData2 != null) {
                    hasData = true;
                }
                if (hasData) {
                    GenericAdapter.OnListItemViewClickListener itemViewClickListener2 = mData2.getOnListItemViewClickListener();
                    if (itemViewClickListener2 != null) {
                        hasProfileListener = true;
                    }
                    if (hasProfileListener) {
                        itemViewClickListener2.onClick(callbackArg_0, mData2.getAdapterPosition(), "profile", mData2);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                CommentEntity mData3 = this.mData;
                if (mData3 != null) {
                    hasData = true;
                }
                if (hasData) {
                    GenericAdapter.OnListItemViewClickListener itemViewClickListener3 = mData3.getOnListItemViewClickListener();
                    if (itemViewClickListener3 != null) {
                        hasImageListener = true;
                    }
                    if (hasImageListener) {
                        itemViewClickListener3.onClick(callbackArg_0, mData3.getAdapterPosition(), "image", mData3);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}

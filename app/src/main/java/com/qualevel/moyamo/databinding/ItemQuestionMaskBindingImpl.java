/*
 * Binds one question list item to a HomeCommonEntity (`data`) and a Commons helper (`common`),
 * using a bit set of dirty flags. The setters and invalidateAll mark flags and ask for a rebind,
 * and executeBindings later reads those flags to decide which views to refresh. Most views are
 * filled from data alone, the question image needs both data and common, and the root click
 * listener and a fixed drawable are applied only after a full invalidation. A click on the root
 * reads the current data and forwards the click to that entity's own list listener.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ItemQuestionMaskBindingImpl extends ItemQuestionMaskBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist, so this stays null and is passed as such to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array, slots 16 through 23, for views that
        // have ids but no bound expressions. The views with bound expressions take slots 0 through
        // 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_collect_question_thumbnail_image, 16);
        sViewsWithIds.put(R.id.ll_question_image_count, 17);
        sViewsWithIds.put(R.id.ll_question_comment, 18);
        sViewsWithIds.put(R.id.cl_user_info, 19);
        sViewsWithIds.put(R.id.cl_question_location, 20);
        sViewsWithIds.put(R.id.tl_collect_brag, 21);
        sViewsWithIds.put(R.id.tv_collect_question_separator, 22);
        sViewsWithIds.put(R.id.tv_collect_question_separator2, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Public entry point: resolves all 24 views of the root into one array and hands it to the
     * private constructor.
     */
    public ItemQuestionMaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 given to super means no observable local fields are tracked, so changes inside data or
     * common are not observed and only the setters trigger rebinds.
     */
    private ItemQuestionMaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TableLayout) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Bound views have their tags reset to null once the bindings array has been built from
        // them.
        this.ivProfileUserLevel.setTag(null);
        this.ivQuestionCommentUserLevel.setTag(null);
        this.ivQuestionImage.setTag(null);
        this.ivQuestionImageCount.setTag(null);
        this.ivQuestionMapMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCollectBragComment.setTag(null);
        this.tvCollectQuestionRead.setTag(null);
        this.tvCollectQuestionTime.setTag(null);
        this.tvProfileUserName.setTag(null);
        this.tvQuestionCommentUserComment.setTag(null);
        this.tvQuestionCommentUserName.setTag(null);
        this.tvQuestionLocationAddress.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback73 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every view is filled even before setData or setCommon
        // are called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only flag 0x4 is set. It still covers everything,
                // because every mask in executeBindings contains 0x4. For example, 0x4 & 0x5 = 0x4
                // and 0x4 & 0x7 = 0x4, so both groups run as well as the one-time group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, meaning executeBindings has not yet consumed the
     * latest changes.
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
     * Variable id 10 routes to setData and id 9 to setCommon; any other id returns false so the
     * caller knows it was not accepted. A value of the wrong type for an accepted id fails at the
     * cast with a ClassCastException.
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
     * Marks flag 0x1, so the next executeBindings refreshes every data-driven view and the
     * question image.
     */
    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Marks flag 0x2, which reaches only the 0x7 group: the question image, whose URL depends on
     * common.
     */
    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Copies the flags and clears them in one locked step, so a setter running during the bind
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        int dataReadCount = 0;
        java.lang.String dataCreatedAt = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        boolean dataOwnerNewbie = false;
        java.lang.String dataOwnerNickname = null;
        java.lang.String dataAnswerText = null;
        java.lang.String dataAnswerNickname = null;
        int dataCommentCount = 0;
        java.lang.String dataOwnerLevelInfoBadge = null;
        java.lang.String dataAnswerLevelInfoBadge = null;
        java.lang.String javaLangStringCheckImgUrlExtension2CommonDataAttachments = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner dataOwner = null;
        com.qualevel.moyamo.data.model.entities.OwnerLevelInfo dataOwnerLevelInfo = null;
        com.qualevel.moyamo.data.model.entities.OwnerLevelInfo dataAnswerLevelInfo = null;
        com.qualevel.moyamo.data.model.entities.Answer dataAnswer = null;

        // 0x7 covers data, common and full invalidation; any of them requires at least recomputing
        // the image URL.
        if ((dirtyFlags & 0x7L) != 0) {

                // Only a data change or full invalidation (0x5) needs the field values below. A
                // common-only change (0x2 & 0x5 = 0) skips them.
                if ((dirtyFlags & 0x5L) != 0) {

                        // Each nested read is guarded. A null data, owner, answer or levelInfo
                        // leaves the matching locals at their defaults (null, 0 or false), and
                        // those defaults are what the adapters below receive.
                        if (data != null) {
                            // read data.readCount
                            dataReadCount = data.getReadCount();
                            // read data.createdAt
                            dataCreatedAt = data.getCreatedAt();
                            // read data.owner
                            dataOwner = data.getOwner();
                            // read data.answer
                            dataAnswer = data.getAnswer();
                            // read data.commentCount
                            dataCommentCount = data.getCommentCount();
                        }
                        if (dataOwner != null) {
                            // read data.owner.newbie
                            dataOwnerNewbie = dataOwner.getNewbie();
                            // read data.owner.nickname
                            dataOwnerNickname = dataOwner.getNickname();
                            // read data.owner.levelInfo
                            dataOwnerLevelInfo = dataOwner.getLevelInfo();
                        }
                        if (dataAnswer != null) {
                            // read data.answer.text
                            dataAnswerText = dataAnswer.getText();
                            // read data.answer.nickname
                            dataAnswerNickname = dataAnswer.getNickname();
                            // read data.answer.levelInfo
                            dataAnswerLevelInfo = dataAnswer.getLevelInfo();
                        }


                        if (dataOwnerLevelInfo != null) {
                            // read data.owner.levelInfo.badge
                            dataOwnerLevelInfoBadge = dataOwnerLevelInfo.getBadge();
                        }
                        if (dataAnswerLevelInfo != null) {
                            // read data.answer.levelInfo.badge
                            dataAnswerLevelInfoBadge = dataAnswerLevelInfo.getBadge();
                        }
                }

                // Attachments are read again outside the 0x5 block because the image URL below
                // needs them even when only common changed.
                if (data != null) {
                    // read data.attachments
                    dataAttachments = data.getAttachments();
                }
                // With a null common the URL stays null, and roundedImageUrlAdapter receives null.
                if (common != null) {
                    // read common.checkImgUrlExtension2(data.attachments)
                    javaLangStringCheckImgUrlExtension2CommonDataAttachments = common.checkImgUrlExtension2(dataAttachments);
                }
        }

        // Updates every view fed only by data. With flags 0x2 alone this block is skipped, so
        // these views keep their previous content.
        if ((dirtyFlags & 0x5L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.loadImageFromUrl(this.ivProfileUserLevel, dataOwnerLevelInfoBadge);
            com.qualevel.moyamo.util.binding.BindingAdapter.loadImageOldQuestionBadge(this.ivQuestionCommentUserLevel, dataAnswerLevelInfoBadge);
            // This adapter receives the whole entity rather than one field, so it may read any of
            // its properties.
            com.qualevel.moyamo.util.binding.BindingAdapter.checkShowAttachmentSize(this.ivQuestionImageCount, data);
            com.qualevel.moyamo.util.binding.BindingAdapter.checkMapMarkToList(this.ivQuestionMapMark, dataAttachments);
            com.qualevel.moyamo.util.binding.BindingAdapter.checkShowAddressReverseToAttachment(this.mboundView11, dataAttachments);
            com.qualevel.moyamo.util.binding.BindingAdapter.newbieVisibility(this.mboundView3, dataOwnerNewbie);
            com.qualevel.moyamo.util.binding.BindingAdapter.commentCount(this.tvCollectBragComment, dataCommentCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.readCount(this.tvCollectQuestionRead, dataReadCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.transTime(this.tvCollectQuestionTime, dataCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileUserName, dataOwnerNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionCommentUserComment, dataAnswerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionCommentUserName, dataAnswerNickname);
            // Two adapters write to the same address view in this order, so the visibility check
            // runs after the text has been set from the first address.
            com.qualevel.moyamo.util.binding.BindingAdapter.getFirstAddress(this.tvQuestionLocationAddress, dataAttachments);
            com.qualevel.moyamo.util.binding.BindingAdapter.checkShowAddressToAttachment(this.tvQuestionLocationAddress, dataAttachments);
        }
        // Runs for any of the three flags, because the URL depends on both data and common. A
        // setCommon call alone (0x2) still refreshes the image.
        if ((dirtyFlags & 0x7L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivQuestionImage, javaLangStringCheckImgUrlExtension2CommonDataAttachments, null, 500, null);
        }
        // Flag 0x4 is set only by invalidateAll, so the click listener and the fixed drawable are
        // applied once per full invalidation, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback73);
            com.qualevel.moyamo.util.binding.BindingAdapter.drawableResource(this.mboundView2, 1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;



        // mData is copied into a local before the null check, so a concurrent setData cannot
        // change the object between the check and the calls that use it.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener onListItemViewClickListener = data.getOnListItemViewClickListener();
            if (onListItemViewClickListener != null) {
                // Passes the clicked view, the entity's stored adapter position, the label "root"
                // and the entity itself, so one listener can tell which item and which view was
                // clicked.
                onListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "root", data);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): common
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds one question list row from a HomeCommonEntity plus a Commons helper: the owner's badge,
 * nickname, newbie mark, read count and time, the answer's text, nickname and badge, the
 * attachment map mark and address, a thumbnail, and a click on the root. setData and setCommon
 * store their value, set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under a lock, reads the entity graph with null checks, and pushes values to
 * views through the BindingAdapter static methods, refreshing only the groups whose bits are set.
 * A click on the root is forwarded to the entity's own list-item click listener.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

/**
 * Implements the callback Listener so that the OnClickListener built with id 1 calls back into
 * _internalCallbackOnClick.
 */
public class ItemOldQuestion2BindingImpl extends ItemOldQuestion2Binding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expression get bindings indices 14 to 20, after the 0
        // to 13 slots used by bound views, so an array of 21 covers both.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_collect_question_thumbnail_image, 14);
        sViewsWithIds.put(R.id.ll_question_image_count, 15);
        sViewsWithIds.put(R.id.ll_question_comment, 16);
        sViewsWithIds.put(R.id.cl_user_info, 17);
        sViewsWithIds.put(R.id.cl_question_location, 18);
        sViewsWithIds.put(R.id.tl_collect_brag, 19);
        sViewsWithIds.put(R.id.tv_collect_question_separator2, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public ItemOldQuestion2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the length of the bindings array, indices 0 to 20. The private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemOldQuestion2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false. The casts follow the super constructor's parameter
        // order, not index order, so a layout change must keep the two in step.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TableLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Once mapped, the tags on bound views are cleared. mboundView0, 10 and 2 are kept only in
        // this class because the base class has no fields for them.
        this.ivProfileUserLevel.setTag(null);
        this.ivQuestionCommentUserLevel.setTag(null);
        this.ivQuestionImage.setTag(null);
        this.ivQuestionImageCount.setTag(null);
        this.ivQuestionMapMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCollectQuestionRead.setTag(null);
        this.tvCollectQuestionTime.setTag(null);
        this.tvProfileUserName.setTag(null);
        this.tvQuestionCommentUserComment.setTag(null);
        this.tvQuestionCommentUserName.setTag(null);
        this.tvQuestionLocationAddress.setTag(null);
        // Stores this binding on the root view so a later bind(view) on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback52 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. That pass also attaches the root click listener through
        // bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough to refresh everything, because every test in
                // executeBindings includes that bit: 0x4 & 0x7, 0x4 & 0x5 and 0x4 & 0x4 are all
                // nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit counts as pending, including the 0x4 bit left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 9 match those passed to notifyPropertyChanged by setData and setCommon. An
        // unknown id returns false, but a value of the wrong type throws ClassCastException at the
        // cast.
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

    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // data owns bit 0x1 and common owns 0x2. The bit is set before the rebind request so
            // the coming pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // The rebind runs later rather than inline, so several setter calls before the pass are
        // merged into one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the entity never trigger a
        // rebind. The row only updates when a setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets its bit
        // for the next pass, and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOwnerNickname = null;
        java.lang.String commonCheckImgUrlExtensionDataAttachments = null;
        java.lang.String dataAnswerText = null;
        java.lang.String dataOwnerLevelInfoBadge = null;
        java.lang.String dataCreatedAt = null;
        int dataReadCount = 0;
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        boolean dataOwnerNewbie = false;
        com.qualevel.moyamo.data.model.entities.Answer dataAnswer = null;
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        com.qualevel.moyamo.data.model.entities.OwnerLevelInfo dataOwnerLevelInfo = null;
        com.qualevel.moyamo.data.model.entities.OwnerLevelInfo dataAnswerLevelInfo = null;
        java.lang.String dataAnswerNickname = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        java.lang.String dataOwnerLevelInfoBadge2 = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner dataOwner = null;

        // 0x7 means any of data, common or the initial flag changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 means data changed or this is the initial pass. A common-only change (0x2) skips
            // these reads, and the matching view updates at the 0x5 block below are skipped too.
            if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.readCount
                    dataReadCount = data.getReadCount();
                    // read data.createdAt
                    dataCreatedAt = data.getCreatedAt();
                    // read data.owner
                    dataOwner = data.getOwner();
                    // read data.answer
                    dataAnswer = data.getAnswer();
                }
                // Each step of the chain is null-checked. A missing owner leaves the nickname and
                // badge null and newbie false, and these defaults are still pushed to the views.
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
                // The answer's badge is stored in dataOwnerLevelInfoBadge2 and bound to
                // ivQuestionCommentUserLevel, not to the owner's view.
                if (dataAnswerLevelInfo != null) {
                    // read data.answer.levelInfo.badge
                    dataOwnerLevelInfoBadge2 = dataAnswerLevelInfo.getBadge();
                }
            }

                // Attachments are read outside the 0x5 block so a common-only change can still
                // recompute the thumbnail URL from the current data.
                if (data != null) {
                    // read data.attachments
                    dataAttachments = data.getAttachments();
                }
                // If common is null the URL stays null. checkImgUrlExtension2 may receive null
                // attachments when data is null.
                if (common != null) {
                    // read common.checkImgUrlExtension2(data.attachments)
                    commonCheckImgUrlExtensionDataAttachments = common.checkImgUrlExtension2(dataAttachments);
                }
        }

        // Example: a lone setCommon gives 0x2, and 0x2 & 0x5 is 0, so all of these adapters are
        // skipped and only the thumbnail below refreshes.
        if (((dirtyFlags & 0x5L) != 0)) {

            com.qualevel.moyamo.util.binding.BindingAdapter.loadImageFromUrl(this.ivProfileUserLevel, dataOwnerLevelInfoBadge);
            com.qualevel.moyamo.util.binding.BindingAdapter.loadImageOldQuestionBadge(this.ivQuestionCommentUserLevel, dataOwnerLevelInfoBadge2);
            // This adapter receives the whole entity rather than its attachments.
            com.qualevel.moyamo.util.binding.BindingAdapter.checkShowAttachmentSize(this.ivQuestionImageCount, data);
            com.qualevel.moyamo.util.binding.BindingAdapter.checkMapMarkToList(this.ivQuestionMapMark, dataAttachments);
            com.qualevel.moyamo.util.binding.BindingAdapter.checkShowAddressReverseToAttachment(this.mboundView10, dataAttachments);
            com.qualevel.moyamo.util.binding.BindingAdapter.booleanToVisibleImageView(this.mboundView2, dataOwnerNewbie);
            com.qualevel.moyamo.util.binding.BindingAdapter.readCount(this.tvCollectQuestionRead, dataReadCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.transTime(this.tvCollectQuestionTime, dataCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileUserName, dataOwnerNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionCommentUserComment, dataAnswerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionCommentUserName, dataAnswerNickname);
            // Two adapters act on tvQuestionLocationAddress in this order, so the second one runs
            // after the first has set up the view.
            com.qualevel.moyamo.util.binding.BindingAdapter.getFirstAddress(this.tvQuestionLocationAddress, dataAttachments);
            com.qualevel.moyamo.util.binding.BindingAdapter.checkShowAddressToAttachment(this.tvQuestionLocationAddress, dataAttachments);
        }
        if (((dirtyFlags & 0x7L) != 0)) {

            // The extra arguments are null, 500 and null here, while ItemOldQuestionBindingImpl
            // passes 15, 300 and null to the same adapter.
            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivQuestionImage, commonCheckImgUrlExtensionDataAttachments, null, 500, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a pass that carries 0x4, that is after
            // invalidateAll. Later setter calls do not reattach it, and they do not need to,
            // because the callback reads mData when the click happens.
            this.mboundView0.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    /**
     * On a click, reads mData into a local, then gets its OnListItemViewClickListener. If either
     * is null the click does nothing. Otherwise it forwards the clicked view, the entity's adapter
     * position, the label "root" and the entity itself.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            // data.onListItemViewClickListener
            com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
            // data.onListItemViewClickListener != null
            boolean dataOnListItemViewClickListenerJavaLangObjectNull = false;



            dataOnListItemViewClickListenerJavaLangObjectNull = (dataOnListItemViewClickListener) != (null);
            if (dataOnListItemViewClickListenerJavaLangObjectNull) {
                // data.adapterPosition
                int dataAdapterPosition = data.getAdapterPosition();




                // The adapter position is read at click time, so it reflects whatever position was
                // last stored on the entity.
                dataOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "root", data);
            }
        }
    }
    /*flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): common
        flag 2 (0x4L): null
    flag mapping end*/
}

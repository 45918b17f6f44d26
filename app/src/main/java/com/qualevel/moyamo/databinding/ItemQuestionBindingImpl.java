/*
 * Concrete binding for item_question: maps the inflated view tree into fields, records in a bit
 * mask which inputs changed, and on each binding pass pushes values from HomeCommonEntity and
 * Commons into the views through BindingAdapter methods. setData and setCommon store their
 * argument, set a dirty bit and request a rebind. executeBindings later takes and clears the mask
 * under the lock and updates only the views whose inputs are marked. Bit 0x1 means data changed,
 * 0x2 means common changed, and 0x4 means a full pass that also sets the root click listener. Root
 * clicks go through mCallback79 to _internalCallbackOnClick, which forwards them to the listener
 * carried by the current data.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.generated.callback.OnClickListener;
import com.qualevel.moyamo.util.binding.BindingAdapter;

public class ItemQuestionBindingImpl extends ItemQuestionBinding implements OnClickListener.Listener {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry no binding expression but still need a field, so they are found by id
        // and placed at fixed slots 15 to 22 of the bindings array; the constructor reads them
        // back from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_collect_question_thumbnail_image, 15);
        sViewsWithIds.put(R.id.ll_question_image_count, 16);
        sViewsWithIds.put(R.id.ll_question_comment, 17);
        sViewsWithIds.put(R.id.cl_user_info, 18);
        sViewsWithIds.put(R.id.cl_question_location, 19);
        sViewsWithIds.put(R.id.tl_collect_brag, 20);
        sViewsWithIds.put(R.id.tv_collect_question_separator, 21);
        sViewsWithIds.put(R.id.tv_collect_question_separator2, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the reverse-geocoded address through checkShowAddressReverseToAttachment; like
     * mboundView0, it has no field in the base class and is reachable only here.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shown or hidden from the owner's newbie flag via booleanToVisibleImageView.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;

    /**
     * The constructor's invalidateAll replaces this all-ones starting value with 0x4 before any
     * pass runs; a value of 0 means nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQuestionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array: slots 0 to 22, each filled by a tagged view or by
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[i] holds the view at slot i, and each cast must match that view's type in the
     * layout or a ClassCastException is thrown here. The local field count is 0 because nothing is
     * observed, which matches onFieldChange returning false.
     */
    private ItemQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TableLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on views that carry expressions once they are mapped; views found only
        // by id (slots 15 to 22) are left as they are.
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
        this.tvCollectBragComment.setTag(null);
        this.tvCollectQuestionRead.setTag(null);
        this.tvCollectQuestionTime.setTag(null);
        this.tvProfileUserName.setTag(null);
        this.tvQuestionCommentUserComment.setTag(null);
        this.tvQuestionCommentUserName.setTag(null);
        this.tvQuestionLocationAddress.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so the click listener is set and
        // the views are filled even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, and every mask in executeBindings includes it; for example 0x4
                // & 0x5 = 0x4, which is non-zero, so a full pass results.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 9 are the same ids that setData and setCommon pass to notifyPropertyChanged. Any
        // other id returns false, which tells the caller the variable is not part of this layout.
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
            // OR keeps bits set by earlier calls that have not been bound yet; setting data and
            // then common before a pass gives 0x3, and both updates run in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            // Bit 0x2 marks only the thumbnail URL as stale, because common is used for nothing
            // else here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside data or common is observed, so a change within a HomeCommonEntity shows
        // only after setData or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and gets its own pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAnswerLevelInfoGetBadge = null;
        java.lang.String dataGetCreatedAt = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner dataGetOwner = null;
        boolean dataGetOwnerGetNewbie = false;
        int dataGetReadCount = 0;
        com.qualevel.moyamo.data.model.entities.Answer dataGetAnswer = null;
        java.lang.String dataAnswerNickname = null;
        java.lang.String dataOwnerLevelInfoGetBadge = null;
        int dataGetCommentCount = 0;
        com.qualevel.moyamo.data.model.entities.OwnerLevelInfo dataAnswerLevelInfo = null;
        com.qualevel.moyamo.data.model.entities.OwnerLevelInfo dataOwnerLevelInfo = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        java.lang.String dataNickname = null;
        // Both inputs are read once into locals, so a setter running concurrently cannot swap the
        // object between the reads below.
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        java.lang.String dataAnswerText = null;
        java.lang.String commonCheckImgUrlExtension2RDataAttachment = null;
        com.qualevel.moyamo.ui.base.Commons common = mCommon;

        // 0x7 covers all three bits, so this block runs for any change. For example, a change to
        // common alone gives 0x2, which enters here but skips the 0x5 block below.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // With data null every value keeps its default (null strings and levels, zero
                    // counts, newbie false), and the views receive those defaults.
                    if (data != null) {
                        // read data.getReadCount()
                        dataGetReadCount = data.getReadCount();
                        // read data.createdAt
                        dataGetCreatedAt = data.getCreatedAt();
                        // read data.owner
                        dataGetOwner = data.getOwner();
                        // read data.answer
                        dataGetAnswer = data.getAnswer();
                        // read data.commentCount
                        dataGetCommentCount = data.getCommentCount();
                    }


                    // Owner and answer may each be null on their own; a question with no answer
                    // leaves the answer's name, text and badge at null.
                    if (dataGetOwner != null) {
                        // read data.owner.newbie
                        dataGetOwnerGetNewbie = dataGetOwner.getNewbie();
                        // read data.owner.nickname
                        dataNickname = dataGetOwner.getNickname();
                        // read data.owner.levelInfo
                        dataOwnerLevelInfo = dataGetOwner.getLevelInfo();
                    }


                    if (dataGetAnswer != null) {
                        // read data.answer.text
                        dataAnswerText = dataGetAnswer.getText();
                        // read data.answer.nickname
                        dataAnswerNickname = dataGetAnswer.getNickname();
                        // read data.answer.levelInfo
                        dataAnswerLevelInfo = dataGetAnswer.getLevelInfo();
                    }


                    if (dataOwnerLevelInfo != null) {
                        // read data.owner.levelInfo.getBadge()
                        dataOwnerLevelInfoGetBadge = dataOwnerLevelInfo.getBadge();
                    }
                    if (dataAnswerLevelInfo != null) {
                        // read data.answer.levelInfo.getBadge()
                        dataAnswerLevelInfoGetBadge = dataAnswerLevelInfo.getBadge();
                    }
            }

                    // Attachments are read outside the 0x5 block so that a change to common alone
                    // (0x2) still gives checkImgUrlExtension2 the current list.
                    if (data != null) {
                        // read data.attachments
                        dataAttachments = data.getAttachments();
                    }


                    // With common null the URL stays null, and ivQuestionImage is bound with null.
                    if (common != null) {
                        // read common.checkImgUrlExtension2(data.attachments)
                        commonCheckImgUrlExtension2RDataAttachment = common.checkImgUrlExtension2(dataAttachments);
                    }
        }
        // Runs on a data change (0x1) or a full pass (0x4), but not on a change to common alone,
        // so in that case these views keep what they showed.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapter.loadImageFromUrl(this.ivProfileUserLevel, dataOwnerLevelInfoGetBadge);
            BindingAdapter.loadImageOldQuestionBadge(this.ivQuestionCommentUserLevel, dataAnswerLevelInfoGetBadge);
            // This adapter receives the whole entity rather than one field, so it also receives
            // null when no data is set.
            BindingAdapter.checkShowAttachmentSize(this.ivQuestionImageCount, data);
            BindingAdapter.checkMapMarkToList(this.ivQuestionMapMark, dataAttachments);
            BindingAdapter.checkShowAddressReverseToAttachment(this.mboundView10, dataAttachments);
            BindingAdapter.booleanToVisibleImageView(this.mboundView2, dataGetOwnerGetNewbie);
            BindingAdapter.commentCount(this.tvCollectBragComment, dataGetCommentCount);
            BindingAdapter.readCount(this.tvCollectQuestionRead, dataGetReadCount);
            BindingAdapter.transTime(this.tvCollectQuestionTime, dataGetCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileUserName, dataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionCommentUserComment, dataAnswerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionCommentUserName, dataAnswerNickname);
            // Both adapters act on the same view in this order, so whatever the second one sets
            // lands last.
            BindingAdapter.getFirstAddress(this.tvQuestionLocationAddress, dataAttachments);
            BindingAdapter.checkShowAddressToAttachment(this.tvQuestionLocationAddress, dataAttachments);
        }
        // The thumbnail depends on both data and common, so it is rebound when either bit or 0x4
        // is set.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapter.roundedImageUrlAdapter(this.ivQuestionImage, commonCheckImgUrlExtension2RDataAttachment, null, 500, null);
        }
        // Only a full pass sets the listener. It does not need resetting when data changes,
        // because the callback reads mData at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback79);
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
        boolean androidDatabindingCollectionDynamicUtilTernaryExpression2 = false;
        // data.getOnListItemViewClickListener()
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataGetOnListItemViewClickListener = null;



            // mData is read at click time, so the click goes to the most recently set data. If
            // there is no data, or the data has no listener, the click is ignored.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                // data.getOnListItemViewClickListener()
                dataGetOnListItemViewClickListener = data.getOnListItemViewClickListener();

                // data.getOnListItemViewClickListener() != null
                androidDatabindingCollectionDynamicUtilTernaryExpression2 = (dataGetOnListItemViewClickListener) != (null);
                if (androidDatabindingCollectionDynamicUtilTernaryExpression2) {


                    // data.getAdapterPosition()
                    int dataGetAdapterPosition = data.getAdapterPosition();

                    // sourceId is not checked, because mCallback79 (id 1) is the only callback
                    // this class creates. Passes the clicked view, the adapter position stored on
                    // data, the fixed string "root", and the entity itself.
                    dataGetOnListItemViewClickListener.onClick(callbackArg_0, dataGetAdapterPosition, "root", data);
                }
            }
    }
}

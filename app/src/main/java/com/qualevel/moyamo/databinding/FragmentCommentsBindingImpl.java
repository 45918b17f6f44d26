/*
 * Binds fragment_comments. The root, a badge image and two text views are kept privately as slots
 * 0 to 3, while the seven id'd views at slots 4 to 10 go to the parent's public fields. The view
 * model's commentsFirstComment LiveData is observed as local field 0, and a new value or a new
 * view model sets a dirty bit and schedules a rebind. executeBindings then walks the value, its
 * owner and levelInfo with a null check at each step, and writes the badge URL, nickname and
 * creation time into the three private views. setCommon only stores its argument.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.comment.CommentsViewModel;

public class FragmentCommentsBindingImpl extends FragmentCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 4 because slot 0 is the root and slots 1 to 3 are the views without
        // ids that executeBindings writes.
        sViewsWithIds.put(R.id.tv_more_comment, 4);
        sViewsWithIds.put(R.id.comments_first_comment, 5);
        sViewsWithIds.put(R.id.iv_comment_profile, 6);
        sViewsWithIds.put(R.id.constraintLayout7, 7);
        sViewsWithIds.put(R.id.tv_comment_first, 8);
        sViewsWithIds.put(R.id.comments_expand_list_view2, 9);
        sViewsWithIds.put(R.id.comment_loading, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root 0, bound views 1 to 3, id'd views 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observer slot that updateLiveDataRegistration(0,
        // …) uses.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the root and the three bound views are cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Requests the first pass, which fills the three views from whatever model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the null flag. It falls inside the 0xd mask used by executeBindings, so
                // this alone forces a full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 routes to setCommon and id 40 to setViewModel; any other id returns false.
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.comment.CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // Stores the reference only: no dirty bit and no rebind. executeBindings never reads
        // mCommon.
        this.mCommon = Common;
    }
    public void setViewModel(@Nullable CommentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xd mask, so the next pass re-reads commentsFirstComment from
            // the new model and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 40 changed, before the rebind is
        // requested.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the commentsFirstComment LiveData registered
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentsFirstComment((androidx.lifecycle.LiveData<com.qualevel.moyamo.data.model.entities.CommentEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommentsFirstComment(androidx.lifecycle.LiveData<com.qualevel.moyamo.data.model.entities.CommentEntity> ViewModelCommentsFirstComment, int fieldId) {
        // fieldId 0 is how a LiveData value change is reported. Setting 0x1 and returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change that lands during the pass sets fresh
            // bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentsFirstCommentOwnerNickname = null;
        java.lang.String viewModelCommentsFirstCommentOwnerLevelInfoBadge = null;
        java.lang.String transTimeViewModelCommentsFirstCommentCreatedAt = null;
        com.qualevel.moyamo.ui.comment.CommentsViewModel viewModel = mViewModel;
        com.qualevel.moyamo.data.model.entities.CommentEntity viewModelCommentsFirstCommentValue = null;
        androidx.lifecycle.LiveData<com.qualevel.moyamo.data.model.entities.CommentEntity> viewModelCommentsFirstComment = null;

        // 0xd = 0x1 | 0x4 | 0x8, which is a new LiveData value, a new view model, or a full
        // invalidate. A lone 0x2 from common skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.commentsFirstComment
                    viewModelCommentsFirstComment = viewModel.getCommentsFirstComment();
                }
                // Runs even when the LiveData is null, so switching to a null model, or to one
                // returning null, drops the old observer.
                updateLiveDataRegistration(0, viewModelCommentsFirstComment);


                if (viewModelCommentsFirstComment != null) {
                    // read viewModel.commentsFirstComment.getValue()
                    viewModelCommentsFirstCommentValue = viewModelCommentsFirstComment.getValue();
                }


                // Each link is null-checked, and the outputs of a missing link stay null. For
                // example, a comment with no owner still gets its time, but its nickname and badge
                // are null.
                if (viewModelCommentsFirstCommentValue != null) {
                    // read viewModel.commentsFirstComment.getValue().createdAt
                    transTimeViewModelCommentsFirstCommentCreatedAt = viewModelCommentsFirstCommentValue.getCreatedAt();
                    // read viewModel.commentsFirstComment.getValue().owner
                    com.qualevel.moyamo.data.model.entities.HomeCommonOwner viewModelCommentsFirstCommentOwner = viewModelCommentsFirstCommentValue.getOwner();


                    if (viewModelCommentsFirstCommentOwner != null) {
                        // read viewModel.commentsFirstComment.getValue().owner.nickname
                        viewModelCommentsFirstCommentOwnerNickname = viewModelCommentsFirstCommentOwner.getNickname();
                        // read viewModel.commentsFirstComment.getValue().owner.levelInfo
                        com.qualevel.moyamo.data.model.entities.OwnerLevelInfo viewModelCommentsFirstCommentOwnerLevelInfo = viewModelCommentsFirstCommentOwner.getLevelInfo();


                        if (viewModelCommentsFirstCommentOwnerLevelInfo != null) {
                            // read viewModel.commentsFirstComment.getValue().owner.levelInfo.badge
                            viewModelCommentsFirstCommentOwnerLevelInfoBadge = viewModelCommentsFirstCommentOwnerLevelInfo.getBadge();
                        }
                    }
                }
        }
        // Uses the same mask as above, so the views are written only when the values were just
        // recomputed. Nulls are passed straight to the setters.
        if ((dirtyFlags & 0xdL) != 0) {

            // The badge URL and creation time go through the app's BindingAdapter helpers; the
            // nickname is set on the text view directly.
            com.qualevel.moyamo.util.binding.BindingAdapter.loadImageFromUrl(this.mboundView1, viewModelCommentsFirstCommentOwnerLevelInfoBadge);
            this.mboundView2.setText(viewModelCommentsFirstCommentOwnerNickname);
            com.qualevel.moyamo.util.binding.BindingAdapter.transTime(this.mboundView3, transTimeViewModelCommentsFirstCommentCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentsFirstComment
        flag 1 (0x2L): common
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

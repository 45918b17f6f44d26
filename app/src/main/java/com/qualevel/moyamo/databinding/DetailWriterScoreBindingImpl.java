/*
 * Turns the read, like and comment strings into formatted text on three TextViews, recomputing
 * only those whose inputs changed. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies listeners and requests a rebind. executeBindings takes and clears the bits, formats
 * each changed value through a string resource using that view's Resources, and then sets the
 * text. invalidateAll sets bit 0x8, which every mask includes, so a full pass refreshes all three
 * views.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public class DetailWriterScoreBindingImpl extends DetailWriterScoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // flex_detail carries no expression and is found by its id, so it goes to slot 4.
    sViewsWithIds.put(R.id.flex_detail, 4);
  }

  public DetailWriterScoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills five slots: the root plus three tagged text views, and the flex layout
    // found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DetailWriterScoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The like text is slot 1, read is slot 2 and comment is slot 3, which is not the order of the
    // constructor parameters.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.flexbox.FlexboxLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the lookup tags on the bound views. flexDetail was found by id and has no tag to
    // clear.
    this.clDetailWriterScoreMain.setTag(null);
    this.tvDetailUserinfoComment.setTag(null);
    this.tvDetailUserinfoLike.setTag(null);
    this.tvDetailUserinfoRead.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x8 set, so the first pass formats and sets all three texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any bit is set; executeBindings resets the flags to zero.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // variable ids are the generated BR constants
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare. A value that is not a String throws
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (26 == variableId) {
      setRead((String) variable);
    }
    else if (20 == variableId) {
      setLike((String) variable);
    }
    else if (8 == variableId) {
      setComment((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRead(@Nullable String Read) {
    // The value is stored before its bit is set, so the next pass reads it. requestRebind
    // schedules that pass instead of running it immediately.
    this.mRead = Read;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setLike(@Nullable String Like) {
    this.mLike = Like;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setComment(@Nullable String Comment) {
    this.mComment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered, because the constructor passed zero, so nothing
    // outside the setters marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a setter that runs mid-pass triggers a
      // new pass instead of having its bit wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String read = mRead;
    java.lang.String like = mLike;
    java.lang.String comment = mComment;
    // The formatted strings start as null, but a view whose bit is clear is skipped in both steps,
    // so its text is never overwritten with null.
    java.lang.String clDetailUserInfoTvDetailUserinfoReadAndroidStringMagazineMagazineReadRead = null;
    java.lang.String clDetailUserInfoTvDetailUserinfoLikeAndroidStringDetailLikeLike = null;
    java.lang.String clDetailUserInfoTvDetailUserinfoCommentAndroidStringMagazineMagazineCommentComment = null;

    // 0x9 is the read bit 0x1 plus the all bit 0x8.
    if ((dirtyFlags & 0x9L) != 0) {

        // read tvDetailUserinfoRead.getResources().getString(R.string.magazine_magazine_read, read)
        clDetailUserInfoTvDetailUserinfoReadAndroidStringMagazineMagazineReadRead = tvDetailUserinfoRead.getResources().getString(R.string.magazine_magazine_read, read);
    }
    // 0xa is the like bit 0x2 plus the all bit. For example, setLike sets 0x2, which matches only
    // this mask, so neither the read text nor the comment text is reformatted.
    if ((dirtyFlags & 0xaL) != 0) {

        // read tvDetailUserinfoLike.getResources().getString(R.string.detail_like, like)
        clDetailUserInfoTvDetailUserinfoLikeAndroidStringDetailLikeLike = tvDetailUserinfoLike.getResources().getString(R.string.detail_like, like);
    }
    // 0xc is the comment bit 0x4 plus the all bit.
    if ((dirtyFlags & 0xcL) != 0) {

        // read tvDetailUserinfoComment.getResources().getString(R.string.magazine_magazine_comment, comment)
        clDetailUserInfoTvDetailUserinfoCommentAndroidStringMagazineMagazineCommentComment = tvDetailUserinfoComment.getResources().getString(R.string.magazine_magazine_comment, comment);
    }
    // Uses the same mask as the formatting step, so the text set here is always the string that
    // was just formatted.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailUserinfoComment, clDetailUserInfoTvDetailUserinfoCommentAndroidStringMagazineMagazineCommentComment);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailUserinfoLike, clDetailUserInfoTvDetailUserinfoLikeAndroidStringDetailLikeLike);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailUserinfoRead, clDetailUserInfoTvDetailUserinfoReadAndroidStringMagazineMagazineReadRead);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
   * the first pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): read
      flag 1 (0x2L): like
      flag 2 (0x4L): comment
      flag 3 (0x8L): null
    flag mapping end*/
}

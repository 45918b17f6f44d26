/*
 * Tracks changed bound values in the bit set mDirtyFlags and pushes only those values into the
 * views when executeBindings runs. Each setter stores its value, sets its bit under the object
 * lock, notifies listeners and asks for a rebind. executeBindings takes and clears the bits in one
 * step, then tests one mask per view. Each mask joins that view's inputs with the 0x40 bit that
 * invalidateAll sets. The profile image depends on both profile and user id, while name, date and
 * level image each drive a single view.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.base.Commons;

public class DetailWriterInfoBindingImpl extends DetailWriterInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // cl_detail_user_info is found by its view id rather than by a binding tag, so it goes to slot
    // 5. Slots 0 to 4 hold the views that carry expressions.
    sViewsWithIds.put(R.id.cl_detail_user_info, 5);
  }

  public DetailWriterInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a six-slot array, and the private constructor
    // then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DetailWriterInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: the name text is slot 3 and the date text is slot 4, so
    // these casts must stay in step with the layout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that were used to locate the bound views. cl_detail_user_info was found by
    // id, so it is left alone.
    this.clDetailWriterInfoMain.setTag(null);
    this.ivDetailWriterInfo.setTag(null);
    this.ivDetailWriterLevel.setTag(null);
    this.tvDetailWriterInfoDate.setTag(null);
    this.tvDetailWriterInfoName.setTag(null);
    setRootTag(root);
    // Sets the all-values bit so that the first binding pass runs every branch of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because every mask in executeBindings includes 0x40, and that
      // bit alone forces a full pass.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any change is waiting for executeBindings, which resets the flags to
    // zero.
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
    // Returns false for ids this layout does not declare, so the caller can tell the value was
    // ignored. A value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (25 == variableId) {
      setProfile((String) variable);
    }
    else if (9 == variableId) {
      setCommon((Commons) variable);
    }
    else if (23 == variableId) {
      setName((String) variable);
    }
    else if (19 == variableId) {
      setLevelImage((String) variable);
    }
    else if (11 == variableId) {
      setDate((String) variable);
    }
    else if (39 == variableId) {
      setUserId((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfile(@Nullable String Profile) {
    // The field is written before the bit is set, so a binding pass that sees the bit also reads
    // the new value. requestRebind schedules executeBindings instead of running it at once.
    this.mProfile = Profile;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setCommon(@Nullable Commons Common) {
    // Only stores the value. Unlike the other setters, it sets no dirty bit, sends no notification
    // and requests no rebind.
    this.mCommon = Common;
  }
  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public void setLevelImage(@Nullable String LevelImage) {
    this.mLevelImage = LevelImage;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setDate(@Nullable String Date) {
    this.mDate = Date;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setUserId(@Nullable Integer UserId) {
    // Bit 0x20 takes part only in the profile image mask, so a new user id reloads that image.
    this.mUserId = UserId;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero local fields, so there are no observed objects and this never
    // reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags in one locked step means a setter that runs during this
      // pass sets a fresh bit and causes another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String profile = mProfile;
    java.lang.String name = mName;
    java.lang.String levelImage = mLevelImage;
    java.lang.String date = mDate;
    java.lang.Integer userId = mUserId;
    int userIdJavaLangIntegerNull = 0;

    // 0x61 combines profile (0x1), user id (0x20) and the all bit (0x40), so changing either input
    // reloads the profile image.
    if ((dirtyFlags & 0x61L) != 0) {



    // safeUnbox turns a null user id into 0. For example, a null userId with profile set leads to
    // imageProfileAdapter(view, profile, 0, null).
    userIdJavaLangIntegerNull = androidx.databinding.ViewDataBinding.safeUnbox(userId);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      com.qualevel.moyamo.util.binding.BindingAdapter.imageProfileAdapter(this.ivDetailWriterInfo, profile, userIdJavaLangIntegerNull, null);
    }
    // 0x48 is the level image bit 0x8 plus the all bit, so a setName call alone leaves this image
    // untouched.
    if ((dirtyFlags & 0x48L) != 0) {
      com.qualevel.moyamo.util.binding.BindingAdapter.loadImageFromUrl(this.ivDetailWriterLevel, levelImage);
    }
    // 0x50 is the date bit 0x10 plus the all bit.
    if ((dirtyFlags & 0x50L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailWriterInfoDate, date);
    }
    // 0x44 is the name bit 0x4 plus the all bit.
    if ((dirtyFlags & 0x44L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailWriterInfoName, name);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40 before
   * any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profile
      flag 1 (0x2L): common
      flag 2 (0x4L): name
      flag 3 (0x8L): levelImage
      flag 4 (0x10L): date
      flag 5 (0x20L): userId
      flag 6 (0x40L): null
    flag mapping end*/
}

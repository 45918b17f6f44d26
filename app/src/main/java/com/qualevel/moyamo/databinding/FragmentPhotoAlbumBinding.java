/*
 * Holds typed references to the 23 views of the fragment_photo_album layout, among them photo and
 * writer tab rows, an ImageButton and AppCompatTextView pair for each of the photo and writer
 * sections, a chip group, two RecyclerViews plus a DisallowInterceptRecyclerView, a
 * NestedScrollView inside a SwipeRefreshLayout and a loading bar, together with a bindable
 * PhotoAlbumViewModel. Callers get an instance from the static inflate or bind methods; each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which delegates to ViewDataBinding with the fragment_photo_album layout id. setViewModel
 * is left to the concrete subclass.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView;
import com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentPhotoAlbumBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, not layout order; the subclass fills each from a fixed slot
   * of its bindings array, this one from slot 11 and swListPhotoAlbum from slot 1.
   */
  @NonNull
  public final ConstraintLayout clPhotoAlbumPhoto;

  @NonNull
  public final ConstraintLayout clPhotoAlbumTab;

  @NonNull
  public final ConstraintLayout clPhotoAlbumWriter;

  @NonNull
  public final ImageButton ivPhotoAlbumPhotoSpinnerImage;

  @NonNull
  public final ImageButton ivPhotoAlbumWriterSpinnerImage;

  /**
   * Kept as its own type, so code using this field can call DisallowInterceptRecyclerView members
   * without a cast.
   */
  @NonNull
  public final DisallowInterceptRecyclerView listPhotoAlbumPopularWriterRecycler;

  @NonNull
  public final ConstraintLayout llTabPhotoAlbumPhoto;

  @NonNull
  public final ConstraintLayout llTabPhotoAlbumWriter;

  @NonNull
  public final NestedScrollView nsvPhotoAlbumList;

  @NonNull
  public final Guideline photoAlbumGuidelineTab;

  @NonNull
  public final ProgressBar photoAlbumListLoading;

  @NonNull
  public final ChipGroup photoAlbumPhotoChip;

  @NonNull
  public final RecyclerView photoAlbumPhotoRecyclerview;

  @NonNull
  public final ImageView photoAlbumPhotoScrollUp;

  @NonNull
  public final RecyclerView photoAlbumWriterRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swListPhotoAlbum;

  @NonNull
  public final TextView tvListPhotoAlbumPopularWriter;

  @NonNull
  public final AppCompatTextView tvPhotoAlbumPhotoSpinnerText;

  @NonNull
  public final TextView tvPhotoAlbumPhotoTitle;

  @NonNull
  public final AppCompatTextView tvPhotoAlbumWriterSpinnerText;

  @NonNull
  public final TextView tvPhotoAlbumWriterTitle;

  @NonNull
  public final TextView tvTabPhotoAlbumPhoto;

  @NonNull
  public final TextView tvTabPhotoAlbumWriter;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; the subclass's binding
   * pass reads nothing from it.
   */
  @Bindable
  protected PhotoAlbumViewModel mViewModel;

  /**
   * Arguments must arrive in field order; the subclass casts each slot before the call, so a slot
   * of the wrong type fails at the cast, while swapping two same-typed arguments, such as the two
   * ImageButtons, would compile and wire the wrong view.
   */
  protected FragmentPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhotoAlbumPhoto, ConstraintLayout clPhotoAlbumTab,
      ConstraintLayout clPhotoAlbumWriter, ImageButton ivPhotoAlbumPhotoSpinnerImage,
      ImageButton ivPhotoAlbumWriterSpinnerImage,
      DisallowInterceptRecyclerView listPhotoAlbumPopularWriterRecycler,
      ConstraintLayout llTabPhotoAlbumPhoto, ConstraintLayout llTabPhotoAlbumWriter,
      NestedScrollView nsvPhotoAlbumList, Guideline photoAlbumGuidelineTab,
      ProgressBar photoAlbumListLoading, ChipGroup photoAlbumPhotoChip,
      RecyclerView photoAlbumPhotoRecyclerview, ImageView photoAlbumPhotoScrollUp,
      RecyclerView photoAlbumWriterRecyclerview, SwipeRefreshLayout swListPhotoAlbum,
      TextView tvListPhotoAlbumPopularWriter, AppCompatTextView tvPhotoAlbumPhotoSpinnerText,
      TextView tvPhotoAlbumPhotoTitle, AppCompatTextView tvPhotoAlbumWriterSpinnerText,
      TextView tvPhotoAlbumWriterTitle, TextView tvTabPhotoAlbumPhoto,
      TextView tvTabPhotoAlbumWriter) {
    // _localFieldCount is 0 from the shown subclass, as it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhotoAlbumPhoto = clPhotoAlbumPhoto;
    this.clPhotoAlbumTab = clPhotoAlbumTab;
    this.clPhotoAlbumWriter = clPhotoAlbumWriter;
    this.ivPhotoAlbumPhotoSpinnerImage = ivPhotoAlbumPhotoSpinnerImage;
    this.ivPhotoAlbumWriterSpinnerImage = ivPhotoAlbumWriterSpinnerImage;
    this.listPhotoAlbumPopularWriterRecycler = listPhotoAlbumPopularWriterRecycler;
    this.llTabPhotoAlbumPhoto = llTabPhotoAlbumPhoto;
    this.llTabPhotoAlbumWriter = llTabPhotoAlbumWriter;
    this.nsvPhotoAlbumList = nsvPhotoAlbumList;
    this.photoAlbumGuidelineTab = photoAlbumGuidelineTab;
    this.photoAlbumListLoading = photoAlbumListLoading;
    this.photoAlbumPhotoChip = photoAlbumPhotoChip;
    this.photoAlbumPhotoRecyclerview = photoAlbumPhotoRecyclerview;
    this.photoAlbumPhotoScrollUp = photoAlbumPhotoScrollUp;
    this.photoAlbumWriterRecyclerview = photoAlbumWriterRecyclerview;
    this.swListPhotoAlbum = swListPhotoAlbum;
    this.tvListPhotoAlbumPopularWriter = tvListPhotoAlbumPopularWriter;
    this.tvPhotoAlbumPhotoSpinnerText = tvPhotoAlbumPhotoSpinnerText;
    this.tvPhotoAlbumPhotoTitle = tvPhotoAlbumPhotoTitle;
    this.tvPhotoAlbumWriterSpinnerText = tvPhotoAlbumWriterSpinnerText;
    this.tvPhotoAlbumWriterTitle = tvPhotoAlbumWriterTitle;
    this.tvTabPhotoAlbumPhoto = tvTabPhotoAlbumPhoto;
    this.tvTabPhotoAlbumWriter = tvTabPhotoAlbumWriter;
  }

  public abstract void setViewModel(@Nullable PhotoAlbumViewModel viewModel);

  @Nullable
  public PhotoAlbumViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout parameters
    // and leaves attaching to the caller.
    return ViewDataBinding.<FragmentPhotoAlbumBinding>inflateInternal(inflater, R.layout.fragment_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree comes back detached and its root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FragmentPhotoAlbumBinding>inflateInternal(inflater, R.layout.fragment_photo_album, null, false, component);
  }

  public static FragmentPhotoAlbumBinding bind(@NonNull View view) {
    // Wraps an existing view tree; the cast in the two-argument overload assumes that tree came
    // from fragment_photo_album.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoAlbumBinding)bind(component, view, R.layout.fragment_photo_album);
  }
}

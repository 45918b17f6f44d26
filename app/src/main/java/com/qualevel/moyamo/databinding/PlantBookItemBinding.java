/*
 * Declares the binding for the plant book list item: one TextView exposed by name, plus two
 * bindable string values, title and des. Their setters are abstract, so a concrete subclass must
 * store the values and push them into the views. Every static inflate and bind overload ends in
 * the data binding library with the plant_book_item layout. Each passes either an explicit
 * component or the default one from DataBindingUtil.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public abstract class PlantBookItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlantBoomItem;

  /**
   * Holds the values last given to the subclass setters; the getters return them unchanged, and
   * they are null until a setter runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDes;

  protected PlantBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlantBoomItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlantBoomItem = tvPlantBoomItem;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDes(@Nullable String Des);

  @Nullable
  public String getDes() {
    return mDes;
  }

  @NonNull
  public static PlantBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlantBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates plant_book_item and returns its binding; with attachToRoot true, the inflated
    // layout is also added to root.
    return ViewDataBinding.<PlantBookItemBinding>inflateInternal(inflater, R.layout.plant_book_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlantBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlantBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller must place getRoot() itself.
    return ViewDataBinding.<PlantBookItemBinding>inflateInternal(inflater, R.layout.plant_book_item, null, false, component);
  }

  public static PlantBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlantBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for view under the plant_book_item id, so view must be the root
    // of that layout.
    return (PlantBookItemBinding)bind(component, view, R.layout.plant_book_item);
  }
}

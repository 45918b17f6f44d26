/*
 * Declares the typed holder for the item_collect_clinic2 layout: final references to sixteen views
 * plus two bindable inputs, common and data, with the setters left abstract for a subclass that
 * does the binding. All the static inflate and bind methods resolve to the base class with that
 * layout id. A binding can therefore be built either by inflating the layout or by wrapping a view
 * that is already inflated.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemCollectClinic2Binding extends ViewDataBinding {
    /**
     * Each view reference is assigned once in the constructor and, being final, never changes
     * afterwards, so callers may keep it.
     */
    @NonNull
    public final LinearLayout clClinicLocation;
    @NonNull
    public final ConstraintLayout clCollectClinicMain;
    @NonNull
    public final LinearLayout clUserInfo;
    @NonNull
    public final AppCompatImageView ivClinicMapMark;
    @NonNull
    public final AppCompatImageView ivCollectClinicThumbnailImage;
    @NonNull
    public final AppCompatImageView ivProfileUserLevel;
    @NonNull
    public final TableLayout tlCollectBrag;
    @NonNull
    public final TextView tvClinicLocationAddress;
    @NonNull
    public final TextView tvCollectClinicBreed;
    @NonNull
    public final TextView tvCollectClinicComment;
    @NonNull
    public final TextView tvCollectClinicRead;
    @NonNull
    public final TextView tvCollectClinicSeparator;
    @NonNull
    public final TextView tvCollectClinicSeparator2;
    @NonNull
    public final TextView tvCollectClinicSymptom;
    @NonNull
    public final TextView tvCollectClinicTime;
    @NonNull
    public final TextView tvProfileUserName;
    /**
     * The bindable inputs are protected so subclass setters can assign them directly; the getters
     * below return whatever was last set, or null before any setter runs.
     */
    @Bindable
    protected Commons mCommon;
    @Bindable
    protected HomeCommonEntity mData;
    /**
     * The parameter order is the contract with subclasses: each argument goes into the field of
     * the same name, so swapping two views of the same type would compile but bind the wrong
     * views.
     */
    protected ItemCollectClinic2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout clClinicLocation, ConstraintLayout clCollectClinicMain,
                                        LinearLayout clUserInfo, AppCompatImageView ivClinicMapMark,
                                        AppCompatImageView ivCollectClinicThumbnailImage,
                                        AppCompatImageView ivProfileUserLevel, TableLayout tlCollectBrag,
                                        TextView tvClinicLocationAddress, TextView tvCollectClinicBreed,
                                        TextView tvCollectClinicComment, TextView tvCollectClinicRead,
                                        TextView tvCollectClinicSeparator,
                                        TextView tvCollectClinicSeparator2,
                                        TextView tvCollectClinicSymptom, TextView tvCollectClinicTime,
                                        TextView tvProfileUserName) {
        // The local field count goes to the base class before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clClinicLocation = clClinicLocation;
        this.clCollectClinicMain = clCollectClinicMain;
        this.clUserInfo = clUserInfo;
        this.ivClinicMapMark = ivClinicMapMark;
        this.ivCollectClinicThumbnailImage = ivCollectClinicThumbnailImage;
        this.ivProfileUserLevel = ivProfileUserLevel;
        this.tlCollectBrag = tlCollectBrag;
        this.tvClinicLocationAddress = tvClinicLocationAddress;
        this.tvCollectClinicBreed = tvCollectClinicBreed;
        this.tvCollectClinicComment = tvCollectClinicComment;
        this.tvCollectClinicRead = tvCollectClinicRead;
        this.tvCollectClinicSeparator = tvCollectClinicSeparator;
        this.tvCollectClinicSeparator2 = tvCollectClinicSeparator2;
        this.tvCollectClinicSymptom = tvCollectClinicSymptom;
        this.tvCollectClinicTime = tvCollectClinicTime;
        this.tvProfileUserName = tvProfileUserName;
    }

    /**
     * Convenience form that uses DataBindingUtil's default binding component.
     */
    @Nullable
    public static ItemCollectClinic2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; with false, root only
     * supplies layout parameters.
     */
    @Deprecated
    @Nullable
    public static ItemCollectClinic2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ItemCollectClinic2Binding>inflateInternal(inflater, R.layout.item_collect_clinic2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the resulting view is detached and gets no parent layout
     * parameters.
     */
    @Nullable
    public static ItemCollectClinic2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ItemCollectClinic2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ItemCollectClinic2Binding>inflateInternal(inflater, R.layout.item_collect_clinic2, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_collect_clinic2, using the default component.
     */
    public static ItemCollectClinic2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectClinic2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view; the cast
        // assumes it matches this type.
        return (ItemCollectClinic2Binding) bind(component, view, R.layout.item_collect_clinic2);
    }

    @Nullable
    public Commons getCommon() {
        return mCommon;
    }

    /**
     * Storing common is left to the subclass, which is also responsible for recording the change
     * and scheduling a rebind.
     */
    public abstract void setCommon(@Nullable Commons Common);

    @Nullable
    public HomeCommonEntity getData() {
        return mData;
    }

    /**
     * Storing data is likewise left to the subclass.
     */
    public abstract void setData(@Nullable HomeCommonEntity Data);
}

/*
 * Declares the binding type for the item_mine layout. It holds ten views that callers reach by
 * field and two bindable values, a CommonMyEntity and a Commons, whose setters a subclass must
 * supply. It also offers static factories that inflate or bind the layout. Each factory overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one explicitly.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.CommonMyEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemMineBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCollectClinicMain;
    @NonNull
    public final android.widget.LinearLayout clUserInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCollectClinicThumbnailImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivProfileUserLevel;
    @NonNull
    public final android.widget.TextView tvCollectClinicComment;
    @NonNull
    public final android.widget.TextView tvCollectClinicRead;
    @NonNull
    public final android.widget.TextView tvCollectClinicSeparator;
    @NonNull
    public final android.widget.TextView tvCollectClinicTime;
    @NonNull
    public final android.widget.TextView tvCollectClinicTitle;
    @NonNull
    public final android.widget.TextView tvProfileUserName;

    /**
     * Both bindable values are read back by the getters below and stay null until a setter stores
     * something.
     */
    @Bindable
    protected CommonMyEntity mData;
    @Bindable
    protected Commons mCommon;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass watches. The
     * views arrive in this fixed parameter order and each goes into its final field, so a caller
     * passing them out of order leaves the fields pointing at the wrong views.
     */
    protected ItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clCollectClinicMain
            , android.widget.LinearLayout clUserInfo
            , androidx.appcompat.widget.AppCompatImageView ivCollectClinicThumbnailImage
            , androidx.appcompat.widget.AppCompatImageView ivProfileUserLevel
            , android.widget.TextView tvCollectClinicComment
            , android.widget.TextView tvCollectClinicRead
            , android.widget.TextView tvCollectClinicSeparator
            , android.widget.TextView tvCollectClinicTime
            , android.widget.TextView tvCollectClinicTitle
            , android.widget.TextView tvProfileUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCollectClinicMain = clCollectClinicMain;
        this.clUserInfo = clUserInfo;
        this.ivCollectClinicThumbnailImage = ivCollectClinicThumbnailImage;
        this.ivProfileUserLevel = ivProfileUserLevel;
        this.tvCollectClinicComment = tvCollectClinicComment;
        this.tvCollectClinicRead = tvCollectClinicRead;
        this.tvCollectClinicSeparator = tvCollectClinicSeparator;
        this.tvCollectClinicTime = tvCollectClinicTime;
        this.tvCollectClinicTitle = tvCollectClinicTitle;
        this.tvProfileUserName = tvProfileUserName;
    }

    /**
     * The setters are abstract, so a concrete subclass decides how a new value reaches mCommon and
     * mData and the views.
     */
    public abstract void setCommon(@Nullable Commons Common);

    @Nullable
    public Commons getCommon() {
        return mCommon;
    }

    public abstract void setData(@Nullable CommonMyEntity Data);

    @Nullable
    public CommonMyEntity getData() {
        return mData;
    }

    @NonNull
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMineBinding>inflateInternal(inflater, R.layout.item_mine, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the new root view gets no layout parameters from a container.
        return ViewDataBinding.<ItemMineBinding>inflateInternal(inflater, R.layout.item_mine, null, false, component);
    }

    public static ItemMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for an existing view by the item_mine layout id, and the cast
        // assumes the view came from that layout.
        return (ItemMineBinding) bind(component, view, R.layout.item_mine);
    }
}

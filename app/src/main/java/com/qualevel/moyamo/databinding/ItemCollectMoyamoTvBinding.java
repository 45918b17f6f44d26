/*
 * Declares the binding contract for the MoyamoTv item row. It holds public handles to the seven
 * views of item_collect_moyamo_tv (a table layout among them), the bindable Commons and
 * HomeCommonEntity inputs, and static factories that inflate the layout or attach to a view
 * already inflated from it. The setters are abstract and left to a concrete subclass, while the
 * getters read back the protected fields those setters fill. Factories without a component
 * argument delegate to the deprecated overloads, using DataBindingUtil's default component.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCollectMoyamoTvBinding extends ViewDataBinding {
    /**
     * The implementation keeps the value in mCommon, which getCommon returns and the bindings
     * read.
     */
    public abstract void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common);
    @Nullable public com.qualevel.moyamo.ui.base.Commons getCommon() { return mCommon; }
    /**
     * Bindable, so the property gets an id that observers are notified with when it changes.
     */
    @Bindable
    protected com.qualevel.moyamo.ui.base.Commons mCommon;

    /**
     * The implementation stores the entity in mData for getData and the bindings.
     */
    public abstract void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonEntity Data);
    @Nullable public com.qualevel.moyamo.data.model.entities.HomeCommonEntity getData() { return mData; }
    @Bindable
    protected com.qualevel.moyamo.data.model.entities.HomeCommonEntity mData;

    /**
     * Final view handles, assigned once by the constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clCollectMoyamoTvMain;
    public final androidx.appcompat.widget.AppCompatImageView ivCollectMoyamoTvThumbnailImage;
    public final android.widget.TableLayout tlCollectBrag;
    public final android.widget.TextView tvCollectMoyamoTvRead;
    public final android.widget.TextView tvCollectMoyamoTvSeparator;
    public final android.widget.TextView tvCollectMoyamoTvTime;
    public final android.widget.TextView tvCollectMoyamoTvTitle;
    /**
     * The subclass passes views from its lookup array in exactly this parameter order.
     */
    protected ItemCollectMoyamoTvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCollectMoyamoTvMain
        , androidx.appcompat.widget.AppCompatImageView ivCollectMoyamoTvThumbnailImage
        , android.widget.TableLayout tlCollectBrag
        , android.widget.TextView tvCollectMoyamoTvRead
        , android.widget.TextView tvCollectMoyamoTvSeparator
        , android.widget.TextView tvCollectMoyamoTvTime
        , android.widget.TextView tvCollectMoyamoTvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCollectMoyamoTvMain = clCollectMoyamoTvMain;
        this.ivCollectMoyamoTvThumbnailImage = ivCollectMoyamoTvThumbnailImage;
        this.tlCollectBrag = tlCollectBrag;
        this.tvCollectMoyamoTvRead = tvCollectMoyamoTvRead;
        this.tvCollectMoyamoTvSeparator = tvCollectMoyamoTvSeparator;
        this.tvCollectMoyamoTvTime = tvCollectMoyamoTvTime;
        this.tvCollectMoyamoTvTitle = tvCollectMoyamoTvTitle;
    }
    //use static method to inflate

    @NonNull
    public static ItemCollectMoyamoTvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters and is the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCollectMoyamoTvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.item_collect_moyamo_tv and casts, so that layout must map to this
        // binding type.
        return (ItemCollectMoyamoTvBinding)androidx.databinding.ViewDataBinding.<ItemCollectMoyamoTvBinding>inflateInternal(inflater, com.qualevel.moyamo.R.layout.item_collect_moyamo_tv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCollectMoyamoTvBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, by passing null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCollectMoyamoTvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemCollectMoyamoTvBinding)androidx.databinding.ViewDataBinding.<ItemCollectMoyamoTvBinding>inflateInternal(inflater, com.qualevel.moyamo.R.layout.item_collect_moyamo_tv, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCollectMoyamoTvBinding bind(@NonNull android.view.View view) {
        // view must be the root of item_collect_moyamo_tv, since that layout id is passed on to
        // bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCollectMoyamoTvBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemCollectMoyamoTvBinding)bind(bindingComponent, view, com.qualevel.moyamo.R.layout.item_collect_moyamo_tv);
    }
}

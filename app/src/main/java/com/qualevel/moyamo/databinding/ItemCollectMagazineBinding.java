/*
 * Declares the binding contract for the magazine item row. It holds public handles to the six
 * views of item_collect_magazine, the two bindable inputs (a Commons helper and a
 * HomeCommonEntity), and static factories that inflate that layout or bind a view already inflated
 * from it. The setters are abstract, so a concrete subclass decides how a new value marks views
 * for rebinding; the getters return whatever that setter last stored. Each factory without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCollectMagazineBinding extends ViewDataBinding {
    /**
     * An implementation must store the value in mCommon so that getCommon and the bindings see it.
     */
    public abstract void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common);
    @Nullable public com.qualevel.moyamo.ui.base.Commons getCommon() { return mCommon; }
    /**
     * Annotated as bindable, so the property gets an id that observers of this binding are
     * notified with.
     */
    @Bindable
    protected com.qualevel.moyamo.ui.base.Commons mCommon;

    /**
     * As with setCommon, the implementation stores the entity in mData, which getData returns.
     */
    public abstract void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonEntity Data);
    @Nullable public com.qualevel.moyamo.data.model.entities.HomeCommonEntity getData() { return mData; }
    @Bindable
    protected com.qualevel.moyamo.data.model.entities.HomeCommonEntity mData;

    /**
     * Final handles, assigned once in the constructor from views found in the inflated layout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout itemCollectMagazineMain;
    public final androidx.appcompat.widget.AppCompatImageView ivMagazineThumbnail;
    public final android.widget.TextView tvCollectMagazineComment;
    public final android.widget.TextView tvCollectMagazineRead;
    public final android.widget.TextView tvCollectMagazineSeparator;
    public final android.widget.TextView tvCollectMagazineTitle;
    /**
     * Parameter order is fixed, and the subclass picks which array slot feeds each parameter, so
     * the two must stay in step.
     */
    protected ItemCollectMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemCollectMagazineMain
        , androidx.appcompat.widget.AppCompatImageView ivMagazineThumbnail
        , android.widget.TextView tvCollectMagazineComment
        , android.widget.TextView tvCollectMagazineRead
        , android.widget.TextView tvCollectMagazineSeparator
        , android.widget.TextView tvCollectMagazineTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCollectMagazineMain = itemCollectMagazineMain;
        this.ivMagazineThumbnail = ivMagazineThumbnail;
        this.tvCollectMagazineComment = tvCollectMagazineComment;
        this.tvCollectMagazineRead = tvCollectMagazineRead;
        this.tvCollectMagazineSeparator = tvCollectMagazineSeparator;
        this.tvCollectMagazineTitle = tvCollectMagazineTitle;
    }
    //use static method to inflate

    @NonNull
    public static ItemCollectMagazineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCollectMagazineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.item_collect_magazine and casts the result, so the layout must be tied
        // to this binding type.
        return (ItemCollectMagazineBinding)androidx.databinding.ViewDataBinding.<ItemCollectMagazineBinding>inflateInternal(inflater, com.qualevel.moyamo.R.layout.item_collect_magazine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCollectMagazineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as the null and false in the
        // four-argument call show.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCollectMagazineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemCollectMagazineBinding)androidx.databinding.ViewDataBinding.<ItemCollectMagazineBinding>inflateInternal(inflater, com.qualevel.moyamo.R.layout.item_collect_magazine, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCollectMagazineBinding bind(@NonNull android.view.View view) {
        // view must be the root of item_collect_magazine, because that layout id is what bind
        // receives.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCollectMagazineBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemCollectMagazineBinding)bind(bindingComponent, view, com.qualevel.moyamo.R.layout.item_collect_magazine);
    }
}

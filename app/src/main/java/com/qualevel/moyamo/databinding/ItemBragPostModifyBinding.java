/*
 * Abstract binding for the item_brag_post_modify layout. It exposes the image card, the
 * description EditText and the image view, and holds one bindable ImageEntityDes in mData. The
 * subclass implements setData and getData returns the stored value. The static inflate and bind
 * factories all pass R.layout.item_brag_post_modify to ViewDataBinding, using the default
 * component when none is given.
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
import com.qualevel.moyamo.data.model.entities.ImageEntityDes;

@SuppressWarnings("unchecked")
public abstract class ItemBragPostModifyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cvBoastPostImage;

    @NonNull
    public final android.widget.EditText etBoastPost;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBoastPostModifyImage;

    /**
     * Written by the subclass's setData and returned by getData; null until a value is set.
     */
    @Bindable
    protected ImageEntityDes mData;

    /**
     * Stores the views the subclass found after passing the local field count to ViewDataBinding.
     */
    protected ItemBragPostModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cvBoastPostImage, android.widget.EditText etBoastPost, androidx.appcompat.widget.AppCompatImageView ivBoastPostModifyImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBoastPostImage = cvBoastPostImage;
        this.etBoastPost = etBoastPost;
        this.ivBoastPostModifyImage = ivBoastPostModifyImage;
    }

    /**
     * Implementations store the value and schedule the views to be refreshed from it.
     */
    public abstract void setData(@Nullable ImageEntityDes data);

    @Nullable
    public ImageEntityDes getData() {
        return mData;
    }

    @NonNull
    public static ItemBragPostModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBragPostModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if item_brag_post_modify's binding is of this type.
        return ((ItemBragPostModifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brag_post_modify, root, attachToRoot, component));
    }

    @NonNull
    public static ItemBragPostModifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBragPostModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ((ItemBragPostModifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brag_post_modify, null, false, component));
    }

    public static ItemBragPostModifyBinding bind(@NonNull View view) {
        // Binds an already-inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBragPostModifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an existing view, picking the layout by
        // R.layout.item_brag_post_modify.
        return (ItemBragPostModifyBinding) bind(component, view, R.layout.item_brag_post_modify);
    }
}

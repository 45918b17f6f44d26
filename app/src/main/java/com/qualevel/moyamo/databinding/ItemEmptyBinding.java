/*
 * Abstract binding for the item_empty layout, exposing its single TextView as testEmpty. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding,
 * which builds the concrete binding.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

@SuppressWarnings("unchecked")
public abstract class ItemEmptyBinding extends ViewDataBinding {
    @NonNull
    public final TextView testEmpty;

    protected ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView testEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.testEmpty = testEmpty;
    }
    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root is only a parent for layout parameters unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, null, false, component);
    }
    public static ItemEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view of item_empty and casts it to this
        // type.
        return (ItemEmptyBinding)bind(component, view, R.layout.item_empty);
    }
}

/*
 * Binds the item_main_frag_ad layout, whose only exposed view is the ImageView img. Static inflate
 * overloads create it through ViewDataBinding.inflateInternal, and bind overloads attach to an
 * existing view through ViewDataBinding.bind, both keyed by R.layout.item_main_frag_ad. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public abstract class ItemMainFragAdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;

    /**
     * Stores the single ImageView the subclass found in the inflated tree; it is final and set
     * only here.
     */
    protected ItemMainFragAdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }

    @NonNull
    public static ItemMainFragAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainFragAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMainFragAdBinding>inflateInternal(inflater, R.layout.item_main_frag_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainFragAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainFragAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the view unattached, without parent-based layout
        // parameters.
        return ViewDataBinding.<ItemMainFragAdBinding>inflateInternal(inflater, R.layout.item_main_frag_ad, null, false, component);
    }

    public static ItemMainFragAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainFragAdBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from item_main_frag_ad, because the layout id decides
        // which binding class bind returns.
        return (ItemMainFragAdBinding)bind(component, view, R.layout.item_main_frag_ad);
    }
}

/*
 * Wraps the order_map_info_window_normal layout, whose single bound view is the text view tv.
 * Static factories either inflate the layout or bind a view already built from it. Those without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which pass R.layout.order_map_info_window_normal to ViewDataBinding.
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

public abstract class OrderMapInfoWindowNormalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tv;

    /**
     * Called only by subclasses, which pass the resolved text view once; the field is final after
     * this.
     */
    protected OrderMapInfoWindowNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    @NonNull
    public static OrderMapInfoWindowNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderMapInfoWindowNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to that root.
        return ViewDataBinding.<OrderMapInfoWindowNormalBinding>inflateInternal(inflater, R.layout.order_map_info_window_normal, root, attachToRoot, component);
    }

    @NonNull
    public static OrderMapInfoWindowNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderMapInfoWindowNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and returns the view unattached.
        return ViewDataBinding.<OrderMapInfoWindowNormalBinding>inflateInternal(inflater, R.layout.order_map_info_window_normal, null, false, component);
    }

    public static OrderMapInfoWindowNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderMapInfoWindowNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from order_map_info_window_normal, whose id is given to
        // the base bind.
        return (OrderMapInfoWindowNormalBinding)bind(component, view, R.layout.order_map_info_window_normal);
    }
}

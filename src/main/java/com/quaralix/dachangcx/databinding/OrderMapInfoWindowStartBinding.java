/*
 * Exposes the three text views of the order_map_info_window_start layout: left distance, left time
 * and total amount. Static factories inflate that layout or bind a view that already uses it.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and call their
 * deprecated twins. Those twins pass R.layout.order_map_info_window_start to ViewDataBinding.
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

public abstract class OrderMapInfoWindowStartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvLeftDistance;
    @NonNull
    public final android.widget.TextView tvLeftTime;
    @NonNull
    public final android.widget.TextView tvTotalAmount;

    /**
     * All three arguments are TextViews, so subclasses must keep this order or the fields point at
     * the wrong views.
     */
    protected OrderMapInfoWindowStartBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLeftDistance, android.widget.TextView tvLeftTime, android.widget.TextView tvTotalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeftDistance = tvLeftDistance;
        this.tvLeftTime = tvLeftTime;
        this.tvTotalAmount = tvTotalAmount;
    }

    @NonNull
    public static OrderMapInfoWindowStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument version.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderMapInfoWindowStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root before the binding is
        // returned.
        return ViewDataBinding.<OrderMapInfoWindowStartBinding>inflateInternal(inflater, R.layout.order_map_info_window_start, root, attachToRoot, component);
    }

    @NonNull
    public static OrderMapInfoWindowStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderMapInfoWindowStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parentless form: root is null, attachToRoot is false, and the caller adds the view.
        return ViewDataBinding.<OrderMapInfoWindowStartBinding>inflateInternal(inflater, R.layout.order_map_info_window_start, null, false, component);
    }

    public static OrderMapInfoWindowStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderMapInfoWindowStartBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting works only if the view was inflated from order_map_info_window_start, the id
        // passed to the base bind.
        return (OrderMapInfoWindowStartBinding)bind(component, view, R.layout.order_map_info_window_start);
    }
}

/*
 * Declares the view holder for the order layout, holding a MainFragScrollView and a MapView as
 * final fields set by the protected constructor. It has no view-model slot, so no data is bound
 * here. The inflate and bind overloads resolve cl_activity_order and delegate to ViewDataBinding,
 * using DataBindingUtil's default component unless one is passed.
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

public abstract class ClActivityOrderBinding extends ViewDataBinding {
    @NonNull
    public final com.quaralix.dachangcx.ui.main.widget.MainFragScrollView mainFragScrollView;
    @NonNull
    public final com.amap.api.maps.MapView mapView;

    /**
     * Only stores the two views; nothing is configured on the map here.
     */
    protected ClActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quaralix.dachangcx.ui.main.widget.MainFragScrollView mainFragScrollView, com.amap.api.maps.MapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainFragScrollView = mainFragScrollView;
        this.mapView = mapView;
    }

    @NonNull
    public static ClActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and view lookup happen together, so the returned binding already refers to
        // both views.
        return ViewDataBinding.<ClActivityOrderBinding>inflateInternal(inflater, R.layout.cl_activity_order, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root stays detached.
        return ViewDataBinding.<ClActivityOrderBinding>inflateInternal(inflater, R.layout.cl_activity_order, null, false, component);
    }

    public static ClActivityOrderBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from cl_activity_order.
        return (ClActivityOrderBinding)bind(component, view, R.layout.cl_activity_order);
    }
}

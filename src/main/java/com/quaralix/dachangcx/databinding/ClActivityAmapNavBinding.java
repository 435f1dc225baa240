/*
 * Declares a binding for the cl_activity_amap_nav layout that exposes no views and no variables,
 * only the inflate and bind entry points. Overloads without a component supply DataBindingUtil's
 * default one and forward to the versions that call inflateInternal or bind with that layout id.
 * The constructor just passes its three arguments to ViewDataBinding.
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

public abstract class ClActivityAmapNavBinding extends ViewDataBinding {

    protected ClActivityAmapNavBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ClActivityAmapNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityAmapNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass straight to inflation, as with LayoutInflater.inflate.
        return ViewDataBinding.<ClActivityAmapNavBinding>inflateInternal(inflater, R.layout.cl_activity_amap_nav, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivityAmapNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityAmapNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view.
        return ViewDataBinding.<ClActivityAmapNavBinding>inflateInternal(inflater, R.layout.cl_activity_amap_nav, null, false, component);
    }

    public static ClActivityAmapNavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivityAmapNavBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id.
        return (ClActivityAmapNavBinding)bind(component, view, R.layout.cl_activity_amap_nav);
    }
}

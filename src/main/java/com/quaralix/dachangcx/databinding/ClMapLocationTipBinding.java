/*
 * Exposes the one TextView of the cl_map_location_tip layout, tvContent, and offers inflate and
 * bind factories for it. The component-free overloads fetch DataBindingUtil's default component
 * and delegate to deprecated overloads that take it explicitly. Those overloads call
 * ViewDataBinding with the layout id.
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

public abstract class ClMapLocationTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged; this class adds only the view
     * reference.
     */
    protected ClMapLocationTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static ClMapLocationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClMapLocationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClMapLocationTipBinding>inflateInternal(inflater, R.layout.cl_map_location_tip, root, attachToRoot, component);
    }

    @NonNull
    public static ClMapLocationTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClMapLocationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent, so the inflated view is detached and the caller must add it
        // somewhere.
        return ViewDataBinding.<ClMapLocationTipBinding>inflateInternal(inflater, R.layout.cl_map_location_tip, null, false, component);
    }

    public static ClMapLocationTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClMapLocationTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClMapLocationTipBinding)bind(component, view, R.layout.cl_map_location_tip);
    }
}

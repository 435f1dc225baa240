/*
 * Wraps the cl_map_info_window_center_container layout, exposing its single FrameLayout as
 * mapInfoWindowContainer, and supplies inflate and bind factories. inflate creates a fresh tree,
 * and bind attaches to an existing one. The overloads with no component argument take
 * DataBindingUtil's default and pass it to the deprecated versions that accept a component.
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

public abstract class ClMapInfoWindowCenterContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout mapInfoWindowContainer;

    protected ClMapInfoWindowCenterContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout mapInfoWindowContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapInfoWindowContainer = mapInfoWindowContainer;
    }

    @NonNull
    public static ClMapInfoWindowCenterContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root at once. False leaves adding it to the
        // caller, while root is still used for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClMapInfoWindowCenterContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClMapInfoWindowCenterContainerBinding>inflateInternal(inflater, R.layout.cl_map_info_window_center_container, root, attachToRoot, component);
    }

    @NonNull
    public static ClMapInfoWindowCenterContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClMapInfoWindowCenterContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClMapInfoWindowCenterContainerBinding>inflateInternal(inflater, R.layout.cl_map_info_window_center_container, null, false, component);
    }

    public static ClMapInfoWindowCenterContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClMapInfoWindowCenterContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from cl_map_info_window_center_container.
        return (ClMapInfoWindowCenterContainerBinding)bind(component, view, R.layout.cl_map_info_window_center_container);
    }
}

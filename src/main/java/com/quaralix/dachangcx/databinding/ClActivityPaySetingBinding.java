/*
 * Base binding type for the pay-settings layout, exposing its single switch view and static
 * factories that inflate the layout or attach to an existing view. Each plain factory forwards to
 * its deprecated overload with DataBindingUtil's default component. Every path ends in the
 * superclass's inflateInternal or bind with R.layout.cl_activity_pay_seting, and the result is
 * cast to this type.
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
import com.suke.widget.SwitchButton;

public abstract class ClActivityPaySetingBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton sbChose;

    protected ClActivityPaySetingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchButton sbChose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbChose = sbChose;
    }
    public static ClActivityPaySetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClActivityPaySetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root the tree is inflated without a parent. attachToRoot decides whether the
        // tree is added under root.
        return (ClActivityPaySetingBinding)ViewDataBinding.<ClActivityPaySetingBinding>inflateInternal(inflater, R.layout.cl_activity_pay_seting, root, attachToRoot, component);
    }
    public static ClActivityPaySetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClActivityPaySetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated with no parent and is never attached, so the caller must add the
        // root view itself.
        return (ClActivityPaySetingBinding)ViewDataBinding.<ClActivityPaySetingBinding>inflateInternal(inflater, R.layout.cl_activity_pay_seting, null, false, component);
    }
    public static ClActivityPaySetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClActivityPaySetingBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated cl_activity_pay_seting tree, because the result is
        // cast to this type.
        return (ClActivityPaySetingBinding)bind(component, view, R.layout.cl_activity_pay_seting);
    }
}

/*
 * Declares the binding type for the wait_get_order layout. It exposes the title, tip, time and
 * patientTip texts, a RecyclerView of car types, a CallTogetherLayout, a cancelOrder text, and the
 * nested binding of the included safety-centre layout. The fields are final and are filled once
 * through the constructor by WaitGetOrderBindingImpl, which maps the views to slots. This abstract
 * type adds only the static inflate and bind entry points, and each of them ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.wait_get_order.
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

public abstract class WaitGetOrderBinding extends ViewDataBinding {
    @NonNull
    public final com.quaralix.dachangcx.ui.main.widget.CallTogetherLayout callTogether;
    @NonNull
    public final android.widget.TextView cancelOrder;
    /**
     * This is a binding, not a View: the included layout's views are reached through its own
     * fields, and this binding drives its rebinds.
     */
    @NonNull
    public final com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding includeSafeCenter;
    @NonNull
    public final android.widget.TextView patientTip;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCallingCarType;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView tip;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The argument order matches the field order; the implementation passes slots 8, 9, 2, 6, 7,
     * 5, 4 and 3 of its bindings array, in that order.
     */
    protected WaitGetOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quaralix.dachangcx.ui.main.widget.CallTogetherLayout callTogether, android.widget.TextView cancelOrder, com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding includeSafeCenter, android.widget.TextView patientTip, androidx.recyclerview.widget.RecyclerView rvCallingCarType, android.widget.TextView time, android.widget.TextView tip, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callTogether = callTogether;
        this.cancelOrder = cancelOrder;
        this.includeSafeCenter = includeSafeCenter;
        this.patientTip = patientTip;
        this.rvCallingCarType = rvCallingCarType;
        this.time = time;
        this.tip = tip;
        this.title = title;
    }

    @NonNull
    public static WaitGetOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WaitGetOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout params, and attachToRoot decides whether the inflated view is
        // added to it.
        return ViewDataBinding.<WaitGetOrderBinding>inflateInternal(inflater, R.layout.wait_get_order, root, attachToRoot, component);
    }

    @NonNull
    public static WaitGetOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WaitGetOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the root view.
        return ViewDataBinding.<WaitGetOrderBinding>inflateInternal(inflater, R.layout.wait_get_order, null, false, component);
    }

    public static WaitGetOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WaitGetOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from wait_get_order.
        return (WaitGetOrderBinding)bind(component, view, R.layout.wait_get_order);
    }
}

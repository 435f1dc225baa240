/*
 * Exposes the two action TextViews of the cl_dialog_call_police_tip layout, cancle and config,
 * with static factories that inflate or bind that layout. There is no bindable variable, so
 * callers attach click handling to these views themselves. Overloads without a component use
 * DataBindingUtil's default component and delegate to the ones that take it.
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

public abstract class ClDialogCallPoliceTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancle;
    @NonNull
    public final android.widget.TextView config;

    /**
     * Stores the two views the caller has located; _localFieldCount passes straight to
     * ViewDataBinding.
     */
    protected ClDialogCallPoliceTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancle, android.widget.TextView config) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancle = cancle;
        this.config = config;
    }

    @NonNull
    public static ClDialogCallPoliceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClDialogCallPoliceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClDialogCallPoliceTipBinding>inflateInternal(inflater, R.layout.cl_dialog_call_police_tip, root, attachToRoot, component);
    }

    @NonNull
    public static ClDialogCallPoliceTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClDialogCallPoliceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClDialogCallPoliceTipBinding>inflateInternal(inflater, R.layout.cl_dialog_call_police_tip, null, false, component);
    }

    /**
     * Wraps a view already inflated from cl_dialog_call_police_tip.
     */
    public static ClDialogCallPoliceTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClDialogCallPoliceTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClDialogCallPoliceTipBinding)bind(component, view, R.layout.cl_dialog_call_police_tip);
    }
}

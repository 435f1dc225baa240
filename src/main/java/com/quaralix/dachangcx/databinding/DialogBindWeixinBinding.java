/*
 * Bundles the five TextViews of the dialog_bind_weixin layout and exposes factories that either
 * inflate that layout or bind to a tree already built from it. Overloads without a component use
 * DataBindingUtil's default component and forward to deprecated overloads that take it. Those
 * overloads reach ViewDataBinding with the layout id.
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

public abstract class DialogBindWeixinBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView sure;
    @NonNull
    public final android.widget.TextView titleOpenWeixin;
    @NonNull
    public final android.widget.TextView titleTip;

    /**
     * Every parameter is a TextView, so the argument order must match the field order exactly. A
     * swap would compile and show up only as wrong text at run time.
     */
    protected DialogBindWeixinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, android.widget.TextView description, android.widget.TextView sure, android.widget.TextView titleOpenWeixin, android.widget.TextView titleTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.description = description;
        this.sure = sure;
        this.titleOpenWeixin = titleOpenWeixin;
        this.titleTip = titleTip;
    }

    @NonNull
    public static DialogBindWeixinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBindWeixinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_bind_weixin under root and returns the binding
        // typed as this class.
        return ViewDataBinding.<DialogBindWeixinBinding>inflateInternal(inflater, R.layout.dialog_bind_weixin, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBindWeixinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBindWeixinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBindWeixinBinding>inflateInternal(inflater, R.layout.dialog_bind_weixin, null, false, component);
    }

    public static DialogBindWeixinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBindWeixinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind resolves a binding for dialog_bind_weixin.
        return (DialogBindWeixinBinding)bind(component, view, R.layout.dialog_bind_weixin);
    }
}

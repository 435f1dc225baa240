/*
 * Exposes the two TextViews of the dialog_intercity_cancel_order layout, tvCancelOrder and
 * tvKeepWaiting, as final fields. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's resource id. Each bind overload ends in ViewDataBinding.bind on a view that
 * already exists. The forms without a component supply DataBindingUtil.getDefaultComponent()
 * before delegating.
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

/**
 * Kept abstract; the concrete subclass locates the two views and passes them to the constructor.
 */
public abstract class DialogIntercityCancelOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancelOrder;
    @NonNull
    public final android.widget.TextView tvKeepWaiting;

    /**
     * Both views are stored as passed and cannot be swapped later, because the fields are final.
     */
    protected DialogIntercityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancelOrder, android.widget.TextView tvKeepWaiting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancelOrder = tvCancelOrder;
        this.tvKeepWaiting = tvKeepWaiting;
    }

    /**
     * root may be null; attaching happens only with a non-null root and attachToRoot true.
     */
    @NonNull
    public static DialogIntercityCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIntercityCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityCancelOrderBinding>inflateInternal(inflater, R.layout.dialog_intercity_cancel_order, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIntercityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with a null parent, leaving the caller to attach the root view and set its
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static DialogIntercityCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityCancelOrderBinding>inflateInternal(inflater, R.layout.dialog_intercity_cancel_order, null, false, component);
    }

    public static DialogIntercityCancelOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the ViewDataBinding.bind result, so the view must come from
     * dialog_intercity_cancel_order.
     */
    @Deprecated
    public static DialogIntercityCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogIntercityCancelOrderBinding)bind(component, view, R.layout.dialog_intercity_cancel_order);
    }
}

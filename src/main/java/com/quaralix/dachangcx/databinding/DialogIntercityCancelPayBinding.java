/*
 * Exposes the two TextViews of the dialog_intercity_cancel_pay layout, tvCancelPay and
 * tvKeepWaiting, as final fields. Creation goes through the inflate overloads into
 * ViewDataBinding.inflateInternal with this layout's id. Attaching to an existing tree goes
 * through the bind overloads into ViewDataBinding.bind. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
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
 * Callers never build this type directly; inflate and bind return the concrete subclass for this
 * layout.
 */
public abstract class DialogIntercityCancelPayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancelPay;
    @NonNull
    public final android.widget.TextView tvKeepWaiting;

    /**
     * The views are assigned positionally to the matching fields, and _localFieldCount is
     * forwarded unchanged.
     */
    protected DialogIntercityCancelPayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancelPay, android.widget.TextView tvKeepWaiting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancelPay = tvCancelPay;
        this.tvKeepWaiting = tvKeepWaiting;
    }

    /**
     * A non-null root with attachToRoot true adds the tree to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static DialogIntercityCancelPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIntercityCancelPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityCancelPayBinding>inflateInternal(inflater, R.layout.dialog_intercity_cancel_pay, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIntercityCancelPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so nothing is attached to any view group.
     */
    @NonNull
    @Deprecated
    public static DialogIntercityCancelPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityCancelPayBinding>inflateInternal(inflater, R.layout.dialog_intercity_cancel_pay, null, false, component);
    }

    public static DialogIntercityCancelPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Valid only for a view whose layout is dialog_intercity_cancel_pay, since the result is cast.
     */
    @Deprecated
    public static DialogIntercityCancelPayBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogIntercityCancelPayBinding)bind(component, view, R.layout.dialog_intercity_cancel_pay);
    }
}

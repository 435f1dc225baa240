/*
 * Gives typed access to the three TextViews of the dialog_cancel_order_has_pay_tip layout and the
 * static ways to obtain it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's resource id. Each bind overload ends in ViewDataBinding.bind on a view already
 * inflated from that layout. The overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent(). The view references are fixed once, in the protected
 * constructor, which a concrete subclass calls after it has located the views.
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
 * Abstract: callers get an instance through inflate or bind, and the concrete subclass decides
 * which inflated views fill the fields.
 */
public abstract class DialogCancelOrderHasPayTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView tvCancelOrder;
    @NonNull
    public final android.widget.TextView tvKeepWaiting;

    /**
     * Arguments are positional, so passing the views in another order would swap the fields
     * without any error; _localFieldCount goes to the base class unchanged.
     */
    protected DialogCancelOrderHasPayTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content, android.widget.TextView tvCancelOrder, android.widget.TextView tvKeepWaiting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.tvCancelOrder = tvCancelOrder;
        this.tvKeepWaiting = tvKeepWaiting;
    }

    /**
     * With a non-null root and attachToRoot true, LayoutInflater adds the inflated tree to root;
     * with false, root only supplies layout parameters.
     */
    @NonNull
    public static DialogCancelOrderHasPayTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCancelOrderHasPayTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCancelOrderHasPayTipBinding>inflateInternal(inflater, R.layout.dialog_cancel_order_has_pay_tip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCancelOrderHasPayTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflater gets a null parent and attachToRoot false, so the layout's root element has no
     * parent to resolve its layout_ attributes against.
     */
    @NonNull
    @Deprecated
    public static DialogCancelOrderHasPayTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCancelOrderHasPayTipBinding>inflateInternal(inflater, R.layout.dialog_cancel_order_has_pay_tip, null, false, component);
    }

    public static DialogCancelOrderHasPayTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from dialog_cancel_order_has_pay_tip, because the result is
     * cast to this type.
     */
    @Deprecated
    public static DialogCancelOrderHasPayTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCancelOrderHasPayTipBinding)bind(component, view, R.layout.dialog_cancel_order_has_pay_tip);
    }
}

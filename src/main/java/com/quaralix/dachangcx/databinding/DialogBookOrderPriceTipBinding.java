/*
 * Exposes the ctClose LinearLayout and tvOk TextView of the dialog_book_order_price_tip layout and
 * offers inflate and bind factories. Component-free overloads take DataBindingUtil's default
 * component and hand it to deprecated overloads that accept one. Those overloads call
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

public abstract class DialogBookOrderPriceTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ctClose;
    @NonNull
    public final android.widget.TextView tvOk;

    /**
     * The two views differ in type, LinearLayout and TextView, so a subclass that swapped them
     * would fail to compile.
     */
    protected DialogBookOrderPriceTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ctClose, android.widget.TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctClose = ctClose;
        this.tvOk = tvOk;
    }

    @NonNull
    public static DialogBookOrderPriceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBookOrderPriceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBookOrderPriceTipBinding>inflateInternal(inflater, R.layout.dialog_book_order_price_tip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBookOrderPriceTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBookOrderPriceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBookOrderPriceTipBinding>inflateInternal(inflater, R.layout.dialog_book_order_price_tip, null, false, component);
    }

    public static DialogBookOrderPriceTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBookOrderPriceTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a dialog_book_order_price_tip tree.
        return (DialogBookOrderPriceTipBinding)bind(component, view, R.layout.dialog_book_order_price_tip);
    }
}

/*
 * Exposes a RecyclerView list, a confirm TextView and a tip TextView from the cl_dialog_coupon
 * layout, with static factories that inflate or bind it. No bindable variable exists, so callers
 * supply the list's adapter and click handling directly. Overloads without a component delegate
 * with DataBindingUtil's default component to those that take one.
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

public abstract class ClDialogCouponBinding extends ViewDataBinding {
    /**
     * An androidx RecyclerView, so it shows nothing until the caller sets an adapter and a layout
     * manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * Only stores the located views; the count of observable fields goes to ViewDataBinding
     * unchanged.
     */
    protected ClDialogCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvConfirm, android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvConfirm = tvConfirm;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ClDialogCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClDialogCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClDialogCouponBinding>inflateInternal(inflater, R.layout.cl_dialog_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ClDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClDialogCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClDialogCouponBinding>inflateInternal(inflater, R.layout.cl_dialog_coupon, null, false, component);
    }

    /**
     * Wraps a view already inflated from cl_dialog_coupon instead of creating one.
     */
    public static ClDialogCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClDialogCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClDialogCouponBinding)bind(component, view, R.layout.cl_dialog_coupon);
    }
}

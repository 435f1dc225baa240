/*
 * Exposes the six text views of the cl_item_order_history layout as public final fields and offers
 * static factories for an instance. inflate builds a new view tree from the layout, and bind wraps
 * an existing one. The short overloads pull the default component from DataBindingUtil and hand
 * off to deprecated overloads that take the component explicitly. Those overloads in turn call
 * into ViewDataBinding with the layout id.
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

public abstract class ClItemOrderHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvDestination;
    @NonNull
    public final android.widget.TextView tvRealPay;
    @NonNull
    public final android.widget.TextView tvReservationAddress;
    @NonNull
    public final android.widget.TextView tvSetOutTime;
    @NonNull
    public final android.widget.TextView tvTypeName;

    /**
     * Called from a subclass with views already found in the tree. The fields cannot be reassigned
     * afterwards, so a new tree needs a new binding.
     */
    protected ClItemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.TextView tvDestination, android.widget.TextView tvRealPay, android.widget.TextView tvReservationAddress, android.widget.TextView tvSetOutTime, android.widget.TextView tvTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tvDestination = tvDestination;
        this.tvRealPay = tvRealPay;
        this.tvReservationAddress = tvReservationAddress;
        this.tvSetOutTime = tvSetOutTime;
        this.tvTypeName = tvTypeName;
    }

    @NonNull
    public static ClItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClItemOrderHistoryBinding>inflateInternal(inflater, R.layout.cl_item_order_history, root, attachToRoot, component);
    }

    @NonNull
    public static ClItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // carries no layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClItemOrderHistoryBinding>inflateInternal(inflater, R.layout.cl_item_order_history, null, false, component);
    }

    public static ClItemOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClItemOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing a binding for cl_item_order_history,
        // so pass the root of a tree inflated from that layout.
        return (ClItemOrderHistoryBinding)bind(component, view, R.layout.cl_item_order_history);
    }
}

/*
 * Binds the unfinished_order_tip_layout layout and exposes its card, tip text and
 * UnFinishedTipLayout as final fields set once in the constructor. Callers get an instance by
 * inflating the layout, optionally into a parent, or by binding a view that already exists. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated ones, which call inflateInternal or ViewDataBinding.bind with
 * R.layout.unfinished_order_tip_layout.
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

public abstract class UnfinishedOrderTipLayoutBinding extends ViewDataBinding {
    /**
     * Marked non-null; the tip's views are read from these fields instead of findViewById.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardviewUnfinishTip;
    @NonNull
    public final android.widget.TextView tvUnfinishedOrderTip;
    @NonNull
    public final com.quaralix.dachangcx.ui.widget.UnFinishedTipLayout unfinishedOrder;

    /**
     * The three views come from the concrete binding's view lookup, in the same order as the
     * fields, and are stored unchanged.
     */
    protected UnfinishedOrderTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardviewUnfinishTip, android.widget.TextView tvUnfinishedOrderTip, com.quaralix.dachangcx.ui.widget.UnFinishedTipLayout unfinishedOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardviewUnfinishTip = cardviewUnfinishTip;
        this.tvUnfinishedOrderTip = tvUnfinishedOrderTip;
        this.unfinishedOrder = unfinishedOrder;
    }

    @NonNull
    public static UnfinishedOrderTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnfinishedOrderTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout params and the caller adds the
        // view itself.
        return ViewDataBinding.<UnfinishedOrderTipLayoutBinding>inflateInternal(inflater, R.layout.unfinished_order_tip_layout, root, attachToRoot, component);
    }

    @NonNull
    public static UnfinishedOrderTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnfinishedOrderTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no container layout params until the caller
        // attaches it.
        return ViewDataBinding.<UnfinishedOrderTipLayoutBinding>inflateInternal(inflater, R.layout.unfinished_order_tip_layout, null, false, component);
    }

    public static UnfinishedOrderTipLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnfinishedOrderTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for a view that was already inflated from unfinished_order_tip_layout;
        // the cast assumes that layout.
        return (UnfinishedOrderTipLayoutBinding)bind(component, view, R.layout.unfinished_order_tip_layout);
    }
}

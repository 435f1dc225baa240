/*
 * Holds typed references to the four text views of the detour layout and the inflate and bind
 * factories for R.layout.activity_detour. Each inflate overload ends in inflateInternal and each
 * bind overload in the superclass bind with that layout id, with DataBindingUtil's default
 * component filled in when none is passed.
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

public abstract class ActivityDetourBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvDetour;
    @NonNull
    public final android.widget.TextView tvFeeDetail;
    @NonNull
    public final android.widget.TextView tvPay;

    /**
     * The four views are set once here by the concrete binding and cannot be replaced later.
     */
    protected ActivityDetourBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAmount, android.widget.TextView tvDetour, android.widget.TextView tvFeeDetail, android.widget.TextView tvPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvDetour = tvDetour;
        this.tvFeeDetail = tvFeeDetail;
        this.tvPay = tvPay;
    }

    @NonNull
    public static ActivityDetourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout parameters, and the view is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityDetourBinding>inflateInternal(inflater, R.layout.activity_detour, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDetourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the caller to attach the returned root.
        return ViewDataBinding.<ActivityDetourBinding>inflateInternal(inflater, R.layout.activity_detour, null, false, component);
    }

    public static ActivityDetourBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetourBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view whose binding was built from activity_detour.
        return (ActivityDetourBinding)bind(component, view, R.layout.activity_detour);
    }
}

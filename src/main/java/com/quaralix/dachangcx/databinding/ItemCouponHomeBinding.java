/*
 * Binds the item_coupon_home layout, exposing its divider and its type-name text as fields.
 * Instances come from static inflate and bind factories, each of which passes
 * R.layout.item_coupon_home to the ViewDataBinding base. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCouponHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dividerLine;
    @NonNull
    public final android.widget.TextView tvTypeName;

    /**
     * Field assignment order matches the parameter list; both references are final once set.
     */
    protected ItemCouponHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dividerLine, android.widget.TextView tvTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.tvTypeName = tvTypeName;
    }

    @NonNull
    public static ItemCouponHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component; with attachToRoot false, root supplies layout
        // parameters but does not receive the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponHomeBinding>inflateInternal(inflater, R.layout.item_coupon_home, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates a standalone view; any layout parameters that depend on
        // a parent are not applied.
        return ViewDataBinding.<ItemCouponHomeBinding>inflateInternal(inflater, R.layout.item_coupon_home, null, false, component);
    }

    public static ItemCouponHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view was inflated from item_coupon_home, since the
        // layout id chooses the binding class.
        return (ItemCouponHomeBinding)bind(component, view, R.layout.item_coupon_home);
    }
}

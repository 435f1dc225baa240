/*
 * Wraps the single noCoupon text view of the cl_item_nocoupon layout. Static methods inflate that
 * layout or bind to a view already built from it. The component-free overloads look up
 * DataBindingUtil's default component and delegate to the deprecated overloads, which hand the
 * layout id to inflateInternal or the base bind.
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

public abstract class ClItemNocouponBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView noCoupon;

    /**
     * The one text view is kept in a final field; the local field count comes from the subclass.
     */
    protected ClItemNocouponBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView noCoupon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noCoupon = noCoupon;
    }

    @NonNull
    public static ClItemNocouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemNocouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClItemNocouponBinding>inflateInternal(inflater, R.layout.cl_item_nocoupon, root, attachToRoot, component);
    }

    @NonNull
    public static ClItemNocouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemNocouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must place the returned root.
        return ViewDataBinding.<ClItemNocouponBinding>inflateInternal(inflater, R.layout.cl_item_nocoupon, null, false, component);
    }

    public static ClItemNocouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClItemNocouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClItemNocouponBinding)bind(component, view, R.layout.cl_item_nocoupon);
    }
}

/*
 * Declares the view handles of a coupon list row and the static entry points that create or attach
 * that binding for the cl_item_coupon layout. The row has a check image, a root LinearLayout and
 * seven text views. Each inflate overload without a component argument takes DataBindingUtil's
 * default component and funnels into the deprecated overload, which passes R.layout.cl_item_coupon
 * to inflateInternal. bind works the same way for an already inflated view. The row has no bound
 * variable, so callers fill the views through these public fields.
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

public abstract class ClItemCouponBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.TextView nearOutTime;
    @NonNull
    public final android.widget.TextView recommand;
    @NonNull
    public final android.widget.TextView tvCoupon;
    @NonNull
    public final android.widget.TextView tvCouponTime;
    @NonNull
    public final android.widget.TextView tvCouponTitle;
    @NonNull
    public final android.widget.TextView tvCouponType;
    @NonNull
    public final android.widget.TextView tvDescription;

    /**
     * Subclasses pass the located views in this parameter order. Each is stored once in a final
     * field, so the handles never change for the binding's life.
     */
    protected ClItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheck, android.widget.LinearLayout llRoot, android.widget.TextView nearOutTime, android.widget.TextView recommand, android.widget.TextView tvCoupon, android.widget.TextView tvCouponTime, android.widget.TextView tvCouponTitle, android.widget.TextView tvCouponType, android.widget.TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.llRoot = llRoot;
        this.nearOutTime = nearOutTime;
        this.recommand = recommand;
        this.tvCoupon = tvCoupon;
        this.tvCouponTime = tvCouponTime;
        this.tvCouponTitle = tvCouponTitle;
        this.tvCouponType = tvCouponType;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static ClItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, also becomes the row's
        // parent.
        return ViewDataBinding.<ClItemCouponBinding>inflateInternal(inflater, R.layout.cl_item_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ClItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ClItemCouponBinding>inflateInternal(inflater, R.layout.cl_item_coupon, null, false, component);
    }

    public static ClItemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must come from the cl_item_coupon layout.
        return (ClItemCouponBinding)bind(component, view, R.layout.cl_item_coupon);
    }
}

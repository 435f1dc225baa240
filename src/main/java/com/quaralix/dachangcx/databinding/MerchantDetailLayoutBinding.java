/*
 * Describes the merchant_detail_layout binding: a button, a barcode image, a shop container, four
 * text views and a nested ClItemCouponBinding for an included coupon layout. Static factories
 * inflate the layout or bind an existing view from it. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated siblings, which call ViewDataBinding
 * with R.layout.merchant_detail_layout. The concrete subclass fills the fields and keeps the
 * nested coupon binding refreshed with this one.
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

public abstract class MerchantDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnGoToShop;
    @NonNull
    public final android.widget.ImageView imgBarCode;
    /**
     * Unlike the other fields, this is a whole child binding rather than a single view, so its own
     * fields reach the coupon layout's views.
     */
    @NonNull
    public final com.quaralix.dachangcx.databinding.ClItemCouponBinding includeInfo;
    @NonNull
    public final android.widget.LinearLayout llShop;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvBarCode;
    @NonNull
    public final android.widget.TextView tvCondition;
    @NonNull
    public final android.widget.TextView tvOuttime;

    /**
     * Argument order matches the field order; four text views share a type, so a swap compiles but
     * misbinds.
     */
    protected MerchantDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnGoToShop, android.widget.ImageView imgBarCode, com.quaralix.dachangcx.databinding.ClItemCouponBinding includeInfo, android.widget.LinearLayout llShop, android.widget.TextView tvAmount, android.widget.TextView tvBarCode, android.widget.TextView tvCondition, android.widget.TextView tvOuttime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoToShop = btnGoToShop;
        this.imgBarCode = imgBarCode;
        this.includeInfo = includeInfo;
        this.llShop = llShop;
        this.tvAmount = tvAmount;
        this.tvBarCode = tvBarCode;
        this.tvCondition = tvCondition;
        this.tvOuttime = tvOuttime;
    }

    @NonNull
    public static MerchantDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MerchantDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated view is added to root before the binding is
        // returned.
        return ViewDataBinding.<MerchantDetailLayoutBinding>inflateInternal(inflater, R.layout.merchant_detail_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MerchantDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MerchantDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller places the returned root view itself.
        return ViewDataBinding.<MerchantDetailLayoutBinding>inflateInternal(inflater, R.layout.merchant_detail_layout, null, false, component);
    }

    public static MerchantDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MerchantDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views whose layout is merchant_detail_layout, the id handed to
        // the base bind.
        return (MerchantDetailLayoutBinding)bind(component, view, R.layout.merchant_detail_layout);
    }
}

/*
 * Declares the typed fields for the coupon detail layout, including includeCouponItem, the nested
 * binding for the included coupon item layout, and the inflate and bind factories for
 * R.layout.activity_coupon_detail. The constructor stores each view once. The factories route
 * through inflateInternal or the superclass bind with the same layout id, and the no-component
 * overloads supply DataBindingUtil's default component.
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

public abstract class ActivityCouponDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSend;
    @NonNull
    public final android.widget.TextView btnUse;
    /**
     * A child binding rather than a view: the included layout's own fields are reached through it,
     * and ActivityCouponDetailBindingImpl keeps it in step with this binding.
     */
    @NonNull
    public final com.quaralix.dachangcx.databinding.ClItemCouponBinding includeCouponItem;
    @NonNull
    public final android.widget.LinearLayout llBtn;
    @NonNull
    public final android.widget.TextView tvCanUseCityTitle;
    @NonNull
    public final android.widget.TextView tvCarType;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvCondition;
    @NonNull
    public final android.widget.TextView tvDiscount;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvObtainType;

    /**
     * _localFieldCount tells the superclass how many observable slots to track; the concrete
     * binding passes 1 for the included item.
     */
    protected ActivityCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnSend, android.widget.TextView btnUse, com.quaralix.dachangcx.databinding.ClItemCouponBinding includeCouponItem, android.widget.LinearLayout llBtn, android.widget.TextView tvCanUseCityTitle, android.widget.TextView tvCarType, android.widget.TextView tvCity, android.widget.TextView tvCondition, android.widget.TextView tvDiscount, android.widget.TextView tvEndTime, android.widget.TextView tvObtainType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.btnUse = btnUse;
        this.includeCouponItem = includeCouponItem;
        this.llBtn = llBtn;
        this.tvCanUseCityTitle = tvCanUseCityTitle;
        this.tvCarType = tvCarType;
        this.tvCity = tvCity;
        this.tvCondition = tvCondition;
        this.tvDiscount = tvDiscount;
        this.tvEndTime = tvEndTime;
        this.tvObtainType = tvObtainType;
    }

    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new hierarchy is added to root; when false, root only
        // lends layout parameters.
        return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, null, false, component);
    }

    public static ActivityCouponDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding only for views inflated from activity_coupon_detail; the cast fails
        // for a view from another layout that has a binding.
        return (ActivityCouponDetailBinding)bind(component, view, R.layout.activity_coupon_detail);
    }
}

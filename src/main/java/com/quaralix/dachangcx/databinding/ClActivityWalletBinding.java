/*
 * Exposes twenty views of the cl_activity_wallet layout as public fields, covering the balance
 * area, the arrows, the card, coupon, invoice and payment rows and an ad image. It declares no
 * bindable variable, so callers fill and wire these views directly. The overloads without a
 * component delegate with DataBindingUtil's default component to those that take one, and those
 * hand the layout id to ViewDataBinding.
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

public abstract class ClActivityWalletBinding extends ViewDataBinding {
    /**
     * arrowDown is a LinearLayout while arrowUp is a FrameLayout, so code that casts or uses
     * layout-specific methods must match each type.
     */
    @NonNull
    public final android.widget.LinearLayout arrowDown;
    @NonNull
    public final android.widget.FrameLayout arrowUp;
    @NonNull
    public final android.widget.ImageView imgAd;
    @NonNull
    public final android.widget.ImageView ivArrowUp;
    @NonNull
    public final android.widget.LinearLayout llBalanceInfo;
    @NonNull
    public final android.widget.LinearLayout llBalanceInfoContent;
    @NonNull
    public final android.widget.LinearLayout llCoupon;
    @NonNull
    public final android.widget.LinearLayout llDuihuan;
    @NonNull
    public final android.widget.LinearLayout llInvoice;
    @NonNull
    public final android.widget.LinearLayout llJoinCard;
    @NonNull
    public final android.widget.LinearLayout llPaySetting;
    @NonNull
    public final android.widget.LinearLayout llTravelCard;
    /**
     * Typed as plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final android.view.View titleGreyBg;
    @NonNull
    public final android.widget.TextView tvBalanceAmount;
    @NonNull
    public final android.widget.TextView tvBalanceGive;
    @NonNull
    public final android.widget.TextView tvBalanceRecharge;
    @NonNull
    public final android.widget.TextView tvCouponCount;
    @NonNull
    public final android.widget.TextView tvDuihuanStatus;
    @NonNull
    public final android.widget.TextView tvJoinCardCount;
    @NonNull
    public final android.widget.TextView tvTravelCardStatus;

    /**
     * Parameters follow the alphabetical order of the field names, not their order in the layout;
     * a subclass must pass each view in exactly this position, or a view of the same type would
     * silently land in the wrong field.
     */
    protected ClActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout arrowDown, android.widget.FrameLayout arrowUp, android.widget.ImageView imgAd, android.widget.ImageView ivArrowUp, android.widget.LinearLayout llBalanceInfo, android.widget.LinearLayout llBalanceInfoContent, android.widget.LinearLayout llCoupon, android.widget.LinearLayout llDuihuan, android.widget.LinearLayout llInvoice, android.widget.LinearLayout llJoinCard, android.widget.LinearLayout llPaySetting, android.widget.LinearLayout llTravelCard, android.view.View titleGreyBg, android.widget.TextView tvBalanceAmount, android.widget.TextView tvBalanceGive, android.widget.TextView tvBalanceRecharge, android.widget.TextView tvCouponCount, android.widget.TextView tvDuihuanStatus, android.widget.TextView tvJoinCardCount, android.widget.TextView tvTravelCardStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        this.imgAd = imgAd;
        this.ivArrowUp = ivArrowUp;
        this.llBalanceInfo = llBalanceInfo;
        this.llBalanceInfoContent = llBalanceInfoContent;
        this.llCoupon = llCoupon;
        this.llDuihuan = llDuihuan;
        this.llInvoice = llInvoice;
        this.llJoinCard = llJoinCard;
        this.llPaySetting = llPaySetting;
        this.llTravelCard = llTravelCard;
        this.titleGreyBg = titleGreyBg;
        this.tvBalanceAmount = tvBalanceAmount;
        this.tvBalanceGive = tvBalanceGive;
        this.tvBalanceRecharge = tvBalanceRecharge;
        this.tvCouponCount = tvCouponCount;
        this.tvDuihuanStatus = tvDuihuanStatus;
        this.tvJoinCardCount = tvJoinCardCount;
        this.tvTravelCardStatus = tvTravelCardStatus;
    }

    @NonNull
    public static ClActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClActivityWalletBinding>inflateInternal(inflater, R.layout.cl_activity_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClActivityWalletBinding>inflateInternal(inflater, R.layout.cl_activity_wallet, null, false, component);
    }

    /**
     * Wraps a view already inflated from cl_activity_wallet instead of inflating a new tree.
     */
    public static ClActivityWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClActivityWalletBinding)bind(component, view, R.layout.cl_activity_wallet);
    }
}

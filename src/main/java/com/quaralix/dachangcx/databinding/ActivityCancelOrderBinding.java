/*
 * Typed view holder for activity_cancel_order. It holds a call-together widget, a fee list shown
 * in a non-scrolling list view, fee and rule rows with an arrow and a divider, and text views for
 * titles, descriptions and two actions. There is no included layout, so unlike the order screens
 * nothing is registered with setContainedBinding, and the constructor only stores each view. The
 * four inflate overloads end in inflateInternal with the activity_cancel_order id and differ in
 * parent, attach flag and component. The two bind overloads map an existing view tree from that
 * layout, and the overloads without a component use DataBindingUtil's default one.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvel.library.ui.widget.NoScrollListView;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.main.widget.CallTogetherLayout;

public abstract class ActivityCancelOrderBinding extends ViewDataBinding {
    @NonNull
    public final CallTogetherLayout callTogether;
    @NonNull
    public final ImageView ivRuleArrow;
    /**
     * Declared as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View lineFeeRule;
    @NonNull
    public final LinearLayout llFee;
    @NonNull
    public final LinearLayout llFeeRule;
    @NonNull
    public final LinearLayout llRuleTitle;
    @NonNull
    public final NoScrollListView lvFee;
    @NonNull
    public final TextView tvCancelOrder;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvFeeAll;
    @NonNull
    public final TextView tvFeeDescription;
    @NonNull
    public final TextView tvFeeRule;
    @NonNull
    public final TextView tvFeeRuleTitle;
    @NonNull
    public final TextView tvFeeTitle;
    @NonNull
    public final TextView tvKeepWaiting;
    @NonNull
    public final TextView tvPayOutOfTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Takes seventeen view arguments in the same order as the fields. The subclass must pass them
     * in this order, because many share the TextView type and a swap would still compile.
     */
    protected ActivityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CallTogetherLayout callTogether, ImageView ivRuleArrow, View lineFeeRule,
        LinearLayout llFee, LinearLayout llFeeRule, LinearLayout llRuleTitle,
        NoScrollListView lvFee, TextView tvCancelOrder, TextView tvDescription, TextView tvFeeAll,
        TextView tvFeeDescription, TextView tvFeeRule, TextView tvFeeRuleTitle,
        TextView tvFeeTitle, TextView tvKeepWaiting, TextView tvPayOutOfTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callTogether = callTogether;
        this.ivRuleArrow = ivRuleArrow;
        this.lineFeeRule = lineFeeRule;
        this.llFee = llFee;
        this.llFeeRule = llFeeRule;
        this.llRuleTitle = llRuleTitle;
        this.lvFee = lvFee;
        this.tvCancelOrder = tvCancelOrder;
        this.tvDescription = tvDescription;
        this.tvFeeAll = tvFeeAll;
        this.tvFeeDescription = tvFeeDescription;
        this.tvFeeRule = tvFeeRule;
        this.tvFeeRuleTitle = tvFeeRuleTitle;
        this.tvFeeTitle = tvFeeTitle;
        this.tvKeepWaiting = tvKeepWaiting;
        this.tvPayOutOfTime = tvPayOutOfTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root for layout params; attachToRoot decides whether the new tree is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root stays detached and has no container layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, null, false, component);
    }
    /**
     * Binds to views already inflated from activity_cancel_order instead of creating new ones.
     */
    public static ActivityCancelOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCancelOrderBinding)bind(component, view, R.layout.activity_cancel_order);
    }
}

/*
 * Declares typed view fields and inflate and bind factories for the intercity cancel-order layout.
 * Its fields are a subset of the views ActivityCancelOrderBindingImpl passes to its base
 * constructor, lacking the description, fee title, fee description, fee rule title, call-together
 * and pay-out-of-time views. Every factory resolves to R.layout.activity_intercity_cancel_order,
 * with DataBindingUtil's default component used where none is given.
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

public abstract class ActivityIntercityCancelOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivRuleArrow;
    /**
     * Typed as a plain View, so only View methods such as visibility are available on it without a
     * cast.
     */
    @NonNull
    public final android.view.View lineFeeRule;
    @NonNull
    public final android.widget.LinearLayout llFee;
    @NonNull
    public final android.widget.LinearLayout llFeeRule;
    @NonNull
    public final android.widget.LinearLayout llRuleTitle;
    @NonNull
    public final com.pririvel.library.ui.widget.NoScrollListView lvFee;
    @NonNull
    public final android.widget.TextView tvCancelOrder;
    @NonNull
    public final android.widget.TextView tvFeeAll;
    @NonNull
    public final android.widget.TextView tvFeeRule;
    @NonNull
    public final android.widget.TextView tvKeepWaiting;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The concrete binding passes these views in this parameter order; each field is final and set
     * once.
     */
    protected ActivityIntercityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRuleArrow, android.view.View lineFeeRule, android.widget.LinearLayout llFee, android.widget.LinearLayout llFeeRule, android.widget.LinearLayout llRuleTitle, com.pririvel.library.ui.widget.NoScrollListView lvFee, android.widget.TextView tvCancelOrder, android.widget.TextView tvFeeAll, android.widget.TextView tvFeeRule, android.widget.TextView tvKeepWaiting, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRuleArrow = ivRuleArrow;
        this.lineFeeRule = lineFeeRule;
        this.llFee = llFee;
        this.llFeeRule = llFeeRule;
        this.llRuleTitle = llRuleTitle;
        this.lvFee = lvFee;
        this.tvCancelOrder = tvCancelOrder;
        this.tvFeeAll = tvFeeAll;
        this.tvFeeRule = tvFeeRule;
        this.tvKeepWaiting = tvKeepWaiting;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityIntercityCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntercityCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view joins root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityIntercityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_intercity_cancel_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntercityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntercityCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller places the returned root view.
        return ViewDataBinding.<ActivityIntercityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_intercity_cancel_order, null, false, component);
    }

    public static ActivityIntercityCancelOrderBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntercityCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass finds the binding by layout id, so a view from another layout gives a
        // binding this cast rejects.
        return (ActivityIntercityCancelOrderBinding)bind(component, view, R.layout.activity_intercity_cancel_order);
    }
}

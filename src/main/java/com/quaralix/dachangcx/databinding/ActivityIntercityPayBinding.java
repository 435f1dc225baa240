/*
 * Declares the typed binding for the intercity payment layout. It exposes the Button btPay, the
 * LinearLayout payChannelError, the RecyclerView rvPayChannel, and the TextViews tvAmount and
 * tvFeeDetail. The static inflate and bind methods load activity_intercity_pay or attach to a view
 * already inflated from it.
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

public abstract class ActivityIntercityPayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btPay;
    @NonNull
    public final android.widget.LinearLayout payChannelError;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPayChannel;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvFeeDetail;

    /**
     * The views arrive in a fixed order. Two TextViews sit next to each other, so swapping them in
     * a subclass would still compile.
     */
    protected ActivityIntercityPayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btPay, android.widget.LinearLayout payChannelError, androidx.recyclerview.widget.RecyclerView rvPayChannel, android.widget.TextView tvAmount, android.widget.TextView tvFeeDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPay = btPay;
        this.payChannelError = payChannelError;
        this.rvPayChannel = rvPayChannel;
        this.tvAmount = tvAmount;
        this.tvFeeDetail = tvFeeDetail;
    }

    @NonNull
    public static ActivityIntercityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes along the default DataBindingComponent, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntercityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only lends layout parameters unless attachToRoot is true.
        return ViewDataBinding.<ActivityIntercityPayBinding>inflateInternal(inflater, R.layout.activity_intercity_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntercityPayBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the parentless form, still using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntercityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the returned root is detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<ActivityIntercityPayBinding>inflateInternal(inflater, R.layout.activity_intercity_pay, null, false, component);
    }

    public static ActivityIntercityPayBinding bind(@NonNull View view) {
        // This is for a view already inflated from activity_intercity_pay; it does not inflate
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntercityPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup is keyed by this layout id, and the result is cast to this type.
        return (ActivityIntercityPayBinding)bind(component, view, R.layout.activity_intercity_pay);
    }
}

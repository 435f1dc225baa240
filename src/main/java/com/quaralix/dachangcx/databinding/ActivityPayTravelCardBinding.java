/*
 * Binds the activity_pay_travel_card layout and exposes a Button, a LinearLayout named
 * payChannelError, a RecyclerView named rvPayChannel and a TextView named tvAmount. Callers create
 * it through inflate, which builds the view tree from the layout resource, or through bind, which
 * maps a tree built earlier. Both paths run through ViewDataBinding, and the overloads without a
 * component argument fetch the default binding component first.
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

public abstract class ActivityPayTravelCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btPay;
    @NonNull
    public final android.widget.LinearLayout payChannelError;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPayChannel;
    @NonNull
    public final android.widget.TextView tvAmount;

    /**
     * Receives the views located by the concrete subclass and keeps them, as final fields, for the
     * lifetime of the binding.
     */
    protected ActivityPayTravelCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btPay, android.widget.LinearLayout payChannelError, androidx.recyclerview.widget.RecyclerView rvPayChannel, android.widget.TextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPay = btPay;
        this.payChannelError = payChannelError;
        this.rvPayChannel = rvPayChannel;
        this.tvAmount = tvAmount;
    }

    @NonNull
    public static ActivityPayTravelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, which may
        // be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayTravelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies the layout parameters.
        return ViewDataBinding.<ActivityPayTravelCardBinding>inflateInternal(inflater, R.layout.activity_pay_travel_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayTravelCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayTravelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the root's layout parameters are not resolved against a container
        // and the view is not attached.
        return ViewDataBinding.<ActivityPayTravelCardBinding>inflateInternal(inflater, R.layout.activity_pay_travel_card, null, false, component);
    }

    public static ActivityPayTravelCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayTravelCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an existing activity_pay_travel_card view tree; the view must come from that layout
        // for the cast to hold.
        return (ActivityPayTravelCardBinding)bind(component, view, R.layout.activity_pay_travel_card);
    }
}

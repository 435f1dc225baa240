/*
 * Gives typed handles to a RecyclerView and two TextViews in the
 * dialog_intercity_driver_out_of_time layout. The inflate overloads create the view tree, and the
 * bind overloads adopt an existing one. Each shorter overload supplies
 * DataBindingUtil.getDefaultComponent() before it delegates. As a result,
 * R.layout.dialog_intercity_driver_out_of_time appears in exactly three calls, and those calls
 * must stay in step.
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

public abstract class DialogIntercityDriverOutOfTimeBinding extends ViewDataBinding {
    /**
     * The RecyclerView is only stored here. This class gives it no adapter or layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCoupon;
    @NonNull
    public final android.widget.TextView tvCheck;
    @NonNull
    public final android.widget.TextView tvOk;

    /**
     * The first three arguments go to the ViewDataBinding constructor first, as Java requires, and
     * only then are the three views assigned.
     */
    protected DialogIntercityDriverOutOfTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvCoupon, android.widget.TextView tvCheck, android.widget.TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCoupon = rvCoupon;
        this.tvCheck = tvCheck;
        this.tvOk = tvOk;
    }

    @NonNull
    public static DialogIntercityDriverOutOfTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the nullable component on untouched to inflateInternal together with the layout id.
     * root and attachToRoot follow the usual LayoutInflater rules.
     */
    @NonNull
    @Deprecated
    public static DialogIntercityDriverOutOfTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityDriverOutOfTimeBinding>inflateInternal(inflater, R.layout.dialog_intercity_driver_out_of_time, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIntercityDriverOutOfTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fixes root to null and attachToRoot to false. The layout_ attributes on the top view then
     * have no parent to resolve against.
     */
    @NonNull
    @Deprecated
    public static DialogIntercityDriverOutOfTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityDriverOutOfTimeBinding>inflateInternal(inflater, R.layout.dialog_intercity_driver_out_of_time, null, false, component);
    }

    public static DialogIntercityDriverOutOfTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the general result of the inherited bind to this type, using the driver_out_of_time
     * layout id.
     */
    @Deprecated
    public static DialogIntercityDriverOutOfTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogIntercityDriverOutOfTimeBinding)bind(component, view, R.layout.dialog_intercity_driver_out_of_time);
    }
}

/*
 * Binds the item_intercity_choose_seat_amount layout and exposes its ivClose ImageView and its two
 * seat TextViews as public final fields. Static inflate overloads go through
 * ViewDataBinding.inflateInternal, and bind overloads go through ViewDataBinding.bind, both with
 * R.layout.item_intercity_choose_seat_amount. Callers who give no component get
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemIntercityChooseSeatAmountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvSeatAmount;
    @NonNull
    public final android.widget.TextView tvSeatName;

    /**
     * Views are stored exactly as passed. tvSeatAmount and tvSeatName share a type, so their order
     * in the call decides which text each field controls.
     */
    protected ItemIntercityChooseSeatAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvSeatAmount, android.widget.TextView tvSeatName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvSeatAmount = tvSeatAmount;
        this.tvSeatName = tvSeatName;
    }

    @NonNull
    public static ItemIntercityChooseSeatAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps LayoutInflater's meaning: attachToRoot true adds
        // the view to root, false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntercityChooseSeatAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIntercityChooseSeatAmountBinding>inflateInternal(inflater, R.layout.item_intercity_choose_seat_amount, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIntercityChooseSeatAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntercityChooseSeatAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached view whose root ignores parent-specific layout
        // attributes.
        return ViewDataBinding.<ItemIntercityChooseSeatAmountBinding>inflateInternal(inflater, R.layout.item_intercity_choose_seat_amount, null, false, component);
    }

    public static ItemIntercityChooseSeatAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIntercityChooseSeatAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from item_intercity_choose_seat_amount; the layout id
        // decides which binding class bind creates.
        return (ItemIntercityChooseSeatAmountBinding)bind(component, view, R.layout.item_intercity_choose_seat_amount);
    }
}

/*
 * Gives typed access to the nine id-bearing views of the dialog_intercity_check_seat layout. Six
 * of them, tvSeat1 through tvSeat6, are CheckBoxes despite their prefix, so callers read and set a
 * checked state on them. The others are a LinearLayout and two TextViews. Inflation and binding
 * both delegate to ViewDataBinding with this layout's resource id, using
 * DataBindingUtil.getDefaultComponent() unless a deprecated overload receives a component.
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

/**
 * The fields are final references only; which seats are checked lives in the CheckBox views, not
 * in this class.
 */
public abstract class DialogIntercityCheckSeatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llSeatLine2;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvRedispatchTip;
    /**
     * Declared as CheckBox rather than TextView, so code that treats it as a TextView still works,
     * because CheckBox extends TextView.
     */
    @NonNull
    public final android.widget.CheckBox tvSeat1;
    @NonNull
    public final android.widget.CheckBox tvSeat2;
    @NonNull
    public final android.widget.CheckBox tvSeat3;
    @NonNull
    public final android.widget.CheckBox tvSeat4;
    @NonNull
    public final android.widget.CheckBox tvSeat5;
    @NonNull
    public final android.widget.CheckBox tvSeat6;

    /**
     * The arguments are stored in declaration order; swapping two seat arguments here would
     * silently swap which CheckBox each field refers to.
     */
    protected DialogIntercityCheckSeatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llSeatLine2, android.widget.TextView tvConfirm, android.widget.TextView tvRedispatchTip, android.widget.CheckBox tvSeat1, android.widget.CheckBox tvSeat2, android.widget.CheckBox tvSeat3, android.widget.CheckBox tvSeat4, android.widget.CheckBox tvSeat5, android.widget.CheckBox tvSeat6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSeatLine2 = llSeatLine2;
        this.tvConfirm = tvConfirm;
        this.tvRedispatchTip = tvRedispatchTip;
        this.tvSeat1 = tvSeat1;
        this.tvSeat2 = tvSeat2;
        this.tvSeat3 = tvSeat3;
        this.tvSeat4 = tvSeat4;
        this.tvSeat5 = tvSeat5;
        this.tvSeat6 = tvSeat6;
    }

    /**
     * When root is given and attachToRoot is true, the inflated tree becomes a child of root.
     */
    @NonNull
    public static DialogIntercityCheckSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIntercityCheckSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityCheckSeatBinding>inflateInternal(inflater, R.layout.dialog_intercity_check_seat, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIntercityCheckSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is used, so the root element's layout_ attributes are not resolved against any
     * parent.
     */
    @NonNull
    @Deprecated
    public static DialogIntercityCheckSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityCheckSeatBinding>inflateInternal(inflater, R.layout.dialog_intercity_check_seat, null, false, component);
    }

    public static DialogIntercityCheckSeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only for a view inflated from dialog_intercity_check_seat.
     */
    @Deprecated
    public static DialogIntercityCheckSeatBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogIntercityCheckSeatBinding)bind(component, view, R.layout.dialog_intercity_check_seat);
    }
}

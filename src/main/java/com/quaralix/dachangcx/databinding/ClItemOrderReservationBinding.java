/*
 * Declares the view fields of the cl_item_order_reservation layout and one bindable variable, a
 * ReservationBean, whose setter is left abstract for a subclass. A caller inflates or binds
 * through the static factories, then hands a bean to setBean. The implementing class in this
 * document copies the bean's setouttime, reservation address and destination values into the three
 * text views. getBean returns the last bean given, or null before any is set. The two LinearLayout
 * fields are not driven by the bean.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public abstract class ClItemOrderReservationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout lnCallPhone;
    @NonNull
    public final android.widget.LinearLayout lnCancleOrder;
    @NonNull
    public final android.widget.TextView tvDestination;
    @NonNull
    public final android.widget.TextView tvReservationAddress;
    @NonNull
    public final android.widget.TextView tvSetOutTime;
    @Bindable
    protected com.quaralix.dachangcx.business.bean.ReservationBean mBean;

    protected ClItemOrderReservationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lnCallPhone, android.widget.LinearLayout lnCancleOrder, android.widget.TextView tvDestination, android.widget.TextView tvReservationAddress, android.widget.TextView tvSetOutTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnCallPhone = lnCallPhone;
        this.lnCancleOrder = lnCancleOrder;
        this.tvDestination = tvDestination;
        this.tvReservationAddress = tvReservationAddress;
        this.tvSetOutTime = tvSetOutTime;
    }

    /**
     * Implementations store the bean, mark it dirty and request a rebind. Null is allowed and
     * empties the bound texts on the next pass.
     */
    public abstract void setBean(@Nullable com.quaralix.dachangcx.business.bean.ReservationBean bean);

    @Nullable
    public com.quaralix.dachangcx.business.bean.ReservationBean getBean() {
        return mBean;
    }

    /**
     * root supplies layout parameters when attachToRoot is false; when it is true, the inflated
     * tree is added to root.
     */
    @NonNull
    public static ClItemOrderReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemOrderReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClItemOrderReservationBinding>inflateInternal(inflater, R.layout.cl_item_order_reservation, root, attachToRoot, component);
    }

    @NonNull
    public static ClItemOrderReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemOrderReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClItemOrderReservationBinding>inflateInternal(inflater, R.layout.cl_item_order_reservation, null, false, component);
    }

    public static ClItemOrderReservationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClItemOrderReservationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClItemOrderReservationBinding)bind(component, view, R.layout.cl_item_order_reservation);
    }
}

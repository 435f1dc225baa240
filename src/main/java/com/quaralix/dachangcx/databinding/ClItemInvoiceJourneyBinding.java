/*
 * Declares the five text view handles of an invoice journey row and the bean it shows. Factory
 * methods inflate cl_item_invoice_journey or bind an existing view of it. The bean field is
 * protected and is written through the abstract setBean, so a subclass decides how setting it
 * refreshes the views; getBean returns the last value stored. Overloads without a component
 * argument use DataBindingUtil's default component.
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

public abstract class ClItemInvoiceJourneyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvEnd;
    @NonNull
    public final android.widget.TextView tvStart;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvType;
    @Bindable
    protected com.quaralix.dachangcx.business.bean.InvoiceJourneyBean mBean;

    protected ClItemInvoiceJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAmount, android.widget.TextView tvEnd, android.widget.TextView tvStart, android.widget.TextView tvTime, android.widget.TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvEnd = tvEnd;
        this.tvStart = tvStart;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    /**
     * The argument is nullable; in ClItemInvoiceJourneyBindingImpl a null bean clears all five
     * texts.
     */
    public abstract void setBean(@Nullable com.quaralix.dachangcx.business.bean.InvoiceJourneyBean bean);

    @Nullable
    public com.quaralix.dachangcx.business.bean.InvoiceJourneyBean getBean() {
        return mBean;
    }

    @NonNull
    public static ClItemInvoiceJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemInvoiceJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClItemInvoiceJourneyBinding>inflateInternal(inflater, R.layout.cl_item_invoice_journey, root, attachToRoot, component);
    }

    @NonNull
    public static ClItemInvoiceJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemInvoiceJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the caller adds the returned root view.
        return ViewDataBinding.<ClItemInvoiceJourneyBinding>inflateInternal(inflater, R.layout.cl_item_invoice_journey, null, false, component);
    }

    public static ClItemInvoiceJourneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClItemInvoiceJourneyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from cl_item_invoice_journey for the cast to hold.
        return (ClItemInvoiceJourneyBinding)bind(component, view, R.layout.cl_item_invoice_journey);
    }
}

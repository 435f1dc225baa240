/*
 * Exposes the two LinearLayouts of the footer_invoice_home layout, stvInvoiceInvoicehistory and
 * stvInvoiceInvoicerule, through one object built by static factories. New trees come from
 * inflateInternal, and existing ones from the inherited bind. Shorter overloads only add
 * DataBindingUtil's default component before delegating.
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

public abstract class FooterInvoiceHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout stvInvoiceInvoicehistory;
    @NonNull
    public final android.widget.LinearLayout stvInvoiceInvoicerule;

    /**
     * Both views are LinearLayouts. A type change in the layout must change the matching field and
     * constructor parameter here.
     */
    protected FooterInvoiceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout stvInvoiceInvoicehistory, android.widget.LinearLayout stvInvoiceInvoicerule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stvInvoiceInvoicehistory = stvInvoiceInvoicehistory;
        this.stvInvoiceInvoicerule = stvInvoiceInvoicerule;
    }

    /**
     * With a non-null root and attachToRoot true, the footer tree is added to root as soon as it
     * is inflated.
     */
    @NonNull
    public static FooterInvoiceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FooterInvoiceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FooterInvoiceHomeBinding>inflateInternal(inflater, R.layout.footer_invoice_home, root, attachToRoot, component);
    }

    /**
     * Trace: inflate(inflater) calls inflate(inflater, default component), which calls
     * inflateInternal with R.layout.footer_invoice_home, a null root and false.
     */
    @NonNull
    public static FooterInvoiceHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FooterInvoiceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FooterInvoiceHomeBinding>inflateInternal(inflater, R.layout.footer_invoice_home, null, false, component);
    }

    /**
     * Wraps a view already inflated from footer_invoice_home, using the default component.
     */
    public static FooterInvoiceHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FooterInvoiceHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FooterInvoiceHomeBinding)bind(component, view, R.layout.footer_invoice_home);
    }
}

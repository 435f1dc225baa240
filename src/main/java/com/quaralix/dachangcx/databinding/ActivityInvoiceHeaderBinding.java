/*
 * Declares the typed binding for activity_invoice_header, whose only exposed view is the ImageView
 * close. Static methods inflate the layout or bind a view already inflated from it.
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

public abstract class ActivityInvoiceHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;

    /**
     * Subclasses supply the resolved view. The field is final, so it is set only here.
     */
    protected ActivityInvoiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
    }

    @NonNull
    public static ActivityInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes along the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters. The view joins root only when attachToRoot is true.
        return ViewDataBinding.<ActivityInvoiceHeaderBinding>inflateInternal(inflater, R.layout.activity_invoice_header, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the root stays detached.
        return ViewDataBinding.<ActivityInvoiceHeaderBinding>inflateInternal(inflater, R.layout.activity_invoice_header, null, false, component);
    }

    public static ActivityInvoiceHeaderBinding bind(@NonNull View view) {
        // Wraps an existing view from activity_invoice_header without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup uses this layout id, and the result is cast to this binding type.
        return (ActivityInvoiceHeaderBinding)bind(component, view, R.layout.activity_invoice_header);
    }
}

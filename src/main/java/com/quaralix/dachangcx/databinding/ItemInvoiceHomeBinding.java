/*
 * Binds the item_invoice_home layout, exposing a divider View and the type-name TextView as public
 * final fields. Static inflate overloads create the view through ViewDataBinding.inflateInternal,
 * and bind overloads wrap an existing view through ViewDataBinding.bind, both using
 * R.layout.item_invoice_home. DataBindingUtil.getDefaultComponent() is supplied whenever a caller
 * passes no component.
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

public abstract class ItemInvoiceHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dividerLine;
    @NonNull
    public final android.widget.TextView tvTypeName;

    /**
     * The two references are set once here and never reassigned, because both fields are final.
     */
    protected ItemInvoiceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dividerLine, android.widget.TextView tvTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.tvTypeName = tvTypeName;
    }

    @NonNull
    public static ItemInvoiceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with attachToRoot true the view is added to root, with false
        // root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInvoiceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInvoiceHomeBinding>inflateInternal(inflater, R.layout.item_invoice_home, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInvoiceHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInvoiceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root stays detached and its parent-dependent layout
        // attributes are not applied.
        return ViewDataBinding.<ItemInvoiceHomeBinding>inflateInternal(inflater, R.layout.item_invoice_home, null, false, component);
    }

    public static ItemInvoiceHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvoiceHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // bind builds the class registered for the view's layout id, so this cast holds only for
        // item_invoice_home views.
        return (ItemInvoiceHomeBinding)bind(component, view, R.layout.item_invoice_home);
    }
}

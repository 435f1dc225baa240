/*
 * Exposes two TextView buttons, the LinearLayout ctClose and the TextView tvInvoiceCount from the
 * dialog_invoice_request_cancel layout. Static factories build or attach them. Factories without a
 * component obtain DataBindingUtil.getDefaultComponent() and delegate. The delegates name
 * R.layout.dialog_invoice_request_cancel and hand off to ViewDataBinding.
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

public abstract class DialogInvoiceRequestCancelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnSubmit;
    /**
     * Typed as LinearLayout, unlike its TextView siblings. If the layout uses another view type,
     * this field and the matching constructor parameter must change together.
     */
    @NonNull
    public final android.widget.LinearLayout ctClose;
    @NonNull
    public final android.widget.TextView tvInvoiceCount;

    /**
     * Parameters arrive as btnCancel, btnSubmit, ctClose and tvInvoiceCount, the same order as the
     * field declarations. super runs first, so ViewDataBinding holds the root before the views are
     * stored.
     */
    protected DialogInvoiceRequestCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnSubmit, android.widget.LinearLayout ctClose, android.widget.TextView tvInvoiceCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.ctClose = ctClose;
        this.tvInvoiceCount = tvInvoiceCount;
    }

    /**
     * Shortcut that uses the default component. With attachToRoot true and a non-null root, the
     * tree is inserted into root at once.
     */
    @NonNull
    public static DialogInvoiceRequestCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInvoiceRequestCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogInvoiceRequestCancelBinding>inflateInternal(inflater, R.layout.dialog_invoice_request_cancel, root, attachToRoot, component);
    }

    /**
     * Shortcut for a detached tree. The call lands in the two-argument overload below with the
     * default component.
     */
    @NonNull
    public static DialogInvoiceRequestCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInvoiceRequestCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogInvoiceRequestCancelBinding>inflateInternal(inflater, R.layout.dialog_invoice_request_cancel, null, false, component);
    }

    public static DialogInvoiceRequestCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view already inflated from dialog_invoice_request_cancel instead of creating
     * one. The result is cast to this type.
     */
    @Deprecated
    public static DialogInvoiceRequestCancelBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogInvoiceRequestCancelBinding)bind(component, view, R.layout.dialog_invoice_request_cancel);
    }
}

/*
 * Exposes the invoice dialog's close text view, its left and right text views and three XEditText
 * fields, along with the static factories that produce a binding for the cl_dialog_invoice layout.
 * The non-deprecated inflate and bind calls substitute DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads pass R.layout.cl_dialog_invoice to
 * ViewDataBinding, either to inflate a new tree or to wrap an existing one. The concrete subclass
 * in this package fills the fields from its mapped view array.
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

public abstract class ClDialogInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnLeft;
    @NonNull
    public final android.widget.TextView btnRight;
    @NonNull
    public final android.widget.TextView close;
    @NonNull
    public final com.xw.repo.xedittext.XEditText xetAccount;
    @NonNull
    public final com.xw.repo.xedittext.XEditText xetAddress;
    @NonNull
    public final com.xw.repo.xedittext.XEditText xetRemarks;

    /**
     * The subclass must match this parameter order when it casts its bindings array. Swapping two
     * arguments of the same type would still compile, but it would wire the wrong views, for
     * example xetAddress in place of xetRemarks.
     */
    protected ClDialogInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnLeft, android.widget.TextView btnRight, android.widget.TextView close, com.xw.repo.xedittext.XEditText xetAccount, com.xw.repo.xedittext.XEditText xetAddress, com.xw.repo.xedittext.XEditText xetRemarks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.close = close;
        this.xetAccount = xetAccount;
        this.xetAddress = xetAddress;
        this.xetRemarks = xetRemarks;
    }

    @NonNull
    public static ClDialogInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClDialogInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root. With attachToRoot false, root only shapes the layout parameters and
        // the view is not added to it.
        return ViewDataBinding.<ClDialogInvoiceBinding>inflateInternal(inflater, R.layout.cl_dialog_invoice, root, attachToRoot, component);
    }

    @NonNull
    public static ClDialogInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClDialogInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached root view that has no parent-derived layout
        // parameters.
        return ViewDataBinding.<ClDialogInvoiceBinding>inflateInternal(inflater, R.layout.cl_dialog_invoice, null, false, component);
    }

    public static ClDialogInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClDialogInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is handed to ViewDataBinding together with the view, and the cast narrows
        // the general binding it returns to this type.
        return (ClDialogInvoiceBinding)bind(component, view, R.layout.cl_dialog_invoice);
    }
}

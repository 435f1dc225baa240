/*
 * Exposes the back image, the error, get-code and phone text views and a VerificationCodeView from
 * the cl_frag_code layout, with factories to inflate or wrap it. Each shorter overload adds
 * DataBindingUtil's default component and forwards to a deprecated one. That overload hands
 * R.layout.cl_frag_code to ViewDataBinding. No bindable variables are declared, so callers drive
 * these views directly.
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

public abstract class ClFragCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.TextView tvGetCode;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final com.quaralix.dachangcx.ui.widget.VerificationCodeView vcvCode;

    /**
     * Stores the five views once. A subclass must pass them in this order, since the three
     * TextView arguments could be swapped without a compile error.
     */
    protected ClFragCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvError, android.widget.TextView tvGetCode, android.widget.TextView tvPhone, com.quaralix.dachangcx.ui.widget.VerificationCodeView vcvCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvError = tvError;
        this.tvGetCode = tvGetCode;
        this.tvPhone = tvPhone;
        this.vcvCode = vcvCode;
    }

    @NonNull
    public static ClFragCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClFragCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root. Only with attachToRoot true is the view added to root.
        return ViewDataBinding.<ClFragCodeBinding>inflateInternal(inflater, R.layout.cl_frag_code, root, attachToRoot, component);
    }

    @NonNull
    public static ClFragCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClFragCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent yields a detached root view with no parent-derived layout parameters.
        return ViewDataBinding.<ClFragCodeBinding>inflateInternal(inflater, R.layout.cl_frag_code, null, false, component);
    }

    public static ClFragCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClFragCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing tree from this layout, and the cast narrows the returned binding to
        // this type.
        return (ClFragCodeBinding)bind(component, view, R.layout.cl_frag_code);
    }
}

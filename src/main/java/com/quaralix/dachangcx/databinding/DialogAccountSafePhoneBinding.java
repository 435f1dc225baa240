/*
 * Provides the single TextView of the dialog_account_safe_phone layout, ok, through a binding
 * object. The object is created either by inflating the layout anew or by binding an existing
 * tree. Component-free overloads use DataBindingUtil's default component and forward to deprecated
 * overloads that take one.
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

public abstract class DialogAccountSafePhoneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView ok;

    /**
     * The ok reference is final, so one binding serves one inflated dialog tree.
     */
    protected DialogAccountSafePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ok) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ok = ok;
    }

    @NonNull
    public static DialogAccountSafePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout parameters, and attachToRoot decides whether the tree is added to it
        // now.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAccountSafePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAccountSafePhoneBinding>inflateInternal(inflater, R.layout.dialog_account_safe_phone, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAccountSafePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAccountSafePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAccountSafePhoneBinding>inflateInternal(inflater, R.layout.dialog_account_safe_phone, null, false, component);
    }

    public static DialogAccountSafePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAccountSafePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a dialog_account_safe_phone tree.
        return (DialogAccountSafePhoneBinding)bind(component, view, R.layout.dialog_account_safe_phone);
    }
}

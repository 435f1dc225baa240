/*
 * Exposes the single Button of the dialog_check_security layout as a typed, final field. The
 * inflate overloads route to ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads route to ViewDataBinding.bind for a view that already exists. The forms without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated forms that take one.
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
 * A concrete subclass fills btSure; callers obtain an instance from inflate or bind.
 */
public abstract class DialogCheckSecurityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btSure;

    /**
     * btSure is stored exactly as passed and cannot change afterwards, because the field is final.
     */
    protected DialogCheckSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSure = btSure;
    }

    @NonNull
    public static DialogCheckSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; attachToRoot only takes effect when a root is given.
     */
    @NonNull
    @Deprecated
    public static DialogCheckSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCheckSecurityBinding>inflateInternal(inflater, R.layout.dialog_check_security, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCheckSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and no attachment, so any layout parameters must be set by whoever adds the
     * returned root view.
     */
    @NonNull
    @Deprecated
    public static DialogCheckSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCheckSecurityBinding>inflateInternal(inflater, R.layout.dialog_check_security, null, false, component);
    }

    public static DialogCheckSecurityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the ViewDataBinding.bind result, which ties the view to the dialog_check_security
     * layout.
     */
    @Deprecated
    public static DialogCheckSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCheckSecurityBinding)bind(component, view, R.layout.dialog_check_security);
    }
}

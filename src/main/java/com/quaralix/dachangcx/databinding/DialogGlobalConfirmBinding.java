/*
 * Binds the four TextViews of the dialog_global_confirm layout to final fields: a title, content
 * text and two actions. The inflate overloads delegate to ViewDataBinding.inflateInternal with
 * this layout's resource id. The bind overloads delegate to ViewDataBinding.bind for views that
 * already exist. In both paths the variant without a component fills in
 * DataBindingUtil.getDefaultComponent().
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
 * Callers receive a concrete subclass from inflate or bind; the abstract type only declares the
 * view fields.
 */
public abstract class DialogGlobalConfirmBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The four views are assigned positionally by name, and the final fields keep those references
     * for the binding's lifetime.
     */
    protected DialogGlobalConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true and a root given, the inflated tree becomes a child of root; the
     * binding is returned either way.
     */
    @NonNull
    public static DialogGlobalConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGlobalConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGlobalConfirmBinding>inflateInternal(inflater, R.layout.dialog_global_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGlobalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent; the caller must attach the returned root view and give it layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static DialogGlobalConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGlobalConfirmBinding>inflateInternal(inflater, R.layout.dialog_global_confirm, null, false, component);
    }

    public static DialogGlobalConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is only valid for a view inflated from dialog_global_confirm.
     */
    @Deprecated
    public static DialogGlobalConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGlobalConfirmBinding)bind(component, view, R.layout.dialog_global_confirm);
    }
}

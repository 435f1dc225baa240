/*
 * Holds the three image views and one text view of the cl_item_pay_type layout and provides
 * inflate and bind factories for it. inflate creates a new tree from the layout, and bind attaches
 * to an existing tree. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take a component.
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

public abstract class ClItemPayTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ckYue;
    @NonNull
    public final android.widget.ImageView imageYsf;
    @NonNull
    public final android.widget.ImageView imageYue;
    @NonNull
    public final android.widget.TextView name;

    protected ClItemPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ckYue, android.widget.ImageView imageYsf, android.widget.ImageView imageYue, android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ckYue = ckYue;
        this.imageYsf = imageYsf;
        this.imageYue = imageYue;
        this.name = name;
    }

    @NonNull
    public static ClItemPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate routes end in inflateInternal with the cl_item_pay_type id; only the parent
        // and the attach flag differ.
        return ViewDataBinding.<ClItemPayTypeBinding>inflateInternal(inflater, R.layout.cl_item_pay_type, root, attachToRoot, component);
    }

    @NonNull
    public static ClItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClItemPayTypeBinding>inflateInternal(inflater, R.layout.cl_item_pay_type, null, false, component);
    }

    public static ClItemPayTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClItemPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a cl_item_pay_type tree.
        return (ClItemPayTypeBinding)bind(component, view, R.layout.cl_item_pay_type);
    }
}

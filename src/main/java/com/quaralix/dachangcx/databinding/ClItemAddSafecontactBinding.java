/*
 * Gives named access to the icon, name and phone views of the cl_item_add_safecontact layout.
 * There is no bound variable, so callers fill these views themselves. The static inflate and bind
 * methods all go through ViewDataBinding with that layout id.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

/**
 * No setter or bindable field is declared, so binding never pushes data into these views.
 */
public abstract class ClItemAddSafecontactBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;

    /**
     * phone is declared at the bottom of the class but, being final, must still be assigned here.
     */
    protected ClItemAddSafecontactBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView name, TextView phone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
        this.phone = phone;
    }

    @NonNull
    public static ClItemAddSafecontactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemAddSafecontactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClItemAddSafecontactBinding>inflateInternal(inflater, R.layout.cl_item_add_safecontact, root, attachToRoot, component);
    }

    @NonNull
    public static ClItemAddSafecontactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemAddSafecontactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClItemAddSafecontactBinding>inflateInternal(inflater, R.layout.cl_item_add_safecontact, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout rather than creating a new one.
     */
    public static ClItemAddSafecontactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClItemAddSafecontactBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClItemAddSafecontactBinding)bind(component, view, R.layout.cl_item_add_safecontact);
    }
    /**
     * Final like the other two view fields and assigned only in the constructor.
     */
    @NonNull
    public final TextView phone;
}

/*
 * Holds an icon image and a label text view for one main menu item of the cl_item_main_menu
 * layout. Static methods inflate that layout or wrap an existing view. Overloads lacking a
 * component argument use DataBindingUtil's default component and forward to deprecated overloads,
 * which call inflateInternal or the base bind with the layout id. No bound variable exists, so
 * code fills ivMenu and tvMenu itself.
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

public abstract class ClItemMainMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMenu;
    @NonNull
    public final android.widget.TextView tvMenu;

    protected ClItemMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMenu, android.widget.TextView tvMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenu = ivMenu;
        this.tvMenu = tvMenu;
    }

    @NonNull
    public static ClItemMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout params and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<ClItemMainMenuBinding>inflateInternal(inflater, R.layout.cl_item_main_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ClItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClItemMainMenuBinding>inflateInternal(inflater, R.layout.cl_item_main_menu, null, false, component);
    }

    public static ClItemMainMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClItemMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from cl_item_main_menu for the cast to succeed.
        return (ClItemMainMenuBinding)bind(component, view, R.layout.cl_item_main_menu);
    }
}

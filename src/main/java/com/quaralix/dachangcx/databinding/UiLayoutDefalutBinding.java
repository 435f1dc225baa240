/*
 * Binds the ui_layout_defalut layout through AndroidX data binding and exposes no view fields of
 * its own. The inflate and bind overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads do the work through
 * inflateInternal or ViewDataBinding.bind.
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

public abstract class UiLayoutDefalutBinding extends ViewDataBinding {

    /**
     * Subclasses pass how many observable local fields they track; this type declares none itself.
     */
    protected UiLayoutDefalutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static UiLayoutDefalutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiLayoutDefalutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params, and the view is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<UiLayoutDefalutBinding>inflateInternal(inflater, R.layout.ui_layout_defalut, root, attachToRoot, component);
    }

    @NonNull
    public static UiLayoutDefalutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiLayoutDefalutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root to
        // a view hierarchy itself.
        return ViewDataBinding.<UiLayoutDefalutBinding>inflateInternal(inflater, R.layout.ui_layout_defalut, null, false, component);
    }

    public static UiLayoutDefalutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutDefalutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type is valid only for a view that was inflated from ui_layout_defalut.
        return (UiLayoutDefalutBinding)bind(component, view, R.layout.ui_layout_defalut);
    }
}

/*
 * Exposes the two TextViews of the dialog_intercity_city_not_open layout, tvChooseCarHailing and
 * tvModifyDestination, as final fields. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal with this layout's resource id. The bind overloads delegate to
 * ViewDataBinding.bind for a view already in a tree. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that accept one.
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
 * Abstract; the concrete subclass for this layout locates the two views, and callers obtain it
 * from inflate or bind.
 */
public abstract class DialogIntercityCityNotOpenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvChooseCarHailing;
    @NonNull
    public final android.widget.TextView tvModifyDestination;

    /**
     * Both views are stored as passed and stay fixed, because the fields are final.
     */
    protected DialogIntercityCityNotOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvChooseCarHailing, android.widget.TextView tvModifyDestination) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChooseCarHailing = tvChooseCarHailing;
        this.tvModifyDestination = tvModifyDestination;
    }

    /**
     * root may be null; the tree is attached only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static DialogIntercityCityNotOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIntercityCityNotOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityCityNotOpenBinding>inflateInternal(inflater, R.layout.dialog_intercity_city_not_open, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIntercityCityNotOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, leaving placement entirely to the caller.
     */
    @NonNull
    @Deprecated
    public static DialogIntercityCityNotOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityCityNotOpenBinding>inflateInternal(inflater, R.layout.dialog_intercity_city_not_open, null, false, component);
    }

    public static DialogIntercityCityNotOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from dialog_intercity_city_not_open.
     */
    @Deprecated
    public static DialogIntercityCityNotOpenBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogIntercityCityNotOpenBinding)bind(component, view, R.layout.dialog_intercity_city_not_open);
    }
}

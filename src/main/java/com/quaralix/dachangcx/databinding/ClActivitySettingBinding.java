/*
 * Exposes the stvUpdate TextView of the cl_activity_setting layout and a bindable
 * SettingActivityViewModel, plus static factories that inflate or bind that layout. Overloads
 * without a component delegate with DataBindingUtil's default component to the ones that take one.
 * setViewModel is abstract, so any returned instance is a subclass that stores the model and
 * rebinds the views.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public abstract class ClActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView stvUpdate;
    /**
     * getViewModel only reads this field; it stays null until a subclass's setViewModel writes it.
     */
    @Bindable
    protected com.quaralix.dachangcx.ui.main.menu.setting.SettingActivityViewModel mViewModel;

    /**
     * The single view is stored as given; the caller must already have located it in the inflated
     * tree.
     */
    protected ClActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView stvUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stvUpdate = stvUpdate;
    }

    public abstract void setViewModel(@Nullable com.quaralix.dachangcx.ui.main.menu.setting.SettingActivityViewModel viewModel);

    @Nullable
    public com.quaralix.dachangcx.ui.main.menu.setting.SettingActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; when false, root only lends
     * layout parameters.
     */
    @NonNull
    public static ClActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClActivitySettingBinding>inflateInternal(inflater, R.layout.cl_activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and without attaching, so no container supplies layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static ClActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClActivitySettingBinding>inflateInternal(inflater, R.layout.cl_activity_setting, null, false, component);
    }

    /**
     * Wraps a view already inflated from cl_activity_setting rather than creating a new tree.
     */
    public static ClActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClActivitySettingBinding)bind(component, view, R.layout.cl_activity_setting);
    }
}

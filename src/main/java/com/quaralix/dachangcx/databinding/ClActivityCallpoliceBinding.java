/*
 * Declares the binding type for the cl_activity_callpolice layout: an address text view and a
 * NoScrollListView as public fields, plus a CallPoliceActivityViewModel variable held in
 * mViewModel. Subclasses must implement setViewModel, while getViewModel just returns the stored
 * field. The static inflate and bind overloads fill in DataBindingUtil's default component when
 * none is given and create the binding for this layout through inflateInternal or bind.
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

public abstract class ClActivityCallpoliceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final com.pririvel.library.ui.widget.NoScrollListView innerlistview;
    @Bindable
    protected com.quaralix.dachangcx.ui.main.menu.safe.callpolice.CallPoliceActivityViewModel mViewModel;

    protected ClActivityCallpoliceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView address, com.pririvel.library.ui.widget.NoScrollListView innerlistview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.innerlistview = innerlistview;
    }

    /**
     * Declared abstract so the concrete binding decides how a new model triggers rebinding; null
     * is allowed.
     */
    public abstract void setViewModel(@Nullable com.quaralix.dachangcx.ui.main.menu.safe.callpolice.CallPoliceActivityViewModel viewModel);

    @Nullable
    public com.quaralix.dachangcx.ui.main.menu.safe.callpolice.CallPoliceActivityViewModel getViewModel() {
        // May be null before any model is set.
        return mViewModel;
    }

    @NonNull
    public static ClActivityCallpoliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityCallpoliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to inflateInternal unchanged.
        return ViewDataBinding.<ClActivityCallpoliceBinding>inflateInternal(inflater, R.layout.cl_activity_callpolice, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivityCallpoliceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityCallpoliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return ViewDataBinding.<ClActivityCallpoliceBinding>inflateInternal(inflater, R.layout.cl_activity_callpolice, null, false, component);
    }

    public static ClActivityCallpoliceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivityCallpoliceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClActivityCallpoliceBinding)bind(component, view, R.layout.cl_activity_callpolice);
    }
}

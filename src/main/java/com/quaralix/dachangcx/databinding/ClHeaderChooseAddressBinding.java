/*
 * Gives typed access to the views of the cl_header_choose_address layout and holds the
 * ChooseAddressViewModel those views show. Every static inflate and bind method ends in
 * ViewDataBinding with this layout id and returns an instance of a concrete subclass. That
 * subclass's setViewModel pushes the model's values into the views. The four view fields are final
 * and set once in the constructor, before any binding pass runs.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressViewModel;

/**
 * Abstract so that a subclass supplies setViewModel and the work of copying model values into the
 * views.
 */
public abstract class ClHeaderChooseAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressLine;
    @NonNull
    public final AppCompatEditText edtBankName;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCity;
    /**
     * May be null; subclasses assign it in setViewModel and read it when refreshing the views, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected ChooseAddressViewModel mViewModel;

    protected ClHeaderChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressLine, AppCompatEditText edtBankName, TextView tvCancel, TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLine = addressLine;
        this.edtBankName = edtBankName;
        this.tvCancel = tvCancel;
        this.tvCity = tvCity;
    }

    public abstract void setViewModel(@Nullable ChooseAddressViewModel viewModel);

    @Nullable
    public ChooseAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClHeaderChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClHeaderChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClHeaderChooseAddressBinding>inflateInternal(inflater, R.layout.cl_header_choose_address, root, attachToRoot, component);
    }

    @NonNull
    public static ClHeaderChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClHeaderChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClHeaderChooseAddressBinding>inflateInternal(inflater, R.layout.cl_header_choose_address, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ClHeaderChooseAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClHeaderChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells the library which binding class to build for the view.
        return (ClHeaderChooseAddressBinding)bind(component, view, R.layout.cl_header_choose_address);
    }
}

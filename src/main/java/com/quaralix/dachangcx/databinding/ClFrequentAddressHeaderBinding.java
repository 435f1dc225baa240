/*
 * Abstract binding for the frequent-address header layout. It exposes two clickable rows with
 * their text views, one pair for home and one for company, and it has no bindable variables. Each
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.cl_frequent_address_header. The default component is used when none is supplied.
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
 * Since no variables are declared, text and click handling are set by callers directly on these
 * view fields.
 */
public abstract class ClFrequentAddressHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llCompany;
    @NonNull
    public final android.widget.LinearLayout llHome;
    @NonNull
    public final android.widget.TextView tvCompany;
    @NonNull
    public final android.widget.TextView tvHome;

    /**
     * Views arrive already looked up by the concrete subclass, in the order declared here.
     */
    protected ClFrequentAddressHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llCompany, android.widget.LinearLayout llHome, android.widget.TextView tvCompany, android.widget.TextView tvHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCompany = llCompany;
        this.llHome = llHome;
        this.tvCompany = tvCompany;
        this.tvHome = tvHome;
    }

    /**
     * Inflation may attach the tree to root, depending on attachToRoot.
     */
    @NonNull
    public static ClFrequentAddressHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClFrequentAddressHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClFrequentAddressHeaderBinding>inflateInternal(inflater, R.layout.cl_frequent_address_header, root, attachToRoot, component);
    }

    /**
     * Has no parent, so the caller must add the returned root view to a container.
     */
    @NonNull
    public static ClFrequentAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClFrequentAddressHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attachment make the result detached.
        return ViewDataBinding.<ClFrequentAddressHeaderBinding>inflateInternal(inflater, R.layout.cl_frequent_address_header, null, false, component);
    }

    /**
     * Binds an existing view that should be the root of this header layout.
     */
    public static ClFrequentAddressHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClFrequentAddressHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClFrequentAddressHeaderBinding)bind(component, view, R.layout.cl_frequent_address_header);
    }
}

/*
 * Abstract binding for the phone-entry fragment layout. It exposes final references to its button,
 * checkbox, back image, text views and a phone XEditText, and it has no bindable variables, so it
 * only gives typed access to views. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.cl_frag_phone. The variants without a
 * component use DataBindingUtil.getDefaultComponent.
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
 * With no variables, setVariable in a concrete subclass has nothing to accept, and views are
 * changed directly through these fields.
 */
public abstract class ClFragPhoneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btNext;
    @NonNull
    public final android.widget.CheckBox clCheckbox;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvAgreementPrivacy;
    @NonNull
    public final android.widget.TextView tvAgreementUser;
    @NonNull
    public final android.widget.TextView tvWx;
    /**
     * The phone input field is an XEditText from a third-party widget library; callers read and
     * write its text through this reference.
     */
    @NonNull
    public final com.xw.repo.xedittext.XEditText xetPhone;

    /**
     * The subclass passes views already cast from its mapped bindings array, in this exact
     * parameter order.
     */
    protected ClFragPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btNext, android.widget.CheckBox clCheckbox, android.widget.ImageView ivBack, android.widget.TextView tvAgreementPrivacy, android.widget.TextView tvAgreementUser, android.widget.TextView tvWx, com.xw.repo.xedittext.XEditText xetPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.clCheckbox = clCheckbox;
        this.ivBack = ivBack;
        this.tvAgreementPrivacy = tvAgreementPrivacy;
        this.tvAgreementUser = tvAgreementUser;
        this.tvWx = tvWx;
        this.xetPhone = xetPhone;
    }

    /**
     * Inflates under an optional parent, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ClFragPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClFragPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClFragPhoneBinding>inflateInternal(inflater, R.layout.cl_frag_phone, root, attachToRoot, component);
    }

    /**
     * Returns a detached view tree, because the overload below passes a null root and false.
     */
    @NonNull
    public static ClFragPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClFragPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id is fixed, so only the component varies between callers.
        return ViewDataBinding.<ClFragPhoneBinding>inflateInternal(inflater, R.layout.cl_frag_phone, null, false, component);
    }

    /**
     * Wraps a view that already exists and is expected to be the root of cl_frag_phone, using the
     * default component.
     */
    public static ClFragPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClFragPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClFragPhoneBinding)bind(component, view, R.layout.cl_frag_phone);
    }
}

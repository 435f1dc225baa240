/*
 * Gives typed access to the next button, back image and XEditText phone field of the
 * cl_frag_bind_phone layout, and the static ways to create or attach a binding for it. The
 * non-deprecated overloads supply DataBindingUtil's default component and defer to the deprecated
 * ones, which pass R.layout.cl_frag_bind_phone to ViewDataBinding. The binding declares no
 * variables, so listeners and text are set on the exposed views by the caller.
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

public abstract class ClFragBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btNext;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.xw.repo.xedittext.XEditText xetPhone;

    /**
     * Each view is assigned once. A subclass passes them in this order after finding them in the
     * inflated tree.
     */
    protected ClFragBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btNext, android.widget.ImageView ivBack, com.xw.repo.xedittext.XEditText xetPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.ivBack = ivBack;
        this.xetPhone = xetPhone;
    }

    @NonNull
    public static ClFragBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClFragBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root. When attachToRoot is false, root only provides layout parameters
        // and the caller attaches the view.
        return ViewDataBinding.<ClFragBindPhoneBinding>inflateInternal(inflater, R.layout.cl_frag_bind_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ClFragBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClFragBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<ClFragBindPhoneBinding>inflateInternal(inflater, R.layout.cl_frag_bind_phone, null, false, component);
    }

    public static ClFragBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClFragBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree already inflated from this layout, and the cast narrows the result.
        return (ClFragBindPhoneBinding)bind(component, view, R.layout.cl_frag_bind_phone);
    }
}

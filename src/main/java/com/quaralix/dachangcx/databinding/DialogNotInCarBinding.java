/*
 * Collects the LinearLayout ctClose and the TextViews tvCallDriver and tvCallService from the
 * dialog_not_in_car layout into one object. Static inflate methods create the layout, and bind
 * methods attach to an existing view. Each shorter variant adds DataBindingUtil's default
 * component and delegates. As a result, only three calls reference R.layout.dialog_not_in_car.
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

public abstract class DialogNotInCarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ctClose;
    @NonNull
    public final android.widget.TextView tvCallDriver;
    @NonNull
    public final android.widget.TextView tvCallService;

    /**
     * Calls super with the first three arguments before assigning the views, as Java requires when
     * a constructor chains to ViewDataBinding.
     */
    protected DialogNotInCarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ctClose, android.widget.TextView tvCallDriver, android.widget.TextView tvCallService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctClose = ctClose;
        this.tvCallDriver = tvCallDriver;
        this.tvCallService = tvCallService;
    }

    @NonNull
    public static DialogNotInCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null. In that case there is no parent to attach to, and the tree comes back
     * detached whatever attachToRoot says.
     */
    @NonNull
    @Deprecated
    public static DialogNotInCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNotInCarBinding>inflateInternal(inflater, R.layout.dialog_not_in_car, root, attachToRoot, component);
    }

    /**
     * Equivalent to inflate(inflater, null, false). Both chains end in inflateInternal with a null
     * root, false and the default component.
     */
    @NonNull
    public static DialogNotInCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNotInCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogNotInCarBinding>inflateInternal(inflater, R.layout.dialog_not_in_car, null, false, component);
    }

    /**
     * Wraps an existing view, passing the default component to the two-argument bind.
     */
    public static DialogNotInCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNotInCarBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNotInCarBinding)bind(component, view, R.layout.dialog_not_in_car);
    }
}

/*
 * Declares the typed handles for the ui_dialog_net_change layout, a Button btnSetting and a
 * TextView tvTip, plus the static entry points that produce a binding. inflate creates views from
 * the layout, optionally inside a parent, and bind wraps views that already exist. The overloads
 * without a component pass DataBindingUtil's default. Both fields are final and assigned once by
 * the subclass constructor.
 */
package com.pririvel.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvel.library.R;

@SuppressWarnings("unchecked")
public abstract class UiDialogNetChangeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSetting;
    @NonNull
    public final TextView tvTip;

    protected UiDialogNetChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSetting
        , TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSetting = btnSetting;
        this.tvTip = tvTip;
    }

    @NonNull
    public static UiDialogNetChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; a non-null root with
        // attachToRoot true adds the inflated tree to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiDialogNetChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UiDialogNetChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_dialog_net_change, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UiDialogNetChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiDialogNetChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the result is detached and has no parent layout
        // parameters.
        return (UiDialogNetChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_dialog_net_change, null, false, bindingComponent);
    }
    public static UiDialogNetChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiDialogNetChangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to the base class lookup keyed by the layout id and narrows the result to this
        // type.
        return (UiDialogNetChangeBinding)bind(bindingComponent, view, R.layout.ui_dialog_net_change);
    }
}

/*
 * Binds the dialog_modify_destination_tip layout to three fields: the LinearLayout ctClose and the
 * TextViews tvCancel and tvOk. The static methods route into two ViewDataBinding helpers:
 * inflateInternal creates views and bind wraps existing ones. Where the caller gives no component,
 * the default component is filled in.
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

public abstract class DialogModifyDestinationTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ctClose;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvOk;

    /**
     * Each of the three final fields is set exactly once, after super has received the root and
     * the component.
     */
    protected DialogModifyDestinationTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ctClose, android.widget.TextView tvCancel, android.widget.TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctClose = ctClose;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    /**
     * Inflates under a parent the caller chooses. The default component is fetched on every call;
     * this class does not cache it.
     */
    @NonNull
    public static DialogModifyDestinationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogModifyDestinationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogModifyDestinationTipBinding>inflateInternal(inflater, R.layout.dialog_modify_destination_tip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogModifyDestinationTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Example: inflate(inflater) reaches this method, which passes null and false. The returned
     * root therefore has no parent until the caller adds it somewhere.
     */
    @NonNull
    @Deprecated
    public static DialogModifyDestinationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogModifyDestinationTipBinding>inflateInternal(inflater, R.layout.dialog_modify_destination_tip, null, false, component);
    }

    public static DialogModifyDestinationTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of the inherited bind, which assumes view was inflated from
     * R.layout.dialog_modify_destination_tip.
     */
    @Deprecated
    public static DialogModifyDestinationTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogModifyDestinationTipBinding)bind(component, view, R.layout.dialog_modify_destination_tip);
    }
}

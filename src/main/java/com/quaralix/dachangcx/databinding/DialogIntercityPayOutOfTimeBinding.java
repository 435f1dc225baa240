/*
 * Maps the dialog_intercity_pay_out_of_time layout onto three TextView fields: tvDesc, tvRetry and
 * tvTitle. Control runs from a short factory to a fuller one that carries a component. From there
 * it goes into ViewDataBinding.inflateInternal for new trees, or into ViewDataBinding.bind for
 * existing ones. Calls share no static state; each returned binding holds only its own views.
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

public abstract class DialogIntercityPayOutOfTimeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvRetry;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views are assigned after super(...). This way the base class has its root and component
     * before any field of this class is filled.
     */
    protected DialogIntercityPayOutOfTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDesc, android.widget.TextView tvRetry, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvRetry = tvRetry;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogIntercityPayOutOfTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIntercityPayOutOfTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityPayOutOfTimeBinding>inflateInternal(inflater, R.layout.dialog_intercity_pay_out_of_time, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIntercityPayOutOfTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Also deprecated, and the target of inflate(inflater). It always inflates a detached tree.
     */
    @NonNull
    @Deprecated
    public static DialogIntercityPayOutOfTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityPayOutOfTimeBinding>inflateInternal(inflater, R.layout.dialog_intercity_pay_out_of_time, null, false, component);
    }

    public static DialogIntercityPayOutOfTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind(view) calls this with the default component. The cast assumes view came from
     * R.layout.dialog_intercity_pay_out_of_time.
     */
    @Deprecated
    public static DialogIntercityPayOutOfTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogIntercityPayOutOfTimeBinding)bind(component, view, R.layout.dialog_intercity_pay_out_of_time);
    }
}

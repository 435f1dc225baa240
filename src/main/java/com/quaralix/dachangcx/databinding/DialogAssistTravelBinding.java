/*
 * Gives access to the five TextViews of the dialog_assist_travel layout and supplies static
 * factories that inflate the layout or bind an existing tree. The overloads without a component
 * fetch DataBindingUtil's default and forward to deprecated overloads that accept one. Those
 * overloads call ViewDataBinding with the layout id.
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

public abstract class DialogAssistTravelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAssistAmount;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvOk;
    @NonNull
    public final android.widget.TextView tvOriginAmount;

    /**
     * All five views share the TextView type, so a subclass that passes them out of this parameter
     * order would still compile but put text in the wrong views.
     */
    protected DialogAssistTravelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAssistAmount, android.widget.TextView tvCancel, android.widget.TextView tvDesc, android.widget.TextView tvOk, android.widget.TextView tvOriginAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAssistAmount = tvAssistAmount;
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
        this.tvOk = tvOk;
        this.tvOriginAmount = tvOriginAmount;
    }

    @NonNull
    public static DialogAssistTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAssistTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAssistTravelBinding>inflateInternal(inflater, R.layout.dialog_assist_travel, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAssistTravelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAssistTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller places
        // itself.
        return ViewDataBinding.<DialogAssistTravelBinding>inflateInternal(inflater, R.layout.dialog_assist_travel, null, false, component);
    }

    public static DialogAssistTravelBinding bind(@NonNull View view) {
        // view should be the root of a dialog_assist_travel tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAssistTravelBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAssistTravelBinding)bind(component, view, R.layout.dialog_assist_travel);
    }
}

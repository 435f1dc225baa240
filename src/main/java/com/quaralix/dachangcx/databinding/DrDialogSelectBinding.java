/*
 * Provides typed access to the four TextViews of the dr_dialog_select layout: tvCancel, tvContent,
 * tvEnsure and tvTitle. The static inflate methods produce a new tree, and the bind methods wrap
 * an existing one. In both families, each overload without a component delegates with
 * DataBindingUtil.getDefaultComponent(). So overloads differ only in the component used and in
 * whether a parent is given.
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

public abstract class DrDialogSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvEnsure;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Each field is assigned exactly once here, after super has recorded the root and the binding
     * component.
     */
    protected DrDialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvContent, android.widget.TextView tvEnsure, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvEnsure = tvEnsure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DrDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Main inflate path when the caller supplies a parent. ViewDataBinding.inflateInternal
     * receives the layout id, root, attachToRoot and component unchanged.
     */
    @NonNull
    @Deprecated
    public static DrDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DrDialogSelectBinding>inflateInternal(inflater, R.layout.dr_dialog_select, root, attachToRoot, component);
    }

    @NonNull
    public static DrDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Makes the same inflateInternal call, but with null and false in place of root and
     * attachToRoot.
     */
    @NonNull
    @Deprecated
    public static DrDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DrDialogSelectBinding>inflateInternal(inflater, R.layout.dr_dialog_select, null, false, component);
    }

    public static DrDialogSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component first to the inherited static bind and casts its ViewDataBinding
     * result.
     */
    @Deprecated
    public static DrDialogSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (DrDialogSelectBinding)bind(component, view, R.layout.dr_dialog_select);
    }
}

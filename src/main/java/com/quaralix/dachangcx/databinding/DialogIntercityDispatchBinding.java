/*
 * Wraps the dialog_intercity_dispatch layout and exposes its four TextViews as final fields.
 * Callers either inflate a new view tree or bind to one that already exists. Each overload without
 * a component argument fetches DataBindingUtil's default component and forwards to a sibling that
 * takes one, so every path ends in a ViewDataBinding static helper given
 * R.layout.dialog_intercity_dispatch.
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

public abstract class DialogIntercityDispatchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCheck;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvOk;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Hands _bindingComponent, _root and _localFieldCount to ViewDataBinding before it stores the
     * views. The fields are final, so these widget references never change after construction.
     */
    protected DialogIntercityDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCheck, android.widget.TextView tvContent, android.widget.TextView tvOk, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCheck = tvCheck;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    /**
     * If attachToRoot is true and root is non-null, the new tree is added to root. If attachToRoot
     * is false, root only supplies layout params for the top view.
     */
    @NonNull
    public static DialogIntercityDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIntercityDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityDispatchBinding>inflateInternal(inflater, R.layout.dialog_intercity_dispatch, root, attachToRoot, component);
    }

    /**
     * Trace: inflate(inflater) calls inflate(inflater, default component), which calls
     * inflateInternal with root null and attachToRoot false. The caller must then place getRoot()
     * in a container itself.
     */
    @NonNull
    public static DialogIntercityDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIntercityDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityDispatchBinding>inflateInternal(inflater, R.layout.dialog_intercity_dispatch, null, false, component);
    }

    public static DialogIntercityDispatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on view having been inflated from R.layout.dialog_intercity_dispatch.
     */
    @Deprecated
    public static DialogIntercityDispatchBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogIntercityDispatchBinding)bind(component, view, R.layout.dialog_intercity_dispatch);
    }
}

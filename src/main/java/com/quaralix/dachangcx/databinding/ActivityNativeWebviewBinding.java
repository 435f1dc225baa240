/*
 * Wraps the activity_native_webview layout in a typed binding that exposes its FrameLayout and
 * ProgressBar as final fields. Each static entry point ends in ViewDataBinding: inflate builds the
 * view tree from the layout resource through inflateInternal, and bind wraps a tree that already
 * exists. The shorter overloads just fill in DataBindingUtil's default component.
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
 * Abstract, so a concrete subclass maps the views and passes them into the protected constructor;
 * other callers get an instance through inflate or bind.
 */
public abstract class ActivityNativeWebviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Stores the view references found by the subclass; _localFieldCount is the number of
     * observable fields the binding tracks and is forwarded unchanged to ViewDataBinding.
     */
    protected ActivityNativeWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ActivityNativeWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNativeWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for layout parameters, and attachToRoot decides whether the new
        // view is also added to it.
        return ViewDataBinding.<ActivityNativeWebviewBinding>inflateInternal(inflater, R.layout.activity_native_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNativeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNativeWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root view is detached and the caller must
        // add it to a window or container itself.
        return ViewDataBinding.<ActivityNativeWebviewBinding>inflateInternal(inflater, R.layout.activity_native_webview, null, false, component);
    }

    public static ActivityNativeWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNativeWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_native_webview; the cast relies on ViewDataBinding
        // producing the binding registered for that layout id.
        return (ActivityNativeWebviewBinding)bind(component, view, R.layout.activity_native_webview);
    }
}

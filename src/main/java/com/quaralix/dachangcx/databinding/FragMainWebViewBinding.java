/*
 * Wraps the frag_main_web_view layout, whose only exposed view is a DcWebViewWidget. Static
 * factories create or attach that wrapper. They add DataBindingUtil's default component when none
 * is given, then call ViewDataBinding with R.layout.frag_main_web_view.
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

public abstract class FragMainWebViewBinding extends ViewDataBinding {
    /**
     * The only field, and its type comes from another package. A change to that class affects this
     * field and the constructor parameter together.
     */
    @NonNull
    public final com.pririvel.library.ui.webview.widget.DcWebViewWidget webviewWidget;

    /**
     * Sets the single final field after super has received the root and the component.
     */
    protected FragMainWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pririvel.library.ui.webview.widget.DcWebViewWidget webviewWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webviewWidget = webviewWidget;
    }

    /**
     * With a non-null root and attachToRoot true, the web view tree is added to root right away.
     */
    @NonNull
    public static FragMainWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragMainWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragMainWebViewBinding>inflateInternal(inflater, R.layout.frag_main_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragMainWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hard-codes a null root and false, so the tree comes back without a parent.
     */
    @NonNull
    @Deprecated
    public static FragMainWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragMainWebViewBinding>inflateInternal(inflater, R.layout.frag_main_web_view, null, false, component);
    }

    public static FragMainWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of the inherited bind, which assumes view came from frag_main_web_view.
     */
    @Deprecated
    public static FragMainWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragMainWebViewBinding)bind(component, view, R.layout.frag_main_web_view);
    }
}

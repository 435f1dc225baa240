/*
 * Holds the content and title text view handles of the cl_item_jointly layout, with factory
 * methods to inflate it or bind an already inflated view. The overloads without a component fetch
 * DataBindingUtil's default component and hand off to the deprecated overloads, which pass the
 * layout id to inflateInternal or the base bind. No variable is declared, so callers set text on
 * the two fields directly.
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

public abstract class ClItemJointlyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The two views are stored once in final fields and keep the same handles for the binding's
     * life.
     */
    protected ClItemJointlyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ClItemJointlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemJointlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClItemJointlyBinding>inflateInternal(inflater, R.layout.cl_item_jointly, root, attachToRoot, component);
    }

    @NonNull
    public static ClItemJointlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemJointlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached root; the caller must add it to a container.
        return ViewDataBinding.<ClItemJointlyBinding>inflateInternal(inflater, R.layout.cl_item_jointly, null, false, component);
    }

    public static ClItemJointlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClItemJointlyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClItemJointlyBinding)bind(component, view, R.layout.cl_item_jointly);
    }
}

/*
 * Exposes the activity_third_bind layout's tvBindState TextView and weixin LinearLayout as final
 * fields. The static inflate overloads create the view tree from the layout resource, and the bind
 * overloads wrap a tree that already exists. Every path ends in ViewDataBinding, and the shorter
 * overloads pass DataBindingUtil's default component.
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

public abstract class ActivityThirdBindBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvBindState;
    @NonNull
    public final android.widget.LinearLayout weixin;

    /**
     * Called by the concrete subclass after it has found both views in the inflated tree.
     */
    protected ActivityThirdBindBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBindState, android.widget.LinearLayout weixin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBindState = tvBindState;
        this.weixin = weixin;
    }

    @NonNull
    public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // parameters.
        return ViewDataBinding.<ActivityThirdBindBinding>inflateInternal(inflater, R.layout.activity_third_bind, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null for the parent and false for attaching, so the caller must place the
        // returned root view.
        return ViewDataBinding.<ActivityThirdBindBinding>inflateInternal(inflater, R.layout.activity_third_bind, null, false, component);
    }

    public static ActivityThirdBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThirdBindBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires a view inflated from activity_third_bind; the layout id given here selects
        // which binding is built.
        return (ActivityThirdBindBinding)bind(component, view, R.layout.activity_third_bind);
    }
}

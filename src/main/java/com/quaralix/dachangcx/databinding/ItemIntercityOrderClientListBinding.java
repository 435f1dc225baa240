/*
 * Binds the item_intercity_order_client_list layout and exposes seven views as public final
 * fields: two ImageViews, dot and iconPickSend, two plain Views, lineUp and lineDown, and three
 * TextViews for address, client and status. Static inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing tree through
 * ViewDataBinding.bind, both keyed by R.layout.item_intercity_order_client_list. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemIntercityOrderClientListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView dot;
    @NonNull
    public final android.widget.ImageView iconPickSend;
    @NonNull
    public final android.view.View lineDown;
    @NonNull
    public final android.view.View lineUp;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvClient;
    @NonNull
    public final android.widget.TextView tvStatus;

    /**
     * Seven views arrive in a fixed order. Several share a type, so a swapped pair, for example
     * lineDown with lineUp, compiles but binds each field to the other view.
     */
    protected ItemIntercityOrderClientListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView dot, android.widget.ImageView iconPickSend, android.view.View lineDown, android.view.View lineUp, android.widget.TextView tvAddress, android.widget.TextView tvClient, android.widget.TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dot = dot;
        this.iconPickSend = iconPickSend;
        this.lineDown = lineDown;
        this.lineUp = lineUp;
        this.tvAddress = tvAddress;
        this.tvClient = tvClient;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ItemIntercityOrderClientListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with attachToRoot false the parent provides layout
        // parameters but does not receive the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntercityOrderClientListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIntercityOrderClientListBinding>inflateInternal(inflater, R.layout.item_intercity_order_client_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIntercityOrderClientListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntercityOrderClientListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the caller must place the returned root itself, and parent-based
        // layout parameters are not applied.
        return ViewDataBinding.<ItemIntercityOrderClientListBinding>inflateInternal(inflater, R.layout.item_intercity_order_client_list, null, false, component);
    }

    public static ItemIntercityOrderClientListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIntercityOrderClientListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for views whose layout is item_intercity_order_client_list, since
        // bind selects the class by that id.
        return (ItemIntercityOrderClientListBinding)bind(component, view, R.layout.item_intercity_order_client_list);
    }
}

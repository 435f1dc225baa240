/*
 * Exposes the two image views and the name text view of the item_pay_channel layout. It adds
 * static factories that inflate the layout or bind a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and hand off to the deprecated
 * versions, which call ViewDataBinding with R.layout.item_pay_channel.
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

public abstract class ItemPayChannelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView check;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView name;

    /**
     * Subclasses supply the views in field order; check and image share a type, so swapping them
     * would still compile.
     */
    protected ItemPayChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView check, android.widget.ImageView image, android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.image = image;
        this.name = name;
    }

    @NonNull
    public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPayChannelBinding>inflateInternal(inflater, R.layout.item_pay_channel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ItemPayChannelBinding>inflateInternal(inflater, R.layout.item_pay_channel, null, false, component);
    }

    public static ItemPayChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPayChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_pay_channel, whose id is
        // passed to the base bind.
        return (ItemPayChannelBinding)bind(component, view, R.layout.item_pay_channel);
    }
}

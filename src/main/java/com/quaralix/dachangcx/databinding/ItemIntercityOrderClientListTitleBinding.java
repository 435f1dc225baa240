/*
 * Binds the title row of the item_intercity_order_client_list_title layout and exposes its three
 * TextViews, tvCheckSeat2, tvDesc and tvTitle, as public final fields. Static inflate overloads
 * create the row through ViewDataBinding.inflateInternal, and bind overloads wrap an existing row
 * through ViewDataBinding.bind, both with R.layout.item_intercity_order_client_list_title.
 * DataBindingUtil.getDefaultComponent() fills in when no component is passed.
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

public abstract class ItemIntercityOrderClientListTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCheckSeat2;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * All three parameters are TextViews, so only their position tells which field each one
     * becomes; reordering the call silently swaps texts.
     */
    protected ItemIntercityOrderClientListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCheckSeat2, android.widget.TextView tvDesc, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCheckSeat2 = tvCheckSeat2;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemIntercityOrderClientListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the default component is added; root and attachToRoot keep LayoutInflater's
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntercityOrderClientListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIntercityOrderClientListTitleBinding>inflateInternal(inflater, R.layout.item_intercity_order_client_list_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIntercityOrderClientListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntercityOrderClientListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is returned detached and without parent-derived
        // layout parameters.
        return ViewDataBinding.<ItemIntercityOrderClientListTitleBinding>inflateInternal(inflater, R.layout.item_intercity_order_client_list_title, null, false, component);
    }

    public static ItemIntercityOrderClientListTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIntercityOrderClientListTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so this cast is valid only for a view from
        // item_intercity_order_client_list_title.
        return (ItemIntercityOrderClientListTitleBinding)bind(component, view, R.layout.item_intercity_order_client_list_title);
    }
}

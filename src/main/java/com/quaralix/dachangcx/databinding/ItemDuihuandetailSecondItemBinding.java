/*
 * Binds the item_duihuandetail_second_item layout and exposes its two TextViews, count and name,
 * as public final fields. Static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing tree through
 * ViewDataBinding.bind, all keyed by R.layout.item_duihuandetail_second_item. Whenever no
 * component is passed, DataBindingUtil.getDefaultComponent() is used.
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

public abstract class ItemDuihuandetailSecondItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final android.widget.TextView name;

    /**
     * Both views are required references; subclasses pass them in this order after the base class
     * is set up.
     */
    protected ItemDuihuandetailSecondItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView count, android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.name = name;
    }

    @NonNull
    public static ItemDuihuandetailSecondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component. root and attachToRoot behave as in LayoutInflater: with
        // true the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDuihuandetailSecondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDuihuandetailSecondItemBinding>inflateInternal(inflater, R.layout.item_duihuandetail_second_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDuihuandetailSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDuihuandetailSecondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the returned binding's root has no parent until the caller
        // adds it to a container.
        return ViewDataBinding.<ItemDuihuandetailSecondItemBinding>inflateInternal(inflater, R.layout.item_duihuandetail_second_item, null, false, component);
    }

    public static ItemDuihuandetailSecondItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDuihuandetailSecondItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class bind builds, so this cast succeeds only for
        // views from item_duihuandetail_second_item.
        return (ItemDuihuandetailSecondItemBinding)bind(component, view, R.layout.item_duihuandetail_second_item);
    }
}

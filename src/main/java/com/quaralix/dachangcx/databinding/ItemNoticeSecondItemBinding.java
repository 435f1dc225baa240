/*
 * Binds the item_notice_second_item layout and exposes its title and content TextViews as public
 * final fields. Static inflate overloads create the view through ViewDataBinding.inflateInternal,
 * and bind overloads wrap an existing tree through ViewDataBinding.bind, all using
 * R.layout.item_notice_second_item. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemNoticeSecondItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView title;

    /**
     * content comes before title in this parameter list. Both are TextViews, so swapped arguments
     * would compile but show each text in the other's place.
     */
    protected ItemNoticeSecondItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.title = title;
    }

    @NonNull
    public static ItemNoticeSecondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps LayoutInflater's rules for root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoticeSecondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNoticeSecondItemBinding>inflateInternal(inflater, R.layout.item_notice_second_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNoticeSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoticeSecondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached view that has no parent-derived layout
        // parameters.
        return ViewDataBinding.<ItemNoticeSecondItemBinding>inflateInternal(inflater, R.layout.item_notice_second_item, null, false, component);
    }

    public static ItemNoticeSecondItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoticeSecondItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind selects the binding class from the view's layout id, so the cast succeeds only for
        // item_notice_second_item views.
        return (ItemNoticeSecondItemBinding)bind(component, view, R.layout.item_notice_second_item);
    }
}

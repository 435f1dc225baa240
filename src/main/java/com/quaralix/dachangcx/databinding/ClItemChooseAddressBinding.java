/*
 * Abstract binding for one row of the address-choice list. It exposes a recent-marker image and
 * title and snippet TextViews, plus a bindable PoiItem slot. The subclass's setPoi stores the
 * point of interest, and the binding pass copies its title and snippet into the texts. The static
 * factories resolve to R.layout.cl_item_choose_address and use the default component when none is
 * given.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

/**
 * Code that builds list rows holds this type, and inflation yields the subclass with the PoiItem
 * logic.
 */
public abstract class ClItemChooseAddressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivRecent;
    @NonNull
    public final android.widget.TextView tvSnippet;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Holds the PoiItem from the map services library; it is null until setPoi is called, and
     * getPoi returns it as stored.
     */
    @Bindable
    protected com.amap.api.services.core.PoiItem mPoi;

    /**
     * The three views arrive already cast by the subclass, in the order declared.
     */
    protected ClItemChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRecent, android.widget.TextView tvSnippet, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecent = ivRecent;
        this.tvSnippet = tvSnippet;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations mark the point dirty and request a rebind, so the texts change on the next
     * binding pass.
     */
    public abstract void setPoi(@Nullable com.amap.api.services.core.PoiItem poi);

    /**
     * Returns the last value given to setPoi, which may be null.
     */
    @Nullable
    public com.amap.api.services.core.PoiItem getPoi() {
        return mPoi;
    }

    /**
     * Typically used with the list's parent, so the row gets that parent's layout params when
     * attachToRoot is false.
     */
    @NonNull
    public static ClItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClItemChooseAddressBinding>inflateInternal(inflater, R.layout.cl_item_choose_address, root, attachToRoot, component);
    }

    @NonNull
    public static ClItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClItemChooseAddressBinding>inflateInternal(inflater, R.layout.cl_item_choose_address, null, false, component);
    }

    /**
     * Reuses an existing row view, which must be the root of cl_item_choose_address.
     */
    public static ClItemChooseAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClItemChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClItemChooseAddressBinding)bind(component, view, R.layout.cl_item_choose_address);
    }
}

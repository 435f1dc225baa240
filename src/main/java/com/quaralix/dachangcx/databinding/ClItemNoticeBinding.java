/*
 * Gives typed access to the six views of the cl_item_notice layout and supplies the ways to obtain
 * an instance. The inflate overloads create a fresh view tree from that layout, while bind wraps a
 * tree that already exists. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin, which is marked
 * deprecated. The view fields are final and assigned once in the constructor, so an instance stays
 * tied to the single tree it was made for.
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

public abstract class ClItemNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTitleIcon;
    @NonNull
    public final android.view.View ivUnread;
    @NonNull
    public final android.widget.LinearLayout llSecondItemContainer;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores each view as given. _localFieldCount goes unchanged to ViewDataBinding, which uses it
     * to size its tracking of observable fields.
     */
    protected ClItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivTitleIcon, android.view.View ivUnread, android.widget.LinearLayout llSecondItemContainer, android.widget.TextView tvContent, android.widget.TextView tvTime, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleIcon = ivTitleIcon;
        this.ivUnread = ivUnread;
        this.llSecondItemContainer = llSecondItemContainer;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ClItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClItemNoticeBinding>inflateInternal(inflater, R.layout.cl_item_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ClItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClItemNoticeBinding>inflateInternal(inflater, R.layout.cl_item_notice, null, false, component);
    }

    /**
     * view should be the root of a tree inflated from cl_item_notice, because ViewDataBinding.bind
     * resolves the binding by that layout id.
     */
    public static ClItemNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClItemNoticeBinding)bind(component, view, R.layout.cl_item_notice);
    }
}

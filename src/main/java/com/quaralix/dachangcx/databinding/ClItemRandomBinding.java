/*
 * Bundles the five text views of the cl_item_random layout behind public final fields and offers
 * static factories. inflate builds a new view tree, and bind wraps one that was already inflated.
 * The factories without a component use DataBindingUtil's default component and hand off to
 * overloads, marked deprecated, that accept one explicitly.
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

public abstract class ClItemRandomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvCouponType;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * A subclass must pass the views in this parameter order. All five share the TextView type, so
     * a swap would compile yet show text in the wrong view.
     */
    protected ClItemRandomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvCouponType, android.widget.TextView tvEndTime, android.widget.TextView tvPrice, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvCouponType = tvCouponType;
        this.tvEndTime = tvEndTime;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ClItemRandomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemRandomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClItemRandomBinding>inflateInternal(inflater, R.layout.cl_item_random, root, attachToRoot, component);
    }

    @NonNull
    public static ClItemRandomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemRandomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the result is a detached root without layout
        // parameters from a parent.
        return ViewDataBinding.<ClItemRandomBinding>inflateInternal(inflater, R.layout.cl_item_random, null, false, component);
    }

    public static ClItemRandomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClItemRandomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClItemRandomBinding)bind(component, view, R.layout.cl_item_random);
    }
}

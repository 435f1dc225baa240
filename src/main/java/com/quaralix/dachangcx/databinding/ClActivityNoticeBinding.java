/*
 * Declares the view holder for the notice layout: a close ImageView, a LinearLayout row, a
 * MagicIndicator and a ViewPager, stored as final fields by the protected constructor. There is no
 * view-model slot, so nothing here binds data to the views, and they are reached only through the
 * fields. The inflate and bind overloads load or attach cl_activity_notice through
 * ViewDataBinding, falling back to DataBindingUtil's default component.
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

public abstract class ClActivityNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llOpenNotice;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator miIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpNotice;

    /**
     * Stores the views in argument order, so the subclass must pass them as ivClose, llOpenNotice,
     * miIndicator, vpNotice.
     */
    protected ClActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.LinearLayout llOpenNotice, net.lucode.hackware.magicindicator.MagicIndicator miIndicator, androidx.viewpager.widget.ViewPager vpNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llOpenNotice = llOpenNotice;
        this.miIndicator = miIndicator;
        this.vpNotice = vpNotice;
    }

    @NonNull
    public static ClActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root serves only as a parent for layout parameters unless attachToRoot is true.
        return ViewDataBinding.<ClActivityNoticeBinding>inflateInternal(inflater, R.layout.cl_activity_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root, which the caller adds to a container.
        return ViewDataBinding.<ClActivityNoticeBinding>inflateInternal(inflater, R.layout.cl_activity_notice, null, false, component);
    }

    public static ClActivityNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated cl_activity_notice layout.
        return (ClActivityNoticeBinding)bind(component, view, R.layout.cl_activity_notice);
    }
}

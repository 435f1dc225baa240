/*
 * Declares the ui_layout_actionbar_base binding: two image views, four text views, a plain
 * statusView, and a bindable ActionBarBean slot. Static factories inflate the layout or bind an
 * existing view. Component-less overloads pass DataBindingUtil.getDefaultComponent() to their
 * deprecated siblings. The bean is written through the abstract setActionbarBean and read back
 * through getActionbarBean. Both share the protected mActionbarBean field.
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

public abstract class UiLayoutActionbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView leftImbt;
    @NonNull
    public final android.widget.TextView leftTv;
    @NonNull
    public final android.widget.ImageView rightImbt;
    @NonNull
    public final android.widget.TextView rightTv;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final android.widget.TextView tvRightImgTip;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Holds the last bean passed to setActionbarBean; it stays null until one is set.
     */
    @Bindable
    protected com.pririvel.library.ui.bean.ActionBarBean mActionbarBean;

    /**
     * Seven arguments in field order; five are TextViews or ImageViews of the same type, so a swap
     * compiles but misbinds.
     */
    protected UiLayoutActionbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView leftImbt, android.widget.TextView leftTv, android.widget.ImageView rightImbt, android.widget.TextView rightTv, android.view.View statusView, android.widget.TextView tvRightImgTip, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImbt = leftImbt;
        this.leftTv = leftTv;
        this.rightImbt = rightImbt;
        this.rightTv = rightTv;
        this.statusView = statusView;
        this.tvRightImgTip = tvRightImgTip;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass must store the bean, register it for change tracking and request a rebind; the
     * implementation shown does all three.
     */
    public abstract void setActionbarBean(@Nullable com.pririvel.library.ui.bean.ActionBarBean actionbarBean);

    @Nullable
    public com.pririvel.library.ui.bean.ActionBarBean getActionbarBean() {
        // Returns the stored reference as is; null before any bean is set or after null is passed.
        return mActionbarBean;
    }

    @NonNull
    public static UiLayoutActionbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiLayoutActionbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated bar is added to root before returning.
        return ViewDataBinding.<UiLayoutActionbarBaseBinding>inflateInternal(inflater, R.layout.ui_layout_actionbar_base, root, attachToRoot, component);
    }

    @NonNull
    public static UiLayoutActionbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiLayoutActionbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller attaches the returned view.
        return ViewDataBinding.<UiLayoutActionbarBaseBinding>inflateInternal(inflater, R.layout.ui_layout_actionbar_base, null, false, component);
    }

    public static UiLayoutActionbarBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutActionbarBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from ui_layout_actionbar_base.
        return (UiLayoutActionbarBaseBinding)bind(component, view, R.layout.ui_layout_actionbar_base);
    }
}

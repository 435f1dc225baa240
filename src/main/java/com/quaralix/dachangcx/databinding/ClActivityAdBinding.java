/*
 * Declares the binding type for a layout with a BGABanner and a button, exposing both as public
 * fields along with the static entry points that obtain it. Each inflate overload without a
 * component fills in DataBindingUtil's default component and delegates to the four- or
 * two-argument form. That form inflates R.layout.cl_activity_ad through inflateInternal, while
 * bind wraps a view already inflated from that layout.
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

public abstract class ClActivityAdBinding extends ViewDataBinding {
    @NonNull
    public final com.pririvel.library.ui.widget.banner.BGABanner bannerAd;
    @NonNull
    public final android.widget.Button btnEnter;

    /**
     * Stores the views the subclass extracted; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ClActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pririvel.library.ui.widget.banner.BGABanner bannerAd, android.widget.Button btnEnter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        this.btnEnter = btnEnter;
    }

    @NonNull
    public static ClActivityAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to inflateInternal unchanged.
        return ViewDataBinding.<ClActivityAdBinding>inflateInternal(inflater, R.layout.cl_activity_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a detached view tree that the
        // caller must add to a parent itself.
        return ViewDataBinding.<ClActivityAdBinding>inflateInternal(inflater, R.layout.cl_activity_ad, null, false, component);
    }

    public static ClActivityAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivityAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from cl_activity_ad.
        return (ClActivityAdBinding)bind(component, view, R.layout.cl_activity_ad);
    }
}

/*
 * Binds the activity_travel_card layout and exposes its MagicIndicator, the TextViews tvLocation
 * and tvSaveAmount, and a ViewPager as final fields. The static inflate methods build the tree
 * from the layout resource, and bind maps one that was inflated elsewhere. All of them go through
 * ViewDataBinding; those without a component argument supply DataBindingUtil's default component.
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

/**
 * The MagicIndicator field comes from an external indicator library, so the layout must declare
 * that exact class for the subclass to pass it in.
 */
public abstract class ActivityTravelCardBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvSaveAmount;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Receives the four views from the concrete subclass; each is assigned once and never
     * replaced.
     */
    protected ActivityTravelCardBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, android.widget.TextView tvLocation, android.widget.TextView tvSaveAmount, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.tvLocation = tvLocation;
        this.tvSaveAmount = tvSaveAmount;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityTravelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form of the four-argument inflate using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTravelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view becomes a child of root; otherwise root only
        // provides the layout parameters.
        return ViewDataBinding.<ActivityTravelCardBinding>inflateInternal(inflater, R.layout.activity_travel_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTravelCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTravelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the returned view detached until the caller adds it.
        return ViewDataBinding.<ActivityTravelCardBinding>inflateInternal(inflater, R.layout.activity_travel_card, null, false, component);
    }

    public static ActivityTravelCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTravelCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_travel_card, because the layout id passed
        // here decides which binding is created.
        return (ActivityTravelCardBinding)bind(component, view, R.layout.activity_travel_card);
    }
}

/*
 * Declares the view holder for the choose-district layout, exposing its single IndexableLayout as
 * a final field that a subclass fills through the constructor. Every inflate and bind overload
 * ends in a ViewDataBinding helper with the cl_activity_choose_district resource. The overloads
 * without a component argument pass DataBindingUtil's default component. No view-model field is
 * declared here.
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

public abstract class ClActivityChooseDistrictBinding extends ViewDataBinding {
    @NonNull
    public final me.yokeyword.indexablerv.IndexableLayout indexLayout;

    protected ClActivityChooseDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount, me.yokeyword.indexablerv.IndexableLayout indexLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexLayout = indexLayout;
    }

    @NonNull
    public static ClActivityChooseDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityChooseDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<ClActivityChooseDistrictBinding>inflateInternal(inflater, R.layout.cl_activity_choose_district, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivityChooseDistrictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityChooseDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root has no container layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<ClActivityChooseDistrictBinding>inflateInternal(inflater, R.layout.cl_activity_choose_district, null, false, component);
    }

    public static ClActivityChooseDistrictBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivityChooseDistrictBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, and the result of the shared bind is cast to
        // this type.
        return (ClActivityChooseDistrictBinding)bind(component, view, R.layout.cl_activity_choose_district);
    }
}

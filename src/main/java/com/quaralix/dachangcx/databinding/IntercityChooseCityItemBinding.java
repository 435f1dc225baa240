/*
 * Exposes the views of the intercity_choose_city_item layout as public final fields and builds
 * instances through static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, both with
 * R.layout.intercity_choose_city_item. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so callers get instances
 * only from these factories, always as a concrete subclass.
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

public abstract class IntercityChooseCityItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView cityName;
    @NonNull
    public final com.quaralix.dachangcx.ui.widget.LabelsView labels;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout llTitle;

    protected IntercityChooseCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrow, android.widget.TextView cityName, com.quaralix.dachangcx.ui.widget.LabelsView labels, android.view.View line, android.widget.LinearLayout llTitle) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // watch. The view fields are final, so they stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.cityName = cityName;
        this.labels = labels;
        this.line = line;
        this.llTitle = llTitle;
    }

    @NonNull
    public static IntercityChooseCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends its layout parameters and the new view is not
        // added to it. With true, the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntercityChooseCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IntercityChooseCityItemBinding>inflateInternal(inflater, R.layout.intercity_choose_city_item, root, attachToRoot, component);
    }

    @NonNull
    public static IntercityChooseCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntercityChooseCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the inflated root detached and without parent layout
        // parameters; the caller must add it to a container.
        return ViewDataBinding.<IntercityChooseCityItemBinding>inflateInternal(inflater, R.layout.intercity_choose_city_item, null, false, component);
    }

    public static IntercityChooseCityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntercityChooseCityItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind picks the binding class by the layout id, so this cast holds only for a view
        // inflated from intercity_choose_city_item.
        return (IntercityChooseCityItemBinding)bind(component, view, R.layout.intercity_choose_city_item);
    }
}

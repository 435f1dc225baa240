/*
 * Binds one row of the item_intercity_choose_driver layout and exposes an ImageView, avator, plus
 * four TextViews as public final fields. Static inflate overloads create the row through
 * ViewDataBinding.inflateInternal, and bind overloads attach to a row already inflated, both using
 * R.layout.item_intercity_choose_driver. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). All fields are set once in the protected constructor, so
 * a holder can reuse them for every redisplay of the row.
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

public abstract class ItemIntercityChooseDriverBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avator;
    @NonNull
    public final android.widget.TextView tvCarBrandColor;
    @NonNull
    public final android.widget.TextView tvLeftSeatCount;
    @NonNull
    public final android.widget.TextView tvPhoneLastNum;
    @NonNull
    public final android.widget.TextView tvStartTime;

    /**
     * Parameters arrive in a fixed order: avator first, then the four TextViews. Two TextViews
     * passed in swapped order would compile but show data in the wrong place.
     */
    protected ItemIntercityChooseDriverBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avator, android.widget.TextView tvCarBrandColor, android.widget.TextView tvLeftSeatCount, android.widget.TextView tvPhoneLastNum, android.widget.TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avator = avator;
        this.tvCarBrandColor = tvCarBrandColor;
        this.tvLeftSeatCount = tvLeftSeatCount;
        this.tvPhoneLastNum = tvPhoneLastNum;
        this.tvStartTime = tvStartTime;
    }

    @NonNull
    public static ItemIntercityChooseDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the only addition; with attachToRoot false, the parent only
        // lends layout parameters, which suits rows that their container adds itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntercityChooseDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIntercityChooseDriverBinding>inflateInternal(inflater, R.layout.item_intercity_choose_driver, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIntercityChooseDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntercityChooseDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so parent-dependent layout parameters of
        // the row's root are not applied.
        return ViewDataBinding.<ItemIntercityChooseDriverBinding>inflateInternal(inflater, R.layout.item_intercity_choose_driver, null, false, component);
    }

    public static ItemIntercityChooseDriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIntercityChooseDriverBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_intercity_choose_driver, because bind
        // picks the class from that layout id.
        return (ItemIntercityChooseDriverBinding)bind(component, view, R.layout.item_intercity_choose_driver);
    }
}

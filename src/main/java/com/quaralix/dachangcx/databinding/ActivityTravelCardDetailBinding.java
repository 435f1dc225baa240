/*
 * Holds final references to twelve views of the activity_travel_card_detail layout: nine
 * TextViews, an ImageView, a NoScrollListView and the LinearLayout llHourMinuteSecond.
 * ActivityTravelCardDetailBindingImpl locates these views and passes them to the protected
 * constructor. The static inflate and bind methods create or attach that binding through
 * ViewDataBinding, using the default component unless one is given.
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

public abstract class ActivityTravelCardDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView buy;
    @NonNull
    public final android.widget.TextView currentPrice;
    @NonNull
    public final android.widget.ImageView img;
    /**
     * The list view type comes from an external widget library; the layout must declare that exact
     * class for the cast in the implementation to succeed.
     */
    @NonNull
    public final com.pririvel.library.ui.widget.NoScrollListView listview;
    @NonNull
    public final android.widget.LinearLayout llHourMinuteSecond;
    @NonNull
    public final android.widget.TextView originalPrice;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvCountdownHour;
    @NonNull
    public final android.widget.TextView tvCountdownMinute;
    @NonNull
    public final android.widget.TextView tvCountdownSecond;
    @NonNull
    public final android.widget.TextView tvCountdownTip;
    @NonNull
    public final android.widget.TextView tvUseDesc;

    /**
     * The parameter order here is the order in which ActivityTravelCardDetailBindingImpl passes
     * its bindings array slots. Nine arguments share the TextView type, so a reordering there
     * would still compile yet put views into the wrong fields.
     */
    protected ActivityTravelCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView buy, android.widget.TextView currentPrice, android.widget.ImageView img, com.pririvel.library.ui.widget.NoScrollListView listview, android.widget.LinearLayout llHourMinuteSecond, android.widget.TextView originalPrice, android.widget.TextView title, android.widget.TextView tvCountdownHour, android.widget.TextView tvCountdownMinute, android.widget.TextView tvCountdownSecond, android.widget.TextView tvCountdownTip, android.widget.TextView tvUseDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buy = buy;
        this.currentPrice = currentPrice;
        this.img = img;
        this.listview = listview;
        this.llHourMinuteSecond = llHourMinuteSecond;
        this.originalPrice = originalPrice;
        this.title = title;
        this.tvCountdownHour = tvCountdownHour;
        this.tvCountdownMinute = tvCountdownMinute;
        this.tvCountdownSecond = tvCountdownSecond;
        this.tvCountdownTip = tvCountdownTip;
        this.tvUseDesc = tvUseDesc;
    }

    @NonNull
    public static ActivityTravelCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTravelCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true makes the inflated view a child of root; false uses root only for
        // layout parameters.
        return ViewDataBinding.<ActivityTravelCardDetailBinding>inflateInternal(inflater, R.layout.activity_travel_card_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTravelCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTravelCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ActivityTravelCardDetailBinding>inflateInternal(inflater, R.layout.activity_travel_card_detail, null, false, component);
    }

    public static ActivityTravelCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTravelCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps a view tree already inflated from activity_travel_card_detail into a binding
        // instead of inflating a new one.
        return (ActivityTravelCardDetailBinding)bind(component, view, R.layout.activity_travel_card_detail);
    }
}

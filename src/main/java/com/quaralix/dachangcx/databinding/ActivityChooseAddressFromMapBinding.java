/*
 * Declares the typed view fields for the choose-address-from-map layout and the static entry
 * points that create or attach them. Every inflate overload ends in inflateInternal with
 * R.layout.activity_choose_address_from_map, and every bind overload ends in the superclass bind
 * with the same layout. The object handed back is therefore the concrete binding built for that
 * layout, which fills these final fields once through the constructor.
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

public abstract class ActivityChooseAddressFromMapBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ctTitleAddress;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivStartEndDot;
    @NonNull
    public final com.quaralix.dachangcx.ui.widget.MapWidget mapWidget;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvBottomDragTip;
    @NonNull
    public final android.widget.TextView tvBottomTitle;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvTitleAddress;

    /**
     * Subclasses pass the views already found in the inflated hierarchy; the fields are final, so
     * they cannot be swapped after construction.
     */
    protected ActivityChooseAddressFromMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ctTitleAddress, android.widget.ImageView ivBack, android.widget.ImageView ivStartEndDot, com.quaralix.dachangcx.ui.widget.MapWidget mapWidget, android.widget.TextView tvAddress, android.widget.TextView tvBottomDragTip, android.widget.TextView tvBottomTitle, android.widget.TextView tvCity, android.widget.TextView tvConfirm, android.widget.TextView tvTitleAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctTitleAddress = ctTitleAddress;
        this.ivBack = ivBack;
        this.ivStartEndDot = ivStartEndDot;
        this.mapWidget = mapWidget;
        this.tvAddress = tvAddress;
        this.tvBottomDragTip = tvBottomDragTip;
        this.tvBottomTitle = tvBottomTitle;
        this.tvCity = tvCity;
        this.tvConfirm = tvConfirm;
        this.tvTitleAddress = tvTitleAddress;
    }

    @NonNull
    public static ActivityChooseAddressFromMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseAddressFromMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return ViewDataBinding.<ActivityChooseAddressFromMapBinding>inflateInternal(inflater, R.layout.activity_choose_address_from_map, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseAddressFromMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseAddressFromMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the new view hierarchy stands alone until
        // the caller adds it.
        return ViewDataBinding.<ActivityChooseAddressFromMapBinding>inflateInternal(inflater, R.layout.activity_choose_address_from_map, null, false, component);
    }

    public static ActivityChooseAddressFromMapBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it also takes the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseAddressFromMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from activity_choose_address_from_map, since the
        // superclass looks up the binding by that layout id.
        return (ActivityChooseAddressFromMapBinding)bind(component, view, R.layout.activity_choose_address_from_map);
    }
}

/*
 * Declares the typed binding for the choose-seat layout. It exposes driver details, six seat
 * CheckBoxes, six LinearLayouts and a second-row container, an amount RecyclerView, totals and a
 * confirm view. It also holds a nested binding for an included amount row rather than a plain
 * view. The protected constructor takes every view in a fixed order and stores it in a public
 * final field. The static inflate and bind methods create an instance for
 * activity_intercity_choose_seat or attach one to an existing view.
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

public abstract class ActivityIntercityChooseSeatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avator;
    @NonNull
    public final android.widget.LinearLayout clDriverInfo;
    @NonNull
    public final com.quaralix.dachangcx.databinding.ItemIntercityChooseSeatAmountBinding itemAloneAmount;
    @NonNull
    public final android.widget.ImageView ivDriverSeat;
    @NonNull
    public final android.widget.LinearLayout llSeat1;
    @NonNull
    public final android.widget.LinearLayout llSeat2;
    @NonNull
    public final android.widget.LinearLayout llSeat3;
    @NonNull
    public final android.widget.LinearLayout llSeat4;
    @NonNull
    public final android.widget.LinearLayout llSeat5;
    @NonNull
    public final android.widget.LinearLayout llSeat6;
    @NonNull
    public final android.widget.LinearLayout llSeatLine2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAmount;
    @NonNull
    public final android.widget.TextView tvAmountSum;
    @NonNull
    public final android.widget.TextView tvCarBrandColor;
    @NonNull
    public final android.widget.TextView tvCheckedSeatCount;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvPhoneLastNum;
    /**
     * The seat fields with the tv prefix are declared as CheckBox, not TextView, so they carry a
     * checked state.
     */
    @NonNull
    public final android.widget.CheckBox tvSeat1;
    @NonNull
    public final android.widget.CheckBox tvSeat2;
    @NonNull
    public final android.widget.CheckBox tvSeat3;
    @NonNull
    public final android.widget.CheckBox tvSeat4;
    @NonNull
    public final android.widget.CheckBox tvSeat5;
    @NonNull
    public final android.widget.CheckBox tvSeat6;
    @NonNull
    public final android.widget.TextView tvSetOutTime;

    /**
     * The parameter order must match the order in which the subclass casts its bindings array.
     * Swapping two same-typed parameters, such as two CheckBoxes or two LinearLayouts, still
     * compiles but wires the wrong view to the field.
     */
    protected ActivityIntercityChooseSeatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avator, android.widget.LinearLayout clDriverInfo, com.quaralix.dachangcx.databinding.ItemIntercityChooseSeatAmountBinding itemAloneAmount, android.widget.ImageView ivDriverSeat, android.widget.LinearLayout llSeat1, android.widget.LinearLayout llSeat2, android.widget.LinearLayout llSeat3, android.widget.LinearLayout llSeat4, android.widget.LinearLayout llSeat5, android.widget.LinearLayout llSeat6, android.widget.LinearLayout llSeatLine2, androidx.recyclerview.widget.RecyclerView rvAmount, android.widget.TextView tvAmountSum, android.widget.TextView tvCarBrandColor, android.widget.TextView tvCheckedSeatCount, android.widget.TextView tvConfirm, android.widget.TextView tvPhoneLastNum, android.widget.CheckBox tvSeat1, android.widget.CheckBox tvSeat2, android.widget.CheckBox tvSeat3, android.widget.CheckBox tvSeat4, android.widget.CheckBox tvSeat5, android.widget.CheckBox tvSeat6, android.widget.TextView tvSetOutTime) {
        // The base class needs the local field count first. The subclass passes 1 so the included
        // binding can be tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.avator = avator;
        this.clDriverInfo = clDriverInfo;
        this.itemAloneAmount = itemAloneAmount;
        this.ivDriverSeat = ivDriverSeat;
        this.llSeat1 = llSeat1;
        this.llSeat2 = llSeat2;
        this.llSeat3 = llSeat3;
        this.llSeat4 = llSeat4;
        this.llSeat5 = llSeat5;
        this.llSeat6 = llSeat6;
        this.llSeatLine2 = llSeatLine2;
        this.rvAmount = rvAmount;
        this.tvAmountSum = tvAmountSum;
        this.tvCarBrandColor = tvCarBrandColor;
        this.tvCheckedSeatCount = tvCheckedSeatCount;
        this.tvConfirm = tvConfirm;
        this.tvPhoneLastNum = tvPhoneLastNum;
        this.tvSeat1 = tvSeat1;
        this.tvSeat2 = tvSeat2;
        this.tvSeat3 = tvSeat3;
        this.tvSeat4 = tvSeat4;
        this.tvSeat5 = tvSeat5;
        this.tvSeat6 = tvSeat6;
        this.tvSetOutTime = tvSetOutTime;
    }

    @NonNull
    public static ActivityIntercityChooseSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes along the default DataBindingComponent, which may be null if the app never set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntercityChooseSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters. The new view is added to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityIntercityChooseSeatBinding>inflateInternal(inflater, R.layout.activity_intercity_choose_seat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntercityChooseSeatBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form, with no parent, still uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntercityChooseSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachment give a detached root with no parent layout
        // parameters.
        return ViewDataBinding.<ActivityIntercityChooseSeatBinding>inflateInternal(inflater, R.layout.activity_intercity_choose_seat, null, false, component);
    }

    public static ActivityIntercityChooseSeatBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_intercity_choose_seat instead of inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntercityChooseSeatBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup is keyed by this layout id, and its result is cast to this binding type.
        return (ActivityIntercityChooseSeatBinding)bind(component, view, R.layout.activity_intercity_choose_seat);
    }
}

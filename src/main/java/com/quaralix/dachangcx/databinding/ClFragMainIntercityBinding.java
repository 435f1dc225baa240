/*
 * Abstract binding for the intercity main fragment layout. It holds final references to the
 * layout's views and to three nested bindings for included layouts, plus a bindable
 * InterCityFragViewModel slot. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.cl_frag_main_intercity, and the default component is used when none is given.
 * The subclass stores the view model in setViewModel and pushes it into the views. Until
 * setViewModel is called, getViewModel returns null.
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

/**
 * Callers work through this type, and inflation yields the concrete subclass that implements
 * setViewModel and the binding pass.
 */
public abstract class ClFragMainIntercityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvAddress;
    @NonNull
    public final android.widget.FrameLayout flCityNoService;
    /**
     * This is a nested binding rather than a view, so the included layout's own views are reached
     * through its fields.
     */
    @NonNull
    public final com.quaralix.dachangcx.databinding.MainChooseAddressLayoutBinding includeChooseAddress;
    @NonNull
    public final com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding includeSafeCenter;
    @NonNull
    public final com.quaralix.dachangcx.databinding.UnfinishedOrderTipLayoutBinding includeUnfinishTip;
    @NonNull
    public final android.widget.LinearLayout llChooseNoteToDriver;
    @NonNull
    public final android.widget.LinearLayout llChooseTime;
    @NonNull
    public final android.widget.LinearLayout llComfirmTravel;
    @NonNull
    public final android.widget.TextView tvAmountAlone;
    @NonNull
    public final android.widget.TextView tvAmountPc;
    @NonNull
    public final android.widget.TextView tvConfirmTravel;
    @NonNull
    public final android.widget.TextView tvMsgToDriver;
    @NonNull
    public final android.widget.TextView tvNoServiceCheck;
    @NonNull
    public final android.widget.TextView tvSetOutTime;
    /**
     * Written only by the subclass's setViewModel and read by getViewModel and the binding pass;
     * it stays null until a view model is set.
     */
    @Bindable
    protected com.quaralix.dachangcx.ui.main.intercity.InterCityFragViewModel mViewModel;

    /**
     * The subclass passes views it already looked up from its mapped bindings array, and
     * _localFieldCount is how many observed child objects it tracks: three, one per included
     * binding.
     */
    protected ClFragMainIntercityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cvAddress, android.widget.FrameLayout flCityNoService, com.quaralix.dachangcx.databinding.MainChooseAddressLayoutBinding includeChooseAddress, com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding includeSafeCenter, com.quaralix.dachangcx.databinding.UnfinishedOrderTipLayoutBinding includeUnfinishTip, android.widget.LinearLayout llChooseNoteToDriver, android.widget.LinearLayout llChooseTime, android.widget.LinearLayout llComfirmTravel, android.widget.TextView tvAmountAlone, android.widget.TextView tvAmountPc, android.widget.TextView tvConfirmTravel, android.widget.TextView tvMsgToDriver, android.widget.TextView tvNoServiceCheck, android.widget.TextView tvSetOutTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAddress = cvAddress;
        this.flCityNoService = flCityNoService;
        this.includeChooseAddress = includeChooseAddress;
        this.includeSafeCenter = includeSafeCenter;
        this.includeUnfinishTip = includeUnfinishTip;
        this.llChooseNoteToDriver = llChooseNoteToDriver;
        this.llChooseTime = llChooseTime;
        this.llComfirmTravel = llComfirmTravel;
        this.tvAmountAlone = tvAmountAlone;
        this.tvAmountPc = tvAmountPc;
        this.tvConfirmTravel = tvConfirmTravel;
        this.tvMsgToDriver = tvMsgToDriver;
        this.tvNoServiceCheck = tvNoServiceCheck;
        this.tvSetOutTime = tvSetOutTime;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, so views update on the
     * next binding pass rather than at once.
     */
    public abstract void setViewModel(@Nullable com.quaralix.dachangcx.ui.main.intercity.InterCityFragViewModel viewModel);

    @Nullable
    public com.quaralix.dachangcx.ui.main.intercity.InterCityFragViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates a new view tree under the optional parent; whether it is attached there follows
     * attachToRoot.
     */
    @NonNull
    public static ClFragMainIntercityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClFragMainIntercityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the component argument is the only thing that varies between
        // callers of this overload.
        return ViewDataBinding.<ClFragMainIntercityBinding>inflateInternal(inflater, R.layout.cl_frag_main_intercity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a container.
     */
    @NonNull
    public static ClFragMainIntercityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClFragMainIntercityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null root and false means the inflated view is returned detached.
        return ViewDataBinding.<ClFragMainIntercityBinding>inflateInternal(inflater, R.layout.cl_frag_main_intercity, null, false, component);
    }

    /**
     * Binds to a view that already exists, which is expected to be the root of
     * cl_frag_main_intercity, instead of inflating a new one.
     */
    public static ClFragMainIntercityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClFragMainIntercityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding built for this layout id is of this type.
        return (ClFragMainIntercityBinding)bind(component, view, R.layout.cl_frag_main_intercity);
    }
}

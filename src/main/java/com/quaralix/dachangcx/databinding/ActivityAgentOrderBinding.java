/*
 * Typed view holder for the activity_agent_order layout. It holds a confirm button, picker rows,
 * two text inputs, a history list, two labels and the binding of an included address-picker
 * layout. The constructor stores the views passed in and registers the included binding as
 * contained, so rebinding flows from this binding to it. The static inflate overloads all end in
 * inflateInternal with the activity_agent_order id, and the bind overloads end in the protected
 * bind with the same id. The forms without a component use DataBindingUtil's default one.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.widget.ClearEditText;

public abstract class ActivityAgentOrderBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LinearLayout ctChooseAddress;
    @NonNull
    public final LinearLayout ctChoosePeople;
    @NonNull
    public final LinearLayout ctChooseTime;
    @NonNull
    public final LinearLayout ctChosenPeople;
    @NonNull
    public final LinearLayout ctContact;
    @NonNull
    public final ClearEditText etName;
    @NonNull
    public final ClearEditText etPhone;
    /**
     * Holds the binding of the included main_choose_address_layout rather than a view, so that
     * layout's views are reached through this object's own fields.
     */
    @NonNull
    public final MainChooseAddressLayoutBinding includeAddress;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final TextView tvChoosenPeople;
    @NonNull
    public final TextView tvTime;
    /**
     * The parameter order must match the order in which the subclass passes its views. Swapping
     * two LinearLayout or TextView arguments would still compile but would bind the wrong views.
     */
    protected ActivityAgentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm, LinearLayout ctChooseAddress, LinearLayout ctChoosePeople,
        LinearLayout ctChooseTime, LinearLayout ctChosenPeople, LinearLayout ctContact,
        ClearEditText etName, ClearEditText etPhone, MainChooseAddressLayoutBinding includeAddress,
        RecyclerView rvHistory, TextView tvChoosenPeople, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ctChooseAddress = ctChooseAddress;
        this.ctChoosePeople = ctChoosePeople;
        this.ctChooseTime = ctChooseTime;
        this.ctChosenPeople = ctChosenPeople;
        this.ctContact = ctContact;
        this.etName = etName;
        this.etPhone = etPhone;
        this.includeAddress = includeAddress;
        // Makes this binding the container of the included one, so a rebind the include requests
        // goes through this binding. The field is assigned first, so the call receives the include
        // itself.
        setContainedBinding(this.includeAddress);
        this.rvHistory = rvHistory;
        this.tvChoosenPeople = tvChoosenPeople;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivityAgentOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root for layout params and adds the tree to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgentOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAgentOrderBinding>inflateInternal(inflater, R.layout.activity_agent_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAgentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller has to attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgentOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAgentOrderBinding>inflateInternal(inflater, R.layout.activity_agent_order, null, false, component);
    }
    /**
     * Attaches to an existing view tree inflated from activity_agent_order instead of inflating a
     * new one.
     */
    public static ActivityAgentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgentOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAgentOrderBinding)bind(component, view, R.layout.activity_agent_order);
    }
}

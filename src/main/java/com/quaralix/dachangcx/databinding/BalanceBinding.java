/*
 * Binds the cl_activity_balance layout, which does not share the class's name, and exposes fifteen
 * views: six AppCompatRadioButtons, two RadioButtons, three RadioGroups, an EditText and three
 * TextViews. It also carries a bindable BalanceActivityViewModel that a concrete subclass stores
 * through setViewModel. Inflate and bind reach the layout through ViewDataBinding, with
 * DataBindingUtil's default component when none is given.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.menu.wallet.balance.BalanceActivityViewModel;

public abstract class BalanceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton cb1;
    @NonNull
    public final AppCompatRadioButton cb2;
    @NonNull
    public final AppCompatRadioButton cb3;
    @NonNull
    public final AppCompatRadioButton cb4;
    @NonNull
    public final AppCompatRadioButton cb5;
    @NonNull
    public final AppCompatRadioButton cb6;
    @NonNull
    public final EditText edtChargeAmount;
    @NonNull
    public final RadioButton rbAli;
    @NonNull
    public final RadioButton rbWx;
    @NonNull
    public final RadioGroup rgAmountFirst;
    @NonNull
    public final RadioGroup rgAmountSecond;
    @NonNull
    public final RadioGroup rgPayType;
    @NonNull
    public final TextView tvAliPay;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvWxPay;

    /**
     * Takes the fifteen views in a fixed order. cb1 to cb6 share one type, as do the three
     * RadioGroups and the three TextViews, so a subclass passing them in a different order would
     * compile but fill the wrong fields.
     */
    protected BalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatRadioButton cb1
        , AppCompatRadioButton cb2
        , AppCompatRadioButton cb3
        , AppCompatRadioButton cb4
        , AppCompatRadioButton cb5
        , AppCompatRadioButton cb6
        , EditText edtChargeAmount
        , RadioButton rbAli
        , RadioButton rbWx
        , RadioGroup rgAmountFirst
        , RadioGroup rgAmountSecond
        , RadioGroup rgPayType
        , TextView tvAliPay
        , TextView tvBalance
        , TextView tvWxPay
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb1 = cb1;
        this.cb2 = cb2;
        this.cb3 = cb3;
        this.cb4 = cb4;
        this.cb5 = cb5;
        this.cb6 = cb6;
        this.edtChargeAmount = edtChargeAmount;
        this.rbAli = rbAli;
        this.rbWx = rbWx;
        this.rgAmountFirst = rgAmountFirst;
        this.rgAmountSecond = rgAmountSecond;
        this.rgPayType = rgPayType;
        this.tvAliPay = tvAliPay;
        this.tvBalance = tvBalance;
        this.tvWxPay = tvWxPay;
    }
    //[Variables]
    @Bindable
    protected BalanceActivityViewModel mViewModel;
    //[Getters]
    public BalanceActivityViewModel getViewModel() {
        // Returns the last stored view model, or null while nothing has been assigned.
        return mViewModel;
    }
    //[Setters]
    public abstract void setViewModel(@Nullable BalanceActivityViewModel ViewModel);
    public static BalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; unlike the other binding classes, this
        // overload carries no @NonNull annotation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates cl_activity_balance; attachToRoot decides whether the result is added to root
        // or root only lends its layout parameters.
        return (BalanceBinding)ViewDataBinding.<BalanceBinding>inflateInternal(inflater, R.layout.cl_activity_balance, root, attachToRoot, component);
    }
    public static BalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned view.
        return (BalanceBinding)ViewDataBinding.<BalanceBinding>inflateInternal(inflater, R.layout.cl_activity_balance, null, false, component);
    }
    public static BalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BalanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from cl_activity_balance, since that layout id selects the
        // binding.
        return (BalanceBinding)bind(component, view, R.layout.cl_activity_balance);
    }
}

/*
 * Exposes the tvCreateTime view of the cl_item_balance_detail layout and holds the
 * BalanceDetailBean that the layout displays. All static inflate and bind methods reach
 * ViewDataBinding with this layout id and return a concrete subclass. Pushing the bean into the
 * views is left to that subclass's setDetailBean.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.BalanceDetailBean;

public abstract class ClItemBalanceDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCreateTime;
    @Bindable
    protected BalanceDetailBean mDetailBean;

    /**
     * tvCreateTime is the only view this class exposes as a field.
     */
    protected ClItemBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCreateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCreateTime = tvCreateTime;
    }

    /**
     * Left to the subclass; getDetailBean returns whatever that subclass stores in mDetailBean.
     */
    public abstract void setDetailBean(@Nullable BalanceDetailBean detailBean);

    @Nullable
    public BalanceDetailBean getDetailBean() {
        return mDetailBean;
    }

    @NonNull
    public static ClItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClItemBalanceDetailBinding>inflateInternal(inflater, R.layout.cl_item_balance_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ClItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClItemBalanceDetailBinding>inflateInternal(inflater, R.layout.cl_item_balance_detail, null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static ClItemBalanceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClItemBalanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the given view.
        return (ClItemBalanceDetailBinding)bind(component, view, R.layout.cl_item_balance_detail);
    }
}

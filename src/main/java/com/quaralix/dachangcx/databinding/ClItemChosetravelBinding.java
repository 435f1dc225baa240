/*
 * Abstract binding for a trip-choice row. It exposes TextViews for car info, car number and driver
 * name, plus a bindable UnFinishedOrderBean slot. The subclass's setBean stores the order, and
 * getBean returns it. Every inflate and bind overload resolves to R.layout.cl_item_chosetravel,
 * with the default component used when none is given.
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
 * List code holds this type, and the subclass produced by inflation decides how the bean fills the
 * three texts.
 */
public abstract class ClItemChosetravelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCarInfo;
    @NonNull
    public final android.widget.TextView tvCarNo;
    @NonNull
    public final android.widget.TextView tvDriverName;
    /**
     * Holds the unfinished order shown in this row; it is null until setBean is called.
     */
    @Bindable
    protected com.quaralix.dachangcx.business.bean.UnFinishedOrderBean mBean;

    /**
     * The subclass supplies the three TextViews, already cast, in the declared order.
     */
    protected ClItemChosetravelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCarInfo, android.widget.TextView tvCarNo, android.widget.TextView tvDriverName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCarInfo = tvCarInfo;
        this.tvCarNo = tvCarNo;
        this.tvDriverName = tvDriverName;
    }

    /**
     * Implementations store the bean and schedule a rebind instead of updating views at once.
     */
    public abstract void setBean(@Nullable com.quaralix.dachangcx.business.bean.UnFinishedOrderBean bean);

    /**
     * Returns exactly what was last passed to setBean, including null.
     */
    @Nullable
    public com.quaralix.dachangcx.business.bean.UnFinishedOrderBean getBean() {
        return mBean;
    }

    /**
     * Inflates a row under the optional parent, attaching it only when attachToRoot is true.
     */
    @NonNull
    public static ClItemChosetravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemChosetravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClItemChosetravelBinding>inflateInternal(inflater, R.layout.cl_item_chosetravel, root, attachToRoot, component);
    }

    @NonNull
    public static ClItemChosetravelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemChosetravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClItemChosetravelBinding>inflateInternal(inflater, R.layout.cl_item_chosetravel, null, false, component);
    }

    /**
     * Binds an existing row view, which should be the root of cl_item_chosetravel.
     */
    public static ClItemChosetravelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClItemChosetravelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClItemChosetravelBinding)bind(component, view, R.layout.cl_item_chosetravel);
    }
}

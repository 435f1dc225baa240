/*
 * Declares the view holder for the duihuan layout: the btExchange button, the code EditText, a
 * background ImageView, the rules TextView and a bindable view-model slot. A subclass fills the
 * view fields through the constructor and implements setViewModel, which decides how a new model
 * is applied. getViewModel just returns the stored value. The inflate and bind overloads load or
 * attach cl_activity_duihuan through ViewDataBinding, using DataBindingUtil's default component
 * unless one is given.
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

public abstract class ClActivityDuihuanBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btExchange;
    @NonNull
    public final android.widget.EditText edtDuihuanCode;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.TextView tvRules;
    @Bindable
    protected com.quaralix.dachangcx.ui.main.menu.duihuan.DuiHuanActivityViewModel mViewModel;

    protected ClActivityDuihuanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btExchange, android.widget.EditText edtDuihuanCode, android.widget.ImageView ivBg, android.widget.TextView tvRules) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btExchange = btExchange;
        this.edtDuihuanCode = edtDuihuanCode;
        this.ivBg = ivBg;
        this.tvRules = tvRules;
    }

    public abstract void setViewModel(@Nullable com.quaralix.dachangcx.ui.main.menu.duihuan.DuiHuanActivityViewModel viewModel);

    @Nullable
    public com.quaralix.dachangcx.ui.main.menu.duihuan.DuiHuanActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClActivityDuihuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need no DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityDuihuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no effect and the view is returned detached.
        return ViewDataBinding.<ClActivityDuihuanBinding>inflateInternal(inflater, R.layout.cl_activity_duihuan, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivityDuihuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityDuihuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClActivityDuihuanBinding>inflateInternal(inflater, R.layout.cl_activity_duihuan, null, false, component);
    }

    public static ClActivityDuihuanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivityDuihuanBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from cl_activity_duihuan instead of inflating a new
        // one.
        return (ClActivityDuihuanBinding)bind(component, view, R.layout.cl_activity_duihuan);
    }
}

/*
 * Declares the binding for ui_non_content, which has a LinearLayout, an ImageView and a TextView
 * for each of the error, loading and no-data states, plus three bindable inputs of types
 * ErrorBean, LoadBean and NoDataBean. Callers inflate or bind through the static methods, then
 * supply state through the abstract setters; the implementation uses these values to update the
 * views on its next rebind. The getters return whatever a setter last stored, so they yield null
 * before any setter runs.
 */
package com.pririvel.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvel.library.R;
import com.pririvel.library.ui.bean.ErrorBean;
import com.pririvel.library.ui.bean.LoadBean;
import com.pririvel.library.ui.bean.NoDataBean;

@SuppressWarnings("unchecked")
public abstract class UiNonContentBinding extends ViewDataBinding {
    @Bindable
    protected ErrorBean mError;
    @Bindable
    protected LoadBean mLoad;
    @Bindable
    protected NoDataBean mNoData;
    @NonNull
    public final ImageView imgError;
    @NonNull
    public final ImageView imgLoading;
    @NonNull
    public final ImageView imgNoData;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvLoading;
    @NonNull
    public final TextView tvNoData;

    /**
     * Views arrive in alphabetical order of their field names; the subclass maps each one to its
     * slot in the bindings array.
     */
    protected UiNonContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgError
        , ImageView imgLoading
        , ImageView imgNoData
        , LinearLayout llError
        , LinearLayout llLoading
        , LinearLayout llNoData
        , TextView tvError
        , TextView tvLoading
        , TextView tvNoData
    ) {
        // The implementation passes 3 here, one local field per bean it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgError = imgError;
        this.imgLoading = imgLoading;
        this.imgNoData = imgNoData;
        this.llError = llError;
        this.llLoading = llLoading;
        this.llNoData = llNoData;
        this.tvError = tvError;
        this.tvLoading = tvLoading;
        this.tvNoData = tvNoData;
    }

    /**
     * The implementation registers the bean for change events, stores it and schedules a rebind;
     * null is accepted and blanks the matching views.
     */
    public abstract void setLoad(@Nullable LoadBean load);
    public abstract void setNoData(@Nullable NoDataBean noData);
    public abstract void setError(@Nullable ErrorBean error);
    @Nullable
    public NoDataBean getNoData() { return mNoData; }
    @Nullable
    public ErrorBean getError() { return mError; }
    @Nullable
    public LoadBean getLoad() { return mLoad; }

    @NonNull
    public static UiNonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiNonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation returns the concrete subclass registered for this layout id, cast to the
        // abstract type.
        return (UiNonContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_non_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UiNonContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiNonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (UiNonContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_non_content, null, false, bindingComponent);
    }
    public static UiNonContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiNonContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from ui_non_content; the cast assumes that layout.
        return (UiNonContentBinding)bind(bindingComponent, view, R.layout.ui_non_content);
    }
}

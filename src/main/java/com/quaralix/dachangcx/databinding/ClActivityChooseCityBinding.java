/*
 * Binds the cl_activity_choose_city layout and exposes an EditText, an IndexableLayout from an
 * external indexed-list library and a TextView. It also carries a bindable ChooseCityViewModel
 * that a concrete subclass stores through setViewModel. Inflate and bind go through
 * ViewDataBinding, and the overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class ClActivityChooseCityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtCity;
    @NonNull
    public final me.yokeyword.indexablerv.IndexableLayout indexLayout;
    @NonNull
    public final android.widget.TextView tvDefaultCity;
    @Bindable
    protected com.quaralix.dachangcx.ui.cityaddress.choosecity.ChooseCityViewModel mViewModel;

    /**
     * The view model is not a constructor argument; it starts null and is set later through
     * setViewModel.
     */
    protected ClActivityChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtCity, me.yokeyword.indexablerv.IndexableLayout indexLayout, android.widget.TextView tvDefaultCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtCity = edtCity;
        this.indexLayout = indexLayout;
        this.tvDefaultCity = tvDefaultCity;
    }

    /**
     * Implemented by the concrete subclass; null is allowed.
     */
    public abstract void setViewModel(@Nullable com.quaralix.dachangcx.ui.cityaddress.choosecity.ChooseCityViewModel viewModel);

    @Nullable
    public com.quaralix.dachangcx.ui.cityaddress.choosecity.ChooseCityViewModel getViewModel() {
        // Returns the stored view model, which is null until one has been set.
        return mViewModel;
    }

    @NonNull
    public static ClActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view joins root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ClActivityChooseCityBinding>inflateInternal(inflater, R.layout.cl_activity_choose_city, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the caller to attach the returned view.
        return ViewDataBinding.<ClActivityChooseCityBinding>inflateInternal(inflater, R.layout.cl_activity_choose_city, null, false, component);
    }

    public static ClActivityChooseCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivityChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from cl_activity_choose_city, since that layout id determines the
        // binding produced.
        return (ClActivityChooseCityBinding)bind(component, view, R.layout.cl_activity_choose_city);
    }
}

/*
 * Declares the binding's public button and image fields and a bindable view-model slot. It also
 * offers static inflate and bind entry points that go to ViewDataBinding with the cl_activity_car
 * layout. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones that take an explicit component. setViewModel is abstract, so the
 * concrete binding decides how a model change marks dirty bits and triggers a rebind.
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

public abstract class ClActivityCarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btSubmission;
    @NonNull
    public final android.widget.ImageView ivBig;
    @Bindable
    protected com.quaralix.dachangcx.ui.main.menu.car.CarViewModel mViewModel;

    /**
     * Subclasses pass in the views they found in the inflated layout; because the fields are
     * final, they are fixed once the object is built.
     */
    protected ClActivityCarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btSubmission, android.widget.ImageView ivBig) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmission = btSubmission;
        this.ivBig = ivBig;
    }

    public abstract void setViewModel(@Nullable com.quaralix.dachangcx.ui.main.menu.car.CarViewModel viewModel);

    @Nullable
    public com.quaralix.dachangcx.ui.main.menu.car.CarViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static ClActivityCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClActivityCarBinding>inflateInternal(inflater, R.layout.cl_activity_car, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivityCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ClActivityCarBinding>inflateInternal(inflater, R.layout.cl_activity_car, null, false, component);
    }

    public static ClActivityCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivityCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view belongs to cl_activity_car, so the view
        // should be that layout's root.
        return (ClActivityCarBinding)bind(component, view, R.layout.cl_activity_car);
    }
}

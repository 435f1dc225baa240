/*
 * Gives typed access to the close TextView and the two LinearLayout rows of the
 * intercity_choose_driver_more layout. It creates the binding either by inflating that layout or
 * by binding a view already inflated from it. Inflate overloads route to
 * ViewDataBinding.inflateInternal and bind overloads to ViewDataBinding.bind, both keyed by
 * R.layout.intercity_choose_driver_more. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class IntercityChooseDriverMoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView close;
    @NonNull
    public final android.widget.LinearLayout llCancelTravel;
    @NonNull
    public final android.widget.LinearLayout llModifyTravel;

    /**
     * Subclasses pass the views they found in the inflated tree, in this parameter order; swapping
     * two arguments of the same type would compile but bind the wrong rows.
     */
    protected IntercityChooseDriverMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView close, android.widget.LinearLayout llCancelTravel, android.widget.LinearLayout llModifyTravel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.llCancelTravel = llCancelTravel;
        this.llModifyTravel = llModifyTravel;
    }

    @NonNull
    public static IntercityChooseDriverMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is added here; root and attachToRoot keep their usual LayoutInflater
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntercityChooseDriverMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IntercityChooseDriverMoreBinding>inflateInternal(inflater, R.layout.intercity_choose_driver_more, root, attachToRoot, component);
    }

    @NonNull
    public static IntercityChooseDriverMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntercityChooseDriverMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached until the caller adds it
        // somewhere.
        return ViewDataBinding.<IntercityChooseDriverMoreBinding>inflateInternal(inflater, R.layout.intercity_choose_driver_more, null, false, component);
    }

    public static IntercityChooseDriverMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntercityChooseDriverMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general ViewDataBinding type, and the cast is valid only for a
        // view whose layout is intercity_choose_driver_more.
        return (IntercityChooseDriverMoreBinding)bind(component, view, R.layout.intercity_choose_driver_more);
    }
}

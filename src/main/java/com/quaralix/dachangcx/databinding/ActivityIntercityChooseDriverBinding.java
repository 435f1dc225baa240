/*
 * Declares the typed binding for the choose-driver layout, whose only exposed view is an
 * XRecyclerView. Static factories either inflate activity_intercity_choose_driver or attach to a
 * view already inflated from it.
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

public abstract class ActivityIntercityChooseDriverBinding extends ViewDataBinding {
    @NonNull
    public final com.pririvel.library.ui.widget.xrecyclerview.XRecyclerView recyclerView;

    /**
     * Subclasses pass in the view that mapBindings found. The field is final, so it is set only
     * here.
     */
    protected ActivityIntercityChooseDriverBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pririvel.library.ui.widget.xrecyclerview.XRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityIntercityChooseDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntercityChooseDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root is not added to it.
        return ViewDataBinding.<ActivityIntercityChooseDriverBinding>inflateInternal(inflater, R.layout.activity_intercity_choose_driver, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntercityChooseDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, like the three-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntercityChooseDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the inflated root gets no parent layout parameters and stays
        // detached until the caller adds it.
        return ViewDataBinding.<ActivityIntercityChooseDriverBinding>inflateInternal(inflater, R.layout.activity_intercity_choose_driver, null, false, component);
    }

    public static ActivityIntercityChooseDriverBinding bind(@NonNull View view) {
        // This is for a view already inflated from this layout; no new inflation happens.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntercityChooseDriverBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id, and the result is cast to this
        // type.
        return (ActivityIntercityChooseDriverBinding)bind(component, view, R.layout.activity_intercity_choose_driver);
    }
}

/*
 * Holds an ImageView, a LinearLayout, a MainFragScrollView and a plain View from the
 * frag_base_main_car layout. Static factories either inflate that layout or bind a view already
 * built from it. The shorter overloads insert DataBindingUtil's default component and delegate.
 * The longer ones reach ViewDataBinding with R.layout.frag_base_main_car.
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

public abstract class FragBaseMainCarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.LinearLayout llArrow;
    /**
     * The constructor parameter has the same MainFragScrollView type, so the view passed in must
     * be assignable to it.
     */
    @NonNull
    public final com.quaralix.dachangcx.ui.main.widget.MainFragScrollView mainFragScrollView;
    /**
     * Declared as a plain android.view.View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final android.view.View statusView;

    /**
     * super(...) runs first, and then the four views are stored in the declared order.
     */
    protected FragBaseMainCarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrow, android.widget.LinearLayout llArrow, com.quaralix.dachangcx.ui.main.widget.MainFragScrollView mainFragScrollView, android.view.View statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.llArrow = llArrow;
        this.mainFragScrollView = mainFragScrollView;
        this.statusView = statusView;
    }

    @NonNull
    public static FragBaseMainCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null; it reaches inflateInternal exactly as given, together with root and
     * attachToRoot.
     */
    @NonNull
    @Deprecated
    public static FragBaseMainCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragBaseMainCarBinding>inflateInternal(inflater, R.layout.frag_base_main_car, root, attachToRoot, component);
    }

    @NonNull
    public static FragBaseMainCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Detached inflation: root is null and attachToRoot is false, so the caller attaches getRoot()
     * itself.
     */
    @NonNull
    @Deprecated
    public static FragBaseMainCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragBaseMainCarBinding>inflateInternal(inflater, R.layout.frag_base_main_car, null, false, component);
    }

    public static FragBaseMainCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view was inflated from R.layout.frag_base_main_car.
     */
    @Deprecated
    public static FragBaseMainCarBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragBaseMainCarBinding)bind(component, view, R.layout.frag_base_main_car);
    }
}

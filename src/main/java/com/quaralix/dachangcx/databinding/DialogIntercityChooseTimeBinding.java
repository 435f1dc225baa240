/*
 * Gives typed access to the eight id-bearing views of the dialog_intercity_choose_time layout: a
 * close ImageView, a plain View named indicator, a TriplePickerView from the app's own widget
 * package, and five TextViews. inflate creates the tree through ViewDataBinding.inflateInternal
 * with this layout's id. bind attaches to a tree that already exists through ViewDataBinding.bind.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent().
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

/**
 * A concrete subclass fills all eight fields once; callers then work with the views directly.
 */
public abstract class DialogIntercityChooseTimeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;
    /**
     * Typed only as View, so the binding gives no widget-specific methods for it.
     */
    @NonNull
    public final android.view.View indicator;
    @NonNull
    public final com.quaralix.dachangcx.ui.widget.TriplePickerView timePickerView;
    @NonNull
    public final android.widget.TextView tvChoosedTime;
    @NonNull
    public final android.widget.TextView tvEndTimeTitle;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvPre;
    @NonNull
    public final android.widget.TextView tvStartTimeTitle;

    /**
     * Views are assigned to the fields of the same name in parameter order, and all the fields are
     * final.
     */
    protected DialogIntercityChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.view.View indicator, com.quaralix.dachangcx.ui.widget.TriplePickerView timePickerView, android.widget.TextView tvChoosedTime, android.widget.TextView tvEndTimeTitle, android.widget.TextView tvNext, android.widget.TextView tvPre, android.widget.TextView tvStartTimeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.indicator = indicator;
        this.timePickerView = timePickerView;
        this.tvChoosedTime = tvChoosedTime;
        this.tvEndTimeTitle = tvEndTimeTitle;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvStartTimeTitle = tvStartTimeTitle;
    }

    /**
     * With a non-null root and attachToRoot true, LayoutInflater adds the tree to root; the
     * returned binding is the same in both cases.
     */
    @NonNull
    public static DialogIntercityChooseTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIntercityChooseTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityChooseTimeBinding>inflateInternal(inflater, R.layout.dialog_intercity_choose_time, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIntercityChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and false, so the caller attaches the root view and sets its layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static DialogIntercityChooseTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityChooseTimeBinding>inflateInternal(inflater, R.layout.dialog_intercity_choose_time, null, false, component);
    }

    public static DialogIntercityChooseTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Requires a view inflated from dialog_intercity_choose_time, because the result is cast to
     * this type.
     */
    @Deprecated
    public static DialogIntercityChooseTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogIntercityChooseTimeBinding)bind(component, view, R.layout.dialog_intercity_choose_time);
    }
}

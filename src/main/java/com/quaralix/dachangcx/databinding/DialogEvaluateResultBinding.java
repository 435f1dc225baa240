/*
 * Gives typed access to the five id-bearing views of the dialog_evaluate_result layout: two
 * ImageViews, two TextViews and a MyGridView. Callers create the binding with inflate, which calls
 * ViewDataBinding.inflateInternal with this layout's id. They attach it to an existing tree with
 * bind, which calls ViewDataBinding.bind. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that accept an
 * explicit component.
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
 * The fields are public and final; a concrete subclass fills them once, and later changes go to
 * the views themselves.
 */
public abstract class DialogEvaluateResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final com.pririvel.library.ui.widget.MyGridView gvChoice;
    @NonNull
    public final android.widget.ImageView imgFace;
    @NonNull
    public final android.widget.TextView tvEvaluate;
    @NonNull
    public final android.widget.TextView tvEvaluateOther;

    /**
     * Each argument is assigned to the field of the same name, so the parameter order fixes which
     * view ends up in gvChoice, imgFace and the rest.
     */
    protected DialogEvaluateResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, com.pririvel.library.ui.widget.MyGridView gvChoice, android.widget.ImageView imgFace, android.widget.TextView tvEvaluate, android.widget.TextView tvEvaluateOther) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.gvChoice = gvChoice;
        this.imgFace = imgFace;
        this.tvEvaluate = tvEvaluate;
        this.tvEvaluateOther = tvEvaluateOther;
    }

    /**
     * A non-null root with attachToRoot true adds the inflated tree to root; otherwise root at
     * most provides layout parameters.
     */
    @NonNull
    public static DialogEvaluateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEvaluateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogEvaluateResultBinding>inflateInternal(inflater, R.layout.dialog_evaluate_result, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEvaluateResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so nothing is attached and the root element's layout_
     * attributes have no parent to resolve against.
     */
    @NonNull
    @Deprecated
    public static DialogEvaluateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogEvaluateResultBinding>inflateInternal(inflater, R.layout.dialog_evaluate_result, null, false, component);
    }

    public static DialogEvaluateResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Valid only for a view inflated from dialog_evaluate_result, since the result is cast to this
     * type.
     */
    @Deprecated
    public static DialogEvaluateResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogEvaluateResultBinding)bind(component, view, R.layout.dialog_evaluate_result);
    }
}

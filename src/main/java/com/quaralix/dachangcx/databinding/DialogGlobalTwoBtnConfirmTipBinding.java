/*
 * Gives typed access to the four TextViews of the dialog_global_two_btn_confirm_tip layout: a
 * title, a description and a left and a right action. Inflating goes through
 * ViewDataBinding.inflateInternal with this layout's id. Binding an already inflated tree goes
 * through ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated forms with an explicit component are
 * where both paths finally run.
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
 * Abstract holder of the four views; the concrete subclass supplies them and callers obtain it
 * through inflate or bind.
 */
public abstract class DialogGlobalTwoBtnConfirmTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views are stored as given; a subclass that passed them in another order would swap
     * tvLeft and tvRight without any error.
     */
    protected DialogGlobalTwoBtnConfirmTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDesc, android.widget.TextView tvLeft, android.widget.TextView tvRight, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    /**
     * When root is null, attachToRoot has no effect and the tree is returned unattached.
     */
    @NonNull
    public static DialogGlobalTwoBtnConfirmTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGlobalTwoBtnConfirmTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGlobalTwoBtnConfirmTipBinding>inflateInternal(inflater, R.layout.dialog_global_two_btn_confirm_tip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGlobalTwoBtnConfirmTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the rooted form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static DialogGlobalTwoBtnConfirmTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGlobalTwoBtnConfirmTipBinding>inflateInternal(inflater, R.layout.dialog_global_two_btn_confirm_tip, null, false, component);
    }

    public static DialogGlobalTwoBtnConfirmTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Requires a view inflated from dialog_global_two_btn_confirm_tip, because the result is cast
     * to this type.
     */
    @Deprecated
    public static DialogGlobalTwoBtnConfirmTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGlobalTwoBtnConfirmTipBinding)bind(component, view, R.layout.dialog_global_two_btn_confirm_tip);
    }
}

/*
 * Exposes the cancel and confirm TextViews of the cl_dialog_delete_contact layout and a bindable
 * AddSafeContactActivityViewModel, with static factories that inflate or bind that layout.
 * Overloads without a component delegate with DataBindingUtil's default component. setViewModel is
 * abstract, so any returned instance is a subclass that stores the model and sets the two buttons'
 * click listeners from it.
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

public abstract class ClDialogDeleteContactBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvSure;
    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel only reads it.
     */
    @Bindable
    protected com.quaralix.dachangcx.ui.main.menu.safe.addsafecontact.AddSafeContactActivityViewModel mViewModel;

    /**
     * The two views are stored as given; the caller must already have found them in the inflated
     * tree.
     */
    protected ClDialogDeleteContactBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    /**
     * The parameter may be null, and the subclass then clears both buttons' listeners.
     */
    public abstract void setViewModel(@Nullable com.quaralix.dachangcx.ui.main.menu.safe.addsafecontact.AddSafeContactActivityViewModel viewModel);

    @Nullable
    public com.quaralix.dachangcx.ui.main.menu.safe.addsafecontact.AddSafeContactActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClDialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClDialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClDialogDeleteContactBinding>inflateInternal(inflater, R.layout.cl_dialog_delete_contact, root, attachToRoot, component);
    }

    @NonNull
    public static ClDialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClDialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClDialogDeleteContactBinding>inflateInternal(inflater, R.layout.cl_dialog_delete_contact, null, false, component);
    }

    /**
     * Wraps a view already inflated from cl_dialog_delete_contact.
     */
    public static ClDialogDeleteContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClDialogDeleteContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClDialogDeleteContactBinding)bind(component, view, R.layout.cl_dialog_delete_contact);
    }
}

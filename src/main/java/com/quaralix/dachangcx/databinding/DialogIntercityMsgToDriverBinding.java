/*
 * Holds four TextViews from the dialog_intercity_msg_to_driver layout. It offers two ways to
 * obtain that holder: inflating the layout anew, or binding a view that was already inflated.
 * Overloads without a component fill in DataBindingUtil's default one. So inflate(inflater, root,
 * attach) gives the same result as inflate(inflater, root, attach, default component).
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

public abstract class DialogIntercityMsgToDriverBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvWait;
    @NonNull
    public final android.widget.TextView tvWithPackage;
    @NonNull
    public final android.widget.TextView tvWithPet;

    /**
     * The class is abstract and the constructor protected, so every instance is of a subclass. The
     * four views arrive in the same order as the fields are declared.
     */
    protected DialogIntercityMsgToDriverBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvConfirm, android.widget.TextView tvWait, android.widget.TextView tvWithPackage, android.widget.TextView tvWithPet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvWait = tvWait;
        this.tvWithPackage = tvWithPackage;
        this.tvWithPet = tvWithPet;
    }

    /**
     * Example: passing a dialog container with attachToRoot true returns a binding whose root view
     * is already inside that container.
     */
    @NonNull
    public static DialogIntercityMsgToDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIntercityMsgToDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityMsgToDriverBinding>inflateInternal(inflater, R.layout.dialog_intercity_msg_to_driver, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIntercityMsgToDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null root and false attachToRoot are hard-coded here, unlike in the four-argument overload.
     */
    @NonNull
    @Deprecated
    public static DialogIntercityMsgToDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogIntercityMsgToDriverBinding>inflateInternal(inflater, R.layout.dialog_intercity_msg_to_driver, null, false, component);
    }

    public static DialogIntercityMsgToDriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls the inherited static bind with the component first and the layout id last. It then
     * casts the ViewDataBinding result to this type.
     */
    @Deprecated
    public static DialogIntercityMsgToDriverBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogIntercityMsgToDriverBinding)bind(component, view, R.layout.dialog_intercity_msg_to_driver);
    }
}

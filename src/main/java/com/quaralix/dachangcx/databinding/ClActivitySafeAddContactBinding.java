/*
 * Base binding type for the add-safe-contact layout. It exposes seven views: a switch, two edit
 * fields with their icons, and two text labels. It also holds two bindable variables, a contact
 * bean and a view model. Getters return the stored references, while the setters are abstract so a
 * subclass decides how a new value schedules view updates. Every static inflate and bind overload
 * resolves to R.layout.cl_activity_safe_add_contact, and the plain forms pass DataBindingUtil's
 * default component to the deprecated forms.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.SafeContactBean;
import com.quaralix.dachangcx.ui.main.menu.safe.addsafecontact.AddSafeContactActivityViewModel;
import com.suke.widget.SwitchButton;

public abstract class ClActivitySafeAddContactBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton checkSend;
    @NonNull
    public final TextView choseMan;
    @NonNull
    public final TextView delete;
    @NonNull
    public final EditText name;
    @NonNull
    public final ImageView nameIcon;
    @NonNull
    public final EditText phone;
    @NonNull
    public final ImageView phoneIcon;

    protected ClActivitySafeAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchButton checkSend
        , TextView choseMan
        , TextView delete
        , EditText name
        , ImageView nameIcon
        , EditText phone
        , ImageView phoneIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkSend = checkSend;
        this.choseMan = choseMan;
        this.delete = delete;
        this.name = name;
        this.nameIcon = nameIcon;
        this.phone = phone;
        this.phoneIcon = phoneIcon;
    }
    //[Variables]
    @Bindable
    protected SafeContactBean mBean;
    @Bindable
    protected AddSafeContactActivityViewModel mViewModel;
    //[Getters]
    public SafeContactBean getBean() {
        return mBean;
    }
    public AddSafeContactActivityViewModel getViewModel() {
        return mViewModel;
    }
    //[Setters]
    public abstract void setBean(@Nullable SafeContactBean Bean);
    public abstract void setViewModel(@Nullable AddSafeContactActivityViewModel ViewModel);
    public static ClActivitySafeAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClActivitySafeAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root the tree has no parent. attachToRoot decides whether it is added under
        // root.
        return (ClActivitySafeAddContactBinding)ViewDataBinding.<ClActivitySafeAddContactBinding>inflateInternal(inflater, R.layout.cl_activity_safe_add_contact, root, attachToRoot, component);
    }
    public static ClActivitySafeAddContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClActivitySafeAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated with no parent and is not attached, so the caller adds the root
        // view itself.
        return (ClActivitySafeAddContactBinding)ViewDataBinding.<ClActivitySafeAddContactBinding>inflateInternal(inflater, R.layout.cl_activity_safe_add_contact, null, false, component);
    }
    public static ClActivitySafeAddContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClActivitySafeAddContactBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated cl_activity_safe_add_contact tree, because the
        // result is cast to this type.
        return (ClActivitySafeAddContactBinding)bind(component, view, R.layout.cl_activity_safe_add_contact);
    }
}

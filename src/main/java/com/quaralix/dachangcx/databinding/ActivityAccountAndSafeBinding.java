/*
 * Gives typed access to the views of the activity_account_and_safe layout through five view
 * fields, which the constructor fills once, and through static factories that either inflate the
 * layout or attach to a view already inflated from it. The four inflate overloads all end in
 * inflateInternal with the same layout id and differ only in parent, attach flag and binding
 * component. Both bind overloads end in the protected bind with that id. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public abstract class ActivityAccountAndSafeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCloseAccount;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llSafeContact;
    @NonNull
    public final LinearLayout llThirdBind;
    @NonNull
    public final TextView phoneNumber;
    /**
     * Subclasses pass the views already found in the inflated tree. The fields are final, so they
     * can only be set here and stay fixed for the life of the binding.
     */
    protected ActivityAccountAndSafeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCloseAccount, LinearLayout llPhone, LinearLayout llSafeContact,
        LinearLayout llThirdBind, TextView phoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCloseAccount = llCloseAccount;
        this.llPhone = llPhone;
        this.llSafeContact = llSafeContact;
        this.llThirdBind = llThirdBind;
        this.phoneNumber = phoneNumber;
    }

    @NonNull
    public static ActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used for layout params; attachToRoot decides whether the new tree is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountAndSafeBinding>inflateInternal(inflater, R.layout.activity_account_and_safe, root, attachToRoot, component);
    }
    /**
     * No parent is passed, so the root is inflated detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountAndSafeBinding>inflateInternal(inflater, R.layout.activity_account_and_safe, null, false, component);
    }
    /**
     * Attaches to a view tree already inflated from activity_account_and_safe instead of inflating
     * a new one.
     */
    public static ActivityAccountAndSafeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountAndSafeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityAccountAndSafeBinding)bind(component, view, R.layout.activity_account_and_safe);
    }
}

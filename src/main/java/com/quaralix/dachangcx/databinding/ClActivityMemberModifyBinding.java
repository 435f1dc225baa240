/*
 * Declares the view holder for the member-modify layout. It holds three EditTexts for address,
 * email and nick name, a head ImageView, three LinearLayout rows for head, city and gender,
 * TextViews for city and gender, and a bindable MemberModifyActivityViewModel slot. A subclass
 * passes all nine views to the constructor, which only stores them, and implements setViewModel.
 * The inflate and bind overloads resolve cl_activity_member_modify and delegate to
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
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

public abstract class ClActivityMemberModifyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etAddress;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.EditText etNickName;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.LinearLayout llChangeHead;
    @NonNull
    public final android.widget.LinearLayout llCity;
    @NonNull
    public final android.widget.LinearLayout llGender;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvGender;
    @Bindable
    protected com.quaralix.dachangcx.ui.main.menu.member.modify.MemberModifyActivityViewModel mViewModel;

    /**
     * Arguments are matched by position, so the subclass must pass the views in exactly this
     * order; swapping two views of the same type would compile and bind them to the wrong fields.
     */
    protected ClActivityMemberModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etAddress, android.widget.EditText etEmail, android.widget.EditText etNickName, android.widget.ImageView ivHead, android.widget.LinearLayout llChangeHead, android.widget.LinearLayout llCity, android.widget.LinearLayout llGender, android.widget.TextView tvCity, android.widget.TextView tvGender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etEmail = etEmail;
        this.etNickName = etNickName;
        this.ivHead = ivHead;
        this.llChangeHead = llChangeHead;
        this.llCity = llCity;
        this.llGender = llGender;
        this.tvCity = tvCity;
        this.tvGender = tvGender;
    }

    public abstract void setViewModel(@Nullable com.quaralix.dachangcx.ui.main.menu.member.modify.MemberModifyActivityViewModel viewModel);

    @Nullable
    public com.quaralix.dachangcx.ui.main.menu.member.modify.MemberModifyActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClActivityMemberModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the caller needs none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityMemberModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only shapes
        // its layout parameters.
        return ViewDataBinding.<ClActivityMemberModifyBinding>inflateInternal(inflater, R.layout.cl_activity_member_modify, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivityMemberModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityMemberModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClActivityMemberModifyBinding>inflateInternal(inflater, R.layout.cl_activity_member_modify, null, false, component);
    }

    public static ClActivityMemberModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivityMemberModifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from cl_activity_member_modify.
        return (ClActivityMemberModifyBinding)bind(component, view, R.layout.cl_activity_member_modify);
    }
}

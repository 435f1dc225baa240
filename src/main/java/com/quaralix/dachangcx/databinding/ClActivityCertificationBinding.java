/*
 * Declares the certification binding: three public view fields, a bindable view model and two
 * bindable booleans named for showing clear controls on the name and ID inputs. The getters return
 * the last stored values, which stay null and false until the abstract setters, implemented by the
 * concrete class, are called. Static inflate and bind methods resolve the
 * cl_activity_certification layout through ViewDataBinding. The non-deprecated overloads supply
 * the default binding component.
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

public abstract class ClActivityCertificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btSubmit;
    @NonNull
    public final android.widget.EditText etCertificationNo;
    @NonNull
    public final android.widget.EditText etRealName;
    @Bindable
    protected com.quaralix.dachangcx.ui.main.menu.member.certification.CertificationActivityViewModel mViewModel;
    @Bindable
    protected boolean mIsShowClearRealName;
    @Bindable
    protected boolean mIsShowClearIdCard;

    /**
     * The two EditTexts arrive in number-then-name order. Both have the same type, so a subclass
     * that swapped them would still compile but fill the wrong fields.
     */
    protected ClActivityCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btSubmit, android.widget.EditText etCertificationNo, android.widget.EditText etRealName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.etCertificationNo = etCertificationNo;
        this.etRealName = etRealName;
    }

    public abstract void setViewModel(@Nullable com.quaralix.dachangcx.ui.main.menu.member.certification.CertificationActivityViewModel viewModel);

    @Nullable
    public com.quaralix.dachangcx.ui.main.menu.member.certification.CertificationActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * In the concrete class this setter sets a dirty bit, so the next binding pass updates the
     * visibility the flag controls.
     */
    public abstract void setIsShowClearRealName(boolean isShowClearRealName);

    public boolean getIsShowClearRealName() {
        return mIsShowClearRealName;
    }

    public abstract void setIsShowClearIdCard(boolean isShowClearIdCard);

    public boolean getIsShowClearIdCard() {
        return mIsShowClearIdCard;
    }

    @NonNull
    public static ClActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes straight to the four-argument form with the default component, so both overloads
        // share one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClActivityCertificationBinding>inflateInternal(inflater, R.layout.cl_activity_certification, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not yet in any hierarchy
        // and the layout's root layout params are not applied by the inflater.
        return ViewDataBinding.<ClActivityCertificationBinding>inflateInternal(inflater, R.layout.cl_activity_certification, null, false, component);
    }

    public static ClActivityCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivityCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClActivityCertificationBinding)bind(component, view, R.layout.cl_activity_certification);
    }
}

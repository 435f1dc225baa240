/*
 * Gives typed references to four TextViews of the dialog_privacy_user_protocol layout: tvAgree,
 * tvContent, tvThinkAbout and tvTitle. Callers go through static methods, whether they inflate new
 * views or bind existing ones. The shortest forms pass DataBindingUtil's default component to the
 * longer forms. The longer forms pass R.layout.dialog_privacy_user_protocol to ViewDataBinding.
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

public abstract class DialogPrivacyUserProtocolBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAgree;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvThinkAbout;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores the four TextViews in the declared field order, after ViewDataBinding has been set up
     * with _root and _bindingComponent.
     */
    protected DialogPrivacyUserProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAgree, android.widget.TextView tvContent, android.widget.TextView tvThinkAbout, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvThinkAbout = tvThinkAbout;
        this.tvTitle = tvTitle;
    }

    /**
     * The returned binding's fields point at the newly inflated views. With attachToRoot false and
     * a non-null root, root is used only to build layout params.
     */
    @NonNull
    public static DialogPrivacyUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPrivacyUserProtocolBinding>inflateInternal(inflater, R.layout.dialog_privacy_user_protocol, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivacyUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates detached. A caller that needs layout params from a parent has to use the
     * four-argument form with a non-null root.
     */
    @NonNull
    @Deprecated
    public static DialogPrivacyUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPrivacyUserProtocolBinding>inflateInternal(inflater, R.layout.dialog_privacy_user_protocol, null, false, component);
    }

    /**
     * Adopts a view already built from dialog_privacy_user_protocol, using the default component.
     */
    public static DialogPrivacyUserProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyUserProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPrivacyUserProtocolBinding)bind(component, view, R.layout.dialog_privacy_user_protocol);
    }
}

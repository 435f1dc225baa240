/*
 * Base binding type for the safety-center layout. It exposes fifteen views: five text labels, five
 * images, four row containers and one plain view. It also holds one bindable view-model variable,
 * mViewMode. The constructor stores each mapped view in a final field, and the view-model setter
 * is abstract, so a subclass controls how assigning it schedules a rebind. Every static factory
 * resolves to R.layout.cl_activity_safe_center, and the plain overloads pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.main.menu.safe.SafeCenterActivityViewModel;

public abstract class ClActivitySafeCenterBinding extends ViewDataBinding {
    @NonNull
    public final TextView audioRecord;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView client;
    @NonNull
    public final TextView haveSafeContact;
    /**
     * This is typed as a plain View, so callers get only View methods unless they cast it.
     */
    @NonNull
    public final View image;
    @NonNull
    public final LinearLayout llAudioRecord;
    @NonNull
    public final LinearLayout llInsure;
    @NonNull
    public final LinearLayout llPhoneSecure;
    @NonNull
    public final LinearLayout llSafeContact;
    @NonNull
    public final TextView noSafeContact;
    @NonNull
    public final ImageView phoneright;
    @NonNull
    public final ImageView ridingright;
    @NonNull
    public final ImageView right;
    @NonNull
    public final TextView tvSafeTitle;
    @NonNull
    public final ImageView vedioright;

    /**
     * Parameters arrive in the order the subclass casts them from its mapped array. Several share
     * a type, so two swapped arguments of the same type would still compile.
     */
    protected ClActivitySafeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView audioRecord
        , ImageView back
        , TextView client
        , TextView haveSafeContact
        , View image
        , LinearLayout llAudioRecord
        , LinearLayout llInsure
        , LinearLayout llPhoneSecure
        , LinearLayout llSafeContact
        , TextView noSafeContact
        , ImageView phoneright
        , ImageView ridingright
        , ImageView right
        , TextView tvSafeTitle
        , ImageView vedioright
        ) {
        // _localFieldCount tells the superclass how many observed objects this binding will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioRecord = audioRecord;
        this.back = back;
        this.client = client;
        this.haveSafeContact = haveSafeContact;
        this.image = image;
        this.llAudioRecord = llAudioRecord;
        this.llInsure = llInsure;
        this.llPhoneSecure = llPhoneSecure;
        this.llSafeContact = llSafeContact;
        this.noSafeContact = noSafeContact;
        this.phoneright = phoneright;
        this.ridingright = ridingright;
        this.right = right;
        this.tvSafeTitle = tvSafeTitle;
        this.vedioright = vedioright;
    }
    //[Variables]
    @Bindable
    protected SafeCenterActivityViewModel mViewMode;
    //[Getters]
    public SafeCenterActivityViewModel getViewMode() {
        return mViewMode;
    }
    //[Setters]
    public abstract void setViewMode(@Nullable SafeCenterActivityViewModel ViewMode);
    public static ClActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the inflated tree is added under
        // root.
        return (ClActivitySafeCenterBinding)ViewDataBinding.<ClActivitySafeCenterBinding>inflateInternal(inflater, R.layout.cl_activity_safe_center, root, attachToRoot, component);
    }
    public static ClActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated with no parent and is not attached, so the caller adds the root
        // view itself.
        return (ClActivitySafeCenterBinding)ViewDataBinding.<ClActivitySafeCenterBinding>inflateInternal(inflater, R.layout.cl_activity_safe_center, null, false, component);
    }
    public static ClActivitySafeCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClActivitySafeCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated cl_activity_safe_center tree, because the returned
        // binding is cast to this type.
        return (ClActivitySafeCenterBinding)bind(component, view, R.layout.cl_activity_safe_center);
    }
}

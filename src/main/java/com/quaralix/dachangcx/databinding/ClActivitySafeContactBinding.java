/*
 * Holds typed references to three views of the cl_activity_safe_contact layout and a bindable
 * SafeContactActivityViewModel. Static factories either inflate that layout or attach to an
 * already inflated view. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the overloads that take one, and those pass the layout id to
 * ViewDataBinding. setViewMode is abstract, so any instance these factories return is a subclass
 * that implements it and stores the model.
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

public abstract class ClActivitySafeContactBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addSafeContact;
    @NonNull
    public final android.widget.ListView innerlistview;
    @NonNull
    public final android.widget.TextView safeContactCount;
    /**
     * This class never assigns this field, so getViewMode returns null until a subclass's
     * setViewMode stores a value.
     */
    @Bindable
    protected com.quaralix.dachangcx.ui.main.menu.safe.safecontact.SafeContactActivityViewModel mViewMode;

    /**
     * Only stores the views the caller has already located; _localFieldCount goes to
     * ViewDataBinding unchanged and sets how many observable fields the base class tracks.
     */
    protected ClActivitySafeContactBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addSafeContact, android.widget.ListView innerlistview, android.widget.TextView safeContactCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSafeContact = addSafeContact;
        this.innerlistview = innerlistview;
        this.safeContactCount = safeContactCount;
    }

    public abstract void setViewMode(@Nullable com.quaralix.dachangcx.ui.main.menu.safe.safecontact.SafeContactActivityViewModel viewMode);

    @Nullable
    public com.quaralix.dachangcx.ui.main.menu.safe.safecontact.SafeContactActivityViewModel getViewMode() {
        return mViewMode;
    }

    @NonNull
    public static ClActivitySafeContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivitySafeContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClActivitySafeContactBinding>inflateInternal(inflater, R.layout.cl_activity_safe_contact, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivitySafeContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching, so the new root view gets no layout parameters
     * from any container.
     */
    @NonNull
    @Deprecated
    public static ClActivitySafeContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClActivitySafeContactBinding>inflateInternal(inflater, R.layout.cl_activity_safe_contact, null, false, component);
    }

    /**
     * Attaches to a view that already holds this layout instead of inflating a new one; use it
     * when the view came from somewhere else, such as setContentView.
     */
    public static ClActivitySafeContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivitySafeContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClActivitySafeContactBinding)bind(component, view, R.layout.cl_activity_safe_contact);
    }
}

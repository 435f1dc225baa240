/*
 * Gives typed access to the title, content and confirm text views of the cl_dialog_push_activities
 * layout, and supplies the inflate and bind factories for it. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which hand
 * R.layout.cl_dialog_push_activities to ViewDataBinding. No bindable variables are declared, so
 * callers set text and listeners on the exposed views themselves.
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

public abstract class ClDialogPushActivitiesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Assigns each view exactly once. A subclass supplies them in this order after locating them
     * in the inflated tree.
     */
    protected ClDialogPushActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvConfirm, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ClDialogPushActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClDialogPushActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root. Only when attachToRoot is true is the new view added to
        // root.
        return ViewDataBinding.<ClDialogPushActivitiesBinding>inflateInternal(inflater, R.layout.cl_dialog_push_activities, root, attachToRoot, component);
    }

    @NonNull
    public static ClDialogPushActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClDialogPushActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the returned root view is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ClDialogPushActivitiesBinding>inflateInternal(inflater, R.layout.cl_dialog_push_activities, null, false, component);
    }

    public static ClDialogPushActivitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClDialogPushActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from this layout. The layout id goes along with the
        // view, and the cast narrows the result to this type.
        return (ClDialogPushActivitiesBinding)bind(component, view, R.layout.cl_dialog_push_activities);
    }
}

/*
 * Describes the share dialog binding, with close, description and title text views plus one
 * bindable ShareDialogViewModel kept in mViewMode. Instances come from inflate or bind, which pass
 * R.layout.cl_dialog_share to ViewDataBinding, the short overloads adding the default component.
 * Setting the model through setViewMode makes the subclass flag a change and schedule a rebind,
 * which attaches the model's share handlers to two untitled views. getViewMode returns the last
 * value set.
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

public abstract class ClDialogShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView close;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Holds the value most recently passed to setViewMode, and is null before any call. The
     * subclass reads it during executeBindings.
     */
    @Bindable
    protected com.quaralix.dachangcx.business.share.sharedialog.ShareDialogViewModel mViewMode;

    /**
     * Takes the three id-bearing views in this order, which the subclass must match when it casts
     * its slot array.
     */
    protected ClDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView close, android.widget.TextView description, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.description = description;
        this.title = title;
    }

    /**
     * Implementations must store the value and schedule a rebind. Otherwise the share listeners
     * keep the old model.
     */
    public abstract void setViewMode(@Nullable com.quaralix.dachangcx.business.share.sharedialog.ShareDialogViewModel viewMode);

    @Nullable
    public com.quaralix.dachangcx.business.share.sharedialog.ShareDialogViewModel getViewMode() {
        return mViewMode;
    }

    @NonNull
    public static ClDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, adding the view to root only when attachToRoot is true.
        return ViewDataBinding.<ClDialogShareBinding>inflateInternal(inflater, R.layout.cl_dialog_share, root, attachToRoot, component);
    }

    @NonNull
    public static ClDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false give a detached root view without parent layout parameters.
        return ViewDataBinding.<ClDialogShareBinding>inflateInternal(inflater, R.layout.cl_dialog_share, null, false, component);
    }

    public static ClDialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing tree from this layout, and the cast narrows the result to this type.
        return (ClDialogShareBinding)bind(component, view, R.layout.cl_dialog_share);
    }
}

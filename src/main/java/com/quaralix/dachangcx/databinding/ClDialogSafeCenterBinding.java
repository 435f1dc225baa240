/*
 * Describes the safe-center dialog binding, with eight id-bearing views and one bindable
 * SafeCenterDialogViewModel. Callers obtain an instance through inflate or bind, which forward
 * R.layout.cl_dialog_safe_center to ViewDataBinding, the short overloads adding the default
 * component. The view model is then passed to setViewModel. The subclass stores it in mViewModel,
 * marks the binding dirty and schedules a rebind that attaches the view model's click handlers to
 * the dialog's rows. getViewModel returns whatever was last set.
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

public abstract class ClDialogSafeCenterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView haveAudioRecord;
    @NonNull
    public final android.widget.TextView haveRidingInsure;
    @NonNull
    public final android.widget.TextView haveSafeContact;
    @NonNull
    public final android.widget.TextView noAudioRecord;
    @NonNull
    public final android.widget.TextView noRidingInsure;
    @NonNull
    public final android.widget.TextView noSafeContact;
    @NonNull
    public final android.widget.TextView safeClose;
    @NonNull
    public final android.widget.LinearLayout share;
    /**
     * Holds the last value passed to setViewModel, and is null until one is set. The subclass
     * reads it when it rebinds the click listeners.
     */
    @Bindable
    protected com.quaralix.dachangcx.ui.main.menu.safe.safecenterdialog.SafeCenterDialogViewModel mViewModel;

    /**
     * Stores the eight id-bearing views, which a subclass passes in this fixed order. Same-typed
     * arguments that are swapped would wire the wrong views without a compile error.
     */
    protected ClDialogSafeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView haveAudioRecord, android.widget.TextView haveRidingInsure, android.widget.TextView haveSafeContact, android.widget.TextView noAudioRecord, android.widget.TextView noRidingInsure, android.widget.TextView noSafeContact, android.widget.TextView safeClose, android.widget.LinearLayout share) {
        super(_bindingComponent, _root, _localFieldCount);
        this.haveAudioRecord = haveAudioRecord;
        this.haveRidingInsure = haveRidingInsure;
        this.haveSafeContact = haveSafeContact;
        this.noAudioRecord = noAudioRecord;
        this.noRidingInsure = noRidingInsure;
        this.noSafeContact = noSafeContact;
        this.safeClose = safeClose;
        this.share = share;
    }

    /**
     * Implementations must store the value in mViewModel and schedule a rebind. Otherwise the
     * click listeners keep pointing at the old view model.
     */
    public abstract void setViewModel(@Nullable com.quaralix.dachangcx.ui.main.menu.safe.safecenterdialog.SafeCenterDialogViewModel viewModel);

    @Nullable
    public com.quaralix.dachangcx.ui.main.menu.safe.safecenterdialog.SafeCenterDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClDialogSafeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClDialogSafeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root. When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ClDialogSafeCenterBinding>inflateInternal(inflater, R.layout.cl_dialog_safe_center, root, attachToRoot, component);
    }

    @NonNull
    public static ClDialogSafeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClDialogSafeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false yields a detached root view.
        return ViewDataBinding.<ClDialogSafeCenterBinding>inflateInternal(inflater, R.layout.cl_dialog_safe_center, null, false, component);
    }

    public static ClDialogSafeCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClDialogSafeCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree from this layout, and the cast narrows the general binding
        // to this type.
        return (ClDialogSafeCenterBinding)bind(component, view, R.layout.cl_dialog_safe_center);
    }
}

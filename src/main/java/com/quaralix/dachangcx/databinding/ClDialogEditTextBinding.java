/*
 * Holds typed references to the cancel and confirm text views and the edit field of the
 * cl_dialog_edit_text layout, and offers static ways to obtain them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id; the shorter overloads fill in
 * DataBindingUtil's default component first. bind wraps a view tree that was already inflated.
 * Callers then read btnCancel, btnConfirm and edtText directly, because the class declares no
 * bindable variables.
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

public abstract class ClDialogEditTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.EditText edtText;

    /**
     * Stores views that a subclass has already located. The fields are final, so a binding stays
     * tied to one inflated tree for its whole lifetime.
     */
    protected ClDialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnConfirm, android.widget.EditText edtText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.edtText = edtText;
    }

    @NonNull
    public static ClDialogEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClDialogEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root. With attachToRoot false, root only supplies layout
        // parameters, and the caller must add the returned view itself.
        return ViewDataBinding.<ClDialogEditTextBinding>inflateInternal(inflater, R.layout.cl_dialog_edit_text, root, attachToRoot, component);
    }

    @NonNull
    public static ClDialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClDialogEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent and no layout
        // parameters taken from a parent.
        return ViewDataBinding.<ClDialogEditTextBinding>inflateInternal(inflater, R.layout.cl_dialog_edit_text, null, false, component);
    }

    public static ClDialogEditTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClDialogEditTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClDialogEditTextBinding)bind(component, view, R.layout.cl_dialog_edit_text);
    }
}

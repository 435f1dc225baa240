/*
 * Declares the binding type for the cl_activity_cancel layout, exposing eight views as public
 * final fields: a button, an edit text, a NoScrollExpandableListView, an image view, two linear
 * layouts, a scroll view and a text view. The constructor stores exactly what the subclass passes,
 * and no variables are declared. The static inflate overloads without a component supply
 * DataBindingUtil's default one and reach inflateInternal with this layout id, and bind wraps a
 * view already inflated from it.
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

public abstract class ClActivityCancelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btSubmission;
    @NonNull
    public final android.widget.EditText edOther;
    @NonNull
    public final com.pririvel.library.ui.widget.NoScrollExpandableListView expandable;
    @NonNull
    public final android.widget.ImageView ivOtherArrow;
    @NonNull
    public final android.widget.LinearLayout llOtherReason;
    @NonNull
    public final android.widget.LinearLayout llOtherTitle;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvByteNum;

    /**
     * Arguments map one-to-one onto the fields in declaration order; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ClActivityCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btSubmission, android.widget.EditText edOther, com.pririvel.library.ui.widget.NoScrollExpandableListView expandable, android.widget.ImageView ivOtherArrow, android.widget.LinearLayout llOtherReason, android.widget.LinearLayout llOtherTitle, android.widget.ScrollView scrollView, android.widget.TextView tvByteNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmission = btSubmission;
        this.edOther = edOther;
        this.expandable = expandable;
        this.ivOtherArrow = ivOtherArrow;
        this.llOtherReason = llOtherReason;
        this.llOtherTitle = llOtherTitle;
        this.scrollView = scrollView;
        this.tvByteNum = tvByteNum;
    }

    @NonNull
    public static ClActivityCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClActivityCancelBinding>inflateInternal(inflater, R.layout.cl_activity_cancel, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivityCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the returned root is not attached anywhere.
        return ViewDataBinding.<ClActivityCancelBinding>inflateInternal(inflater, R.layout.cl_activity_cancel, null, false, component);
    }

    public static ClActivityCancelBinding bind(@NonNull View view) {
        // For a view already inflated from cl_activity_cancel; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivityCancelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClActivityCancelBinding)bind(component, view, R.layout.cl_activity_cancel);
    }
}

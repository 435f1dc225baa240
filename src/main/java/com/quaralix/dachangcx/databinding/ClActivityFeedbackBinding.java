/*
 * Declares the view holder for the feedback layout: a confirm Button, an XEditText for the text, a
 * phone ImageView, the tvFeedNumber TextView and a bindable FeedbackActivityViewModel slot. A
 * subclass supplies the four views through the protected constructor and implements setViewModel,
 * and getViewModel returns the stored model or null. The static inflate and bind overloads resolve
 * cl_activity_feedback and delegate to ViewDataBinding. They substitute DataBindingUtil's default
 * component when none is passed.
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

public abstract class ClActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btConfirm;
    @NonNull
    public final com.xw.repo.xedittext.XEditText edtFeedback;
    @NonNull
    public final android.widget.ImageView ivPhone;
    @NonNull
    public final android.widget.TextView tvFeedNumber;
    @Bindable
    protected com.quaralix.dachangcx.ui.main.menu.feedback.FeedbackActivityViewModel mViewModel;

    protected ClActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btConfirm, com.xw.repo.xedittext.XEditText edtFeedback, android.widget.ImageView ivPhone, android.widget.TextView tvFeedNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirm = btConfirm;
        this.edtFeedback = edtFeedback;
        this.ivPhone = ivPhone;
        this.tvFeedNumber = tvFeedNumber;
    }

    /**
     * The concrete subclass defines how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable com.quaralix.dachangcx.ui.main.menu.feedback.FeedbackActivityViewModel viewModel);

    @Nullable
    public com.quaralix.dachangcx.ui.main.menu.feedback.FeedbackActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen in one step, so the returned object already holds the four
        // view references.
        return ViewDataBinding.<ClActivityFeedbackBinding>inflateInternal(inflater, R.layout.cl_activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the root itself.
        return ViewDataBinding.<ClActivityFeedbackBinding>inflateInternal(inflater, R.layout.cl_activity_feedback, null, false, component);
    }

    public static ClActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from cl_activity_feedback; no new inflation occurs.
        return (ClActivityFeedbackBinding)bind(component, view, R.layout.cl_activity_feedback);
    }
}

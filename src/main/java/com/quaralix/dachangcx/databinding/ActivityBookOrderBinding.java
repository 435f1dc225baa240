/*
 * Typed view holder for activity_book_order, holding a time picker row, its label and the binding
 * of an included address-picker layout. The constructor stores these and registers the include as
 * contained, so its rebinds go through this binding. The inflate and bind overloads all resolve to
 * the activity_book_order layout id. They use DataBindingUtil's default component when none is
 * given.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public abstract class ActivityBookOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ctChooseTime;
    @NonNull
    public final MainChooseAddressLayoutBinding includeAddress;
    @NonNull
    public final TextView tvTime;
    protected ActivityBookOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ctChooseTime, MainChooseAddressLayoutBinding includeAddress, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctChooseTime = ctChooseTime;
        this.includeAddress = includeAddress;
        // Links the include to this binding as its container; the field is assigned first so the
        // call receives the include and not null.
        setContainedBinding(this.includeAddress);
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivityBookOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses root for layout params; the tree is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBookOrderBinding>inflateInternal(inflater, R.layout.activity_book_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBookOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, so the returned root has no layout params from a container until
        // it is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityBookOrderBinding>inflateInternal(inflater, R.layout.activity_book_order, null, false, component);
    }
    /**
     * Maps a view tree already inflated from activity_book_order rather than inflating a new one.
     */
    public static ActivityBookOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBookOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBookOrderBinding)bind(component, view, R.layout.activity_book_order);
    }
}

/*
 * Holds the two view handles of a list item layout, a LinearLayout list container and a gain-time
 * text view. Factory methods inflate cl_item_duihuandetail or bind an existing view of it. The
 * non-deprecated overloads fetch DataBindingUtil's default component and delegate to the
 * deprecated ones, which call inflateInternal or the base bind with that layout id.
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

public abstract class ClItemDuihuandetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llList;
    @NonNull
    public final android.widget.TextView tvGainTime;

    /**
     * The local field count comes from the concrete subclass and is passed straight to the base
     * binding.
     */
    protected ClItemDuihuandetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llList, android.widget.TextView tvGainTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llList = llList;
        this.tvGainTime = tvGainTime;
    }

    @NonNull
    public static ClItemDuihuandetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemDuihuandetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClItemDuihuandetailBinding>inflateInternal(inflater, R.layout.cl_item_duihuandetail, root, attachToRoot, component);
    }

    @NonNull
    public static ClItemDuihuandetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemDuihuandetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root.
        return ViewDataBinding.<ClItemDuihuandetailBinding>inflateInternal(inflater, R.layout.cl_item_duihuandetail, null, false, component);
    }

    public static ClItemDuihuandetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClItemDuihuandetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view belong to this layout.
        return (ClItemDuihuandetailBinding)bind(component, view, R.layout.cl_item_duihuandetail);
    }
}

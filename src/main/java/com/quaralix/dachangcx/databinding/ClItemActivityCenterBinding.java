/*
 * Gives typed handles to the views of the cl_item_activity_center layout plus the NotificationBean
 * they show. The static factories inflate or bind that layout through ViewDataBinding and return
 * the subclass instance. That instance's setBean feeds the bean's texts into the views. The three
 * view fields are final and fixed at construction.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.NotificationBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Callers work through this type; setBean is left abstract, so a subclass handles observing the
 * bean and updating the views.
 */
public abstract class ClItemActivityCenterBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView img;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected NotificationBean mBean;

    protected ClItemActivityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView img, LinearLayout llItem, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
    }

    public abstract void setBean(@Nullable NotificationBean bean);

    @Nullable
    public NotificationBean getBean() {
        return mBean;
    }

    @NonNull
    public static ClItemActivityCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemActivityCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClItemActivityCenterBinding>inflateInternal(inflater, R.layout.cl_item_activity_center, root, attachToRoot, component);
    }

    @NonNull
    public static ClItemActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClItemActivityCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClItemActivityCenterBinding>inflateInternal(inflater, R.layout.cl_item_activity_center, null, false, component);
    }

    /**
     * Builds the binding over an existing view of this layout instead of inflating a new one.
     */
    public static ClItemActivityCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClItemActivityCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here picks which binding class the library creates for the view.
        return (ClItemActivityCenterBinding)bind(component, view, R.layout.cl_item_activity_center);
    }
}

package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.InvoiceHistoryBean;

/**
 * Base type for an invoice history row. It exposes the car type icon, name and status views, plus
 * the bean.
 */
public abstract class ClItemInvoiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCarType;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarTypeStatus;

  /**
   * Only the implementation's setBean assigns this, so getBean returns null until a bean has been
   * set.
   */
  @Bindable
  protected InvoiceHistoryBean mBean;

  /**
   * _localFieldCount is the number of observables the implementation tracks. The views follow in
   * this fixed order.
   */
  protected ClItemInvoiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCarType, TextView tvCarType, TextView tvCarTypeStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarType = ivCarType;
    this.tvCarType = tvCarType;
    this.tvCarTypeStatus = tvCarTypeStatus;
  }

  public abstract void setBean(@Nullable InvoiceHistoryBean bean);

  @Nullable
  public InvoiceHistoryBean getBean() {
    return mBean;
  }

  @NonNull
  public static ClItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the component parameter instead.
   */
  @NonNull
  @Deprecated
  public static ClItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the row.
    return ViewDataBinding.<ClItemInvoiceHistoryBinding>inflateInternal(inflater, R.layout.cl_item_invoice_history, root, attachToRoot, component);
  }

  @NonNull
  public static ClItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the component parameter instead.
   */
  @NonNull
  @Deprecated
  public static ClItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ClItemInvoiceHistoryBinding>inflateInternal(inflater, R.layout.cl_item_invoice_history, null, false, component);
  }

  public static ClItemInvoiceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  public static ClItemInvoiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cl_item_invoice_history.
    return (ClItemInvoiceHistoryBinding)bind(component, view, R.layout.cl_item_invoice_history);
  }
}

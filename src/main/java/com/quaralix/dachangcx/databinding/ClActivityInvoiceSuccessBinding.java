/*
 * Declares the two text views of the invoice success layout, history and home, and the static ways
 * to get a binding for it. Every inflate overload ends in inflateInternal with
 * cl_activity_invoice_success, and bind wraps a view already inflated from it; the overloads
 * without a component use DataBindingUtil's default one. No bindable variables are declared, so
 * callers work with the view fields directly.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public abstract class ClActivityInvoiceSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHome;

  /**
   * Stores the two views handed in by the subclass; the fields are final, so the same views serve
   * the whole life of the binding.
   */
  protected ClActivityInvoiceSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHistory, TextView tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHistory = tvHistory;
    this.tvHome = tvHome;
  }

  @NonNull
  public static ClActivityInvoiceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClActivityInvoiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClActivityInvoiceSuccessBinding>inflateInternal(inflater, R.layout.cl_activity_invoice_success, null, false, component);
  }

  @NonNull
  public static ClActivityInvoiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the layout to root at once when attachToRoot is true; the binding is returned in both
    // cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClActivityInvoiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClActivityInvoiceSuccessBinding>inflateInternal(inflater, R.layout.cl_activity_invoice_success, root, attachToRoot, component);
  }

  @NonNull
  public static ClActivityInvoiceSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClActivityInvoiceSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from cl_activity_invoice_success.
    return (ClActivityInvoiceSuccessBinding)bind(component, view, R.layout.cl_activity_invoice_success);
  }
}

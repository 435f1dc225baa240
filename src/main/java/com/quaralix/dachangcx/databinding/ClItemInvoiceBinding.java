/*
 * Declares the view references and the bean holder for the invoice list item, plus the static ways
 * to create it. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * cl_item_invoice layout and passes the default component when none is given. The bind overloads
 * attach to a view that was inflated elsewhere. The concrete subclass supplies the views through
 * the constructor and implements setBean.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.InvoiceBean;

public abstract class ClItemInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final ImageView dotEnd;

  @NonNull
  public final ImageView dotStart;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvType;

  /**
   * Written by the subclass's setBean and returned unchanged by getBean; it stays null until a
   * bean is set.
   */
  @Bindable
  protected InvoiceBean.InvoiceChildrenBean mBean;

  /**
   * The subclass passes each view already cast from its bindings array, and _localFieldCount tells
   * ViewDataBinding how many observables it tracks.
   */
  protected ClItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbCheck, ImageView dotEnd, ImageView dotStart, ImageView imgTime,
      TextView tvEnd, TextView tvTime, TextView tvTitleTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.dotEnd = dotEnd;
    this.dotStart = dotStart;
    this.imgTime = imgTime;
    this.tvEnd = tvEnd;
    this.tvTime = tvTime;
    this.tvTitleTime = tvTitleTime;
    this.tvType = tvType;
  }

  public abstract void setBean(@Nullable InvoiceBean.InvoiceChildrenBean bean);

  @Nullable
  public InvoiceBean.InvoiceChildrenBean getBean() {
    return mBean;
  }

  /**
   * Inflates under root with the default binding component, attaching to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ClItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the component parameter instead.
   */
  @NonNull
  @Deprecated
  public static ClItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClItemInvoiceBinding>inflateInternal(inflater, R.layout.cl_item_invoice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ClItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the component parameter instead.
   */
  @NonNull
  @Deprecated
  public static ClItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ClItemInvoiceBinding>inflateInternal(inflater, R.layout.cl_item_invoice, null, false, component);
  }

  /**
   * For a view already inflated from cl_item_invoice; binds it using the default component.
   */
  public static ClItemInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  public static ClItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClItemInvoiceBinding)bind(component, view, R.layout.cl_item_invoice);
  }
}

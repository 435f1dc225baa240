/*
 * Holds typed references to the cl_activity_invoice_detail views: the status icon and texts,
 * section containers, and the resend and cancel-request buttons. It also carries one bindable
 * InvoiceDetailBean. Code supplies the bean through setBean, whose implementation lives in the
 * subclass and drives the text updates, and getBean returns whatever was last stored. The inflate
 * and bind factories pass this layout's id to ViewDataBinding, which builds the concrete subclass.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.InvoiceDetailBean;

public abstract class ClActivityInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRequestCancel;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final LinearLayout ctBtn;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final LinearLayout paragraphBody;

  @NonNull
  public final LinearLayout paragraphLine;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  /**
   * Written by the subclass's setBean and read during each binding pass; it is null until a bean
   * is set.
   */
  @Bindable
  protected InvoiceDetailBean mBean;

  /**
   * The subclass passes 1 for _localFieldCount, which is the one observed slot the bean occupies.
   */
  protected ClActivityInvoiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRequestCancel, TextView btnResend, LinearLayout ctBtn,
      ImageView ivStatusIcon, LinearLayout more, LinearLayout paragraphBody,
      LinearLayout paragraphLine, TextView tvStatus, TextView tvStatusDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestCancel = btnRequestCancel;
    this.btnResend = btnResend;
    this.ctBtn = ctBtn;
    this.ivStatusIcon = ivStatusIcon;
    this.more = more;
    this.paragraphBody = paragraphBody;
    this.paragraphLine = paragraphLine;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
  }

  /**
   * Accepts null; the subclass then renders its texts from an absent bean on the next pass.
   */
  public abstract void setBean(@Nullable InvoiceDetailBean Bean);

  @Nullable
  public InvoiceDetailBean getBean() {
    // Returns the stored reference itself, which is the same object the binding reads its texts
    // from.
    return mBean;
  }

  @NonNull
  public static ClActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ClActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree joins root; otherwise root at
    // most supplies layout parameters.
    return ViewDataBinding.<ClActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.cl_activity_invoice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ClActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ClActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and has no parent layout parameters.
    return ViewDataBinding.<ClActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.cl_activity_invoice_detail, null, false, component);
  }

  @NonNull
  public static ClActivityInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static ClActivityInvoiceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated cl_activity_invoice_detail, because the layout id picks
    // the binding class that the cast expects.
    return (ClActivityInvoiceDetailBinding)bind(component, view, R.layout.cl_activity_invoice_detail);
  }
}

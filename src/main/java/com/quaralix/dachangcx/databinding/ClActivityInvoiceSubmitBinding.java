/*
 * Declares the typed view fields and the two bindable variables for the invoice submit layout, a
 * params bean and a view model, and supplies the static ways to get an instance. Every inflate
 * overload ends in inflateInternal with cl_activity_invoice_submit, and bind attaches to a view
 * already inflated from that layout; the overloads without a component fill in the default one
 * from DataBindingUtil. Subclasses must implement setParams and setViewModel, which is where
 * storing a new value leads to a rebind, while the getters here only return the stored fields.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.InvoiceSubmitParams;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.submit.InvoiceSubmitActivityViewModel;
import com.xw.repo.xedittext.XEditText;

public abstract class ClActivityInvoiceSubmitBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final AppCompatCheckBox cbEnterprise;

  @NonNull
  public final AppCompatCheckBox cbIssend;

  @NonNull
  public final AppCompatCheckBox cbPersonal;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llTaxnumber;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final LinearLayout vwInvoice;

  @NonNull
  public final LinearLayout vwTaxnumber;

  @NonNull
  public final XEditText xetEmail;

  @NonNull
  public final XEditText xetInvoiceHeader;

  @NonNull
  public final XEditText xetName;

  @NonNull
  public final XEditText xetPhone;

  @NonNull
  public final XEditText xetTaxNumber;

  /**
   * Holds the form data shown in the edit fields and written back from them; null until setParams
   * is called.
   */
  @Bindable
  protected InvoiceSubmitParams mParams;

  @Bindable
  protected InvoiceSubmitActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register;
   * the views are stored as given in final fields, so they stay fixed for the life of the binding.
   */
  protected ClActivityInvoiceSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, AppCompatCheckBox cbEnterprise, AppCompatCheckBox cbIssend,
      AppCompatCheckBox cbPersonal, LinearLayout llRemarks, LinearLayout llTaxnumber,
      TextView tvRemark, LinearLayout vwInvoice, LinearLayout vwTaxnumber, XEditText xetEmail,
      XEditText xetInvoiceHeader, XEditText xetName, XEditText xetPhone, XEditText xetTaxNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.cbEnterprise = cbEnterprise;
    this.cbIssend = cbIssend;
    this.cbPersonal = cbPersonal;
    this.llRemarks = llRemarks;
    this.llTaxnumber = llTaxnumber;
    this.tvRemark = tvRemark;
    this.vwInvoice = vwInvoice;
    this.vwTaxnumber = vwTaxnumber;
    this.xetEmail = xetEmail;
    this.xetInvoiceHeader = xetInvoiceHeader;
    this.xetName = xetName;
    this.xetPhone = xetPhone;
    this.xetTaxNumber = xetTaxNumber;
  }

  public abstract void setParams(@Nullable InvoiceSubmitParams params);

  @Nullable
  public InvoiceSubmitParams getParams() {
    return mParams;
  }

  public abstract void setViewModel(@Nullable InvoiceSubmitActivityViewModel viewModel);

  @Nullable
  public InvoiceSubmitActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add binding.getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ClActivityInvoiceSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClActivityInvoiceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClActivityInvoiceSubmitBinding>inflateInternal(inflater, R.layout.cl_activity_invoice_submit, null, false, component);
  }

  /**
   * When attachToRoot is true the layout is added to root at once; either way the return value is
   * the binding, not the parent view.
   */
  @NonNull
  public static ClActivityInvoiceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClActivityInvoiceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClActivityInvoiceSubmitBinding>inflateInternal(inflater, R.layout.cl_activity_invoice_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ClActivityInvoiceSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClActivityInvoiceSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from cl_activity_invoice_submit, the layout id
    // passed to bind.
    return (ClActivityInvoiceSubmitBinding)bind(component, view, R.layout.cl_activity_invoice_submit);
  }
}

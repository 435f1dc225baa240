/*
 * Exposes the footer views of cl_activity_invoice_footer (a publish button, two AppCompat check
 * boxes and a selection tip text) together with one bindable InvoiceActivityViewModel. The view
 * model is written through setViewModel, which a subclass implements, and read back with
 * getViewModel. Each inflate and bind factory hands this layout's resource id to ViewDataBinding,
 * which creates the matching subclass and passes the located views to the protected constructor.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.InvoiceActivityViewModel;

public abstract class ClActivityInvoiceFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button btPublish;

  @NonNull
  public final AppCompatCheckBox cbAllCheck;

  @NonNull
  public final AppCompatCheckBox cbAllPageCheck;

  @NonNull
  public final TextView tvSelectedTip;

  /**
   * Backing field for getViewModel; it is null until assigned, and because it is protected,
   * subclasses can write it directly.
   */
  @Bindable
  protected InvoiceActivityViewModel mViewModel;

  /**
   * Stores the four views as final fields; _localFieldCount tells ViewDataBinding how many
   * observed objects the subclass will track.
   */
  protected ClActivityInvoiceFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btPublish, AppCompatCheckBox cbAllCheck,
      AppCompatCheckBox cbAllPageCheck, TextView tvSelectedTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPublish = btPublish;
    this.cbAllCheck = cbAllCheck;
    this.cbAllPageCheck = cbAllPageCheck;
    this.tvSelectedTip = tvSelectedTip;
  }

  /**
   * Declared abstract here, so what a null or replacement view model does to the views depends on
   * the concrete subclass.
   */
  public abstract void setViewModel(@Nullable InvoiceActivityViewModel ViewModel);

  @Nullable
  public InvoiceActivityViewModel getViewModel() {
    // Returns the field as is, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ClActivityInvoiceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ClActivityInvoiceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed; then attachToRoot has no effect, and the returned root has no
    // parent.
    return ViewDataBinding.<ClActivityInvoiceFooterBinding>inflateInternal(inflater, R.layout.cl_activity_invoice_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ClActivityInvoiceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ClActivityInvoiceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the result starts detached.
    return ViewDataBinding.<ClActivityInvoiceFooterBinding>inflateInternal(inflater, R.layout.cl_activity_invoice_footer, null, false, component);
  }

  @NonNull
  public static ClActivityInvoiceFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static ClActivityInvoiceFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build, so view should be the root of
    // an inflated cl_activity_invoice_footer.
    return (ClActivityInvoiceFooterBinding)bind(component, view, R.layout.cl_activity_invoice_footer);
  }
}

/*
 * Holds typed references to the views of the cl_dialog_invoice_resend layout, among them an
 * XEditText e-mail field, an AppCompatCheckBox and the cancel and submit buttons. Instances come
 * only from the static inflate or bind methods, which hand the layout id to ViewDataBinding and
 * receive back the concrete subclass. The subclass supplies every view through the protected
 * constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.xw.repo.xedittext.XEditText;

public abstract class ClDialogInvoiceResendBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final AppCompatCheckBox cbIssend;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout ctClose;

  @NonNull
  public final LinearLayout llInvoiceRoad;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwInvoiceRoad;

  /**
   * Typed as the XEditText widget from the com.xw.repo library, so the layout's view with this id
   * must be that class or a subclass.
   */
  @NonNull
  public final XEditText xetEmail;

  /**
   * All nine view arguments go straight into final fields, and none is replaced later, so the
   * references stay tied to this one view tree for the binding's lifetime.
   */
  protected ClDialogInvoiceResendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSubmit, AppCompatCheckBox cbIssend, ImageView close,
      LinearLayout ctClose, LinearLayout llInvoiceRoad, TextView tvTitle, View vwInvoiceRoad,
      XEditText xetEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cbIssend = cbIssend;
    this.close = close;
    this.ctClose = ctClose;
    this.llInvoiceRoad = llInvoiceRoad;
    this.tvTitle = tvTitle;
    this.vwInvoiceRoad = vwInvoiceRoad;
    this.xetEmail = xetEmail;
  }

  @NonNull
  public static ClDialogInvoiceResendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cl_dialog_invoice_resend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ClDialogInvoiceResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params,
    // which the caller must place itself.
    return ViewDataBinding.<ClDialogInvoiceResendBinding>inflateInternal(inflater, R.layout.cl_dialog_invoice_resend, null, false, component);
  }

  @NonNull
  public static ClDialogInvoiceResendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cl_dialog_invoice_resend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ClDialogInvoiceResendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree becomes a child of root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ClDialogInvoiceResendBinding>inflateInternal(inflater, R.layout.cl_dialog_invoice_resend, root, attachToRoot, component);
  }

  public static ClDialogInvoiceResendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ClDialogInvoiceResendBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of a cl_dialog_invoice_resend tree; the cast
    // assumes the binding registered for that layout id is this type.
    return (ClDialogInvoiceResendBinding)bind(component, view, R.layout.cl_dialog_invoice_resend);
  }
}

/*
 * Holds typed references to the views of the cl_dialog_invoice_ensure layout and gives callers two
 * ways to get them. inflate builds a new view tree from the layout, and bind attaches to a tree
 * that already exists. Both paths pass the layout id to ViewDataBinding, which creates the
 * concrete subclass, and that subclass fills every final view field through the protected
 * constructor. The overloads without a component only supply DataBindingUtil.getDefaultComponent()
 * and forward to the overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public abstract class ClDialogInvoiceEnsureBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout ctClose;

  @NonNull
  public final LinearLayout llInvoiceRoad;

  @NonNull
  public final TextView tvInvoiceEmail;

  @NonNull
  public final TextView tvInvoiceHead;

  @NonNull
  public final TextView tvInvoiceRoad;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwInvoiceRoad;

  /**
   * Each view argument is stored unchanged in the field of the same name. Several arguments share
   * a type, such as btnLeft and btnRight, so passing two of them in swapped order still compiles
   * but silently exchanges the buttons.
   */
  protected ClDialogInvoiceEnsureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLeft, TextView btnRight, ImageView close, LinearLayout ctClose,
      LinearLayout llInvoiceRoad, TextView tvInvoiceEmail, TextView tvInvoiceHead,
      TextView tvInvoiceRoad, TextView tvInvoiceType, TextView tvTitle, View vwInvoiceRoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.close = close;
    this.ctClose = ctClose;
    this.llInvoiceRoad = llInvoiceRoad;
    this.tvInvoiceEmail = tvInvoiceEmail;
    this.tvInvoiceHead = tvInvoiceHead;
    this.tvInvoiceRoad = tvInvoiceRoad;
    this.tvInvoiceType = tvInvoiceType;
    this.tvTitle = tvTitle;
    this.vwInvoiceRoad = vwInvoiceRoad;
  }

  @NonNull
  public static ClDialogInvoiceEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cl_dialog_invoice_ensure, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ClDialogInvoiceEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false leaves the new root detached and without parent
    // layout params, so the caller must place it itself, for example as a dialog's content view.
    return ViewDataBinding.<ClDialogInvoiceEnsureBinding>inflateInternal(inflater, R.layout.cl_dialog_invoice_ensure, null, false, component);
  }

  @NonNull
  public static ClDialogInvoiceEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cl_dialog_invoice_ensure, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ClDialogInvoiceEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClDialogInvoiceEnsureBinding>inflateInternal(inflater, R.layout.cl_dialog_invoice_ensure, root, attachToRoot, component);
  }

  public static ClDialogInvoiceEnsureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ClDialogInvoiceEnsureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cl_dialog_invoice_ensure tree, and the cast relies on
    // ViewDataBinding returning the binding class registered for that layout id.
    return (ClDialogInvoiceEnsureBinding)bind(component, view, R.layout.cl_dialog_invoice_ensure);
  }
}

/*
 * Holds typed references to the cl_dialog_open_gps_tip layout's cancel and confirm TextViews, its
 * content TextView and a plain View named line. The static inflate methods create a new tree and
 * bind wraps an existing one. Each passes the layout id to ViewDataBinding, which returns the
 * concrete subclass that fills these fields. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ClDialogOpenGpsTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  /**
   * Typed only as View, so just the base View methods are available without a cast.
   */
  @NonNull
  public final View line;

  /**
   * The four view arguments are stored unchanged, and cancel, confirm and content share a type, so
   * their argument order must match the field names.
   */
  protected ClDialogOpenGpsTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, TextView content, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.line = line;
  }

  @NonNull
  public static ClDialogOpenGpsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cl_dialog_open_gps_tip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ClDialogOpenGpsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ClDialogOpenGpsTipBinding>inflateInternal(inflater, R.layout.cl_dialog_open_gps_tip, null, false, component);
  }

  @NonNull
  public static ClDialogOpenGpsTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cl_dialog_open_gps_tip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ClDialogOpenGpsTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<ClDialogOpenGpsTipBinding>inflateInternal(inflater, R.layout.cl_dialog_open_gps_tip, root, attachToRoot, component);
  }

  public static ClDialogOpenGpsTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ClDialogOpenGpsTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a cl_dialog_open_gps_tip tree; the cast depends on ViewDataBinding
    // returning the binding registered for that layout id.
    return (ClDialogOpenGpsTipBinding)bind(component, view, R.layout.cl_dialog_open_gps_tip);
  }
}

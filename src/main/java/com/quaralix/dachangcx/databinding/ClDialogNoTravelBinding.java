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

/**
 * View holder for R.layout.cl_dialog_no_travel. The only view with an id is close.
 */
public abstract class ClDialogNoTravelBinding extends ViewDataBinding {
  /**
   * In this layout close is a TextView, unlike the ImageView of the same name in the invoice
   * dialogs.
   */
  @NonNull
  public final TextView close;

  /**
   * Only one view is passed, and a subclass must supply it as a TextView.
   */
  protected ClDialogNoTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  @NonNull
  public static ClDialogNoTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cl_dialog_no_travel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ClDialogNoTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClDialogNoTravelBinding>inflateInternal(inflater, R.layout.cl_dialog_no_travel, null, false, component);
  }

  @NonNull
  public static ClDialogNoTravelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root must be non-null. With attachToRoot false, it only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cl_dialog_no_travel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ClDialogNoTravelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClDialogNoTravelBinding>inflateInternal(inflater, R.layout.cl_dialog_no_travel, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a cl_dialog_no_travel layout. The result is cast to this type.
   */
  public static ClDialogNoTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ClDialogNoTravelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClDialogNoTravelBinding)bind(component, view, R.layout.cl_dialog_no_travel);
  }
}

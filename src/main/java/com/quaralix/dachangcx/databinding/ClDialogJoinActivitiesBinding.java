/*
 * Holds typed references to the four views of the cl_dialog_join_activities layout: a confirm
 * Button inside a RelativeLayout, a close ImageView and a content TextView. Callers obtain
 * instances through the static inflate methods, which build a new tree, or bind, which wraps an
 * existing one. Both pass the layout id to ViewDataBinding, and it returns the concrete subclass
 * that supplies these views through the protected constructor.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public abstract class ClDialogJoinActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the view
   * arguments are stored unchanged in the matching final fields.
   */
  protected ClDialogJoinActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ImageView ivClose, RelativeLayout rlConfirm,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rlConfirm = rlConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ClDialogJoinActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and forwards to the deprecated overload, which inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cl_dialog_join_activities, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ClDialogJoinActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the root is returned detached and without parent layout params.
    return ViewDataBinding.<ClDialogJoinActivitiesBinding>inflateInternal(inflater, R.layout.cl_dialog_join_activities, null, false, component);
  }

  @NonNull
  public static ClDialogJoinActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree under root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cl_dialog_join_activities, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ClDialogJoinActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClDialogJoinActivitiesBinding>inflateInternal(inflater, R.layout.cl_dialog_join_activities, root, attachToRoot, component);
  }

  public static ClDialogJoinActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ClDialogJoinActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a cl_dialog_join_activities tree for the cast to hold.
    return (ClDialogJoinActivitiesBinding)bind(component, view, R.layout.cl_dialog_join_activities);
  }
}

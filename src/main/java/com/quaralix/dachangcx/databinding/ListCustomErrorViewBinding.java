/*
 * Gives typed access to the list_custom_error_view layout: an error image, a title text, a reload
 * text, and the LinearLayout llError, which is the root of the tree. inflate builds a new tree,
 * while bind wraps one that already exists. ViewDataBinding creates the concrete subclass, which
 * passes the views to the protected constructor once.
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

public abstract class ListCustomErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgError;

  /**
   * The subclass fills this field from slot 0, so it is the layout's root view rather than a
   * child.
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvReload;

  /**
   * The views arrive in field-name order: imgError, llError, tvErrorTitle, then tvReload.
   */
  protected ListCustomErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgError, LinearLayout llError, TextView tvErrorTitle, TextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgError = imgError;
    this.llError = llError;
    this.tvErrorTitle = tvErrorTitle;
    this.tvReload = tvReload;
  }

  @NonNull
  public static ListCustomErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListCustomErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root, but the result still binds only this
    // layout's views.
    return ViewDataBinding.<ListCustomErrorViewBinding>inflateInternal(inflater, R.layout.list_custom_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListCustomErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so llError gets no container layout params and must be attached
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListCustomErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parent-taking form called with a null root and attachToRoot false.
    return ViewDataBinding.<ListCustomErrorViewBinding>inflateInternal(inflater, R.layout.list_custom_error_view, null, false, component);
  }

  public static ListCustomErrorViewBinding bind(@NonNull View view) {
    // bind expects view to be the root of an existing list_custom_error_view tree, which is the
    // view that llError will then hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListCustomErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws when view comes from another layout, because bind then returns a different
    // binding class.
    return (ListCustomErrorViewBinding)bind(component, view, R.layout.list_custom_error_view);
  }
}

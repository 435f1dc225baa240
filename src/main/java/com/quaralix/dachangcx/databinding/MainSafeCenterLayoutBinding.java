/*
 * Abstract binding for main_safe_center_layout that exposes six views: the SafeCenterLayout root,
 * an inner linear container and a frame container, and three text views. It declares no variables,
 * so it only gives direct view access. Inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms that take one, and those inflate or
 * bind against this layout resource.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.widget.SafeCenterLayout;

public abstract class MainSafeCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContaienr;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The root view itself, of the custom SafeCenterLayout type; the subclass passes bindings[0]
   * here.
   */
  @NonNull
  public final SafeCenterLayout safeCenterLayoutRoot;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  /**
   * The shown subclass passes 0 for _localFieldCount, since nothing is observed.
   */
  protected MainSafeCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContaienr, LinearLayout llContainer, SafeCenterLayout safeCenterLayoutRoot,
      TextView tvCheck, TextView tvContent1, TextView tvContent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContaienr = flContaienr;
    this.llContainer = llContainer;
    this.safeCenterLayoutRoot = safeCenterLayoutRoot;
    this.tvCheck = tvCheck;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
  }

  @NonNull
  public static MainSafeCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSafeCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainSafeCenterLayoutBinding>inflateInternal(inflater, R.layout.main_safe_center_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainSafeCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSafeCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied to the root.
    return ViewDataBinding.<MainSafeCenterLayoutBinding>inflateInternal(inflater, R.layout.main_safe_center_layout, null, false, component);
  }

  public static MainSafeCenterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSafeCenterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from main_safe_center_layout.
    return (MainSafeCenterLayoutBinding)bind(component, view, R.layout.main_safe_center_layout);
  }
}

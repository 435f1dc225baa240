/*
 * Gives typed access to two views of the list_header_pay_coupon_tip layout: the LinearLayout
 * llClose and the text view tvTip. inflate creates the tree from the layout, while bind wraps a
 * tree that already exists. ViewDataBinding creates the concrete subclass, which passes both views
 * to the protected constructor, where they are stored once.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public abstract class ListHeaderPayCouponTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvTip;

  /**
   * The views are passed by field name, llClose before tvTip, not in layout order.
   */
  protected ListHeaderPayCouponTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llClose, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClose = llClose;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ListHeaderPayCouponTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListHeaderPayCouponTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, but the returned binding
    // still covers only this layout's views.
    return ViewDataBinding.<ListHeaderPayCouponTipBinding>inflateInternal(inflater, R.layout.list_header_pay_coupon_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ListHeaderPayCouponTipBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no container layout params because there is no parent; the caller must attach
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListHeaderPayCouponTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parent-taking form with a null root and attachToRoot false.
    return ViewDataBinding.<ListHeaderPayCouponTipBinding>inflateInternal(inflater, R.layout.list_header_pay_coupon_tip, null, false, component);
  }

  public static ListHeaderPayCouponTipBinding bind(@NonNull View view) {
    // Wraps an already inflated tree, so view must be the root of a list_header_pay_coupon_tip
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListHeaderPayCouponTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if view belongs to another layout, because bind then returns that layout's
    // binding class.
    return (ListHeaderPayCouponTipBinding)bind(component, view, R.layout.list_header_pay_coupon_tip);
  }
}

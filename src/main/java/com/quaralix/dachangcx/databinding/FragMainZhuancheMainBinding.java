/*
 * Holds typed references to the views and nested layout bindings of the frag_main_zhuanche_main
 * layout, plus the ZhuanCheFragViewModel variable that a concrete subclass binds into them.
 * Callers get an instance only through the static inflate or bind methods, which pass the layout
 * resource to ViewDataBinding. The subclass then supplies the views it located, in the order the
 * protected constructor lists them. The three nested bindings are registered as contained
 * bindings, so they are tracked together with this one.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.main.zhuanche.ZhuanCheFragViewModel;
import com.quaralix.dachangcx.ui.main.zhuanche.dialog.WaitGetOrderLayout;
import com.quaralix.dachangcx.ui.widget.DrawableTextView;

public abstract class FragMainZhuancheMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView agentOrder;

  @NonNull
  public final DrawableTextView agentStatus;

  @NonNull
  public final ImageView amountLoading;

  @NonNull
  public final DrawableTextView bookOrder;

  @NonNull
  public final Button btnCreateOrder;

  @NonNull
  public final TextView cityNotOpenService;

  @NonNull
  public final LinearLayout ctBookAgentStatus;

  @NonNull
  public final LinearLayout ctBottom;

  @NonNull
  public final CardView cvInit;

  /**
   * Nested binding for the included address chooser layout. The constructor registers it with
   * setContainedBinding, so it is tracked as a child binding rather than as a plain view.
   */
  @NonNull
  public final MainChooseAddressLayoutBinding includeChooseAddress;

  @NonNull
  public final MainSafeCenterLayoutBinding includeSafeCenter;

  @NonNull
  public final UnfinishedOrderTipLayoutBinding includeUnfinishTip;

  @NonNull
  public final LinearLayout llAmountTip;

  @NonNull
  public final ConstraintLayout llCallCar;

  @NonNull
  public final LinearLayout llInit;

  @NonNull
  public final DrawableTextView orderTimeStatus;

  @NonNull
  public final TextView reloadAmount;

  @NonNull
  public final LinearLayout rootOne;

  @NonNull
  public final RecyclerView rvCallCar;

  @NonNull
  public final TextView tvBookMinAmount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final WaitGetOrderLayout waitGetOrderLayout;

  @Bindable
  protected ZhuanCheFragViewModel mViewModel;

  /**
   * Takes views that are already located, in a fixed parameter order. Several parameters share a
   * type, such as LinearLayout and DrawableTextView, so a subclass that passed them out of order
   * would wire the wrong widget to a field with no error.
   */
  protected FragMainZhuancheMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView agentOrder, DrawableTextView agentStatus, ImageView amountLoading,
      DrawableTextView bookOrder, Button btnCreateOrder, TextView cityNotOpenService,
      LinearLayout ctBookAgentStatus, LinearLayout ctBottom, CardView cvInit,
      MainChooseAddressLayoutBinding includeChooseAddress,
      MainSafeCenterLayoutBinding includeSafeCenter,
      UnfinishedOrderTipLayoutBinding includeUnfinishTip, LinearLayout llAmountTip,
      ConstraintLayout llCallCar, LinearLayout llInit, DrawableTextView orderTimeStatus,
      TextView reloadAmount, LinearLayout rootOne, RecyclerView rvCallCar, TextView tvBookMinAmount,
      TextView tvError, WaitGetOrderLayout waitGetOrderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentOrder = agentOrder;
    this.agentStatus = agentStatus;
    this.amountLoading = amountLoading;
    this.bookOrder = bookOrder;
    this.btnCreateOrder = btnCreateOrder;
    this.cityNotOpenService = cityNotOpenService;
    this.ctBookAgentStatus = ctBookAgentStatus;
    this.ctBottom = ctBottom;
    this.cvInit = cvInit;
    this.includeChooseAddress = includeChooseAddress;
    // Registers each included binding right after it is assigned, which links it to this binding
    // as a contained child.
    setContainedBinding(this.includeChooseAddress);
    this.includeSafeCenter = includeSafeCenter;
    setContainedBinding(this.includeSafeCenter);
    this.includeUnfinishTip = includeUnfinishTip;
    setContainedBinding(this.includeUnfinishTip);
    this.llAmountTip = llAmountTip;
    this.llCallCar = llCallCar;
    this.llInit = llInit;
    this.orderTimeStatus = orderTimeStatus;
    this.reloadAmount = reloadAmount;
    this.rootOne = rootOne;
    this.rvCallCar = rvCallCar;
    this.tvBookMinAmount = tvBookMinAmount;
    this.tvError = tvError;
    this.waitGetOrderLayout = waitGetOrderLayout;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   * Null is accepted; it leaves the relocation view with no click listener on the next pass.
   */
  public abstract void setViewModel(@Nullable ZhuanCheFragViewModel viewModel);

  @Nullable
  public ZhuanCheFragViewModel getViewModel() {
    // Returns the last value set, or null before any call to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragMainZhuancheMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMainZhuancheMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragMainZhuancheMainBinding>inflateInternal(inflater, R.layout.frag_main_zhuanche_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragMainZhuancheMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMainZhuancheMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here yields a standalone tree that is not attached to any parent.
    return ViewDataBinding.<FragMainZhuancheMainBinding>inflateInternal(inflater, R.layout.frag_main_zhuanche_main, null, false, component);
  }

  public static FragMainZhuancheMainBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMainZhuancheMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the
    // result is cast to this type.
    return (FragMainZhuancheMainBinding)bind(component, view, R.layout.frag_main_zhuanche_main);
  }
}

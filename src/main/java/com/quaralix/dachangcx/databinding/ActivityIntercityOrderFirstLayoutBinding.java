/*
 * Typed view holder for the activity_intercity_order_first_layout layout. It exposes the header
 * images, the tip texts, the cancel, share, call and help controls, the amount and description
 * cards, and a nested MainSafeCenterLayoutBinding. Besides views, it carries one bound variable,
 * an IntercityOrderBean held in mOrderBean. getOrderBean reads that field here, while setOrderBean
 * is declared abstract and left to the concrete subclass. The static inflate and bind methods
 * route into the data binding library with this layout's id. The library builds the subclass,
 * which passes the found views to the protected constructor.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;

public abstract class ActivityIntercityOrderFirstLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callDriverCommand;

  @NonNull
  public final LinearLayout callHelpCommand;

  @NonNull
  public final CardView cvOrderAmount;

  @NonNull
  public final CardView cvOrderDes;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView imgCar;

  /**
   * The binding of an included layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final MainSafeCenterLayoutBinding includeSafeCenter;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivOrderCancel;

  @NonNull
  public final LinearLayout llBookSuccessTip;

  @NonNull
  public final LinearLayout llSafeCenter;

  @NonNull
  public final LinearLayout orderCancelCommand;

  @NonNull
  public final LinearLayout orderShareCommand;

  @NonNull
  public final TextView orderTipConent;

  @NonNull
  public final TextView orderTipTitle;

  @NonNull
  public final ImageView relocate;

  @NonNull
  public final RelativeLayout rlAvator;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCallHelp;

  @NonNull
  public final TextView tvCheckSeat;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderCancels;

  @NonNull
  public final TextView tvOrderShare;

  @NonNull
  public final TextView tvRedispatchTip;

  /**
   * Backing field for the orderBean variable. It starts null by Java default, and storing into it
   * is left to the subclass through setOrderBean.
   */
  @Bindable
  protected IntercityOrderBean mOrderBean;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the value comes from the
   * concrete subclass.
   */
  protected ActivityIntercityOrderFirstLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout callDriverCommand, LinearLayout callHelpCommand,
      CardView cvOrderAmount, CardView cvOrderDes, View dividerTop, ImageView imgCar,
      MainSafeCenterLayoutBinding includeSafeCenter, ImageView ivHeader, ImageView ivHeaderBg,
      ImageView ivOrderCancel, LinearLayout llBookSuccessTip, LinearLayout llSafeCenter,
      LinearLayout orderCancelCommand, LinearLayout orderShareCommand, TextView orderTipConent,
      TextView orderTipTitle, ImageView relocate, RelativeLayout rlAvator, TextView tvAmount,
      TextView tvCallHelp, TextView tvCheckSeat, TextView tvOrderCancel, TextView tvOrderCancels,
      TextView tvOrderShare, TextView tvRedispatchTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callDriverCommand = callDriverCommand;
    this.callHelpCommand = callHelpCommand;
    this.cvOrderAmount = cvOrderAmount;
    this.cvOrderDes = cvOrderDes;
    this.dividerTop = dividerTop;
    this.imgCar = imgCar;
    this.includeSafeCenter = includeSafeCenter;
    // Must come after the assignment above, because it reads the field. It links the nested
    // safe-center binding to this one as its container, so the nested binding's rebind requests
    // are routed here.
    setContainedBinding(this.includeSafeCenter);
    this.ivHeader = ivHeader;
    this.ivHeaderBg = ivHeaderBg;
    this.ivOrderCancel = ivOrderCancel;
    this.llBookSuccessTip = llBookSuccessTip;
    this.llSafeCenter = llSafeCenter;
    this.orderCancelCommand = orderCancelCommand;
    this.orderShareCommand = orderShareCommand;
    this.orderTipConent = orderTipConent;
    this.orderTipTitle = orderTipTitle;
    this.relocate = relocate;
    this.rlAvator = rlAvator;
    this.tvAmount = tvAmount;
    this.tvCallHelp = tvCallHelp;
    this.tvCheckSeat = tvCheckSeat;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCancels = tvOrderCancels;
    this.tvOrderShare = tvOrderShare;
    this.tvRedispatchTip = tvRedispatchTip;
  }

  /**
   * The subclass decides how a new bean is stored and when the layout is refreshed. The annotation
   * allows null.
   */
  public abstract void setOrderBean(@Nullable IntercityOrderBean orderBean);

  @Nullable
  public IntercityOrderBean getOrderBean() {
    // Returns the last stored bean as it is, which may be null.
    return mOrderBean;
  }

  @NonNull
  public static ActivityIntercityOrderFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, this variant takes an explicit component and returns the inflated binding
   * typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityIntercityOrderFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntercityOrderFirstLayoutBinding>inflateInternal(inflater, R.layout.activity_intercity_order_first_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the returned tree detached.
   */
  @NonNull
  public static ActivityIntercityOrderFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntercityOrderFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntercityOrderFirstLayoutBinding>inflateInternal(inflater, R.layout.activity_intercity_order_first_layout, null, false, component);
  }

  /**
   * Wraps an existing tree built from this layout instead of inflating a new one.
   */
  public static ActivityIntercityOrderFirstLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntercityOrderFirstLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was built from this layout.
    return (ActivityIntercityOrderFirstLayoutBinding)bind(component, view, R.layout.activity_intercity_order_first_layout);
  }
}

/*
 * Holds typed references to the views of the activity_intercity_confirm_order layout: the driver
 * and car rows, trip time and address views, the coupon and notice views, and the payment views.
 * Each is a final field, so callers do not look the views up one by one. A caller gets an instance
 * from a static inflate method, which builds a new view tree, or from bind, which wraps a tree
 * that already exists. Every one of these routes into the data binding library, which builds the
 * concrete subclass; that subclass finds the views and passes them to the protected constructor.
 * This class declares no bound variables, only views and factories.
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

import com.pririvel.library.ui.widget.CircleImageView;
import com.quaralix.dachangcx.R;

public abstract class ActivityIntercityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avator;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final LinearLayout llBuyTicket;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDriverInfo;

  @NonNull
  public final ImageView time;

  @NonNull
  public final TextView tvCarBrandColor;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvNeedKnown;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPhoneLastNum;

  @NonNull
  public final TextView tvReservationAddress;

  /**
   * Stores every view the subclass has already found. _localFieldCount goes to the base class,
   * which sizes its table of observed fields from it; the concrete subclass passes 0 because this
   * layout observes nothing.
   */
  protected ActivityIntercityConfirmOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avator, View dividerLine, ImageView imgEnd,
      ImageView imgStart, LinearLayout llBuyTicket, LinearLayout llCarInfo, LinearLayout llCoupon,
      LinearLayout llDriverInfo, ImageView time, TextView tvCarBrandColor, TextView tvCouponAmount,
      TextView tvDepartureTime, TextView tvDestination, TextView tvNeedKnown, TextView tvPay,
      TextView tvPayAmount, TextView tvPhoneLastNum, TextView tvReservationAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avator = avator;
    this.dividerLine = dividerLine;
    this.imgEnd = imgEnd;
    this.imgStart = imgStart;
    this.llBuyTicket = llBuyTicket;
    this.llCarInfo = llCarInfo;
    this.llCoupon = llCoupon;
    this.llDriverInfo = llDriverInfo;
    this.time = time;
    this.tvCarBrandColor = tvCarBrandColor;
    this.tvCouponAmount = tvCouponAmount;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDestination = tvDestination;
    this.tvNeedKnown = tvNeedKnown;
    this.tvPay = tvPay;
    this.tvPayAmount = tvPayAmount;
    this.tvPhoneLastNum = tvPhoneLastNum;
    this.tvReservationAddress = tvReservationAddress;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the new tree is added to root;
   * when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityIntercityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, this variant takes an explicit component. inflateInternal inflates the
   * layout and returns the matching binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityIntercityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntercityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_intercity_confirm_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is not attached anywhere.
   */
  @NonNull
  public static ActivityIntercityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntercityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntercityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_intercity_confirm_order, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityIntercityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntercityConfirmOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id. The cast holds only if the
    // view was really built from this layout.
    return (ActivityIntercityConfirmOrderBinding)bind(component, view, R.layout.activity_intercity_confirm_order);
  }
}

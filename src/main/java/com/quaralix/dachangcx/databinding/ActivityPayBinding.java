/*
 * Declares the typed view holder for the payment screen layout, with one public final field for
 * each view it exposes. It has no bindable variable, so it only gives typed access to those views.
 * Instances come from the static inflate and bind methods, which pass the layout resource to the
 * data binding library, and the protected constructor stores each view it receives.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.widget.NoScrollListView;
import com.quaralix.dachangcx.R;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btPay;

  /**
   * The prepay and recreate-order controls are typed as TextView rather than Button, so code that
   * changes them can only use TextView methods.
   */
  @NonNull
  public final TextView btPrePay;

  @NonNull
  public final TextView btRecreateOrder;

  @NonNull
  public final LinearLayout ctBtnPay;

  @NonNull
  public final LinearLayout ctDiscountConflict;

  @NonNull
  public final LinearLayout ctFeeCheckDetail;

  @NonNull
  public final LinearLayout ctFeeDetail;

  @NonNull
  public final ImageView ivDiscountConflictIcon;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDynamicDiscount;

  @NonNull
  public final LinearLayout llPayChannels;

  @NonNull
  public final LinearLayout llPrePayBtn;

  /**
   * Typed as the shared library's NoScrollListView, not a plain ListView, so code that uses it
   * needs that library type.
   */
  @NonNull
  public final NoScrollListView lvFee;

  @NonNull
  public final LinearLayout payChannelError;

  @NonNull
  public final RecyclerView rvPayChannel;

  @NonNull
  public final Space spaceEmpty;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscountConflictTip;

  @NonNull
  public final TextView tvDynamicDiscount;

  @NonNull
  public final TextView tvFeeDetail;

  @NonNull
  public final TextView tvSaveAmount;

  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPay, TextView btPrePay, TextView btRecreateOrder, LinearLayout ctBtnPay,
      LinearLayout ctDiscountConflict, LinearLayout ctFeeCheckDetail, LinearLayout ctFeeDetail,
      ImageView ivDiscountConflictIcon, LinearLayout llAmount, LinearLayout llCoupon,
      LinearLayout llDynamicDiscount, LinearLayout llPayChannels, LinearLayout llPrePayBtn,
      NoScrollListView lvFee, LinearLayout payChannelError, RecyclerView rvPayChannel,
      Space spaceEmpty, TextView tvAmount, TextView tvCouponAmount, TextView tvDescription,
      TextView tvDiscountConflictTip, TextView tvDynamicDiscount, TextView tvFeeDetail,
      TextView tvSaveAmount) {
    // This binding observes nothing, so the subclass passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.btPrePay = btPrePay;
    this.btRecreateOrder = btRecreateOrder;
    this.ctBtnPay = ctBtnPay;
    this.ctDiscountConflict = ctDiscountConflict;
    this.ctFeeCheckDetail = ctFeeCheckDetail;
    this.ctFeeDetail = ctFeeDetail;
    this.ivDiscountConflictIcon = ivDiscountConflictIcon;
    this.llAmount = llAmount;
    this.llCoupon = llCoupon;
    this.llDynamicDiscount = llDynamicDiscount;
    this.llPayChannels = llPayChannels;
    this.llPrePayBtn = llPrePayBtn;
    this.lvFee = lvFee;
    this.payChannelError = payChannelError;
    this.rvPayChannel = rvPayChannel;
    this.spaceEmpty = spaceEmpty;
    this.tvAmount = tvAmount;
    this.tvCouponAmount = tvCouponAmount;
    this.tvDescription = tvDescription;
    this.tvDiscountConflictTip = tvDiscountConflictTip;
    this.tvDynamicDiscount = tvDynamicDiscount;
    this.tvFeeDetail = tvFeeDetail;
    this.tvSaveAmount = tvSaveAmount;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the payment layout. With attachToRoot true, the views are added to root.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root view unattached for the caller to place.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from the payment layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being the payment layout.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}

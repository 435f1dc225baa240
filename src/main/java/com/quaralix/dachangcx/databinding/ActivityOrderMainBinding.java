/*
 * Declares the typed view holder for the order screen layout. Each public final field references
 * one view from that layout, and the nullable bean field holds the order being shown. Instances
 * come only from the static inflate and bind methods, which pass the layout resource to the data
 * binding library; that library calls the protected constructor with each view. Callers then hand
 * an OrderBean to setBean, whose subclass implementation stores it and schedules a rebind, and
 * getBean returns whatever was stored last.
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
import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.ui.widget.DrawableTextView;

public abstract class ActivityOrderMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callDriverCommand;

  @NonNull
  public final LinearLayout callHelpCommand;

  @NonNull
  public final CardView cvOrderDes;

  @NonNull
  public final ImageView imgCar;

  /**
   * This is the binding of the included safe-center layout rather than a plain view; the
   * constructor registers it as a contained binding.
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
  public final LinearLayout llWaitTime;

  @NonNull
  public final LinearLayout orderCancelCommand;

  @NonNull
  public final LinearLayout orderModifyDestination;

  @NonNull
  public final LinearLayout orderShareCommand;

  @NonNull
  public final TextView orderTipConent;

  @NonNull
  public final TextView orderTipTime;

  @NonNull
  public final TextView orderTipTitle;

  @NonNull
  public final TextView orderTipWaitFee;

  @NonNull
  public final ImageView relocate;

  @NonNull
  public final RelativeLayout rlAvator;

  @NonNull
  public final TextView tvCallHelp;

  @NonNull
  public final TextView tvCarBrandColor;

  @NonNull
  public final TextView tvCarPlato;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvModifyDestination;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final DrawableTextView tvOrderCancels;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderShare;

  @Nullable
  @Bindable
  protected OrderBean mBean;

  protected ActivityOrderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout callDriverCommand, LinearLayout callHelpCommand, CardView cvOrderDes,
      ImageView imgCar, MainSafeCenterLayoutBinding includeSafeCenter, ImageView ivHeader,
      ImageView ivHeaderBg, ImageView ivOrderCancel, LinearLayout llWaitTime,
      LinearLayout orderCancelCommand, LinearLayout orderModifyDestination,
      LinearLayout orderShareCommand, TextView orderTipConent, TextView orderTipTime,
      TextView orderTipTitle, TextView orderTipWaitFee, ImageView relocate,
      RelativeLayout rlAvator, TextView tvCallHelp, TextView tvCarBrandColor, TextView tvCarPlato,
      TextView tvDriverName, TextView tvModifyDestination, TextView tvOrderCancel,
      DrawableTextView tvOrderCancels, TextView tvOrderCount, TextView tvOrderShare) {
    // The local field count sizes the library's table of observed objects; the order subclass
    // passes 3 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.callDriverCommand = callDriverCommand;
    this.callHelpCommand = callHelpCommand;
    this.cvOrderDes = cvOrderDes;
    this.imgCar = imgCar;
    this.includeSafeCenter = includeSafeCenter;
    // Links the included binding to this one so that it follows this binding's rebinds. It must
    // come after the field assignment because it reads the field.
    setContainedBinding(this.includeSafeCenter);
    this.ivHeader = ivHeader;
    this.ivHeaderBg = ivHeaderBg;
    this.ivOrderCancel = ivOrderCancel;
    this.llWaitTime = llWaitTime;
    this.orderCancelCommand = orderCancelCommand;
    this.orderModifyDestination = orderModifyDestination;
    this.orderShareCommand = orderShareCommand;
    this.orderTipConent = orderTipConent;
    this.orderTipTime = orderTipTime;
    this.orderTipTitle = orderTipTitle;
    this.orderTipWaitFee = orderTipWaitFee;
    this.relocate = relocate;
    this.rlAvator = rlAvator;
    this.tvCallHelp = tvCallHelp;
    this.tvCarBrandColor = tvCarBrandColor;
    this.tvCarPlato = tvCarPlato;
    this.tvDriverName = tvDriverName;
    this.tvModifyDestination = tvModifyDestination;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCancels = tvOrderCancels;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderShare = tvOrderShare;
  }

  /**
   * The subclass implementation registers the bean for change events and only requests a rebind,
   * so the views do not change inside this call.
   */
  public abstract void setBean(@Nullable OrderBean Bean);

  @Nullable
  public OrderBean getBean() {
    // Returns the stored reference as is, or null when no bean was set.
    return mBean;
  }

  @NonNull
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the order layout and returns its binding. When attachToRoot is true, the inflated
    // views are added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityOrderMainBinding>inflateInternal(inflater, R.layout.activity_order_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is left unattached for
    // the caller to place.
    return ViewDataBinding.<ActivityOrderMainBinding>inflateInternal(inflater, R.layout.activity_order_main, null, false, component);
  }

  public static ActivityOrderMainBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the order layout.
    return (ActivityOrderMainBinding)bind(component, view, R.layout.activity_order_main);
  }
}

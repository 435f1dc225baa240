/*
 * Holds typed references to the views of the order-detail layout, plus two bindable variables: an
 * order data bean and an activity view model. The constructor assigns every view field once, and
 * the fields never change after that. The inflate overloads create the view tree from
 * R.layout.cl_activity_order_new_detail through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload. The setters are
 * abstract, so the concrete subclass decides whether a new value marks views dirty and schedules a
 * rebind; the getters only return the stored fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.OrderDetailBean;
import com.quaralix.dachangcx.ui.main.menu.order.orderDetail.OrderDetailActivityViewModel;
import com.quaralix.dachangcx.ui.widget.CLCircleImageView;
import com.quaralix.dachangcx.ui.widget.MapWidget;

/**
 * Abstract so that callers get one stable type with public view fields, while the subclass
 * supplies the slot mapping and the work of writing values into views.
 */
public abstract class ClActivityOrderNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final View cancelLine;

  @NonNull
  public final TextView color;

  @NonNull
  public final CardView cvAmount;

  @NonNull
  public final CardView cvErrorView;

  @NonNull
  public final CardView cvEvaluate;

  @NonNull
  public final CardView cvExpandInfo;

  @NonNull
  public final CardView cvOrderCancel;

  @NonNull
  public final TextView destination;

  @NonNull
  public final ImageView dotEnd;

  @NonNull
  public final ImageView dotStart;

  @NonNull
  public final TextView evaluateTitle;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgFaceBad;

  @NonNull
  public final ImageView imgFaceGood;

  @NonNull
  public final ImageView imgFaceNormal;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CLCircleImageView ivHeader;

  @NonNull
  public final CLCircleImageView ivHeaderCollapse;

  @NonNull
  public final ImageView ivShowExpandInfo;

  @NonNull
  public final LinearLayout llCallDriverCollapse;

  @NonNull
  public final LinearLayout llCallDriverExpand;

  @NonNull
  public final LinearLayout llCallHelpCollapse;

  @NonNull
  public final LinearLayout llCallHelpExpand;

  @NonNull
  public final LinearLayout llCancelAmount;

  @NonNull
  public final LinearLayout llCheckEvaluate;

  @NonNull
  public final LinearLayout llCollapseInfo;

  @NonNull
  public final LinearLayout llEvaluateBad;

  @NonNull
  public final LinearLayout llEvaluateGood;

  @NonNull
  public final LinearLayout llEvaluateNormal;

  @NonNull
  public final LinearLayout llInvoiceCollapse;

  @NonNull
  public final LinearLayout llInvoiceExpand;

  /**
   * Unlike the other ll fields, this one is typed as a ConstraintLayout, so code that casts or
   * adds children must treat it as one.
   */
  @NonNull
  public final ConstraintLayout llOrderCancel;

  @NonNull
  public final LinearLayout llOrderCollapse;

  @NonNull
  public final LinearLayout llShare;

  /**
   * The subclass fills this from bindings[0], so it is the layout's root view.
   */
  @NonNull
  public final RelativeLayout lnInfo;

  @NonNull
  public final MapWidget mapWidget;

  @NonNull
  public final TextView reservationAddress;

  @NonNull
  public final TextView setouttime;

  @NonNull
  public final ImageView time;

  @NonNull
  public final TextView tvCallHelp;

  @NonNull
  public final TextView tvCallHelpCollapse;

  @NonNull
  public final TextView tvCancelOrderDetail;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvCarnumber;

  @NonNull
  public final TextView tvDannumber;

  @NonNull
  public final TextView tvErrorRetry;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceCollapse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderCancels;

  @NonNull
  public final TextView tvOrderCancelsCollapse;

  @NonNull
  public final TextView tvOrderShare;

  @NonNull
  public final TextView typename;

  /**
   * Protected so the subclass setter can store into it. It is null until setBean is called, and
   * getBean returns exactly what was last stored.
   */
  @Bindable
  protected OrderDetailBean mBean;

  /**
   * Stored by the subclass setter and returned by getViewMode. In the shown subclass, no view
   * reads it during a rebind.
   */
  @Bindable
  protected OrderDetailActivityViewModel mViewMode;

  /**
   * The view arguments must arrive in exactly this order, because the subclass passes
   * bindings-array entries positionally. _localFieldCount sizes the table of observed objects; the
   * subclass passes 1, for the bean.
   */
  protected ClActivityOrderNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelLine, TextView color, CardView cvAmount, CardView cvErrorView, CardView cvEvaluate,
      CardView cvExpandInfo, CardView cvOrderCancel, TextView destination, ImageView dotEnd,
      ImageView dotStart, TextView evaluateTitle, ImageView imgCar, ImageView imgFaceBad,
      ImageView imgFaceGood, ImageView imgFaceNormal, ImageView ivArrow, CLCircleImageView ivHeader,
      CLCircleImageView ivHeaderCollapse, ImageView ivShowExpandInfo, LinearLayout llCallDriverCollapse,
      LinearLayout llCallDriverExpand, LinearLayout llCallHelpCollapse, LinearLayout llCallHelpExpand,
      LinearLayout llCancelAmount, LinearLayout llCheckEvaluate, LinearLayout llCollapseInfo,
      LinearLayout llEvaluateBad, LinearLayout llEvaluateGood, LinearLayout llEvaluateNormal,
      LinearLayout llInvoiceCollapse, LinearLayout llInvoiceExpand, ConstraintLayout llOrderCancel,
      LinearLayout llOrderCollapse, LinearLayout llShare, RelativeLayout lnInfo, MapWidget mapWidget,
      TextView reservationAddress, TextView setouttime, ImageView time, TextView tvCallHelp,
      TextView tvCallHelpCollapse, TextView tvCancelOrderDetail, TextView tvCancelTip,
      TextView tvCarnumber, TextView tvDannumber, TextView tvErrorRetry, TextView tvInvoice,
      TextView tvInvoiceCollapse, TextView tvName, TextView tvOrderCancels,
      TextView tvOrderCancelsCollapse, TextView tvOrderShare, TextView typename) {
    // Java requires the super call first, so the base class sets up its root and observer slots
    // before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLine = cancelLine;
    this.color = color;
    this.cvAmount = cvAmount;
    this.cvErrorView = cvErrorView;
    this.cvEvaluate = cvEvaluate;
    this.cvExpandInfo = cvExpandInfo;
    this.cvOrderCancel = cvOrderCancel;
    this.destination = destination;
    this.dotEnd = dotEnd;
    this.dotStart = dotStart;
    this.evaluateTitle = evaluateTitle;
    this.imgCar = imgCar;
    this.imgFaceBad = imgFaceBad;
    this.imgFaceGood = imgFaceGood;
    this.imgFaceNormal = imgFaceNormal;
    this.ivArrow = ivArrow;
    this.ivHeader = ivHeader;
    this.ivHeaderCollapse = ivHeaderCollapse;
    this.ivShowExpandInfo = ivShowExpandInfo;
    this.llCallDriverCollapse = llCallDriverCollapse;
    this.llCallDriverExpand = llCallDriverExpand;
    this.llCallHelpCollapse = llCallHelpCollapse;
    this.llCallHelpExpand = llCallHelpExpand;
    this.llCancelAmount = llCancelAmount;
    this.llCheckEvaluate = llCheckEvaluate;
    this.llCollapseInfo = llCollapseInfo;
    this.llEvaluateBad = llEvaluateBad;
    this.llEvaluateGood = llEvaluateGood;
    this.llEvaluateNormal = llEvaluateNormal;
    this.llInvoiceCollapse = llInvoiceCollapse;
    this.llInvoiceExpand = llInvoiceExpand;
    this.llOrderCancel = llOrderCancel;
    this.llOrderCollapse = llOrderCollapse;
    this.llShare = llShare;
    this.lnInfo = lnInfo;
    this.mapWidget = mapWidget;
    this.reservationAddress = reservationAddress;
    this.setouttime = setouttime;
    this.time = time;
    this.tvCallHelp = tvCallHelp;
    this.tvCallHelpCollapse = tvCallHelpCollapse;
    this.tvCancelOrderDetail = tvCancelOrderDetail;
    this.tvCancelTip = tvCancelTip;
    this.tvCarnumber = tvCarnumber;
    this.tvDannumber = tvDannumber;
    this.tvErrorRetry = tvErrorRetry;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceCollapse = tvInvoiceCollapse;
    this.tvName = tvName;
    this.tvOrderCancels = tvOrderCancels;
    this.tvOrderCancelsCollapse = tvOrderCancelsCollapse;
    this.tvOrderShare = tvOrderShare;
    this.typename = typename;
  }

  /**
   * Abstract because the subclass must register the bean for change observation and request a
   * rebind, not just store it.
   */
  public abstract void setBean(@Nullable OrderDetailBean bean);

  @Nullable
  public OrderDetailBean getBean() {
    return mBean;
  }

  /**
   * Abstract so the subclass can decide whether a new view model affects any view.
   */
  public abstract void setViewMode(@Nullable OrderDetailActivityViewModel viewMode);

  @Nullable
  public OrderDetailActivityViewModel getViewMode() {
    return mViewMode;
  }

  /**
   * Builds the tree and attaches it to parent only when attachToParent is true; the parent is
   * still used for the root's layout parameters.
   */
  @NonNull
  public static ClActivityOrderNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ClActivityOrderNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding that is tied to that
    // layout.
    return ViewDataBinding.<ClActivityOrderNewDetailBinding>inflateInternal(inflater, R.layout.cl_activity_order_new_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ClActivityOrderNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ClActivityOrderNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ClActivityOrderNewDetailBinding>inflateInternal(inflater, R.layout.cl_activity_order_new_detail, null, false, component);
  }

  /**
   * Use this for a view that was inflated from this layout by other means; the view must be the
   * layout's root.
   */
  public static ClActivityOrderNewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ClActivityOrderNewDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static three-argument bind, not this class's two-argument overload,
    // so it does not recurse. The cast relies on the layout id mapping to this binding type.
    return (ClActivityOrderNewDetailBinding)bind(component, view, R.layout.cl_activity_order_new_detail);
  }
}

/*
 * Exposes the eleven id'd views of item_zhuanche_call_car_type as typed final fields: a
 * CLCircleImageView, five text views, a check box, an image view, a FrameLayout and two
 * LinearLayout containers. inflate builds a fresh tree from the layout, while bind wraps a tree
 * that already exists. In both cases ViewDataBinding creates the concrete subclass, which collects
 * the views and passes them to the protected constructor. The fields are assigned once there and
 * never change, so callers can keep references to them.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.widget.CLCircleImageView;

public abstract class ItemZhuancheCallCarTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout ctAmount;

  @NonNull
  public final LinearLayout ctAssistTravelAd;

  @NonNull
  public final FrameLayout ctCheckbox;

  /**
   * Typed as the app's own CLCircleImageView, so the layout must use that class for img_car;
   * otherwise the cast in the subclass constructor throws a ClassCastException.
   */
  @NonNull
  public final CLCircleImageView imgCar;

  @NonNull
  public final TextView tvAssistTravelAmount;

  @NonNull
  public final TextView tvOriginAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYgAmount;

  @NonNull
  public final TextView tvYhSum;

  /**
   * The arguments follow field-name order, not layout order. For example, checkMark is passed
   * first here, yet the subclass reads it from slot 11, the last id'd view.
   */
  protected ItemZhuancheCallCarTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkMark, CheckBox checkbox, LinearLayout ctAmount,
      LinearLayout ctAssistTravelAd, FrameLayout ctCheckbox, CLCircleImageView imgCar,
      TextView tvAssistTravelAmount, TextView tvOriginAmount, TextView tvTitle,
      TextView tvYgAmount, TextView tvYhSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.checkbox = checkbox;
    this.ctAmount = ctAmount;
    this.ctAssistTravelAd = ctAssistTravelAd;
    this.ctCheckbox = ctCheckbox;
    this.imgCar = imgCar;
    this.tvAssistTravelAmount = tvAssistTravelAmount;
    this.tvOriginAmount = tvOriginAmount;
    this.tvTitle = tvTitle;
    this.tvYgAmount = tvYgAmount;
    this.tvYhSum = tvYhSum;
  }

  @NonNull
  public static ItemZhuancheCallCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set, so this
    // returns the same result as the four-argument form called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemZhuancheCallCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated layout to root but still
    // returns the binding for the inflated layout, not one for root itself.
    return ViewDataBinding.<ItemZhuancheCallCarTypeBinding>inflateInternal(inflater, R.layout.item_zhuanche_call_car_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhuancheCallCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no container layout params and stays detached; the caller
    // must add binding.getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemZhuancheCallCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZhuancheCallCarTypeBinding>inflateInternal(inflater, R.layout.item_zhuanche_call_car_type, null, false, component);
  }

  public static ItemZhuancheCallCarTypeBinding bind(@NonNull View view) {
    // bind does not inflate anything; it expects view to be the root of an existing
    // item_zhuanche_call_car_type tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemZhuancheCallCarTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view from another layout produces a binding of another class, and this cast then throws
    // instead of returning a binding with the wrong views.
    return (ItemZhuancheCallCarTypeBinding)bind(component, view, R.layout.item_zhuanche_call_car_type);
  }
}

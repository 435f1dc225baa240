/*
 * Gives typed access to the cl_activity_intercity_order views: a back image, an AMap MapView, a
 * MainFragScrollView, the root RelativeLayout and a top line view. It has no bound variables. Each
 * inflate and bind factory passes this layout's resource id to ViewDataBinding, which chooses the
 * concrete subclass, and that subclass hands the located views to the protected constructor.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.main.widget.MainFragScrollView;

public abstract class ClActivityIntercityOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MainFragScrollView orderScrollView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View topElevationLine;

  /**
   * Stores the five views as the subclass found them. topElevationLine is typed as a plain View,
   * so only View methods are available on it without a cast.
   */
  protected ClActivityIntercityOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, MapView mapView, MainFragScrollView orderScrollView,
      RelativeLayout rlContainer, View topElevationLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mapView = mapView;
    this.orderScrollView = orderScrollView;
    this.rlContainer = rlContainer;
    this.topElevationLine = topElevationLine;
  }

  @NonNull
  public static ClActivityIntercityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ClActivityIntercityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case attachToRoot has nothing to attach to, and the returned root
    // has no parent.
    return ViewDataBinding.<ClActivityIntercityOrderBinding>inflateInternal(inflater, R.layout.cl_activity_intercity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ClActivityIntercityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ClActivityIntercityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached tree with no parent layout parameters.
    return ViewDataBinding.<ClActivityIntercityOrderBinding>inflateInternal(inflater, R.layout.cl_activity_intercity_order, null, false, component);
  }

  @NonNull
  public static ClActivityIntercityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static ClActivityIntercityOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of cl_activity_intercity_order, since the layout
    // id decides which binding class is created.
    return (ClActivityIntercityOrderBinding)bind(component, view, R.layout.cl_activity_intercity_order);
  }
}

/*
 * Abstract binding for main_choose_address_layout_old that exposes eight of its views and one
 * bindable OrderParams variable. Subclasses implement setOrderParams to store the value and
 * trigger a rebind. getOrderParams returns the last stored value. The static inflate and bind
 * helpers follow the same pattern as MainChooseAddressLayoutBinding: overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated forms, which inflate or
 * bind against this layout resource.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.OrderParams;

public abstract class MainChooseAddressLayoutOldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecommendDestClose;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressEnd;

  @NonNull
  public final LinearLayout llAddressStart;

  @NonNull
  public final LinearLayout llRecommendDestination;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvRecommendDestination;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * Written only through the subclass's setOrderParams. Null is allowed, and then both address
   * texts are bound from null.
   */
  @Bindable
  protected OrderParams mOrderParams;

  /**
   * Unlike MainChooseAddressLayoutBinding, the start row here is a plain LinearLayout and there is
   * no left-side start text view.
   */
  protected MainChooseAddressLayoutOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRecommendDestClose, LinearLayout llAddress,
      LinearLayout llAddressEnd, LinearLayout llAddressStart, LinearLayout llRecommendDestination,
      TextView tvEndAddress, TextView tvRecommendDestination, TextView tvStartAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommendDestClose = ivRecommendDestClose;
    this.llAddress = llAddress;
    this.llAddressEnd = llAddressEnd;
    this.llAddressStart = llAddressStart;
    this.llRecommendDestination = llRecommendDestination;
    this.tvEndAddress = tvEndAddress;
    this.tvRecommendDestination = tvRecommendDestination;
    this.tvStartAddress = tvStartAddress;
  }

  /**
   * Implementations must update mOrderParams and request a rebind. The shown subclass also
   * observes the object, so later property changes refresh the text.
   */
  public abstract void setOrderParams(@Nullable OrderParams orderParams);

  @Nullable
  public OrderParams getOrderParams() {
    return mOrderParams;
  }

  @NonNull
  public static MainChooseAddressLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. Until setOrderParams is called, executeBindings has no
    // OrderParams to read the address names from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainChooseAddressLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainChooseAddressLayoutOldBinding>inflateInternal(inflater, R.layout.main_choose_address_layout_old, root, attachToRoot, component);
  }

  @NonNull
  public static MainChooseAddressLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainChooseAddressLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainChooseAddressLayoutOldBinding>inflateInternal(inflater, R.layout.main_choose_address_layout_old, null, false, component);
  }

  public static MainChooseAddressLayoutOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainChooseAddressLayoutOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from main_choose_address_layout_old.
    return (MainChooseAddressLayoutOldBinding)bind(component, view, R.layout.main_choose_address_layout_old);
  }
}

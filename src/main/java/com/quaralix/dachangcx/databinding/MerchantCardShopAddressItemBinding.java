/*
 * Abstract binding for merchant_card_shop_address_item that holds four views of a shop address
 * row: the shop name, the address, and a distance text together with a LinearLayout named
 * llDistance. It has no bindable variables. Inflate overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated forms that inflate the layout
 * resource. bind wraps an existing view the same way.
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

public abstract class MerchantCardShopAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  /**
   * The views come from a concrete subclass, which casts them from its mapped bindings array.
   */
  protected MerchantCardShopAddressItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView distance, LinearLayout llDistance, TextView tvShopAddress,
      TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.llDistance = llDistance;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static MerchantCardShopAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantCardShopAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MerchantCardShopAddressItemBinding>inflateInternal(inflater, R.layout.merchant_card_shop_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static MerchantCardShopAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantCardShopAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<MerchantCardShopAddressItemBinding>inflateInternal(inflater, R.layout.merchant_card_shop_address_item, null, false, component);
  }

  public static MerchantCardShopAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchantCardShopAddressItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from merchant_card_shop_address_item.
    return (MerchantCardShopAddressItemBinding)bind(component, view, R.layout.merchant_card_shop_address_item);
  }
}

/*
 * Gives typed access to the nine id'd views of jointly_card_detail_layout: a CardView, a
 * RatioImageView, a CLCircleImageView, three LinearLayout containers and three text views. inflate
 * builds a new tree from the layout, while bind wraps a tree that already exists. In both cases
 * ViewDataBinding creates the concrete subclass, which finds the views and passes them to the
 * protected constructor. Each field is final and set only there.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvel.library.ui.widget.ratioview.RatioImageView;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.widget.CLCircleImageView;

public abstract class JointlyCardDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImg;

  /**
   * Typed as the RatioImageView imported from the widget library; the layout must use exactly this
   * class for jointly_detail_img, or the subclass cast throws.
   */
  @NonNull
  public final RatioImageView jointlyDetailImg;

  @NonNull
  public final LinearLayout llMerchant;

  @NonNull
  public final LinearLayout llMerchantInfo;

  @NonNull
  public final LinearLayout llShop;

  /**
   * Typed as the app's CLCircleImageView, with the same requirement on the layout element.
   */
  @NonNull
  public final CLCircleImageView logo;

  @NonNull
  public final TextView merchantCardCount;

  @NonNull
  public final TextView shopCount;

  @NonNull
  public final TextView shopName;

  /**
   * The parameters follow field-name order, so cardImg comes first and shopName last, whatever the
   * order of the views in the layout.
   */
  protected JointlyCardDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardImg, RatioImageView jointlyDetailImg,
      LinearLayout llMerchant, LinearLayout llMerchantInfo, LinearLayout llShop,
      CLCircleImageView logo, TextView merchantCardCount, TextView shopCount, TextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImg = cardImg;
    this.jointlyDetailImg = jointlyDetailImg;
    this.llMerchant = llMerchant;
    this.llMerchantInfo = llMerchantInfo;
    this.llShop = llShop;
    this.logo = logo;
    this.merchantCardCount = merchantCardCount;
    this.shopCount = shopCount;
    this.shopName = shopName;
  }

  @NonNull
  public static JointlyCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set, so this behaves
    // like the four-argument form called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static JointlyCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root, but the returned binding still covers
    // only jointly_card_detail_layout's own views.
    return ViewDataBinding.<JointlyCardDetailLayoutBinding>inflateInternal(inflater, R.layout.jointly_card_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JointlyCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root receives no container layout params and must be added to a view
    // tree by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static JointlyCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JointlyCardDetailLayoutBinding>inflateInternal(inflater, R.layout.jointly_card_detail_layout, null, false, component);
  }

  public static JointlyCardDetailLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated tree instead of creating views, so view must be that tree's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static JointlyCardDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws if view was inflated from a different layout, because bind then returns that
    // layout's binding class.
    return (JointlyCardDetailLayoutBinding)bind(component, view, R.layout.jointly_card_detail_layout);
  }
}

/*
 * Abstract binding for the main_choose_address_layout resource that holds final references to nine
 * of its views: the start and end address rows, the recommended-destination strip and its close
 * icon. Callers reach these views without lookups. The static inflate overloads create the view
 * tree and the binding in one step, while bind wraps a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. A concrete subclass supplies the views to the constructor
 * from its mapped array.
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

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.widget.ChooseAddressStartContainer;
import com.quaralix.dachangcx.ui.widget.SmartHintTextView;

public abstract class MainChooseAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecommendDestClose;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressEnd;

  /**
   * The start row is a custom container type, unlike the plain LinearLayout used for the end and
   * recommendation rows.
   */
  @NonNull
  public final ChooseAddressStartContainer llAddressStart;

  @NonNull
  public final LinearLayout llRecommendDestination;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvRecommendDestination;

  /**
   * The start address uses a custom text view type, while the end address is a plain TextView.
   */
  @NonNull
  public final SmartHintTextView tvStartAddress;

  @NonNull
  public final TextView tvStartAddressLeft;

  /**
   * Stores the views exactly as given. _localFieldCount tells the base class how many observable
   * fields to track; the shown subclass passes 0.
   */
  protected MainChooseAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecommendDestClose, LinearLayout llAddress, LinearLayout llAddressEnd,
      ChooseAddressStartContainer llAddressStart, LinearLayout llRecommendDestination,
      TextView tvEndAddress, TextView tvRecommendDestination, SmartHintTextView tvStartAddress,
      TextView tvStartAddressLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommendDestClose = ivRecommendDestClose;
    this.llAddress = llAddress;
    this.llAddressEnd = llAddressEnd;
    this.llAddressStart = llAddressStart;
    this.llRecommendDestination = llRecommendDestination;
    this.tvEndAddress = tvEndAddress;
    this.tvRecommendDestination = tvRecommendDestination;
    this.tvStartAddress = tvStartAddress;
    this.tvStartAddressLeft = tvStartAddressLeft;
  }

  @NonNull
  public static MainChooseAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainChooseAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainChooseAddressLayoutBinding>inflateInternal(inflater, R.layout.main_choose_address_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainChooseAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainChooseAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout
    // parameters from a container.
    return ViewDataBinding.<MainChooseAddressLayoutBinding>inflateInternal(inflater, R.layout.main_choose_address_layout, null, false, component);
  }

  public static MainChooseAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainChooseAddressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from main_choose_address_layout. The layout
    // id is passed so the base class can pick the matching binding.
    return (MainChooseAddressLayoutBinding)bind(component, view, R.layout.main_choose_address_layout);
  }
}

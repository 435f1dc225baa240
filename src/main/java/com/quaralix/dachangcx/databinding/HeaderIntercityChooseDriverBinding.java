/*
 * Abstract binding for header_intercity_choose_driver that keeps typed references to its thirteen
 * views. These are two image views, two LinearLayouts, a RadioGroup with two RadioButtons, and six
 * TextViews. Callers get an instance through the static inflate or bind methods, which pass the
 * layout id to ViewDataBinding. The concrete subclass supplies the located views through the
 * protected constructor, which only stores them.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public abstract class HeaderIntercityChooseDriverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgUnhappy;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llNoAlongDriver;

  @NonNull
  public final RadioButton rbAloneClose;

  @NonNull
  public final RadioButton rbAloneOpen;

  @NonNull
  public final RadioGroup rgAlone;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvLoadingDesc;

  @NonNull
  public final TextView tvLoadingTitle;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvSetOutTime;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * Parameters come in alphabetical field order, and six of them are TextViews. A subclass that
   * passed them out of order would, for example, put the end address view into tvStartAddress with
   * no error.
   */
  protected HeaderIntercityChooseDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLoading, ImageView imgUnhappy, LinearLayout llLoading,
      LinearLayout llNoAlongDriver, RadioButton rbAloneClose, RadioButton rbAloneOpen,
      RadioGroup rgAlone, TextView tvEndAddress, TextView tvLoadingDesc, TextView tvLoadingTitle,
      TextView tvReload, TextView tvSetOutTime, TextView tvStartAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.imgUnhappy = imgUnhappy;
    this.llLoading = llLoading;
    this.llNoAlongDriver = llNoAlongDriver;
    this.rbAloneClose = rbAloneClose;
    this.rbAloneOpen = rbAloneOpen;
    this.rgAlone = rgAlone;
    this.tvEndAddress = tvEndAddress;
    this.tvLoadingDesc = tvLoadingDesc;
    this.tvLoadingTitle = tvLoadingTitle;
    this.tvReload = tvReload;
    this.tvSetOutTime = tvSetOutTime;
    this.tvStartAddress = tvStartAddress;
  }

  @NonNull
  public static HeaderIntercityChooseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderIntercityChooseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned view itself.
    return ViewDataBinding.<HeaderIntercityChooseDriverBinding>inflateInternal(inflater, R.layout.header_intercity_choose_driver, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderIntercityChooseDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply until the view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderIntercityChooseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here yields a standalone tree.
    return ViewDataBinding.<HeaderIntercityChooseDriverBinding>inflateInternal(inflater, R.layout.header_intercity_choose_driver, null, false, component);
  }

  public static HeaderIntercityChooseDriverBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderIntercityChooseDriverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds, and the result is cast to
    // this type.
    return (HeaderIntercityChooseDriverBinding)bind(component, view, R.layout.header_intercity_choose_driver);
  }
}

/*
 * Abstract binding for header_choose_intercity_city that exposes its edit text and cancel text
 * view. Static inflate and bind factories hand the layout id to ViewDataBinding to build the
 * concrete instance. It declares no bindable variable, so holding the two views is all it does.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public abstract class HeaderChooseIntercityCityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edt;

  @NonNull
  public final TextView tvCancel;

  /**
   * The subclass passes in the two views it located, and this constructor only stores them.
   */
  protected HeaderChooseIntercityCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edt, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edt = edt;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static HeaderChooseIntercityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderChooseIntercityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the caller must add the returned root view to root itself.
    return ViewDataBinding.<HeaderChooseIntercityCityBinding>inflateInternal(inflater, R.layout.header_choose_intercity_city, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderChooseIntercityCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply until the view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderChooseIntercityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderChooseIntercityCityBinding>inflateInternal(inflater, R.layout.header_choose_intercity_city, null, false, component);
  }

  public static HeaderChooseIntercityCityBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderChooseIntercityCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class to build, and the result is cast to this type.
    return (HeaderChooseIntercityCityBinding)bind(component, view, R.layout.header_choose_intercity_city);
  }
}

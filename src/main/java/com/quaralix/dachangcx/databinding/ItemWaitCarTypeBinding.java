/*
 * Gives typed access to the four id'd views of the item_wait_car_type layout: three text views and
 * one image view. Callers get an instance from inflate, which builds a new view tree from the
 * layout, or from bind, which wraps a tree that already exists. Either way, ViewDataBinding
 * creates the concrete subclass, which finds the views and passes them to the protected
 * constructor. The fields are final and set only there, so each one keeps pointing at the same
 * view for the life of the binding.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public abstract class ItemWaitCarTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView typename;

  @NonNull
  public final TextView yhAmount;

  /**
   * The views arrive in field-name order, not layout order: amount comes first even though the
   * subclass finds it in slot 3, after image and typename.
   */
  protected ItemWaitCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, ImageView image, TextView typename, TextView yhAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.image = image;
    this.typename = typename;
    this.yhAmount = yhAmount;
  }

  @NonNull
  public static ItemWaitCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide component from DataBindingUtil, which is null unless
    // setDefaultComponent was called, so this matches calling the four-argument form with that
    // value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemWaitCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaitCarTypeBinding>inflateInternal(inflater, R.layout.item_wait_car_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent container, so the root gets no layout params from a container and stays
    // detached until the caller adds it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemWaitCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWaitCarTypeBinding>inflateInternal(inflater, R.layout.item_wait_car_type, null, false, component);
  }

  public static ItemWaitCarTypeBinding bind(@NonNull View view) {
    // The cast in the two-argument form requires view to be the root of an item_wait_car_type
    // tree; a view inflated from another layout yields a different binding class and the cast
    // throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWaitCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWaitCarTypeBinding)bind(component, view, R.layout.item_wait_car_type);
  }
}

/*
 * Wraps the base activity layout: a root LinearLayout, a divider view below the action bar, and an
 * included action bar that has its own UiActionbarBinding. The constructor stores the three and
 * registers the action bar binding as contained in this one. The static inflate and bind overloads
 * build the binding for R.layout.ui_activity_base, using DataBindingUtil's default component when
 * none is given.
 */
package com.pririvel.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvel.library.R;

public abstract class UiActivityBaseBinding extends ViewDataBinding {
  /**
   * Binding of the included action bar; set its ActionBarBean through this object to change the
   * title and side controls.
   */
  @NonNull
  public final UiActionbarBinding actionBar;

  @NonNull
  public final View actionBarBottomLine;

  @NonNull
  public final LinearLayout llRoot;

  protected UiActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiActionbarBinding actionBar, View actionBarBottomLine, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Links the included binding to this one so that rebinding here can reach the action bar.
    setContainedBinding(this.actionBar);
    this.actionBarBottomLine = actionBarBottomLine;
    this.llRoot = llRoot;
  }

  @NonNull
  public static UiActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static UiActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the layout is not added to root, and root only supplies its layout
    // parameters.
    return ViewDataBinding.<UiActivityBaseBinding>inflateInternal(inflater, R.layout.ui_activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static UiActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static UiActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the layout is inflated on its own, without container layout
    // parameters.
    return ViewDataBinding.<UiActivityBaseBinding>inflateInternal(inflater, R.layout.ui_activity_base, null, false, component);
  }

  @NonNull
  public static UiActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static UiActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the shared bind result to this type for the ui_activity_base layout.
    return (UiActivityBaseBinding)bind(component, view, R.layout.ui_activity_base);
  }
}

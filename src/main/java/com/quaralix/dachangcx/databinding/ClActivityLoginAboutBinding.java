/*
 * Gives typed access to the single view of cl_activity_login_about, a NoScrollViewPager named vp.
 * A caller gets an instance by inflating the layout or by binding an existing tree built from it.
 * All overloads route to ViewDataBinding helpers with R.layout.cl_activity_login_about. Overloads
 * that take no component use DataBindingUtil.getDefaultComponent(), which can be null.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvel.library.ui.widget.NoScrollViewPager;
import com.quaralix.dachangcx.R;

public abstract class ClActivityLoginAboutBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager vp;

  /**
   * vp is supplied by the implementing class, which casts it from the mapped tree.
   * _localFieldCount is handed on unchanged.
   */
  protected ClActivityLoginAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp = vp;
  }

  @NonNull
  public static ClActivityLoginAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added to root. Otherwise root, if given, only
    // provides layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClActivityLoginAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClActivityLoginAboutBinding>inflateInternal(inflater, R.layout.cl_activity_login_about, root, attachToRoot, component);
  }

  @NonNull
  public static ClActivityLoginAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClActivityLoginAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top view's layout params are not resolved until the caller attaches
    // it somewhere.
    return ViewDataBinding.<ClActivityLoginAboutBinding>inflateInternal(inflater, R.layout.cl_activity_login_about, null, false, component);
  }

  public static ClActivityLoginAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClActivityLoginAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the top of a cl_activity_login_about tree. The cast narrows the base
    // binding type the helper returns.
    return (ClActivityLoginAboutBinding)bind(component, view, R.layout.cl_activity_login_about);
  }
}

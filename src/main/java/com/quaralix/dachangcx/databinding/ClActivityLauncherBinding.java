/*
 * Holds typed references to the ivAd image view and the tvGo text view in the cl_activity_launcher
 * layout. A caller gets an instance by inflating that layout or by binding a view already inflated
 * from it. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.cl_activity_launcher. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), which can be null.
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

public abstract class ClActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final TextView tvGo;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The two views are supplied by the
   * implementing class, which reads them from the mapped view tree.
   */
  protected ClActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAd, TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.tvGo = tvGo;
  }

  @NonNull
  public static ClActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, a non-null root
    // only supplies layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClActivityLauncherBinding>inflateInternal(inflater, R.layout.cl_activity_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static ClActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so layout params declared on the top view are
    // not applied until the caller adds the view to a parent.
    return ViewDataBinding.<ClActivityLauncherBinding>inflateInternal(inflater, R.layout.cl_activity_launcher, null, false, component);
  }

  public static ClActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the top of a cl_activity_launcher tree. The cast narrows the
    // ViewDataBinding that the base helper returns.
    return (ClActivityLauncherBinding)bind(component, view, R.layout.cl_activity_launcher);
  }
}

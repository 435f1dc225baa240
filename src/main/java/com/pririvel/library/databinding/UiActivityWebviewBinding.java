/*
 * Exposes the single DcWebViewWidget of the web view layout and gives static ways to inflate
 * R.layout.ui_activity_webview or attach to a view already inflated from it. Each overload without
 * a component argument fetches DataBindingUtil's default component and forwards it. The overloads
 * that take a component call ViewDataBinding.inflateInternal or bind and cast the result to this
 * type.
 */
package com.pririvel.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvel.library.R;
import com.pririvel.library.ui.webview.widget.DcWebViewWidget;

public abstract class UiActivityWebviewBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it is the same widget for the life of the binding.
   */
  @NonNull
  public final DcWebViewWidget webviewwidget;

  protected UiActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DcWebViewWidget webviewwidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewwidget = webviewwidget;
  }

  @NonNull
  public static UiActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static UiActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the layout is not added to root, and root only supplies its layout
    // parameters.
    return ViewDataBinding.<UiActivityWebviewBinding>inflateInternal(inflater, R.layout.ui_activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static UiActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static UiActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the layout is inflated on its own, without container layout
    // parameters.
    return ViewDataBinding.<UiActivityWebviewBinding>inflateInternal(inflater, R.layout.ui_activity_webview, null, false, component);
  }

  @NonNull
  public static UiActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static UiActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the shared bind result to this type for the ui_activity_webview layout.
    return (UiActivityWebviewBinding)bind(component, view, R.layout.ui_activity_webview);
  }
}

/*
 * Exposes the views of the action bar layout (root, title text, title container, left and right
 * texts, left and right images) and holds the ActionBarBean that drives them. The static inflate
 * and bind overloads build it for R.layout.ui_actionbar. Each overload without a component fetches
 * DataBindingUtil's default component and passes it on. Updating the views is left to the abstract
 * setActionbarBean, which UiActionbarBindingImpl implements.
 */
package com.pririvel.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvel.library.R;
import com.pririvel.library.ui.bean.ActionBarBean;

public abstract class UiActionbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarRoot;

  @NonNull
  public final ImageView leftImbt;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightImbt;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ActionBarBean mActionbarBean;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; UiActionbarBindingImpl
   * passes 1, for the bean.
   */
  protected UiActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarRoot, ImageView leftImbt, TextView leftTv, ImageView rightImbt,
      TextView rightTv, FrameLayout titleContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarRoot = actionBarRoot;
    this.leftImbt = leftImbt;
    this.leftTv = leftTv;
    this.rightImbt = rightImbt;
    this.rightTv = rightTv;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
  }

  /**
   * Set the bean through this method rather than the field: the implementation registers it for
   * change tracking and requests a rebind.
   */
  public abstract void setActionbarBean(@Nullable ActionBarBean actionbarBean);

  @Nullable
  public ActionBarBean getActionbarBean() {
    return mActionbarBean;
  }

  @NonNull
  public static UiActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static UiActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the bar is not added to root, and root only supplies its layout
    // parameters.
    return ViewDataBinding.<UiActionbarBinding>inflateInternal(inflater, R.layout.ui_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static UiActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static UiActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the bar is inflated on its own, without container layout parameters.
    return ViewDataBinding.<UiActionbarBinding>inflateInternal(inflater, R.layout.ui_actionbar, null, false, component);
  }

  @NonNull
  public static UiActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static UiActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the shared bind result to this type for the ui_actionbar layout.
    return (UiActionbarBinding)bind(component, view, R.layout.ui_actionbar);
  }
}

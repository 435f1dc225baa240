/*
 * Gives typed access to the views of cl_activity_main, which include a map widget, a tab layout, a
 * fragment container, a marquee notice and several error and title views. It also holds actionBar,
 * the binding of an included ui_layout_actionbar_base layout. Because of that nested binding, the
 * constructor registers actionBar as contained, so its rebinding is driven by this binding.
 * Creation goes through inflate or bind overloads that pass R.layout.cl_activity_main to
 * ViewDataBinding helpers. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), which can be null.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvel.library.ui.widget.marqueen.MarqueeView;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.widget.MainMapWidget;
import com.quaralix.dachangcx.ui.widget.MainTabLayout;

public abstract class ClActivityMainBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view. The views of the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final UiLayoutActionbarBaseBinding actionBar;

  @NonNull
  public final CardView cardViewNotice;

  /**
   * The implementing class passes slot 1 here, the view that holds the included action bar layout.
   */
  @NonNull
  public final ConstraintLayout clActionbarTablayout;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Receives slot 0 from the implementing class, which is the layout's root.
   */
  @NonNull
  public final FrameLayout mainActivityRoot;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final TextView mainReload;

  @NonNull
  public final MainMapWidget mapWidget;

  @NonNull
  public final MarqueeView marqueeNotice;

  @NonNull
  public final CardView noContent;

  @NonNull
  public final MainTabLayout tabLayout;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView tvNetError;

  /**
   * Parameters are in alphabetical order of field name. The implementing class maps each array
   * slot onto them.
   */
  protected ClActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiLayoutActionbarBaseBinding actionBar, CardView cardViewNotice,
      ConstraintLayout clActionbarTablayout, ImageView ivLoc, ImageView ivTitleBg,
      LinearLayout llTitle, FrameLayout mainActivityRoot, FrameLayout mainFragmentContainer,
      TextView mainReload, MainMapWidget mapWidget, MarqueeView marqueeNotice, CardView noContent,
      MainTabLayout tabLayout, ImageView titleImg, TextView tvNetError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Makes this binding the container of actionBar. A rebind request from actionBar is then
    // passed up to this binding instead of being scheduled separately. actionBar must already be
    // assigned, which is why this call follows the assignment.
    setContainedBinding(this.actionBar);
    this.cardViewNotice = cardViewNotice;
    this.clActionbarTablayout = clActionbarTablayout;
    this.ivLoc = ivLoc;
    this.ivTitleBg = ivTitleBg;
    this.llTitle = llTitle;
    this.mainActivityRoot = mainActivityRoot;
    this.mainFragmentContainer = mainFragmentContainer;
    this.mainReload = mainReload;
    this.mapWidget = mapWidget;
    this.marqueeNotice = marqueeNotice;
    this.noContent = noContent;
    this.tabLayout = tabLayout;
    this.titleImg = titleImg;
    this.tvNetError = tvNetError;
  }

  @NonNull
  public static ClActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClActivityMainBinding>inflateInternal(inflater, R.layout.cl_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ClActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout params are not applied until it is attached.
    return ViewDataBinding.<ClActivityMainBinding>inflateInternal(inflater, R.layout.cl_activity_main, null, false, component);
  }

  public static ClActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a cl_activity_main tree. The cast narrows the base binding the
    // helper returns.
    return (ClActivityMainBinding)bind(component, view, R.layout.cl_activity_main);
  }
}

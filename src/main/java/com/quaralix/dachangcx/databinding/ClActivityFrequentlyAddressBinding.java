/*
 * Gives typed access to the views of the cl_activity_frequently_address layout: the home and
 * company rows, the rows used to set them, and two text labels. It has no bound variables. Every
 * inflate and bind factory ends in a ViewDataBinding call that carries this layout's resource id,
 * and the library uses that id to choose the concrete subclass. That subclass locates the views
 * and passes them to the protected constructor, after which the fields never change.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public abstract class ClActivityFrequentlyAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout company;

  @NonNull
  public final TextView frequentlyCompany;

  @NonNull
  public final TextView frequentlyHome;

  @NonNull
  public final RelativeLayout home;

  @NonNull
  public final RelativeLayout setCompany;

  @NonNull
  public final RelativeLayout setHome;

  /**
   * Only a subclass can call this, and the views arrive already found in the inflated tree;
   * _localFieldCount tells ViewDataBinding how many observed objects to track.
   */
  protected ClActivityFrequentlyAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout company, TextView frequentlyCompany,
      TextView frequentlyHome, RelativeLayout home, RelativeLayout setCompany,
      RelativeLayout setHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.company = company;
    this.frequentlyCompany = frequentlyCompany;
    this.frequentlyHome = frequentlyHome;
    this.home = home;
    this.setCompany = setCompany;
    this.setHome = setHome;
  }

  @NonNull
  public static ClActivityFrequentlyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ClActivityFrequentlyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to root; with false, root
    // only lends its layout parameters to the inflated root view.
    return ViewDataBinding.<ClActivityFrequentlyAddressBinding>inflateInternal(inflater, R.layout.cl_activity_frequently_address, root, attachToRoot, component);
  }

  @NonNull
  public static ClActivityFrequentlyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ClActivityFrequentlyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClActivityFrequentlyAddressBinding>inflateInternal(inflater, R.layout.cl_activity_frequently_address, null, false, component);
  }

  @NonNull
  public static ClActivityFrequentlyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static ClActivityFrequentlyAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an inflated cl_activity_frequently_address layout, because
    // the layout id decides which binding class is built around it.
    return (ClActivityFrequentlyAddressBinding)bind(component, view, R.layout.cl_activity_frequently_address);
  }
}

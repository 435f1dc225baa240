/*
 * Gives typed access to the five id-bearing views of the cancel-reason layout, each assigned once
 * by the constructor. The static inflate overloads create the tree from
 * R.layout.cl_activity_ordercancelreason, and the bind overloads wrap a root that already exists.
 * The class declares no bindable variables, so it never pushes data into these views.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvel.library.ui.widget.NoScrollExpandableListView;
import com.quaralix.dachangcx.R;

public abstract class ClActivityOrdercancelreasonBinding extends ViewDataBinding {
  /**
   * A NoScrollExpandableListView, referenced alongside the scrollView field.
   */
  @NonNull
  public final NoScrollExpandableListView expandable;

  @NonNull
  public final RelativeLayout reOther;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  /**
   * Arguments are positional and must follow this order when a subclass passes its mapped views.
   */
  protected ClActivityOrdercancelreasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollExpandableListView expandable, RelativeLayout reOther,
      ScrollView scrollView, TextView tvName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandable = expandable;
    this.reOther = reOther;
    this.scrollView = scrollView;
    this.tvName = tvName;
    this.view = view;
  }

  @NonNull
  public static ClActivityOrdercancelreasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil.getDefaultComponent() for callers that have no component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ClActivityOrdercancelreasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent; the parent is used either way
    // for layout parameters.
    return ViewDataBinding.<ClActivityOrdercancelreasonBinding>inflateInternal(inflater, R.layout.cl_activity_ordercancelreason, parent, attachToParent, component);
  }

  @NonNull
  public static ClActivityOrdercancelreasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ClActivityOrdercancelreasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, so the caller must place it in a container.
    return ViewDataBinding.<ClActivityOrdercancelreasonBinding>inflateInternal(inflater, R.layout.cl_activity_ordercancelreason, null, false, component);
  }

  public static ClActivityOrdercancelreasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ClActivityOrdercancelreasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static three-argument bind, not the two-argument overload; view must
    // be this layout's root.
    return (ClActivityOrdercancelreasonBinding)bind(component, view, R.layout.cl_activity_ordercancelreason);
  }
}

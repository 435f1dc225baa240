/*
 * Gives typed access to seven views of cl_activity_main_base: a DrawerLayout, a RecyclerView, a
 * RatioImageView, a LinearLayout, an ImageView and two TextViews. A caller gets an instance either
 * by inflating the layout or by binding a view already inflated from it. Each overload reaches a
 * ViewDataBinding helper with R.layout.cl_activity_main_base. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(), which may be null. The layout declares no variables, so
 * the class has no setters and offers only view references.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.widget.ratioview.RatioImageView;
import com.quaralix.dachangcx.R;

public abstract class ClActivityMainBaseBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView btDriverrecruitment;

  @NonNull
  public final LinearLayout changeUrl;

  /**
   * The implementing class passes the layout's root, slot 0, into this field.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView ivClient;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView viewUrl;

  /**
   * Parameters come in alphabetical order of field name, not slot order. The implementing class
   * matches each slot to the right parameter.
   */
  protected ClActivityMainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView btDriverrecruitment, LinearLayout changeUrl, DrawerLayout drawer,
      ImageView ivClient, RecyclerView rvMenu, TextView tvNickName, TextView viewUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDriverrecruitment = btDriverrecruitment;
    this.changeUrl = changeUrl;
    this.drawer = drawer;
    this.ivClient = ivClient;
    this.rvMenu = rvMenu;
    this.tvNickName = tvNickName;
    this.viewUrl = viewUrl;
  }

  @NonNull
  public static ClActivityMainBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree becomes a child of root. If it is false, root
    // only shapes the top view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClActivityMainBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClActivityMainBaseBinding>inflateInternal(inflater, R.layout.cl_activity_main_base, root, attachToRoot, component);
  }

  @NonNull
  public static ClActivityMainBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClActivityMainBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params on the top view stay unresolved until the caller
    // adds it to a container.
    return ViewDataBinding.<ClActivityMainBaseBinding>inflateInternal(inflater, R.layout.cl_activity_main_base, null, false, component);
  }

  public static ClActivityMainBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClActivityMainBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a cl_activity_main_base tree. The result of the ViewDataBinding
    // helper is cast to this type.
    return (ClActivityMainBaseBinding)bind(component, view, R.layout.cl_activity_main_base);
  }
}

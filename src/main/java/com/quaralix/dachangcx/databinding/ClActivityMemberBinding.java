/*
 * Gives typed access to five views of cl_activity_member, plus a bindable slot for a
 * MemberActivityViewModel. The layout's expressions read their data from that view model. A caller
 * gets an instance by inflating the layout or by binding an existing tree from it, and then
 * supplies the view model through setViewModel. Every overload reaches a ViewDataBinding helper
 * with R.layout.cl_activity_member. The ones without a component use
 * DataBindingUtil.getDefaultComponent(), which can be null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.main.menu.member.MemberActivityViewModel;

public abstract class ClActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvNickName;

  /**
   * Storage for the layout's viewModel variable. It is null until setViewModel is called, and it
   * is protected so that the implementing class's setter can write it.
   */
  @Bindable
  protected MemberActivityViewModel mViewModel;

  /**
   * The five views arrive in alphabetical order of field name and are assigned as given.
   * mViewModel is left null.
   */
  protected ClActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivStatus, LinearLayout llCertificate, TextView tvCertification,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivStatus = ivStatus;
    this.llCertificate = llCertificate;
    this.tvCertification = tvCertification;
    this.tvNickName = tvNickName;
  }

  /**
   * Abstract because storing the view model and scheduling a rebind depend on the layout's
   * expressions, which only the implementing class knows.
   */
  public abstract void setViewModel(@Nullable MemberActivityViewModel viewModel);

  /**
   * Returns whatever was last stored, or null if nothing has been set.
   */
  @Nullable
  public MemberActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root only gives
    // layout params to the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClActivityMemberBinding>inflateInternal(inflater, R.layout.cl_activity_member, root, attachToRoot, component);
  }

  @NonNull
  public static ClActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout params wait until the caller attaches it.
    return ViewDataBinding.<ClActivityMemberBinding>inflateInternal(inflater, R.layout.cl_activity_member, null, false, component);
  }

  public static ClActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a cl_activity_member tree. The base helper's result is cast to
    // this type.
    return (ClActivityMemberBinding)bind(component, view, R.layout.cl_activity_member);
  }
}

/*
 * Typed view holder for the activity_intercity_modify_travel layout. It nests a
 * MainChooseAddressLayoutOldBinding next to the departure-time, note and message rows and the
 * confirm view. All static inflate and bind methods route into the data binding library with this
 * layout's id. The library then supplies the concrete subclass, which finds the views and calls
 * the protected constructor. The nested binding is not a plain view: it is registered as a child,
 * so rebind requests it makes go through this binding.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public abstract class ActivityIntercityModifyTravelBinding extends ViewDataBinding {
  @NonNull
  public final MainChooseAddressLayoutOldBinding includeChooseAddress;

  @NonNull
  public final LinearLayout llChooseNoteToDriver;

  @NonNull
  public final LinearLayout llChooseTime;

  @NonNull
  public final LinearLayout llMsgToDriver;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsgToDriver;

  @NonNull
  public final TextView tvSetOutTime;

  protected ActivityIntercityModifyTravelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainChooseAddressLayoutOldBinding includeChooseAddress,
      LinearLayout llChooseNoteToDriver, LinearLayout llChooseTime, LinearLayout llMsgToDriver,
      TextView tvConfirm, TextView tvMsgToDriver, TextView tvSetOutTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeChooseAddress = includeChooseAddress;
    // Must follow the assignment above, because it reads the field. It links the nested binding to
    // this one as its container, so the nested binding forwards its rebind requests here instead
    // of scheduling them alone.
    setContainedBinding(this.includeChooseAddress);
    this.llChooseNoteToDriver = llChooseNoteToDriver;
    this.llChooseTime = llChooseTime;
    this.llMsgToDriver = llMsgToDriver;
    this.tvConfirm = tvConfirm;
    this.tvMsgToDriver = tvMsgToDriver;
    this.tvSetOutTime = tvSetOutTime;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new tree is added to root or only
   * takes root's layout parameters.
   */
  @NonNull
  public static ActivityIntercityModifyTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, this variant takes an explicit component and returns the inflated binding
   * typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityIntercityModifyTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntercityModifyTravelBinding>inflateInternal(inflater, R.layout.activity_intercity_modify_travel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the returned tree detached.
   */
  @NonNull
  public static ActivityIntercityModifyTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntercityModifyTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntercityModifyTravelBinding>inflateInternal(inflater, R.layout.activity_intercity_modify_travel, null, false, component);
  }

  /**
   * Wraps an existing tree built from this layout instead of inflating a new one.
   */
  public static ActivityIntercityModifyTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntercityModifyTravelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout.
    return (ActivityIntercityModifyTravelBinding)bind(component, view, R.layout.activity_intercity_modify_travel);
  }
}

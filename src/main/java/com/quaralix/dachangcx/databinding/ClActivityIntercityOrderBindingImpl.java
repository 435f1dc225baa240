/*
 * Connects cl_activity_intercity_order to its views. The constructor finds the map view, scroll
 * view, back image and top line by id, takes the root RelativeLayout from slot 0, and passes all
 * of them to the parent. With no variables, the dirty state is one bit that invalidateAll sets and
 * executeBindings clears, and no view is updated after construction.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClActivityIntercityOrderBindingImpl extends ClActivityIntercityOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots start at 1 because slot 0 is reserved for the root, which here becomes the rlContainer
    // field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapView, 1);
    sViewsWithIds.put(R.id.order_scroll_view, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.top_elevation_line, 4);
  }

  public ClActivityIntercityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ClActivityIntercityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rlContainer is bindings[0], the root itself, rather than a view found by id; the 0 is the
    // number of observed local fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.amap.api.maps.MapView) bindings[1]
        , (com.quaralix.dachangcx.ui.main.widget.MainFragScrollView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.View) bindings[4]
        );
    // Clears the lookup tag on the root before setRootTag attaches this binding to it.
    this.rlContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, so this marks everything stale, and requestRebind then schedules a
        // pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With nothing to bind, the pass only resets the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for wait_get_order. It resolves every view once from the inflated tree, and
 * after that it only forwards refreshes to the included safety-centre binding, because setVariable
 * stores nothing and executeBindings binds nothing else. The static tables tell mapBindings where
 * each view lands in a 10-slot array, and the constructor casts those slots into the parent's
 * fields. A 64-bit dirty mask, guarded by the instance lock, records pending work: invalidateAll
 * and changes from the child set bits, and executeBindings clears them.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaralix.dachangcx.R;

public class WaitGetOrderBindingImpl extends WaitGetOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, a LinearLayout, holds an include of main_safe_center_layout, and that include's
        // binding goes into slot 2; 10 is the total slot count, the same as in the mapBindings
        // call.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"main_safe_center_layout"},
            new int[] {2},
            new int[] {com.quaralix.dachangcx.R.layout.main_safe_center_layout});
        // Id-to-slot table for the views with ids. For example, R.id.call_together lands in slot
        // 8, which the constructor casts to CallTogetherLayout for callTogether.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tip, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.patient_tip, 6);
        sViewsWithIds.put(R.id.rv_calling_car_type, 7);
        sViewsWithIds.put(R.id.call_together, 8);
        sViewsWithIds.put(R.id.cancel_order, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public WaitGetOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the array: slots 0 and 1 get the two LinearLayouts,
        // slot 2 gets the included binding, and slots 3 to 9 get the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 is the local field count: one observed field, the included binding, which
     * onFieldChange handles as field 0.
     */
    private WaitGetOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.quaralix.dachangcx.ui.main.widget.CallTogetherLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping; setRootTag below then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.includeSafeCenter);
        setRootTag(root);
        // Schedules the first bind, so the included layout gets bound without waiting for a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x2 instead of OR-ing into it; the field starts with
                // all 64 bits set, so the first call narrows it to 0x2, and bit 0x1 is reserved
                // for child changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so the coming pass refreshes both.
        includeSafeCenter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending; if none is
            // set, the child decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSafeCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included binding observes with the same lifecycle owner.
        includeSafeCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the includeSafeCenter binding.
            case 0 :
                return onChangeIncludeSafeCenter((com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSafeCenter(com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding IncludeSafeCenter, int fieldId) {
        // Only a field id of 0 sets flag 0x1 and reports a change; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is snapshotted and cleared under the lock, so changes that arrive while binding
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSafeCenter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSafeCenter
        flag 1 (0x2L): null
    flag mapping end*/
}

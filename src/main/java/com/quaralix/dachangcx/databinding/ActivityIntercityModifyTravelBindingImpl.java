/*
 * Concrete binding for the modify-travel layout. It maps the view tree into a nine-slot array,
 * with one slot holding the nested address binding built from an include, and passes the slots to
 * the abstract parent. The outer binding binds no variables of its own. Its work is to keep the
 * nested binding in step: invalidation, pending checks, the lifecycle owner and each rebind pass
 * are all passed on to includeChooseAddress. onFieldChange treats local field 0 as the nested
 * binding and raises the outer dirty bit when that binding reports a whole-binding change.
 */
package com.quaralix.dachangcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaralix.dachangcx.BR;
import com.quaralix.dachangcx.R;

public class ActivityIntercityModifyTravelBindingImpl extends ActivityIntercityModifyTravelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at slot 1 holds one include, main_choose_address_layout_old, and its binding
        // lands in slot 2. The 9 is the total number of slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"main_choose_address_layout_old"},
            new int[] {2},
            new int[] {R.layout.main_choose_address_layout_old});
        // Identified views take slots 3 to 8. The root takes slot 0, its inner LinearLayout slot 1
        // and the include slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_choose_time, 3);
        sViewsWithIds.put(R.id.tv_set_out_time, 4);
        sViewsWithIds.put(R.id.ll_choose_note_to_driver, 5);
        sViewsWithIds.put(R.id.ll_msg_to_driver, 6);
        sViewsWithIds.put(R.id.tv_msg_to_driver, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container in slot 1 that holds the include. It has no public field because its id is
     * absent from sViewsWithIds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityIntercityModifyTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For the include, mapBindings stores a binding object in slot 2, not a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIntercityModifyTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 lets local field 0 stand for the nested binding in
        // onFieldChange. Arguments follow the parent constructor's order, so slot 5 goes to
        // llChooseNoteToDriver and slot 3 to llChooseTime.
        super(bindingComponent, root, 1
            , (com.quaralix.dachangcx.databinding.MainChooseAddressLayoutOldBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both containers drop their mapping tags before setRootTag stores this binding on the
        // root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, leaving bit 0x1 for a change reported by the nested binding.
                // The nested binding is invalidated too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        includeChooseAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one, so callers waiting on
        // the outer binding also wait for the nested one.
        if (includeChooseAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding holds its own lifecycle owner, so it is given the same owner
        // explicitly.
        this.includeChooseAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding. Any other id reports no change.
                return onChangeIncludeChooseAddress((com.quaralix.dachangcx.databinding.MainChooseAddressLayoutOldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeChooseAddress(com.quaralix.dachangcx.databinding.MainChooseAddressLayoutOldBinding IncludeChooseAddress, int fieldId) {
        // Only a fieldId equal to BR._all marks the nested binding dirty. It sets bit 0x1 and
        // returns true so the base class can schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work inside this pass, after the outer flags are
        // cleared.
        executeBindingsOn(includeChooseAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeChooseAddress
    flag mapping end*/
}

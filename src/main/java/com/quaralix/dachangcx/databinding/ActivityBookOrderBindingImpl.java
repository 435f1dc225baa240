/*
 * Concrete binding for activity_book_order that observes only its included address-picker binding.
 * The constructor maps a five-slot view array, hands the slots to the parent and calls
 * invalidateAll to schedule the first pass. Bit 0x2 records a full invalidation and bit 0x1 a
 * change in the include; executeBindings clears both and then runs the include. The lifecycle
 * owner, invalidation and pending checks are all forwarded to the include.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaralix.dachangcx.R;

public class ActivityBookOrderBindingImpl extends ActivityBookOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the include's container at 1, the include binding at 2,
        // ct_choose_time at 3 and tv_time at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"main_choose_address_layout"},
            new int[] {2},
            new int[] {R.layout.main_choose_address_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ct_choose_time, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityBookOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBookOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 has no field in the parent, so it is kept below as mboundView1. Local field 0 is
        // the include.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (com.quaralix.dachangcx.databinding.MainChooseAddressLayoutBinding) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full refresh here also refreshes its views.
        includeAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding's flags or the include's pending state are non-zero.
        if (includeAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
        case 0 :
            return onChangeIncludeAddress((com.quaralix.dachangcx.databinding.MainChooseAddressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAddress(com.quaralix.dachangcx.databinding.MainChooseAddressLayoutBinding IncludeAddress, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // fieldId 0 means the include reported a change to all of its data, so bit 0x1 is set
            // and true is returned. Other ids return false.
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
        // Runs the include's own pending work after this binding's flags are cleared.
        executeBindingsOn(includeAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

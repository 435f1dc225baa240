/*
 * Concrete binding for activity_agent_order, whose only observed object is the included
 * address-picker binding. The constructor maps a 13-slot view array, passes the slots to the
 * parent, then schedules a first pass with invalidateAll. Two dirty bits are kept: 0x2 for a full
 * invalidation and 0x1 for a change the include reports through onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the include, so the
 * two bindings stay in step.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.widget.ClearEditText;

public class ActivityAgentOrderBindingImpl extends ActivityAgentOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root at 0, ctChooseAddress at 1, the include at 2, and the ids
        // listed below at 3 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 contains the main_choose_address_layout include, whose binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"main_choose_address_layout"},
            new int[] {2},
            new int[] {R.layout.main_choose_address_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ct_chosen_people, 3);
        sViewsWithIds.put(R.id.tv_choosen_people, 4);
        sViewsWithIds.put(R.id.ct_choose_time, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.ct_choose_people, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.ct_contact, 9);
        sViewsWithIds.put(R.id.et_name, 10);
        sViewsWithIds.put(R.id.rv_history, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAgentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAgentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (Button) bindings[12]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (ClearEditText) bindings[10]
            , (ClearEditText) bindings[8]
            , (com.quaralix.dachangcx.databinding.MainChooseAddressLayoutBinding) bindings[2]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the layout tags on the include's container and on the root view once they have
        // been mapped to slots.
        this.ctChooseAddress.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own views are refreshed in the same pass.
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
        // Pending work in the include counts as pending here, so a caller that waits on this
        // binding also waits for the include.
        if (includeAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include observe lifecycle-aware data with the same owner.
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
            // Only a change to the whole include (fieldId 0) sets bit 0x1 and returns true; any
            // other field id is ignored.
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
        // Runs the include's pending bindings after this binding's flags are cleared.
        executeBindingsOn(includeAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

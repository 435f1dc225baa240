/*
 * Wires the choose-seat layout into its typed binding and keeps the included amount row in step
 * with it. A static table gives slots to 23 views by id and declares one include at slot 2 inside
 * the LinearLayout at slot 1. The constructor resolves all 26 slots, makes this binding the
 * container of the included binding, and requests a first pass. Invalidation, pending checks,
 * lifecycle owner and execution are then each forwarded to that child, whose change reports set
 * flag 0x1 here.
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

public class ActivityIntercityChooseSeatBindingImpl extends ActivityIntercityChooseSeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count. setIncludes(1, ...) states that the view at slot 1 contains
        // one include of item_intercity_choose_seat_amount, whose binding takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"item_intercity_choose_seat_amount"},
            new int[] {2},
            new int[] {com.quaralix.dachangcx.R.layout.item_intercity_choose_seat_amount});
        // Id'd views start at slot 3 because slots 0, 1 and 2 are the root, the include's parent
        // and the include itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_driver_info, 3);
        sViewsWithIds.put(R.id.avator, 4);
        sViewsWithIds.put(R.id.tv_car_brand_color, 5);
        sViewsWithIds.put(R.id.tv_phone_last_num, 6);
        sViewsWithIds.put(R.id.tv_set_out_time, 7);
        sViewsWithIds.put(R.id.iv_driver_seat, 8);
        sViewsWithIds.put(R.id.ll_seat1, 9);
        sViewsWithIds.put(R.id.tv_seat1, 10);
        sViewsWithIds.put(R.id.ll_seat_line2, 11);
        sViewsWithIds.put(R.id.ll_seat2, 12);
        sViewsWithIds.put(R.id.tv_seat2, 13);
        sViewsWithIds.put(R.id.ll_seat3, 14);
        sViewsWithIds.put(R.id.tv_seat3, 15);
        sViewsWithIds.put(R.id.ll_seat4, 16);
        sViewsWithIds.put(R.id.tv_seat4, 17);
        sViewsWithIds.put(R.id.ll_seat5, 18);
        sViewsWithIds.put(R.id.tv_seat5, 19);
        sViewsWithIds.put(R.id.ll_seat6, 20);
        sViewsWithIds.put(R.id.tv_seat6, 21);
        sViewsWithIds.put(R.id.tv_checked_seat_count, 22);
        sViewsWithIds.put(R.id.rv_amount, 23);
        sViewsWithIds.put(R.id.tv_amount_sum, 24);
        sViewsWithIds.put(R.id.tv_confirm, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityIntercityChooseSeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 here must equal the IncludedLayouts size above, or the include's slot lookup
        // would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityIntercityChooseSeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // below expects.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.quaralix.dachangcx.databinding.ItemIntercityChooseSeatAmountBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Slot 1 has no id in the table, so it was found through its binding tag, which is cleared
        // once the view is resolved.
        this.mboundView1.setTag(null);
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.itemAloneAmount);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag. The child keeps its own flags, so it is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        itemAloneAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, so the result is true if either binding has dirty
        // flags.
        if (itemAloneAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is accepted, its value is ignored, and true is returned.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included row uses the same owner for anything lifecycle-aware it
        // observes.
        itemAloneAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, matching the field count given to the
                // parent constructor.
                return onChangeItemAloneAmount((com.quaralix.dachangcx.databinding.ItemIntercityChooseSeatAmountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAloneAmount(com.quaralix.dachangcx.databinding.ItemIntercityChooseSeatAmountBinding ItemAloneAmount, int fieldId) {
        // fieldId 0 is data binding's all-properties signal. Any narrower field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps a catch-all 0x2 that is still pending, rather than overwriting
                    // it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expression here reads the taken flags, so the pass only runs the child's pending
        // bindings. For example, after onChangeItemAloneAmount the flags are 0x1, and this pass
        // clears them and executes itemAloneAmount.
        executeBindingsOn(itemAloneAmount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAloneAmount
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Builds the merchant detail binding from a ten-slot view map: a ScrollView root, a LinearLayout
 * hosting an included coupon layout, and seven views found by id. Its only observed local field is
 * the included coupon binding. Invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to that child. Dirty bits live in mDirtyFlags and are read and cleared under the
 * instance lock. No views of its own are updated when bindings run.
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

public class MerchantDetailLayoutBindingImpl extends MerchantDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the container hosting the include, 2 the included coupon
        // binding, and 3 to 9 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The container in slot 1 includes cl_item_coupon, and the binding for that include is
        // placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"cl_item_coupon"},
            new int[] {2},
            new int[] {com.quaralix.dachangcx.R.layout.cl_item_coupon});
        // Each id maps to the slot its view lands in, and the constructor reads those slots; for
        // example, btn_go_to_shop goes to slot 9 and becomes btnGoToShop.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bar_code, 3);
        sViewsWithIds.put(R.id.tv_bar_code, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_condition, 6);
        sViewsWithIds.put(R.id.tv_outtime, 7);
        sViewsWithIds.put(R.id.ll_shop, 8);
        sViewsWithIds.put(R.id.btn_go_to_shop, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MerchantDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MerchantDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, seen by onFieldChange as id 0. Arguments follow
        // the base constructor's order, not slot order, so slot 9 comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.quaralix.dachangcx.databinding.ClItemCouponBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags on the root and the include container are cleared once their references are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included coupon binding as a contained child of this binding.
        setContainedBinding(this.includeInfo);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind; this must come after the fields
        // are set, because invalidateAll dereferences includeInfo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 (0x2) outright rather than OR-ing it in.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the coupon views.
        includeInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the same lock writers use; the child is asked only when
            // this binding has no pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored, and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included coupon binding uses the same lifecycle owner as this one.
        includeInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeInfo((com.quaralix.dachangcx.databinding.ClItemCouponBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeInfo(com.quaralix.dachangcx.databinding.ClItemCouponBinding IncludeInfo, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1) and reports a change; any other fieldId leaves the
        // flags as they were and returns false.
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
        long dirtyFlags = 0;
        // Copying and zeroing inside one locked block means a change during the rebind sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work done here is running the included coupon binding's pending bindings.
        executeBindingsOn(includeInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the cancel-order screen's layout to typed view references without binding any data. The
 * public constructor has mapBindings collect the views by id into an array, and the private
 * constructor hands them to the superclass in its field order. The dirty-flag methods only track
 * whether a rebind is pending, because executeBindings has no expressions to apply.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ActivityCancelOrderBindingImpl extends ActivityCancelOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the array mapBindings fills; slot 0 is kept for the root
        // layout, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.ll_fee, 3);
        sViewsWithIds.put(R.id.tv_fee_title, 4);
        sViewsWithIds.put(R.id.tv_fee_all, 5);
        sViewsWithIds.put(R.id.lv_fee, 6);
        sViewsWithIds.put(R.id.tv_fee_description, 7);
        sViewsWithIds.put(R.id.ll_fee_rule, 8);
        sViewsWithIds.put(R.id.ll_rule_title, 9);
        sViewsWithIds.put(R.id.tv_fee_rule_title, 10);
        sViewsWithIds.put(R.id.iv_rule_arrow, 11);
        sViewsWithIds.put(R.id.line_fee_rule, 12);
        sViewsWithIds.put(R.id.tv_fee_rule, 13);
        sViewsWithIds.put(R.id.call_together, 14);
        sViewsWithIds.put(R.id.tv_cancel_order, 15);
        sViewsWithIds.put(R.id.tv_keep_waiting, 16);
        sViewsWithIds.put(R.id.tv_pay_out_of_time, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCancelOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root plus the 17 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched; each cast index must match the slot given
        // to that id in sViewsWithIds, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
            , (com.quaralix.dachangcx.ui.main.widget.CallTogetherLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.pririvel.library.ui.widget.NoScrollListView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field initializer has already run, so this replaces its all-ones value
        // with the single flag 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock is all the work here; afterwards
        // hasPendingBindings returns false until invalidateAll sets a flag again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Locates the wallet layout's views and hands them to the base class; there are no bindings to
 * compute. The constructor maps the tree into twenty-one slots, passes twenty located views up,
 * keeps the root ScrollView and calls invalidateAll. After that, executeBindings only clears the
 * single dirty flag, so a rebind changes no view.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClActivityWalletBindingImpl extends ClActivityWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every named view is found by id, with slots 1 to 20; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance_amount, 1);
        sViewsWithIds.put(R.id.arrow_down, 2);
        sViewsWithIds.put(R.id.title_grey_bg, 3);
        sViewsWithIds.put(R.id.ll_balance_info, 4);
        sViewsWithIds.put(R.id.ll_balance_info_content, 5);
        sViewsWithIds.put(R.id.tv_balance_recharge, 6);
        sViewsWithIds.put(R.id.tv_balance_give, 7);
        sViewsWithIds.put(R.id.arrow_up, 8);
        sViewsWithIds.put(R.id.iv_arrow_up, 9);
        sViewsWithIds.put(R.id.ll_coupon, 10);
        sViewsWithIds.put(R.id.tv_coupon_count, 11);
        sViewsWithIds.put(R.id.ll_travel_card, 12);
        sViewsWithIds.put(R.id.tv_travel_card_status, 13);
        sViewsWithIds.put(R.id.ll_join_card, 14);
        sViewsWithIds.put(R.id.tv_join_card_count, 15);
        sViewsWithIds.put(R.id.ll_duihuan, 16);
        sViewsWithIds.put(R.id.tv_duihuan_status, 17);
        sViewsWithIds.put(R.id.ll_invoice, 18);
        sViewsWithIds.put(R.id.ll_pay_setting, 19);
        sViewsWithIds.put(R.id.img_ad, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ClActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots are the twenty id slots plus slot 0 for the root ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ClActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's parameter order, not in slot order; for example
        // the first argument, arrowDown, comes from slot 2 because R.id.arrow_down maps to 2
        // above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag used to find the root, leaving its tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one invalidation bit, so
                // hasPendingBindings stays true until the next executeBindings.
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
        // No variable id is checked and no field is stored; the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes zero, so no change is
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only reads and zeroes the flags under the lock; with no expressions to evaluate, each
        // pass just clears the pending state.
        long dirtyFlags = 0;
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

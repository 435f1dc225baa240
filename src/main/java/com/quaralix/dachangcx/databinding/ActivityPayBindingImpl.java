/*
 * Binds the payment layout's views: the constructor collects 25 entries in one walk of the view
 * tree and passes them to the parent. No variables are stored and no objects are observed, so the
 * rebind cycle only tracks one flag. invalidateAll sets that flag, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package com.quaralix.dachangcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ActivityPayBindingImpl extends ActivityPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Each view listed gets a slot from 1 to 24, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_amount, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.ct_fee_detail, 4);
        sViewsWithIds.put(R.id.tv_save_amount, 5);
        sViewsWithIds.put(R.id.ct_fee_check_detail, 6);
        sViewsWithIds.put(R.id.tv_fee_detail, 7);
        sViewsWithIds.put(R.id.ll_dynamic_discount, 8);
        sViewsWithIds.put(R.id.tv_dynamic_discount, 9);
        sViewsWithIds.put(R.id.ll_coupon, 10);
        sViewsWithIds.put(R.id.tv_coupon_amount, 11);
        sViewsWithIds.put(R.id.ct_discount_conflict, 12);
        sViewsWithIds.put(R.id.iv_discount_conflict_icon, 13);
        sViewsWithIds.put(R.id.tv_discount_conflict_tip, 14);
        sViewsWithIds.put(R.id.lv_fee, 15);
        sViewsWithIds.put(R.id.space_empty, 16);
        sViewsWithIds.put(R.id.ll_pay_channels, 17);
        sViewsWithIds.put(R.id.pay_channel_error, 18);
        sViewsWithIds.put(R.id.rv_pay_channel, 19);
        sViewsWithIds.put(R.id.ct_btn_pay, 20);
        sViewsWithIds.put(R.id.bt_pay, 21);
        sViewsWithIds.put(R.id.ll_pre_pay_btn, 22);
        sViewsWithIds.put(R.id.bt_recreate_order, 23);
        sViewsWithIds.put(R.id.bt_pre_pay, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed slots. The casts must follow the parent constructor's
        // parameter order, since each slot is cast to that parameter's type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (com.pririvel.library.ui.widget.NoScrollListView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Space) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so that hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so assigning 0x1 covers every pending state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}

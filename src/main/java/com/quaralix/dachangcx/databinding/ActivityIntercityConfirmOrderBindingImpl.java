/*
 * Concrete binding for the confirm-order layout. It walks the inflated tree once and collects the
 * root and the eighteen identified views into a 19-slot array. It then casts each slot into the
 * abstract parent's fields. The layout binds no variables or expressions, so the dirty-flag cycle
 * only records that a rebind was requested and clears the record when executeBindings runs. The
 * two static maps are shared by all instances. mDirtyFlags belongs to each instance and is read
 * and written under the instance lock.
 */
package com.quaralix.dachangcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaralix.dachangcx.R;

public class ActivityIntercityConfirmOrderBindingImpl extends ActivityIntercityConfirmOrderBinding {

    /**
     * This layout has no included layouts, so null is handed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 18, giving the 19 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_driver_info, 1);
        sViewsWithIds.put(R.id.avator, 2);
        sViewsWithIds.put(R.id.ll_car_info, 3);
        sViewsWithIds.put(R.id.tv_car_brand_color, 4);
        sViewsWithIds.put(R.id.tv_phone_last_num, 5);
        sViewsWithIds.put(R.id.divider_line, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.tv_departure_time, 8);
        sViewsWithIds.put(R.id.img_start, 9);
        sViewsWithIds.put(R.id.tv_reservationAddress, 10);
        sViewsWithIds.put(R.id.img_end, 11);
        sViewsWithIds.put(R.id.tv_destination, 12);
        sViewsWithIds.put(R.id.ll_coupon, 13);
        sViewsWithIds.put(R.id.tv_coupon_amount, 14);
        sViewsWithIds.put(R.id.ll_buy_ticket, 15);
        sViewsWithIds.put(R.id.tv_need_known, 16);
        sViewsWithIds.put(R.id.tv_pay_amount, 17);
        sViewsWithIds.put(R.id.tv_pay, 18);
    }
    /**
     * The root LinearLayout from slot 0. It has no public field because its id is absent from
     * sViewsWithIds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIntercityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root and puts each view whose id appears in sViewsWithIds at its
        // mapped index in a 19-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityIntercityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then casts each slot to the type its parent field expects. For
        // example, slot 2 becomes the CircleImageView avator and slot 18 becomes tvPay. Arguments
        // follow the parent constructor's order, not the slot order.
        super(bindingComponent, root, 0
            , (com.pririvel.library.ui.widget.CircleImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried during mapping. setRootTag then stores this binding on
        // the root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass: the binding is marked dirty and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, bit 0x1, stands for everything here. Assigning it replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued. After executeBindings clears the flags,
            // this returns false.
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
        // No observable fields are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

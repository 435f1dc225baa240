/*
 * Collects the root LinearLayout and the eleven id'd views of item_zhuanche_call_car_type, passes
 * the id'd views to the abstract parent in that class's argument order, and keeps one dirty bit
 * for rebinding. No expressions are bound, so a rebind only clears the bit. Every access to the
 * flag is synchronized on this instance.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.widget.CLCircleImageView;

public class ItemZhuancheCallCarTypeBindingImpl extends ItemZhuancheCallCarTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 11 with slot 0 kept for the root. A new id'd view needs the next
     * free slot, and the count passed to mapBindings must grow to match.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_car, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ct_amount, 3);
        sViewsWithIds.put(R.id.tv_yg_amount, 4);
        sViewsWithIds.put(R.id.tv_origin_amount, 5);
        sViewsWithIds.put(R.id.tv_yh_sum, 6);
        sViewsWithIds.put(R.id.ct_assist_travel_ad, 7);
        sViewsWithIds.put(R.id.tv_assist_travel_amount, 8);
        sViewsWithIds.put(R.id.ct_checkbox, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
        sViewsWithIds.put(R.id.check_mark, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemZhuancheCallCarTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root in slot 0 plus the eleven ids above; an index cast at 12 or higher would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemZhuancheCallCarTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by field-name order: checkMark is slot 11 but goes first, and checkbox
        // is slot 10 but goes second. Swapping two casts of the same type, such as slots 3 and 7,
        // would still compile but would put views into the wrong fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (CheckBox) bindings[10]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[9]
            , (CLCircleImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Slot 0 is the root, so the layout's top element must be a LinearLayout for this cast to
        // succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag before setRootTag stores this binding on the root; the binding can
        // then be read back from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single bit in place of the all-ones starting value and schedules the first
        // rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write into the views, the rebind only resets the flag, so
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the root ConstraintLayout and the nine id'd views of jointly_card_detail_layout, passes
 * the id'd views to the abstract parent, and keeps one dirty bit guarded by the instance lock. No
 * expressions are bound, so rebinding only clears that bit. Setting the bit in invalidateAll
 * schedules a rebind, and executeBindings resets it.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pririvel.library.ui.widget.ratioview.RatioImageView;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.widget.CLCircleImageView;

public class JointlyCardDetailLayoutBindingImpl extends JointlyCardDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 because mapBindings puts the root in slot 0; each id here must keep the
        // slot that the private constructor reads for its field.
        sViewsWithIds.put(R.id.card_img, 1);
        sViewsWithIds.put(R.id.jointly_detail_img, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.shop_name, 4);
        sViewsWithIds.put(R.id.ll_merchant, 5);
        sViewsWithIds.put(R.id.merchant_card_count, 6);
        sViewsWithIds.put(R.id.ll_shop, 7);
        sViewsWithIds.put(R.id.shop_count, 8);
        sViewsWithIds.put(R.id.ll_merchant_info, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public JointlyCardDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine ids, so valid indexes run from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private JointlyCardDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LinearLayout casts differ only by index: llMerchant is slot 5, llShop slot 7 and
        // llMerchantInfo slot 9. They are passed in the order 5, 9, 7 because the parent sorts its
        // fields by name, so a wrong index here would compile without error.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (RatioImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (CLCircleImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root, which the cast requires to be a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings find the root; setRootTag then stores this binding
        // on the root so later lookups from the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones starting value into the single bit and requests the first rebind.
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
            // The rebind has no view writes, so it only resets the flag, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

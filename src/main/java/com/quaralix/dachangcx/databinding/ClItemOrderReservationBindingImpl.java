/*
 * Concrete binding for cl_item_order_reservation that finds its views once and keeps three text
 * views in step with a ReservationBean. Changes are tracked as bits in mDirtyFlags: setBean sets
 * 0x1, invalidateAll sets 0x2, and either one requests a rebind. executeBindings later takes and
 * clears the flags under the instance lock and rewrites all three texts whenever either bit was
 * set. The two LinearLayout views found through sViewsWithIds get no bound values.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClItemOrderReservationBindingImpl extends ClItemOrderReservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 4 and 5 of the six-slot bindings
        // array. Slots 0 to 3 hold the root and the three bound text views, which mapBindings
        // finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_cancle_order, 4);
        sViewsWithIds.put(R.id.ln_call_phone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClItemOrderReservationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClItemOrderReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: a wrong index would hand a view to the wrong field, and the
        // cast could fail at run time.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSetOutTime.setTag(null);
        this.tvReservationAddress.setTag(null);
        this.tvDestination.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first executeBindings pass
        // writes every text even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 14 is the same id that setBean passes to notifyPropertyChanged. Any other id is ignored
        // and reported by returning false.
        if (14 == variableId) {
            setBean((com.quaralix.dachangcx.business.bean.ReservationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quaralix.dachangcx.business.bean.ReservationBean Bean) {
        this.mBean = Bean;
        // The flag update is locked because executeBindings reads and clears mDirtyFlags under the
        // same lock. A set that arrives mid-pass raises the bit again and requests another pass
        // instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.quaralix.dachangcx.business.bean.ReservationBean bean = mBean;
        // Mask 0x3 covers both the bean bit and the invalidate bit: flags of 0x1 after setBean and
        // 0x2 after invalidateAll both pass. A null bean writes null, which leaves each text
        // empty.
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{bean.setouttime}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetOutTime, (bean != null) ? bean.getSetouttime() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{bean.reservationAddress}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReservationAddress, (bean != null) ? bean.getReservationAddress() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{bean.destination}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, (bean != null) ? bean.getDestination() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}

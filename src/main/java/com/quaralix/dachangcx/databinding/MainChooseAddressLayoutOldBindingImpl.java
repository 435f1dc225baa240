/*
 * Concrete binding for the older choose-address layout that copies two names from an observable
 * OrderParams into the start and end address text views. Setting the variable registers the object
 * as local field 0. Its property changes then arrive through onFieldChange, which sets one dirty
 * bit per property. executeBindings calls only the getters whose bits are set before writing the
 * text. mDirtyFlags, guarded by synchronizing on this, is the state shared by all of these paths,
 * with four bits in use.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class MainChooseAddressLayoutOldBindingImpl extends MainChooseAddressLayoutOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only five views need an id lookup. The root and the two address text views take slots
        // 0–2 from tags in the layout instead, which is why those three tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.ll_address_start, 3);
        sViewsWithIds.put(R.id.ll_address_end, 4);
        sViewsWithIds.put(R.id.ll_recommend_destination, 5);
        sViewsWithIds.put(R.id.tv_recommend_destination, 6);
        sViewsWithIds.put(R.id.iv_recommend_dest_close, 7);
    }
    private long mDirtyFlags = -1L;

    public MainChooseAddressLayoutOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the two bound text views and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainChooseAddressLayoutOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the base class keep one observable-field slot, which updateRegistration(0,
        // …) uses for OrderParams.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.llAddress.setTag(null);
        // Clears the layout tags on the two text views that executeBindings writes to.
        this.tvEndAddress.setTag(null);
        this.tvStartAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It falls inside both masks, 0xb and 0xd, so the
                // next pass rereads and rewrites both names.
                mDirtyFlags = 0x8L;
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
        // 120: orderParams variable id
        if (120 == variableId) {
            // A value that is not an OrderParams throws ClassCastException; null passes through.
            setOrderParams((com.quaralix.dachangcx.business.bean.OrderParams) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable: the OrderParams registered in
        // setOrderParams.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderParams((com.quaralix.dachangcx.business.bean.OrderParams) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each change of the observed OrderParams to a dirty bit and returns true so the base
     * class schedules a rebind. Any other property id returns false and causes no rebind.
     */
    private boolean onChangeOrderParams(com.quaralix.dachangcx.business.bean.OrderParams OrderParams, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means every property may have changed, so bit 0x1, which lies in
                    // both masks, refreshes both texts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 156: reservationName
        else if (fieldId == 156) {
            synchronized(this) {
                    // 0x2 lies only in mask 0xb, so only the start address is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 52: destinationName
        else if (fieldId == 52) {
            synchronized(this) {
                    // 0x4 lies only in mask 0xd, so only the end address is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so a change that arrives during the writes
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaralix.dachangcx.business.bean.OrderParams orderParams = mOrderParams;
        java.lang.String orderParamsReservationName = null;
        java.lang.String orderParamsDestinationName = null;

        // 0xf covers all four bits; when none is set, the method writes nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x1|0x2|0x8: the variable was replaced, reservationName changed, or everything
            // was invalidated. Example: a reservationName change alone gives 0x2; 0x2&0xb is
            // nonzero but 0x2&0xd is 0, so only the start text refreshes.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With a null OrderParams the local stays null, and the text view is then set
                    // from null.
                    if (orderParams != null) {
                        // read orderParams.reservationName
                        orderParamsReservationName = orderParams.getReservationName();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (orderParams != null) {
                        // read orderParams.destinationName
                        orderParamsDestinationName = orderParams.getDestinationName();
                    }
            }
        }
        // Writes whenever the matching mask is hit, even when the value is null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAddress, orderParamsDestinationName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAddress, orderParamsReservationName);
        }
    }
    /**
     * Order matters. updateRegistration moves the observer to the new object, the 0x1 bit marks
     * both texts stale, and notifyPropertyChanged(120) tells listeners on this binding that the
     * variable changed before the rebind is requested.
     */
    @Override
    public void setOrderParams(@Nullable com.quaralix.dachangcx.business.bean.OrderParams OrderParams) {
        updateRegistration(0, OrderParams);
        this.mOrderParams = OrderParams;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
}

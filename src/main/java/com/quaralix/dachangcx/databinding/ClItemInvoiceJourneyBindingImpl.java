/*
 * Binds one invoice journey to its row, writing creation time, type, start address, destination
 * and formatted amount into five text views. setBean registers the bean as observable field 0,
 * stores it, sets dirty bit 0x1 and requests a rebind. A later property change on the bean reaches
 * onFieldChange and sets the same bit. executeBindings clears the flags and rewrites every text,
 * so any dirty bit refreshes all five views together.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClItemInvoiceJourneyBindingImpl extends ClItemInvoiceJourneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClItemInvoiceJourneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root LinearLayout at 0 and the five text views at 1 to 5.
        // All are found by their binding tags, since there are no id-only views or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClItemInvoiceJourneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order (amount, end, start, time,
        // type), which differs from their slot order. For example, tvAmount comes from slot 5 and
        // tvTime from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        this.tvStart.setTag(null);
        this.tvEnd.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 forces the next pass to refresh everything, because each guard
                // tests the 0x3 mask.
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
        // Only id 14 is handled; setBean passes the same id to notifyPropertyChanged.
        if (14 == variableId) {
            setBean((com.quaralix.dachangcx.business.bean.InvoiceJourneyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quaralix.dachangcx.business.bean.InvoiceJourneyBean Bean) {
        // This must run before mBean is replaced, so the listener moves from the old bean to the
        // new one.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.quaralix.dachangcx.business.bean.InvoiceJourneyBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId is ignored: every property change dirties the whole bean and returns true to request
     * a rebind.
     */
    private boolean onChangeBean(com.quaralix.dachangcx.business.bean.InvoiceJourneyBean Bean, int fieldId) {
        // whole bean, or one of its properties
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once after the flags are cleared, so all five texts in this pass come
        // from the same object.
        com.quaralix.dachangcx.business.bean.InvoiceJourneyBean bean = mBean;
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{bean.create_time}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, (bean != null) ? bean.getCreate_time() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{bean.type}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, (bean != null) ? bean.getType() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{bean.reservationAddress}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, (bean != null) ? bean.getReservationAddress() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{bean.destination}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, (bean != null) ? bean.getDestination() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{java: bean == null ? null : com.quaralix.dachangcx.utils.StringFormatUtils.chineseAmount(bean.getAmount()) + "元"}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, bean == null ? null : com.quaralix.dachangcx.utils.StringFormatUtils.chineseAmount(bean.getAmount()) + "元");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}

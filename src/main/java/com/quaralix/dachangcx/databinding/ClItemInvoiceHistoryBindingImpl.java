/*
 * Binds one invoice history entry to a row, putting creation time, invoice header, trip count and
 * amount into four text views. An image and two texts found by id are left for other code. setBean
 * registers the bean as observable field 0, so replacing the bean and a property change on it both
 * set bit 0x1 and request a rebind. executeBindings then rewrites all four texts from the current
 * bean.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClItemInvoiceHistoryBindingImpl extends ClItemInvoiceHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three ids map views without binding expressions to array slots 5 to 7, which the
        // constructor hands to the base class. Slots 0 to 4 hold the tagged root and the bound
        // text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_car_type, 5);
        sViewsWithIds.put(R.id.tv_car_type, 6);
        sViewsWithIds.put(R.id.tv_car_type_status, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ClItemInvoiceHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClItemInvoiceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot is reserved; setBean uses it through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This is called after every view field is set, because it schedules the first pass that
        // writes into them.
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
        if (14 == variableId) {
            setBean((com.quaralix.dachangcx.business.bean.InvoiceHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quaralix.dachangcx.business.bean.InvoiceHistoryBean Bean) {
        // Registration comes before the field is stored. Passing null drops the listener on any
        // previous bean, so that bean's later changes no longer reach this row.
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
                // Slot 0 is the only registered field; any other slot id returns false and causes
                // no rebind.
                return onChangeBean((com.quaralix.dachangcx.business.bean.InvoiceHistoryBean) object, fieldId);
        }
        return false;
    }
    /**
     * Any property id, or a whole-bean change, marks the bean dirty. Returning true tells the base
     * class a rebind is needed.
     */
    private boolean onChangeBean(com.quaralix.dachangcx.business.bean.InvoiceHistoryBean Bean, int fieldId) {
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
            // Reading and clearing under the lock means changes that arrive during this pass set
            // new bits and get their own pass.
            mDirtyFlags = 0;
        }
        com.quaralix.dachangcx.business.bean.InvoiceHistoryBean bean = mBean;
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{bean.create_time}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (bean != null) ? bean.getCreate_time() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{bean.invoice_header}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (bean != null) ? bean.getInvoice_header() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{java: bean == null ? null : bean.getCount() + "个行程"}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bean == null ? null : bean.getCount() + "个行程");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{java: bean == null ? null : com.quaralix.dachangcx.utils.StringFormatUtils.chineseAmount(bean.getAmount()) + "元"}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bean == null ? null : com.quaralix.dachangcx.utils.StringFormatUtils.chineseAmount(bean.getAmount()) + "元");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}

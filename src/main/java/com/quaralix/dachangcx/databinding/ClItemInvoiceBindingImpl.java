/*
 * Binds an InvoiceBean.InvoiceChildrenBean to the invoice item: the checkbox, five text fields and
 * a formatted amount each come from one bean getter. Each observed property of the bean has its
 * own dirty bit, from 0x2 to 0x80, which onChangeBean sets from the field id. Bit 0x1 means the
 * bean was replaced or changed as a whole, and 0x100 means invalidateAll. executeBindings reads
 * only the getters whose bit, or 0x1 or 0x100, is set, and then writes only the matching views, so
 * a single property change touches a single view.
 */
package com.quaralix.dachangcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClItemInvoiceBindingImpl extends ClItemInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the three image views are found by id, in slots 8 to 10; slots 0 to 7 come from
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_time, 8);
        sViewsWithIds.put(R.id.dot_start, 9);
        sViewsWithIds.put(R.id.dot_end, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ClItemInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, seven bound views and the three images mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ClItemInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image views are passed in but are never tagged or written to, since no binding
        // expression targets them.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.cbCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvEnd.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitleTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No field change uses 0x100, and every mask in executeBindings includes it, so
                // invalidateAll refreshes every view.
                mDirtyFlags = 0x100L;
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
            setBean((com.quaralix.dachangcx.business.bean.InvoiceBean.InvoiceChildrenBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quaralix.dachangcx.business.bean.InvoiceBean.InvoiceChildrenBean Bean) {
        // Moves the observer to the new bean so that its later property notifications reach
        // onFieldChange as local field 0.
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
                return onChangeBean((com.quaralix.dachangcx.business.bean.InvoiceBean.InvoiceChildrenBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.quaralix.dachangcx.business.bean.InvoiceBean.InvoiceChildrenBean Bean, int fieldId) {
        // Field id 0 is a notification for the whole bean, so it sets the same bit 0x1 as
        // replacing the bean; any unknown field id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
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
        double beanRealPay = 0.0;
        java.lang.String beanReservationAddress = null;
        java.lang.String beanCreateTime = null;
        boolean beanChecked = false;
        java.lang.String beanStype = null;
        java.lang.String beanTime = null;
        java.lang.String StringMoneyBeanRealPay = null;
        java.lang.String beanDestination = null;
        com.quaralix.dachangcx.business.bean.InvoiceBean.InvoiceChildrenBean bean = mBean;

        // 0x1ff covers every bit, so this block runs on any pending change; each inner mask is
        // 0x101 plus one property bit.
        if ((dirtyFlags & 0x1ffL) != 0) {



                // A null bean leaves the defaults: realPay 0.0, checked false and every string
                // null.
                if (bean != null) {
                    // Example: if only field 47 fired, dirtyFlags is 0x8. 0x8 & 0x109 is nonzero,
                    // so createTime is read and tvTime is set, while every other mask gives zero
                    // and those views keep their text.
                    if ((dirtyFlags & 0x181L) != 0) {
                        // read bean.realPay
                        beanRealPay = bean.getRealPay();
                    }
                    if ((dirtyFlags & 0x111L) != 0) {
                        // read bean.reservationAddress
                        beanReservationAddress = bean.getReservationAddress();
                    }
                    if ((dirtyFlags & 0x109L) != 0) {
                        // read bean.createTime
                        beanCreateTime = bean.getCreateTime();
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        // read bean.stype
                        beanStype = bean.getStype();
                    }
                    if ((dirtyFlags & 0x103L) != 0) {
                        // read bean.time
                        beanTime = bean.getTime();
                    }
                    if ((dirtyFlags & 0x121L) != 0) {
                        // read bean.destination
                        beanDestination = bean.getDestination();
                    }
                    if ((dirtyFlags & 0x105L) != 0) {
                        // read bean.checked
                        beanChecked = bean.isChecked();
                    }
                }


                // The amount is formatted even when the bean is null, so a missing bean still
                // passes 0.0 to StringFormatUtils.chineseAmount.
                if((dirtyFlags & 0x181L) != 0) {
                    // read StringFormatUtils.chineseAmount(bean.realPay)
                    StringMoneyBeanRealPay = com.quaralix.dachangcx.utils.StringFormatUtils.chineseAmount(beanRealPay);
                }
        }
        // Views are written only after all values are read, each under the same mask used to read
        // its value, so a view is set only when its source changed.
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheck, beanChecked);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanReservationAddress);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView7 shows the formatted realPay rather than the raw double.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, StringMoneyBeanRealPay);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, beanDestination);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanCreateTime);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTime, beanTime);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, beanStype);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

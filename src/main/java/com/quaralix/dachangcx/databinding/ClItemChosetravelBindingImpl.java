/*
 * Binds one unfinished-order bean to a row with a LinearLayout root and three text views: plate
 * number, a combined car description and the driver's nickname. setBean or setVariable stores the
 * bean, sets a dirty bit and asks for a rebind. executeBindings later copies the values into the
 * views. The bean gets no observer registration, so edits made inside it after it is set do not
 * refresh the row until setBean or invalidateAll runs again.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClItemChosetravelBindingImpl extends ClItemChosetravelBinding {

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

    public ClItemChosetravelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root at 0 and three text views at 1 to 3. There are no
        // includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClItemChosetravelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarNo.setTag(null);
        this.tvCarInfo.setTag(null);
        this.tvDriverName.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because it schedules the first pass
        // that writes into those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all marker. It replaces any earlier bits rather than
                // adding to them, and the 0x3 masks in executeBindings still pick it up.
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
        // Only id 14 is accepted; any other id leaves the binding untouched and returns false.
        if (14 == variableId) {
            setBean((com.quaralix.dachangcx.business.bean.UnFinishedOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quaralix.dachangcx.business.bean.UnFinishedOrderBean Bean) {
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setBean that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaralix.dachangcx.business.bean.UnFinishedOrderBean bean = mBean;
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{bean.car.plateNo}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNo, (bean != null && bean.getCar() != null) ? bean.getCar().getPlateNo() : null);
        }
        // Null color, brand or model parts become empty strings and are joined with no separator.
        // For example, color "White", no brand and model "X" show "WhiteX". A missing bean or car
        // gives null text.
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{java: bean == null || bean.getCar() == null ? null : (bean.getCar().getColor() == null ? "" : bean.getCar().getColor()) + (bean.getCar().getBrandName() == null ? "" : bean.getCar().getBrandName()) + (bean.getCar().getModelName() == null ? "" : bean.getCar().getModelName())}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarInfo, bean == null || bean.getCar() == null ? null : (bean.getCar().getColor() == null ? "" : bean.getCar().getColor()) + (bean.getCar().getBrandName() == null ? "" : bean.getCar().getBrandName()) + (bean.getCar().getModelName() == null ? "" : bean.getCar().getModelName()));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{bean.nickName}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, (bean != null) ? bean.getNickName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a BalanceDetailBean to one row of the balance-detail list. Four slots hold the root
 * LinearLayout and three TextViews, and the layout has no includes and no id-only views.
 * setDetailBean sets bit 0 and invalidateAll sets bit 1. executeBindings writes the bean's title,
 * create time and amount into the three texts whenever either bit is set, and writes null text
 * when the bean is null.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClItemBalanceDetailBindingImpl extends ClItemBalanceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, every mapped view comes from a bound expression
        // or is the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ClItemBalanceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title text, 2 the create-time text exposed as
        // tvCreateTime, and 3 the amount text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClItemBalanceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, so onFieldChange never
        // fires for a real field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing tags removes the markers used during mapping; this is done for each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCreateTime.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending bits and leaves only bit 1, which is still
                // inside the 0x3 mask, so a full rebind follows.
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
        // 53 is the same id that setDetailBean notifies; any other id returns false.
        if (53 == variableId) {
            // Passing an object that is not a BalanceDetailBean throws ClassCastException here.
            setDetailBean((com.quaralix.dachangcx.business.bean.BalanceDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailBean(@Nullable com.quaralix.dachangcx.business.bean.BalanceDetailBean DetailBean) {
        // The bean is held by reference, so changes made to it later appear only after the next
        // setDetailBean or invalidateAll.
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every field change is ignored and reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a concurrent setDetailBean from
            // being lost; it just sets bit 0 again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaralix.dachangcx.business.bean.BalanceDetailBean detailBean = mDetailBean;
        // Example: a fresh setDetailBean gives bits 0x1, and 0x1 & 0x3 is nonzero, so the title is
        // written; a null bean sets the text to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{detailBean.title}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (detailBean != null) ? detailBean.getTitle() : null);
        }
        // Same mask and null rule, applied to the create-time text.
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{detailBean.create_time}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, (detailBean != null) ? detailBean.getCreate_time() : null);
        }
        // The amount is passed to setText as returned by the getter, with no formatting here.
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{detailBean.amount}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (detailBean != null) ? detailBean.getAmount() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailBean
        flag 1 (0x2L): null
    flag mapping end*/
}

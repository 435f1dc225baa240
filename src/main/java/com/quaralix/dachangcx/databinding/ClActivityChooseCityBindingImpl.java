/*
 * Wires a ChooseCityViewModel into the choose-city layout. The constructor gathers the layout's
 * views into five slots through mapBindings. It passes the id-mapped views to the parent class,
 * keeps the root and one text view itself, and marks the binding dirty. setViewModel raises a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * object's lock and, when any bit is set, installs or clears that text view's click listener. No
 * observable fields are tracked, so only a new view model or invalidateAll causes work.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClActivityChooseCityBindingImpl extends ClActivityChooseCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by resource id, and slots 0 and 1 are the root and the tagged
        // text view, so mapBindings is asked for five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_city, 2);
        sViewsWithIds.put(R.id.tv_default_city, 3);
        sViewsWithIds.put(R.id.index_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ClActivityChooseCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClActivityChooseCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs one full pass on the next rebind; before setViewModel is called the view model is
        // null, so that pass sets a null click listener.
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
        if (209 == variableId) {
            setViewModel((com.quaralix.dachangcx.ui.cityaddress.choosecity.ChooseCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaralix.dachangcx.ui.cityaddress.choosecity.ChooseCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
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
            // Taking and zeroing the bits together under the lock means a setViewModel that
            // arrives mid-pass sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaralix.dachangcx.ui.cityaddress.choosecity.ChooseCityViewModel viewModel = mViewModel;
        // Mask 0x3 covers both bits, so either a new view model (0x1) or invalidateAll (0x2)
        // reapplies the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::cancelCommand}"
            this.mboundView1.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::cancelCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

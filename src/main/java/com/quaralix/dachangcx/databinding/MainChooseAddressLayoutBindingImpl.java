/*
 * Concrete binding for the choose-address layout. The static table maps eight view ids to slots
 * 1–8 of a nine-slot array, with the root at slot 0. The private constructor casts each slot to
 * the type the parent constructor expects. With no variables or observed fields, the dirty flag
 * only records that a rebind was asked for, and executeBindings just clears it.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class MainChooseAddressLayoutBindingImpl extends MainChooseAddressLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings[] indexes read in the private constructor. For
        // example, iv_recommend_dest_close is put at 8, and bindings[8] is cast to the ImageView.
        sViewsWithIds.put(R.id.ll_address_start, 1);
        sViewsWithIds.put(R.id.tv_start_address_left, 2);
        sViewsWithIds.put(R.id.tv_start_address, 3);
        sViewsWithIds.put(R.id.ll_address_end, 4);
        sViewsWithIds.put(R.id.tv_end_address, 5);
        sViewsWithIds.put(R.id.ll_recommend_destination, 6);
        sViewsWithIds.put(R.id.tv_recommend_destination, 7);
        sViewsWithIds.put(R.id.iv_recommend_dest_close, 8);
    }
    private long mDirtyFlags = -1L;

    public MainChooseAddressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainChooseAddressLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. llAddress takes
        // bindings[0], the root itself, since it has no entry in the id table.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (com.quaralix.dachangcx.ui.widget.ChooseAddressStartContainer) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (com.quaralix.dachangcx.ui.widget.SmartHintTextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        // Clears the tag the layout set on the root, then setRootTag attaches this binding to the
        // root.
        this.llAddress.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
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
        // Returns true for any id without storing anything, since no variable setter exists on
        // this binding.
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
            // There is nothing to write to the views; clearing the flag makes hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
}

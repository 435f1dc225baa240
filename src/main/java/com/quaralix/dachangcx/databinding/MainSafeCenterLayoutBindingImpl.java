/*
 * Concrete binding for the safe-center layout. It maps five child view ids to slots 1–5 of a
 * six-slot array, with the root at slot 0, and passes each view to the parent constructor under
 * its view type. No variables or observables exist. The dirty flag only tracks that a rebind was
 * requested, and executeBindings clears it without touching the views.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class MainSafeCenterLayoutBindingImpl extends MainSafeCenterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must equal the bindings[] indexes in the private constructor. tv_check is
        // 5, so bindings[5] is the TextView passed as tvCheck.
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.fl_contaienr, 2);
        sViewsWithIds.put(R.id.tv_content_1, 3);
        sViewsWithIds.put(R.id.tv_content_2, 4);
        sViewsWithIds.put(R.id.tv_check, 5);
    }
    private long mDirtyFlags = -1L;

    public MainSafeCenterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainSafeCenterLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Parameters follow the parent's order, not slot order; the FrameLayout at slot 2 comes
        // first.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (com.quaralix.dachangcx.ui.widget.SafeCenterLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        // Clears the root's layout tag before setRootTag attaches this binding to it.
        this.safeCenterLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single bit, so any invalidation means the same full refresh, which
                // here has nothing to write.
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
            // Accepts every id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Implements UiBaseListBinding by locating the five views of ui_base_list in one tree walk and
 * handing them to the base constructor. sViewsWithIds assigns id-only slots 1 to 4, slot 0 is the
 * root RelativeLayout, and the constructor casts each slot to its field type. No variables or
 * observables are involved, so dirty tracking is a single bit that executeBindings simply clears.
 */
package com.pririvel.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pririvel.library.R;
import com.pririvel.library.ui.widget.ListNonContentView;
import com.pririvel.library.ui.widget.xrecyclerview.XRecyclerView;

public class UiBaseListBindingImpl extends UiBaseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the indices read in the private constructor: header 1,
        // include 2, list 3, footer 4.
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.include_non_content, 2);
        sViewsWithIds.put(R.id.xrv, 3);
        sViewsWithIds.put(R.id.rl_footer, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public UiBaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UiBaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes include, footer, header, list in that order, which is why the
        // indices run 2, 4, 1, 3 rather than in sequence.
        super(bindingComponent, root, 0
            , (ListNonContentView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (XRecyclerView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this narrows it to bit 1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0b1L;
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

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

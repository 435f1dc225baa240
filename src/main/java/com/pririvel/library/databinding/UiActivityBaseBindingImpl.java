/*
 * Concrete base-activity binding with no variables of its own; its job is to keep the included
 * action bar binding in step. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to actionBar. The action bar is observed as local field 0, and
 * only a whole-binding change (BR._all) marks it dirty.
 */
package com.pririvel.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pririvel.library.BR;
import com.pririvel.library.R;

public class UiActivityBaseBindingImpl extends UiActivityBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        // Three slots. setIncludes(0, ...) says the view in slot 0, the root, contains the
        // ui_actionbar include, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"ui_actionbar"},
            new int[] {1},
            new int[] {R.layout.ui_actionbar});
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no expression, so it is placed at slot 2 by hand.
        sViewsWithIds.put(R.id.action_bar_bottom_line, 2);
    }

    public UiActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included UiActionbarBinding, not a View, so it is cast to the binding
        // type.
        super(bindingComponent, root, 1
            , (UiActionbarBinding) bindings[1]
            , (View) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clears the root's tag after it has been mapped to llRoot.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's refresh bit. The action bar is invalidated too, so both
                // rebind in the same pass.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the action bar counts as pending here, so callers checking only the
        // outer binding still see it.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle as this one.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist in this layout; any id returns true and the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeActionBar((UiActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(UiActionbarBinding ActionBar, int fieldId) {
        // Only a whole-binding change of the action bar marks 0x1; specific property ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions of its own; executeBindingsOn runs the action bar's pending bindings
        // within this pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for dialog_evaluate: it finds the layout's views once with mapBindings and
 * hands them to DialogEvaluateBinding's constructor. sViewsWithIds gives each view id a slot in
 * the bindings array, and the root LinearLayout takes slot 0. The layout binds no variables and no
 * observable fields, so the dirty flag only records whether a rebind is pending. invalidateAll,
 * hasPendingBindings and executeBindings touch mDirtyFlags only inside synchronized(this).
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class DialogEvaluateBindingImpl extends DialogEvaluateBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to array slot; the highest slot, 11, sets the array size of 12 passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 has no entry here because it is reserved for the layout's root view.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.ln1, 2);
        sViewsWithIds.put(R.id.img_face_good, 3);
        sViewsWithIds.put(R.id.ln2, 4);
        sViewsWithIds.put(R.id.img_face_normal, 5);
        sViewsWithIds.put(R.id.ln3, 6);
        sViewsWithIds.put(R.id.img_face_bad, 7);
        sViewsWithIds.put(R.id.ll_description, 8);
        sViewsWithIds.put(R.id.gv_choice, 9);
        sViewsWithIds.put(R.id.edt_evaluate, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each view whose id appears in
        // sViewsWithIds into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order: btnConfirm comes
        // from slot 11, close from slot 1, and ln1, ln2 and ln3 from slots 2, 4 and 6; the 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (com.pririvel.library.ui.widget.MyGridView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slot 0 is the root LinearLayout, the only view this class keeps for itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root LinearLayout; the binding itself is recorded on root by
        // setRootTag.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later lookup from that view returns this instance.
        setRootTag(root);
        // The mDirtyFlags initializer has already set all ones, because instance initializers run
        // right after super(...); invalidateAll replaces that with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 is defined, so marking everything dirty means 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings clears the flags, because
        // invalidateAll leaves 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock makes hasPendingBindings report false
        // afterwards; the layout has no expressions to apply to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

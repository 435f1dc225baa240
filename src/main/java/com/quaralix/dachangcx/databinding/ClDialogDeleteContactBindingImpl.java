/*
 * Connects the delete-contact dialog's cancel and confirm buttons to an
 * AddSafeContactActivityViewModel. The constructor maps three tagged views, clears their tags and
 * invalidates. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the flags under a lock and, when bit 0x1 or 0x2 is
 * set, points each button's listener at a method of the model, or sets it to null when there is no
 * model.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClDialogDeleteContactBindingImpl extends ClDialogDeleteContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; the root and both buttons are located through their binding
        // tags, in slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClDialogDeleteContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 for the root LinearLayout, slots 1 and 2 for the cancel and confirm
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClDialogDeleteContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The base class already holds these views, so only their mapping tags are cleared here.
        this.tvCancel.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // Guarantees a first binding pass that sets both listeners, to null if no model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidation bit, which still matches
                // the 0x3 mask in executeBindings.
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
        // Only this id is accepted; any other returns false and changes nothing.
        if (209 == variableId) {
            setViewModel((com.quaralix.dachangcx.ui.main.menu.safe.addsafecontact.AddSafeContactActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaralix.dachangcx.ui.main.menu.safe.addsafecontact.AddSafeContactActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Done under the lock because executeBindings reads and zeroes the same field.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable matches.
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since zero was passed to the base class, so nothing
        // here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a model set during this pass raises a new bit
        // and a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaralix.dachangcx.ui.main.menu.safe.addsafecontact.AddSafeContactActivityViewModel viewModel = mViewModel;
        // Example: construction gives 0x2 and setViewModel adds 0x1, making 0x3; one pass sets
        // both listeners and zeroes the flags, and a later setViewModel gives 0x1, which still
        // passes the 0x3 test.
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onClickDeleteCancel}"
            this.tvCancel.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onClickDeleteCancel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onClickDeleContactSure}"
            this.tvSure.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onClickDeleContactSure);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

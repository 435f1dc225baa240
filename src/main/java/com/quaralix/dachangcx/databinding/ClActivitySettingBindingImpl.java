/*
 * Wires click listeners on the setting screen's rows to methods of a SettingActivityViewModel. The
 * constructor maps the inflated tree into a nine-slot array, stores the views and calls
 * invalidateAll. setViewModel or setVariable then stores a model, sets a dirty bit and requests a
 * rebind, and executeBindings later reads and clears the bits under a lock and sets a listener on
 * each of seven views. The dirty-flag long is the shared state between these calls; bit 0x1 marks
 * a new view model and bit 0x2 marks a full invalidation.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClActivitySettingBindingImpl extends ClActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only stv_update is found by its id, in slot 8; mapBindings fills slots 0 to 7 with the
        // other bound views, which is why nine slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stv_update, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ClActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the located views indexed by slot; for example slot 8 is stvUpdate
        // through the sViewsWithIds entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag undoes the markers mapBindings used to find the view, so the view's
        // tag is free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every listener, with a null
        // view model if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the all-ones start value with just the
                // invalidation bit, which still matches the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id leaves the binding untouched and returns false so
        // the caller knows the variable does not belong to this layout.
        if (209 == variableId) {
            setViewModel((com.quaralix.dachangcx.ui.main.menu.setting.SettingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaralix.dachangcx.ui.main.menu.setting.SettingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and clears the
            // same field.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with the same id that setVariable matches.
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases because no observable fields are registered, so no field change ever triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setViewModel arriving during the
        // binding pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaralix.dachangcx.ui.main.menu.setting.SettingActivityViewModel viewModel = mViewModel;
        // Example: after construction the flags are 0x2, a setViewModel makes them 0x3, and one
        // pass clears them to 0; a later setViewModel gives 0x1, and 0x1 & 0x3 is nonzero, so all
        // seven listeners are replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::accountAndSafeCommand}"
            this.mboundView1.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::accountAndSafeCommand);
        }
        // With a null view model each listener is set to null, so taps on the row do nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::addressCommand}"
            this.mboundView2.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::addressCommand);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::ruleFeeCommand}"
            this.mboundView3.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::ruleFeeCommand);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::ruleLawCommand}"
            this.mboundView4.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::ruleLawCommand);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::updateCommand}"
            this.mboundView5.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::updateCommand);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::aboutUsCommand}"
            this.mboundView6.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::aboutUsCommand);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::loginOut}"
            this.mboundView7.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::loginOut);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

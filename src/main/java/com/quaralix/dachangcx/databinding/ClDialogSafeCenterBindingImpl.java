/*
 * Connects the safe-center dialog's rows to the click handlers of a SafeCenterDialogViewModel. The
 * constructor maps the tree into 15 slots, hands the id-bearing ones to the parent, and keeps the
 * six clickable rows and the root privately. setViewModel (or setVariable with id 209) stores the
 * model, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags, and while either bit is set it gives each row a method reference to
 * the matching handler, or null when no model is present.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClDialogSafeCenterBindingImpl extends ClDialogSafeCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-bearing views take slots 7 to 14, after the seven tagged views in slots 0 to 6. That
        // totals the 15 slots passed to mapBindings.
        sViewsWithIds.put(R.id.no_safe_contact, 7);
        sViewsWithIds.put(R.id.have_safe_contact, 8);
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.no_audio_record, 10);
        sViewsWithIds.put(R.id.have_audio_record, 11);
        sViewsWithIds.put(R.id.no_riding_insure, 12);
        sViewsWithIds.put(R.id.have_riding_insure, 13);
        sViewsWithIds.put(R.id.safe_close, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 6 hold views that carry click expressions but no id. They stay private because
     * only executeBindings touches them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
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

    public ClDialogSafeCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ClDialogSafeCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // bindings[11] becomes haveAudioRecord because R.id.have_audio_record maps to 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each tag that was used to locate the view during mapping, so the tag no longer
        // carries that marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
        // Attaches this binding to the root view, so a lookup from that view finds this instance.
        setRootTag(root);
        // Without this pending bind, no listener would be attached until a view model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2. Together with the view-model bit 0x1, it
                // forms the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 209 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable. A value of the wrong type fails at the cast.
        if (209 == variableId) {
            setViewModel((com.quaralix.dachangcx.ui.main.menu.safe.safecenterdialog.SafeCenterDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaralix.dachangcx.ui.main.menu.safe.safecenterdialog.SafeCenterDialogViewModel ViewModel) {
        // The field is written before the flag is set, so the pass requested below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts, so observers of this
        // binding can react.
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
        // Copies and resets the flags atomically. A setViewModel call that races with this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so all six listeners come from the same instance.
        com.quaralix.dachangcx.ui.main.menu.safe.safecenterdialog.SafeCenterDialogViewModel viewModel = mViewModel;
        // The 0x3 mask rebinds when the model changed (0x1) or everything was invalidated (0x2).
        // Right after construction the flags are 0x2, 0x2 & 0x3 is 2, and the listeners are set to
        // null if no model exists yet.
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onClickStartSafeCenter}"
            this.mboundView1.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onClickStartSafeCenter);
        }
        // The same mask guards each of the six rows, so they are always reassigned together. A
        // null model clears every listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onClickCallPolice}"
            this.mboundView2.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onClickCallPolice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onClickSafeContact}"
            this.mboundView3.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onClickSafeContact);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onClickAudioRecord}"
            this.mboundView4.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onClickAudioRecord);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onClickRidingInsure}"
            this.mboundView5.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onClickRidingInsure);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onClickPhoneProtect}"
            this.mboundView6.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onClickPhoneProtect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

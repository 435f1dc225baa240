/*
 * Connects a SafeCenterActivityViewModel, held in mViewMode, to the safe-center layout. The
 * constructor maps seventeen view slots, passes fifteen views to the parent class, keeps the root
 * and one TextView itself, clears the binding tags and marks everything dirty. setViewMode raises
 * bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock and,
 * when any bit is set, gives six views click listeners, each forwarding to a different onClick
 * method of the model. When the model is null it clears all six. No observable fields are tracked.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClActivitySafeCenterBindingImpl extends ClActivitySafeCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 16 are found by resource id, and slots 0 to 6 are the root and six tagged
        // views, which gives the seventeen slots requested from mapBindings.
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.tv_safe_title, 8);
        sViewsWithIds.put(R.id.have_safe_contact, 9);
        sViewsWithIds.put(R.id.no_safe_contact, 10);
        sViewsWithIds.put(R.id.right, 11);
        sViewsWithIds.put(R.id.phoneright, 12);
        sViewsWithIds.put(R.id.audio_record, 13);
        sViewsWithIds.put(R.id.vedioright, 14);
        sViewsWithIds.put(R.id.ridingright, 15);
        sViewsWithIds.put(R.id.client, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ClActivitySafeCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ClActivitySafeCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views by position, so this cast list must follow its constructor's
        // parameter order; the slot numbers here are not in sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views (back, the four rows and mboundView6) get their tags cleared, and
        // these are the same six that receive click listeners.
        this.back.setTag(null);
        this.llSafeContact.setTag(null);
        this.llPhoneSecure.setTag(null);
        this.llAudioRecord.setTag(null);
        this.llInsure.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces an initial pass in which, with no model yet, all six listeners are set to null.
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
        // Only id 208 is accepted: other ids return false, and a value that is not a
        // SafeCenterActivityViewModel fails the cast.
        if (208 == variableId) {
            setViewMode((com.quaralix.dachangcx.ui.main.menu.safe.SafeCenterActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable com.quaralix.dachangcx.ui.main.menu.safe.SafeCenterActivityViewModel ViewMode) {
        this.mViewMode = ViewMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, but the listeners on the views change
        // only in the next pass.
        notifyPropertyChanged(208);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing here lets a setViewMode that arrives during the pass set a new bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        // Method references bind to this local instance, so each listener keeps calling the model
        // that was current at bind time until a later pass replaces it.
        com.quaralix.dachangcx.ui.main.menu.safe.SafeCenterActivityViewModel viewMode = mViewMode;
        // All six blocks test the same 0x3 mask, so the listeners are reapplied together: after
        // setViewMode (0x1) or invalidateAll (0x2) every block runs, and when neither bit is set
        // none does.
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewMode == null ? null : (android.view.View.OnClickListener) viewMode::onClickBack}"
            this.back.setOnClickListener(viewMode == null ? null : (android.view.View.OnClickListener) viewMode::onClickBack);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewMode == null ? null : (android.view.View.OnClickListener) viewMode::onClickSafeContact}"
            this.llSafeContact.setOnClickListener(viewMode == null ? null : (android.view.View.OnClickListener) viewMode::onClickSafeContact);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewMode == null ? null : (android.view.View.OnClickListener) viewMode::onClickPhoneProtect}"
            this.llPhoneSecure.setOnClickListener(viewMode == null ? null : (android.view.View.OnClickListener) viewMode::onClickPhoneProtect);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewMode == null ? null : (android.view.View.OnClickListener) viewMode::onClickAudioRecord}"
            this.llAudioRecord.setOnClickListener(viewMode == null ? null : (android.view.View.OnClickListener) viewMode::onClickAudioRecord);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewMode == null ? null : (android.view.View.OnClickListener) viewMode::onClickRidingInsure}"
            this.llInsure.setOnClickListener(viewMode == null ? null : (android.view.View.OnClickListener) viewMode::onClickRidingInsure);
        }
        // This listener goes on the TextView kept in this class rather than on a parent-class
        // field.
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewMode == null ? null : (android.view.View.OnClickListener) viewMode::onClickCallSafe}"
            this.mboundView6.setOnClickListener(viewMode == null ? null : (android.view.View.OnClickListener) viewMode::onClickCallSafe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewMode
        flag 1 (0x2L): null
    flag mapping end*/
}

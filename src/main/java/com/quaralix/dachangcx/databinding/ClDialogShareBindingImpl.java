/*
 * Links two views of the share dialog to a ShareDialogViewModel's handlers. The constructor maps
 * the tree into six slots, passes the three id-bearing views to the parent, and keeps the root and
 * the two clickable views privately. setViewMode (or setVariable with id 208) stores the model,
 * sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings clears the flags
 * and, when either bit is present, assigns onClickShareWx and onClickShareWxCircle, or null
 * without a model.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClDialogShareBindingImpl extends ClDialogShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Tagged views fill slots 0 to 2, and id views take 3 to 5, so mapBindings is asked for 6
        // slots. For example, R.id.close maps to 5.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views in slots 1 and 2 carry the two click expressions but have no id, so they are held
     * here rather than in the parent.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ClDialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClDialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered for the parent constructor: close, description, title. This order is the reverse
        // of their slot numbers 5, 4, 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each tag that marked the view for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root view, so lookups from that view return this instance.
        setRootTag(root);
        // Leaves a bind pending, so the first pass runs even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. Any pending 0x1 is dropped, but 0x2 alone
                // still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change has not yet reached executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 208 and returns false for any other id. A value of another type
        // fails at the cast.
        if (208 == variableId) {
            setViewMode((com.quaralix.dachangcx.business.share.sharedialog.ShareDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable com.quaralix.dachangcx.business.share.sharedialog.ShareDialogViewModel ViewMode) {
        // The field is written before the flag, so the rebind sees the new model.
        this.mViewMode = ViewMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 208, the same id setVariable matches.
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
        // Reads and resets the flags in one locked step, so a change made during the pass keeps
        // its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both listeners refer to the same model.
        com.quaralix.dachangcx.business.share.sharedialog.ShareDialogViewModel viewMode = mViewMode;
        // The 0x3 mask covers the model bit 0x1 and the invalidate-all bit 0x2. After setViewMode
        // alone, the flags are 0x1 and 0x1 & 0x3 is non-zero, so the listeners are replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewMode == null ? null : (android.view.View.OnClickListener) viewMode::onClickShareWx}"
            this.mboundView1.setOnClickListener(viewMode == null ? null : (android.view.View.OnClickListener) viewMode::onClickShareWx);
        }
        // Guarded by the same mask, so both views change together. A null model clears both
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickListener="@{java: viewMode == null ? null : (android.view.View.OnClickListener) viewMode::onClickShareWxCircle}"
            this.mboundView2.setOnClickListener(viewMode == null ? null : (android.view.View.OnClickListener) viewMode::onClickShareWxCircle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewMode
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the address-choice row. It maps four slots: the root, the title and snippet
 * texts, and the recent-marker image found by id. setPoi sets bit 0 and invalidateAll sets bit 1.
 * executeBindings writes the PoiItem's title and snippet into the two texts when either bit is
 * set, and writes null text when the point is null.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClItemChooseAddressBindingImpl extends ClItemChooseAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivRecent has an id but no bound expression, so it is found by id and stored in slot 3,
        // after the tagged views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_recent, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClItemChooseAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: root, title, snippet and recent image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClItemChooseAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title and slot 2 the snippet, so the cast order must follow the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views are cleared here; ivRecent has no binding tag to clear.
        this.tvTitle.setTag(null);
        this.tvSnippet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces pending bits, and the 0x3 mask in executeBindings still
                // triggers both texts.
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
        // 135 is the same id that setPoi passes to notifyPropertyChanged; any other id is rejected
        // with false.
        if (135 == variableId) {
            setPoi((com.amap.api.services.core.PoiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the point first, then marks bit 0, notifies and requests a rebind, so the next pass
     * reads the new value.
     */
    public void setPoi(@Nullable com.amap.api.services.core.PoiItem Poi) {
        this.mPoi = Poi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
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
            mDirtyFlags = 0;
        }
        com.amap.api.services.core.PoiItem poi = mPoi;
        // Example: after setPoi the bits are 0x1, and 0x1 & 0x3 is nonzero, so the title is set
        // from getTitle; with a null point the text becomes null.
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{poi.title}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, (poi != null) ? poi.getTitle() : null);
        }
        // The snippet follows the same mask and null rule as the title.
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{poi.snippet}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSnippet, (poi != null) ? poi.getSnippet() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poi
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds cl_activity_main, including the nested binding of ui_layout_actionbar_base. mapBindings
 * fills 15 slots. Slot 0 is the root FrameLayout, slot 1 is the ConstraintLayout that contains the
 * include, slot 2 is the included binding, and slots 3 to 14 are views found by id. Two dirty bits
 * are kept: 0x1 records a change reported by actionBar, and 0x2 marks the whole layout invalid.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on this
 * binding and then forward to actionBar, so the two stay in step.
 */
package com.quaralix.dachangcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.BR;
import com.quaralix.dachangcx.R;

public class ClActivityMainBindingImpl extends ClActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size matches the 15 binding slots. setIncludes says that the view in slot 1 contains
        // the ui_layout_actionbar_base include and that its binding belongs in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"ui_layout_actionbar_base"},
            new int[] {2},
            new int[] {com.quaralix.dachangcx.R.layout.ui_layout_actionbar_base});
        // Ids map to slots 3 to 14. For example, R.id.main_reload maps to 14, and bindings[14]
        // becomes mainReload.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapWidget, 3);
        sViewsWithIds.put(R.id.main_fragment_container, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.iv_title_bg, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.card_view_notice, 8);
        sViewsWithIds.put(R.id.marquee_notice, 9);
        sViewsWithIds.put(R.id.tv_net_error, 10);
        sViewsWithIds.put(R.id.title_img, 11);
        sViewsWithIds.put(R.id.iv_loc, 12);
        sViewsWithIds.put(R.id.no_content, 13);
        sViewsWithIds.put(R.id.main_reload, 14);
    }

    public ClActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: root, include container, included binding and the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ClActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, which onFieldChange routes to
        // onChangeActionBar. Slot 2 is cast to the included binding type, not to a View.
        super(bindingComponent, root, 1
            , (com.quaralix.dachangcx.databinding.UiLayoutActionbarBaseBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.quaralix.dachangcx.ui.widget.MainMapWidget) bindings[3]
            , (com.pririvel.library.ui.widget.marqueen.MarqueeView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.quaralix.dachangcx.ui.widget.MainTabLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the plain tags of the include container and the root. setRootTag then stores this
        // binding on the root.
        this.clActionbarTablayout.setTag(null);
        this.mainActivityRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-layout bit. Bit 0x1 is reserved for changes reported by
                // actionBar.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so its views are refreshed on the next pass.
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
        // Checks the nested binding too, so pending work in the action bar counts even when this
        // binding's own flags are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing. This layout declares no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included layout follows the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field id 0 is actionBar. Any other id falls through and reports no change.
            case 0 :
                return onChangeActionBar((com.quaralix.dachangcx.databinding.UiLayoutActionbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.quaralix.dachangcx.databinding.UiLayoutActionbarBaseBinding ActionBar, int fieldId) {
        // Only a BR._all notification, meaning everything changed, sets bit 0x1 and returns true.
        // Any other field id from the nested binding returns false and leaves the flags alone.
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
        // The flags are cleared before the nested binding runs. Running actionBar's pending
        // bindings here is what applies its updates, since rebinds requested by actionBar are
        // passed up to this binding.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}

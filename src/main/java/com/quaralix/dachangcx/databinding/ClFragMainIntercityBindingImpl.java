/*
 * Concrete binding for the intercity fragment layout. Static tables describe 17 view slots and
 * three included layouts, and the constructor casts the mapped slots into fields and registers
 * each include as a child binding. A long of dirty bits records what has changed: setViewModel
 * sets bit 0, a whole-object change from an include sets bit 1, 2 or 3, and invalidateAll sets bit
 * 4. executeBindings takes and clears the bits under the object lock. It rebinds the re-locate
 * click listener only when bit 0 or 4 is set, then runs each include's pending bindings.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaralix.dachangcx.R;

public class ClFragMainIntercityBindingImpl extends ClFragMainIntercityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots in total: indices 0 to 6 are bound views and include bindings, and 7 to
        // 16 are views that only carry ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The unfinished-order tip layout is included inside the view at slot 0, and its binding
        // lands in slot 1, which the constructor casts to UnfinishedOrderTipLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"unfinished_order_tip_layout"},
            new int[] {1},
            new int[] {com.quaralix.dachangcx.R.layout.unfinished_order_tip_layout});
        // The safe-center include sits in the view at slot 2, and its binding is stored in slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"main_safe_center_layout"},
            new int[] {3},
            new int[] {com.quaralix.dachangcx.R.layout.main_safe_center_layout});
        // The choose-address include sits in slot 5, the address card, and its binding goes to
        // slot 6.
        sIncludes.setIncludes(5, 
            new String[] {"main_choose_address_layout"},
            new int[] {6},
            new int[] {com.quaralix.dachangcx.R.layout.main_choose_address_layout});
        // These views have ids but no bound expressions, and the numbers here must match the
        // indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_comfirm_travel, 7);
        sViewsWithIds.put(R.id.ll_choose_time, 8);
        sViewsWithIds.put(R.id.tv_set_out_time, 9);
        sViewsWithIds.put(R.id.ll_choose_note_to_driver, 10);
        sViewsWithIds.put(R.id.tv_msg_to_driver, 11);
        sViewsWithIds.put(R.id.tv_amount_pc, 12);
        sViewsWithIds.put(R.id.tv_amount_alone, 13);
        sViewsWithIds.put(R.id.tv_confirm_travel, 14);
        sViewsWithIds.put(R.id.fl_city_no_service, 15);
        sViewsWithIds.put(R.id.tv_no_service_check, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container that holds the safe-center include; its tag is cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The image whose click listener is bound to the view model's reLocCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * mapBindings walks the root's view tree and fills a 17-element array using the two static
     * tables.
     */
    public ClFragMainIntercityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ClFragMainIntercityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the three include cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (com.quaralix.dachangcx.databinding.MainChooseAddressLayoutBinding) bindings[6]
            , (com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding) bindings[3]
            , (com.quaralix.dachangcx.databinding.UnfinishedOrderTipLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tag after mapping removes the marker that was used to find the view in the
        // bindings array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the include as a child routes its change notifications back to onFieldChange
        // with local field id 0.
        setContainedBinding(this.includeUnfinishTip);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.includeSafeCenter);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.cvAddress.setTag(null);
        setContainedBinding(this.includeChooseAddress);
        // The root tag lets a later bind call on this view find this binding.
        setRootTag(root);
        // Forces a first full binding pass, so the listener is set up even before a view model
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by bit 4
                // alone; the mask 0x11 in executeBindings covers it.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so each must be invalidated
        // separately.
        includeUnfinishTip.invalidateAll();
        includeSafeCenter.invalidateAll();
        includeChooseAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeUnfinishTip.hasPendingBindings()) {
            return true;
        }
        if (includeSafeCenter.hasPendingBindings()) {
            return true;
        }
        if (includeChooseAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 209 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // leaves state untouched and returns false.
        if (209 == variableId) {
            // An object of any other type fails this cast with ClassCastException.
            setViewModel((com.quaralix.dachangcx.ui.main.intercity.InterCityFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaralix.dachangcx.ui.main.intercity.InterCityFragViewModel ViewModel) {
        // The field is written before the bit is set, so the next binding pass reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner so that its own observers follow the fragment's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeUnfinishTip.setLifecycleOwner(lifecycleOwner);
        includeSafeCenter.setLifecycleOwner(lifecycleOwner);
        includeChooseAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 follow the order of the setContainedBinding calls; any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeUnfinishTip((com.quaralix.dachangcx.databinding.UnfinishedOrderTipLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSafeCenter((com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeChooseAddress((com.quaralix.dachangcx.databinding.MainChooseAddressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeUnfinishTip(com.quaralix.dachangcx.databinding.UnfinishedOrderTipLayoutBinding IncludeUnfinishTip, int fieldId) {
        // Only field id 0, a change to the whole included binding, sets bit 1; any other field id
        // returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSafeCenter(com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding IncludeSafeCenter, int fieldId) {
        // Same rule for the safe-center include, which sets bit 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeChooseAddress(com.quaralix.dachangcx.databinding.MainChooseAddressLayoutBinding IncludeChooseAddress, int fieldId) {
        // Same rule for the choose-address include, which sets bit 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaralix.dachangcx.ui.main.intercity.InterCityFragViewModel viewModel = mViewModel;
        // Example: after only setViewModel the bits are 0x1, and 0x1 & 0x11 is nonzero, so the
        // listener is rebound; after only an include change the bits are 0x2, and 0x2 & 0x11 is 0,
        // so the listener is left as it was. A null model clears the listener.
        if ((dirtyFlags & 0x11L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::reLocCommand}"
            this.mboundView4.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::reLocCommand);
        }
        // Included bindings are flushed on every pass, whatever this binding's own bits are.
        executeBindingsOn(includeUnfinishTip);
        executeBindingsOn(includeSafeCenter);
        executeBindingsOn(includeChooseAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): includeUnfinishTip
        flag 2 (0x4L): includeSafeCenter
        flag 3 (0x8L): includeChooseAddress
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Concrete binding for frag_main_zhuanche_main. It locates the views by slot index, sets a click
 * handler built from the view model on one image view, and forwards lifecycle, invalidation and
 * rebind work to three included layouts. Its state is a dirty-flag bitmask guarded by
 * synchronized(this): setters and change callbacks set bits and request a rebind, and
 * executeBindings takes the mask, clears it and applies only the work whose bits were set.
 * Construction ends with invalidateAll, which schedules a full first pass.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.main.zhuanche.ZhuanCheFragViewModel;

public class FragMainZhuancheMainBindingImpl extends FragMainZhuancheMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps out the 25 binding slots. In each setIncludes call, the first argument is the slot
        // of the parent view that holds the include and the second is the slot its nested binding
        // fills. So slot 1 (rootOne) gets the unfinished-order tip at slot 6, slot 2 gets the safe
        // center at 5, and slot 4 (llInit) gets the address chooser at 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"unfinished_order_tip_layout"},
            new int[] {6},
            new int[] {R.layout.unfinished_order_tip_layout});
        sIncludes.setIncludes(2, 
            new String[] {"main_safe_center_layout"},
            new int[] {5},
            new int[] {R.layout.main_safe_center_layout});
        sIncludes.setIncludes(4, 
            new String[] {"main_choose_address_layout"},
            new int[] {7},
            new int[] {R.layout.main_choose_address_layout});
        // Views found by resource id fill slots 8 to 24. Slots 0 to 4 are the root and the other
        // tagged views, which the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_init, 8);
        sViewsWithIds.put(R.id.book_order, 9);
        sViewsWithIds.put(R.id.agent_order, 10);
        sViewsWithIds.put(R.id.ll_call_car, 11);
        sViewsWithIds.put(R.id.ll_amount_tip, 12);
        sViewsWithIds.put(R.id.amount_loading, 13);
        sViewsWithIds.put(R.id.tv_error, 14);
        sViewsWithIds.put(R.id.reload_amount, 15);
        sViewsWithIds.put(R.id.city_not_open_service, 16);
        sViewsWithIds.put(R.id.rv_call_car, 17);
        sViewsWithIds.put(R.id.tv_book_min_amount, 18);
        sViewsWithIds.put(R.id.ct_bottom, 19);
        sViewsWithIds.put(R.id.ct_book_agent_status, 20);
        sViewsWithIds.put(R.id.order_time_status, 21);
        sViewsWithIds.put(R.id.agent_status, 22);
        sViewsWithIds.put(R.id.btn_create_order, 23);
        sViewsWithIds.put(R.id.wait_get_order_layout, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelReLocCommandAndroidViewViewOnClickListener;

    public FragMainZhuancheMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 25-entry array indexed as in the
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragMainZhuancheMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the three included bindings that onFieldChange
        // observes as ids 0 to 2. Each cast takes a slot in the base constructor's parameter
        // order; for example, agentOrder comes from slot 10 and includeChooseAddress from slot 7.
        super(bindingComponent, root, 3
            , (com.quaralix.dachangcx.ui.widget.DrawableTextView) bindings[10]
            , (com.quaralix.dachangcx.ui.widget.DrawableTextView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (com.quaralix.dachangcx.ui.widget.DrawableTextView) bindings[9]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.quaralix.dachangcx.databinding.MainChooseAddressLayoutBinding) bindings[7]
            , (com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding) bindings[5]
            , (com.quaralix.dachangcx.databinding.UnfinishedOrderTipLayoutBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.quaralix.dachangcx.ui.widget.DrawableTextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (com.quaralix.dachangcx.ui.main.zhuanche.dialog.WaitGetOrderLayout) bindings[24]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.llInit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootOne.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can return it.
        setRootTag(root);
        // Without this call, no rebind would be scheduled for the newly located views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse into the single
                // full-invalidation bit 0x10. That bit still passes the 0x18 test in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the includes as well, so the next pass refreshes their views and not only
        // this layout's own.
        includeSafeCenter.invalidateAll();
        includeUnfinishTip.invalidateAll();
        includeChooseAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, under the lock; if they are clear, it asks
            // each include in turn. A pending change in any nested layout therefore counts as
            // pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSafeCenter.hasPendingBindings()) {
            return true;
        }
        if (includeUnfinishTip.hasPendingBindings()) {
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
        // Recognises only the view model id. Any other id leaves state untouched and returns
        // false, so the caller knows the value was not applied.
        if (209 == variableId) {
            setViewModel((ZhuanCheFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ZhuanCheFragViewModel ViewModel) {
        // Writes the field before setting the flag, so the pass triggered by requestRebind reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is the view model bit; the OR keeps any other pending bits.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the @Bindable property, using the same id that setVariable
        // matches.
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so the three included bindings observe on the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeSafeCenter.setLifecycleOwner(lifecycleOwner);
        includeUnfinishTip.setLifecycleOwner(lifecycleOwner);
        includeChooseAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the address chooser, 1 the safe center and 2 the unfinished-order tip. Any other
        // id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeChooseAddress((com.quaralix.dachangcx.databinding.MainChooseAddressLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSafeCenter((com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeUnfinishTip((com.quaralix.dachangcx.databinding.UnfinishedOrderTipLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeChooseAddress(com.quaralix.dachangcx.databinding.MainChooseAddressLayoutBinding IncludeChooseAddress, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids are ignored. This bit lies
        // outside the 0x18 mask, so the change never rebuilds the click listener.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSafeCenter(com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding IncludeSafeCenter, int fieldId) {
        // Follows the same pattern, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUnfinishTip(com.quaralix.dachangcx.databinding.UnfinishedOrderTipLayoutBinding IncludeUnfinishTip, int fieldId) {
        // Follows the same pattern, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so a change that arrives mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZhuanCheFragViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelReLocCommandAndroidViewViewOnClickListener = null;

        // 0x18 combines the view model bit 0x8 with the full-invalidation bit 0x10. After
        // setViewModel the mask is 0x8, and 0x8 & 0x18 = 0x8, so the listener is rebuilt. A change
        // to the tip alone gives 0x4 & 0x18 = 0, so this step is skipped.
        if ((dirtyFlags & 0x18L) != 0) {

                // When the model is null the local stays null, so the view's click listener is
                // cleared below.
                if (viewModel != null) {
                    if (mViewModelReLocCommandAndroidViewViewOnClickListener == null) {
                        mViewModelReLocCommandAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null model, setValue returns the same cached object, now pointing
                    // at that model.
                    viewModelReLocCommandAndroidViewViewOnClickListener = mViewModelReLocCommandAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Gives mboundView3 the handler that forwards each click to the model's reLocCommand.
            this.mboundView3.setOnClickListener(viewModelReLocCommandAndroidViewViewOnClickListener);
        }
        // Each nested layout then runs its own pending bindings, after this layout's views are
        // done.
        executeBindingsOn(includeSafeCenter);
        executeBindingsOn(includeUnfinishTip);
        executeBindingsOn(includeChooseAddress);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ZhuanCheFragViewModel value;
        public OnClickListenerImpl setValue(ZhuanCheFragViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the view's listener instead of
            // installing one with no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the model.
            value.reLocCommand(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeChooseAddress
        flag 1 (0x2L): includeSafeCenter
        flag 2 (0x4L): includeUnfinishTip
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds a layout of radio buttons, an amount field and text views inside a ScrollView to a
 * BalanceActivityViewModel. Setting the view model, directly or through setVariable, raises dirty
 * flag 0x1 and requests a rebind. executeBindings then attaches a click listener to the text view
 * in slot 1 that forwards clicks to the model's chargeCommand. invalidateAll raises flag 0x2
 * instead, and either flag makes the pass refresh that listener.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.menu.wallet.balance.BalanceActivityViewModel;

public class BalanceBindingImpl extends BalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent because that text view has no id entry; the id views take slots 2 to
        // 16, making 17 slots with the root.
        sViewsWithIds.put(R.id.tv_balance, 2);
        sViewsWithIds.put(R.id.rg_amount_first, 3);
        sViewsWithIds.put(R.id.cb_1, 4);
        sViewsWithIds.put(R.id.cb_2, 5);
        sViewsWithIds.put(R.id.cb_3, 6);
        sViewsWithIds.put(R.id.rg_amount_second, 7);
        sViewsWithIds.put(R.id.cb_4, 8);
        sViewsWithIds.put(R.id.cb_5, 9);
        sViewsWithIds.put(R.id.cb_6, 10);
        sViewsWithIds.put(R.id.edt_charge_amount, 11);
        sViewsWithIds.put(R.id.tv_ali_pay, 12);
        sViewsWithIds.put(R.id.tv_wx_pay, 13);
        sViewsWithIds.put(R.id.rg_pay_type, 14);
        sViewsWithIds.put(R.id.rb_ali, 15);
        sViewsWithIds.put(R.id.rb_wx, 16);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Text view in slot 1 whose click listener is the only thing this binding updates.
     */
    @NonNull
    private final TextView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelChargeCommandAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order is not slot order: the six AppCompatRadioButtons come first
        // (slots 4, 5, 6, 8, 9, 10), then the field, the two radio buttons, the three groups and
        // the texts.
        super(bindingComponent, root, 0
            , (AppCompatRadioButton) bindings[4]
            , (AppCompatRadioButton) bindings[5]
            , (AppCompatRadioButton) bindings[6]
            , (AppCompatRadioButton) bindings[8]
            , (AppCompatRadioButton) bindings[9]
            , (AppCompatRadioButton) bindings[10]
            , (EditText) bindings[11]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[16]
            , (RadioGroup) bindings[3]
            , (RadioGroup) bindings[7]
            , (RadioGroup) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which the 0x3 mask in executeBindings still catches, so a
                // full invalidation refreshes the listener.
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
        // 209 is the id matched for the view model and also the id passed to
        // notifyPropertyChanged; any other id returns false.
        if (209 == variableId) {
            setViewModel((BalanceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BalanceActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit; the rebind requested next then applies both.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so a model set while the pass runs
            // raises a new bit and requests another pass.
            mDirtyFlags = 0;
        }
        BalanceActivityViewModel viewModel = mViewModel;
        View.OnClickListener viewModelChargeCommandAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model the listener stays null, so the text view is left without a click
            // handler; otherwise the cached OnClickListenerImpl is created once and reused with
            // the new model.
            if ((viewModel) != (null)) {

                // read viewModel::chargeCommand
                viewModelChargeCommandAndroidViewViewOnClickListener = (((mViewModelChargeCommandAndroidViewViewOnClickListener == null) ? (mViewModelChargeCommandAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelChargeCommandAndroidViewViewOnClickListener).setValue(viewModel));
            }

            // Runs on either flag, so clearing the view model also removes the old listener.
            this.mboundView1.setOnClickListener(viewModelChargeCommandAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BalanceActivityViewModel value;
        public OnClickListenerImpl setValue(BalanceActivityViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller sets no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Only reached after setValue stored a non-null model, since setValue hands out this
            // instance for non-null values only.
            this.value.chargeCommand(arg0);
        }
    }
}

/*
 * Keeps the invoice submit form in step with an InvoiceSubmitParams bean and a view model in both
 * directions. Setting params registers it as observed field 0, so its property changes come back
 * through onFieldChange, which turns each field id into its own dirty bit; setting the view model
 * sets a separate bit. executeBindings snapshots and clears those bits, reads only the params
 * fields whose bits are set, writes them into the edit texts and the amount text, and points the
 * submit button at the view model. Text watchers installed in the first full pass copy user edits
 * back into params through the five inverse listeners.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.InvoiceSubmitParams;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.submit.InvoiceSubmitActivityViewModel;
import com.quaralix.dachangcx.utils.StringFormatUtils;
import com.xw.repo.xedittext.XEditText;

public class ClActivityInvoiceSubmitBindingImpl extends ClActivityInvoiceSubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids cover slots 8 to 15 only; slots 1 to 7 are the views that carry bindings,
        // including slot 3, the amount text, which has no id and so no public field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_enterprise, 8);
        sViewsWithIds.put(R.id.cb_personal, 9);
        sViewsWithIds.put(R.id.vw_invoice, 10);
        sViewsWithIds.put(R.id.ll_taxnumber, 11);
        sViewsWithIds.put(R.id.vw_taxnumber, 12);
        sViewsWithIds.put(R.id.ll_remarks, 13);
        sViewsWithIds.put(R.id.tv_remark, 14);
        sViewsWithIds.put(R.id.cb_issend, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows the formatted params amount; it is one-way only and has no inverse listener.
     */
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelSubmitCommandAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener xetEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email field's text changes: reads the text as a String and stores it
        // through setEmailbox, and drops the edit if no params is set. The field is copied to a
        // local first so the null check and the setter see the same object even if setParams runs
        // meanwhile.
        @Override
        public void onChange() {
            // Inverse of mParams.emailbox
            //         is mParams.setEmailbox((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(xetEmail);
            // localize variables for thread safety
            // mParams != null
            boolean mParamsJavaLangObjectNull = false;
            // mParams
            InvoiceSubmitParams mParams = ClActivityInvoiceSubmitBindingImpl.this.mParams;

            mParamsJavaLangObjectNull = (mParams) != (null);
            if (mParamsJavaLangObjectNull) {
                mParams.setEmailbox(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the email listener, writing the header field's text into setInvoiceHeader.
     */
    private InverseBindingListener xetInvoiceHeaderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParams.invoiceHeader
            //         is mParams.setInvoiceHeader((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(xetInvoiceHeader);
            // localize variables for thread safety
            // mParams != null
            boolean mParamsJavaLangObjectNull = false;
            // mParams
            InvoiceSubmitParams mParams = ClActivityInvoiceSubmitBindingImpl.this.mParams;

            mParamsJavaLangObjectNull = (mParams) != (null);
            if (mParamsJavaLangObjectNull) {
                mParams.setInvoiceHeader(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing the name field's text into setAddressee.
     */
    private InverseBindingListener xetNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParams.addressee
            //         is mParams.setAddressee((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(xetName);
            // localize variables for thread safety
            // mParams != null
            boolean mParamsJavaLangObjectNull = false;
            // mParams
            InvoiceSubmitParams mParams = ClActivityInvoiceSubmitBindingImpl.this.mParams;

            mParamsJavaLangObjectNull = (mParams) != (null);
            if (mParamsJavaLangObjectNull) {
                mParams.setAddressee(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing the phone field's text into setAddresseePhone.
     */
    private InverseBindingListener xetPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParams.addresseePhone
            //         is mParams.setAddresseePhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(xetPhone);
            // localize variables for thread safety
            // mParams != null
            boolean mParamsJavaLangObjectNull = false;
            // mParams
            InvoiceSubmitParams mParams = ClActivityInvoiceSubmitBindingImpl.this.mParams;

            mParamsJavaLangObjectNull = (mParams) != (null);
            if (mParamsJavaLangObjectNull) {
                mParams.setAddresseePhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing the tax number field's text into setTaxnumber.
     */
    private InverseBindingListener xetTaxNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParams.taxnumber
            //         is mParams.setTaxnumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(xetTaxNumber);
            // localize variables for thread safety
            // mParams != null
            boolean mParamsJavaLangObjectNull = false;
            // mParams
            InvoiceSubmitParams mParams = ClActivityInvoiceSubmitBindingImpl.this.mParams;

            mParamsJavaLangObjectNull = (mParams) != (null);
            if (mParamsJavaLangObjectNull) {
                mParams.setTaxnumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ClActivityInvoiceSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 16 slots: the root at 0, the seven bound views at 1
        // to 7, and the eight ids from sViewsWithIds at 8 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ClActivityInvoiceSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local field 0, is reserved for params; the view model is not
        // observed, so only setViewModel rebinds the button. Casts follow the slot plan, e.g.
        // xetInvoiceHeader is slot 1 and btSubmit slot 7.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (AppCompatCheckBox) bindings[8]
            , (AppCompatCheckBox) bindings[15]
            , (AppCompatCheckBox) bindings[9]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (XEditText) bindings[6]
            , (XEditText) bindings[1]
            , (XEditText) bindings[4]
            , (XEditText) bindings[5]
            , (XEditText) bindings[2]
            );
        // Clears the tags of the views that carry bindings now that they sit in the array.
        this.btSubmit.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.xetEmail.setTag(null);
        this.xetInvoiceHeader.setTag(null);
        this.xetName.setTag(null);
        this.xetPhone.setTag(null);
        this.xetTaxNumber.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just the invalidate-all bit 0x100, which every
        // mask in executeBindings includes, so the first pass reads every field and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x100 alone already forces every block in
                // executeBindings to run.
                mDirtyFlags = 0x100L;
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
        // 123 routes to setParams and 209 to setViewModel; a variable of the wrong type fails at
        // the cast with ClassCastException.
        if (123 == variableId) {
            setParams((InvoiceSubmitParams) variable);
        }
        else if (209 == variableId) {
            setViewModel((InvoiceSubmitActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParams(@Nullable InvoiceSubmitParams Params) {
        // Moves observation from the old params to the new one so later property changes on the
        // new bean reach onFieldChange as local field 0; with null, only the old registration is
        // dropped.
        updateRegistration(0, Params);
        this.mParams = Params;
        synchronized(this) {
            // Bit 0x1 alone reaches every params block in executeBindings, since each params mask
            // includes it, so a new bean refreshes all six shown values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable InvoiceSubmitActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 only feeds the submit button block, whose mask is 0x102.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Params is the only observed field; any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeParams((InvoiceSubmitParams) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParams(InvoiceSubmitParams Params, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // invoiceHeader
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // taxnumber
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // amount
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // addressee
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // addresseePhone
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // emailbox
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown field ids return false, so the base class sees no pending change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paramsInvoiceHeader = null;
        java.lang.String paramsEmailbox = null;
        java.lang.String paramsTaxnumber = null;
        java.lang.String paramsAddresseePhone = null;
        java.lang.String paramsAddressee = null;
        java.lang.String stringFormatUtilsAmountParamsAmount = null;
        double paramsAmount = 0.0;
        // Reads both variables once into locals so every block in this pass works on the same
        // objects.
        InvoiceSubmitParams params = mParams;
        InvoiceSubmitActivityViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelSubmitCommandAndroidViewViewOnClickListener = null;

        // 0x1fd is every bit except the view model's 0x2, so a view-model-only change skips all
        // params reads.
        if ((dirtyFlags & 0x1fdL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                // With params null each string stays null, and the matching edit text is then set
                // with null.
                if (params != null) {
                    // read mParams.emailbox
                    paramsEmailbox = params.getEmailbox();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (params != null) {
                    // read mParams.addressee
                    paramsAddressee = params.getAddressee();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (params != null) {
                    // read mParams.taxnumber
                    paramsTaxnumber = params.getTaxnumber();
                }
            }
            // With params null, paramsAmount stays 0.0 and still goes through
            // StringFormatUtils.Amount. Trace: setParams(null) sets 0x1, 0x111 & 0x1 is nonzero,
            // Amount(0.0) runs and mboundView3 shows whatever it returns.
            if ((dirtyFlags & 0x111L) != 0) {
                if (params != null) {
                    // read mParams.amount
                    paramsAmount = params.getAmount();
                }
                // read StringFormatUtils.Amount(mParams.amount)
                stringFormatUtilsAmountParamsAmount = StringFormatUtils.Amount(paramsAmount);
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (params != null) {
                    // read mParams.addresseePhone
                    paramsAddresseePhone = params.getAddresseePhone();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (params != null) {
                    // read mParams.invoiceHeader
                    paramsInvoiceHeader = params.getInvoiceHeader();
                }
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The listener object is made once and reused; setValue points it at the current view
            // model and returns it, while a null view model leaves the local null, so the button
            // gets a null click listener.
            if (viewModel != null) {
                if (mViewModelSubmitCommandAndroidViewViewOnClickListener == null) {
                    mViewModelSubmitCommandAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelSubmitCommandAndroidViewViewOnClickListener = mViewModelSubmitCommandAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }

        if ((dirtyFlags & 0x102L) != 0) {
            this.btSubmit.setOnClickListener(viewModelSubmitCommandAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, stringFormatUtilsAmountParamsAmount);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.xetEmail, paramsEmailbox);
        }
        // Watchers are added only in a pass that carries the invalidate-all bit, so they are
        // installed once per invalidateAll rather than on each property change; each forwards text
        // changes to its inverse listener.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.xetEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, xetEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.xetInvoiceHeader, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, xetInvoiceHeaderandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.xetName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, xetNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.xetPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, xetPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.xetTaxNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, xetTaxNumberandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText skips the write when the field already shows the same
        // text, so a user edit copied into params and bound back does not reset the field.
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.xetInvoiceHeader, paramsInvoiceHeader);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.xetName, paramsAddressee);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.xetPhone, paramsAddresseePhone);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.xetTaxNumber, paramsTaxnumber);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private InvoiceSubmitActivityViewModel value;
        /**
         * Returns null for a null view model so the caller can clear the button's listener; the
         * field is still overwritten.
         */
        public OnClickListenerImpl setValue(InvoiceSubmitActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is non-null here, since executeBindings calls setValue only with a non-null
            // view model and detaches the listener otherwise.
            this.value.submitCommand(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): params
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): params.invoiceHeader
        flag 3 (0x8L): params.taxnumber
        flag 4 (0x10L): params.amount
        flag 5 (0x20L): params.addressee
        flag 6 (0x40L): params.addresseePhone
        flag 7 (0x80L): params.emailbox
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}

/*
 * Keeps the choose-address header in step with ChooseAddressViewModel. The city text and the
 * search box show fields of the view model's mAddressBean, and typing in the search box writes the
 * text back into that bean's queryWord. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads only the values whose bits are set and writes only the affected views. The bean is
 * observed through local field slot 0 and is registered again on each pass that reads it.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClHeaderChooseAddressBindingImpl extends ClHeaderChooseAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have ids but no bound expression to slots 3 and 4 of the array
        // mapBindings fills; slots 0 to 2 are found from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.address_line, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtBankNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mAddressBean.queryWord
            //         is viewModel.mAddressBean.setQueryWord((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBankName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mAddressBean
            com.quaralix.dachangcx.business.bean.ChooseAddressBean viewModelMAddressBean = null;
            // viewModel
            com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressViewModel viewModel = mViewModel;
            // viewModel.mAddressBean != null
            boolean viewModelMAddressBeanJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMAddressBean = viewModel.mAddressBean;

                viewModelMAddressBeanJavaLangObjectNull = (viewModelMAddressBean) != (null);
                if (viewModelMAddressBeanJavaLangObjectNull) {




                    viewModelMAddressBean.setQueryWord(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ClHeaderChooseAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 is tvCity, 2 is edtBankName, 3 is tvCancel and 4 is
        // addressLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClHeaderChooseAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is used for mAddressBean. Casts
        // follow the parent constructor's order, so slot 4 lands in addressLine and slot 1 in
        // tvCity.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the bound views carried, now that mapping has located them.
        this.edtBankName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x10, so the first pass fills both texts and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough, because every mask in executeBindings (0x1f, 0x1b,
                // 0x17 and 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a change callback whose pass has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (209 == variableId) {
            setViewModel((com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressViewModel ViewModel) {
        // The view model itself is not registered for changes. A later reassignment of its
        // mAddressBean is read only when some other bit triggers a pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both the city mask 0x17 and the query mask 0x1b, so a new view model
            // refreshes both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change from any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAddressBean((com.quaralix.dachangcx.business.bean.ChooseAddressBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAddressBean(com.quaralix.dachangcx.business.bean.ChooseAddressBean ViewModelMAddressBean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // city
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // queryWord
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false reports that this field id does not affect the layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMAddressBeanQueryWord = null;
        java.lang.String viewModelMAddressBeanCity = null;
        com.quaralix.dachangcx.business.bean.ChooseAddressBean viewModelMAddressBean = null;
        com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.mAddressBean
                    viewModelMAddressBean = viewModel.mAddressBean;
                }
                // Registered before the reads below, so later changes to this bean's city or
                // queryWord arrive through onFieldChange with slot 0.
                updateRegistration(0, viewModelMAddressBean);


                // Example: a city change sets only 0x4. Because 0x4 & 0x17 is nonzero and 0x4 &
                // 0x1b is zero, only the city is read and only tvCity is written.
                if ((dirtyFlags & 0x17L) != 0) {

                            if (viewModelMAddressBean != null) {
                                // read viewModel.mAddressBean.city
                                viewModelMAddressBeanCity = viewModelMAddressBean.getCity();
                            }
                }
                if ((dirtyFlags & 0x1bL) != 0) {

                            if (viewModelMAddressBean != null) {
                                // read viewModel.mAddressBean.queryWord
                                viewModelMAddressBeanQueryWord = viewModelMAddressBean.getQueryWord();
                            }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

            // With a null view model or bean the value stays null, and the box receives null text
            // rather than keeping its old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBankName, viewModelMAddressBeanQueryWord);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the first pass after invalidateAll, since nothing else sets 0x10; the
            // listener then stays attached to the box.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBankName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBankNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelMAddressBeanCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mAddressBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.mAddressBean.city
        flag 3 (0x8L): viewModel.mAddressBean.queryWord
        flag 4 (0x10L): null
    flag mapping end*/
}

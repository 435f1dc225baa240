/*
 * Connects the add-contact layout to a SafeContactBean and an AddSafeContactActivityViewModel in
 * both directions. Setters and bean change events set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock, reads only the bean properties whose
 * bits are set, and pushes them into the name and phone fields. Text typed into those fields flows
 * back into the bean through two inverse listeners, and a click on the delete label goes to the
 * view model through a reused listener object. The bits are 0x1 for the bean, 0x2 for the view
 * model, 0x4 and 0x8 for single bean properties, and 0x10 for a full refresh.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.SafeContactBean;
import com.quaralix.dachangcx.ui.main.menu.safe.addsafecontact.AddSafeContactActivityViewModel;
import com.suke.widget.SwitchButton;

public class ClActivitySafeAddContactBindingImpl extends ClActivitySafeAddContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without a bound expression are listed here. The constructor's casts show that
        // slots 1 to 3 hold phone, name and delete, and with the root in slot 0 the array size is
        // 8.
        sViewsWithIds.put(R.id.phone_icon, 4);
        sViewsWithIds.put(R.id.chose_man, 5);
        sViewsWithIds.put(R.id.name_icon, 6);
        sViewsWithIds.put(R.id.check_send, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickDeleteAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBean.userName
            //         is mBean.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            SafeContactBean mBean = ClActivitySafeAddContactBindingImpl.this.mBean;
            // With no bean set, the typed text is not stored anywhere.
            if (mBean != null) {
                mBean.setUserName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBean.phone
            //         is mBean.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            SafeContactBean mBean = ClActivitySafeAddContactBindingImpl.this.mBean;
            if (mBean != null) {
                mBean.setPhone(callbackArg_0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ClActivitySafeAddContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClActivitySafeAddContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed bean that setBean registers.
        super(bindingComponent, root, 1
            , (SwitchButton) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            , (ImageView) bindings[6]
            , (EditText) bindings[1]
            , (ImageView) bindings[4]
            );
        this.delete.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask in executeBindings, so it forces every section to
                // run, including the text watcher setup.
                mDirtyFlags = 0x10L;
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
        // Ids 14 and 209 select the bean and the view model. Any other id returns false, so the
        // caller knows nothing was set.
        if (14 == variableId) {
            setBean((SafeContactBean) variable);
        }
        else if (209 == variableId) {
            setViewModel((AddSafeContactActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable SafeContactBean Bean) {
        // Moves the change listener in slot 0 from the old bean to the new one, so later property
        // changes on this bean reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Using an OR keeps bits from earlier changes that have not yet been processed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddSafeContactActivityViewModel ViewModel) {
        // The view model is not observed, so only replacing it triggers a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((SafeContactBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole bean changed, while 130 and 207 each mark one property.
     */
    private boolean onChangeBean(SafeContactBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    // 0x4 is only in the 0x15 mask, so this refreshes the phone field and leaves
                    // the name field alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                    // 0x8 is only in the 0x19 mask, so this refreshes only the name field.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, changes that arrive during this pass
            // set fresh bits and get their own pass.
            mDirtyFlags = 0;
        }
        SafeContactBean bean = mBean;
        AddSafeContactActivityViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnClickDeleteAndroidViewViewOnClickListener = null;
        java.lang.String beanPhone = null;
        java.lang.String beanUserName = null;

        // 0x1d covers the bean bits and the refresh bit. For example, a change with field id 130
        // leaves only 0x4 set. 0x4 & 0x15 is non-zero, so the phone is read, but 0x4 & 0x19 is
        // zero, so beanUserName stays null and the name field is not touched below.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0 && bean != null) {
                // read bean.userName
                beanUserName = bean.getUserName();
            }
            if ((dirtyFlags & 0x15L) != 0 && bean != null) {
                // read bean.phone
                beanPhone = bean.getPhone();
            }
        }
        // 0x12 means the view model was replaced or a full refresh was requested.
        if ((dirtyFlags & 0x12L) != 0) {

            // With a null view model the listener stays null, and passing null below removes any
            // click listener from the delete label.
            if ((viewModel) != (null)) {

                // read viewModel::onClickDelete
                viewModelOnClickDeleteAndroidViewViewOnClickListener = (((mViewModelOnClickDeleteAndroidViewViewOnClickListener == null) ? (mViewModelOnClickDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickDeleteAndroidViewViewOnClickListener).setValue(viewModel));
            }

            this.delete.setOnClickListener(viewModelOnClickDeleteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.name, beanUserName);
        }
        // Only the full-refresh bit installs the watchers, so they are attached once per
        // invalidateAll rather than on every bean change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            TextViewBindingAdapter.setTextWatcher(this.name, beforeTextChanged, onTextChanged, afterTextChanged, nameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, beforeTextChanged, onTextChanged, afterTextChanged, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // If the bean is null, beanPhone stays null when this runs, so the phone field is set
            // to null.
            TextViewBindingAdapter.setText(this.phone, beanPhone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private AddSafeContactActivityViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener. Otherwise it
         * returns itself for reuse.
         */
        public OnClickListenerImpl setValue(AddSafeContactActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // This is only reached once the listener is installed, and it is installed only with a
            // non-null value.
            this.value.onClickDelete(arg0);
        }
    }
}

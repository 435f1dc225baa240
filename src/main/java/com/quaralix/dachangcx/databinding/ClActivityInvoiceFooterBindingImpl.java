/*
 * Binds a footer layout whose linear root holds a tip text, two check boxes and a button, and
 * gives the base class those views while binding no data to them. The constructor maps the
 * inflated tree into a five-slot array, passes slots 1 to 4 to the base class and tags the root
 * with this binding. A view model can be set, through setVariable or directly, but executeBindings
 * only clears the dirty flags, so it never changes what the views show.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.InvoiceActivityViewModel;

public class ClActivityInvoiceFooterBindingImpl extends ClActivityInvoiceFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps a view to its slot in the array that mapBindings fills; slot 0 is the root,
        // so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_selected_tip, 1);
        sViewsWithIds.put(R.id.cb_all_page_check, 2);
        sViewsWithIds.put(R.id.cb_all_check, 3);
        sViewsWithIds.put(R.id.bt_publish, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ClActivityInvoiceFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClActivityInvoiceFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed because nothing here listens for property changes; each
        // cast must agree with the slot given in sViewsWithIds, e.g. slot 4 is the publish button.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (AppCompatCheckBox) bindings[3]
            , (AppCompatCheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending bit so hasPendingBindings reports true until the first
        // executeBindings pass clears it.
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
        // Only the view model id is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (209 == variableId) {
            setViewModel((InvoiceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InvoiceActivityViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Turns three bindable inputs into view state: two booleans choose VISIBLE or GONE for two icon
 * views, and the view model supplies click handlers for both icons and btSubmit. Each setter
 * stores its value, sets its own dirty bit (0x1 model, 0x2 name flag, 0x4 ID flag), notifies
 * listeners with its id and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock, then updates only the views whose mask matches. Every mask includes 0x8, so
 * invalidateAll reruns all five updates.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClActivityCertificationBindingImpl extends ClActivityCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_real_name, 4);
        sViewsWithIds.put(R.id.et_certification_no, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ClActivityCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are used. The name and number inputs come from the id table at 4 and 5. The
        // root (0), both icons (1, 2) and btSubmit (3) have no table entry, so mapBindings finds
        // them through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClActivityCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each icon's binding tag is replaced with its literal layout tag, so code reading the tag
        // sees that value instead of the binding marker.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // android:tag="realName" (CertificationActivityViewModel.TAG_REALNAME)
        this.mboundView1.setTag("realName");
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        // android:tag="idCard" (CertificationActivityViewModel.TAG_ID_CARD)
        this.mboundView2.setTag("idCard");
        // The button has no layout tag, so its binding tag is simply cleared.
        this.btSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update mask in executeBindings contains 0x8, so setting only this bit
                // reruns all five view updates.
                mDirtyFlags = 0x8L;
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
        if (209 == variableId) {
            setViewModel((com.quaralix.dachangcx.ui.main.menu.member.certification.CertificationActivityViewModel) variable);
        }
        else if (88 == variableId) {
            // The cast unboxes a Boolean. A null value throws NullPointerException and a
            // non-Boolean throws ClassCastException, both before any state changes.
            setIsShowClearRealName((boolean) variable);
        }
        else if (87 == variableId) {
            setIsShowClearIdCard((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaralix.dachangcx.ui.main.menu.member.certification.CertificationActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    public void setIsShowClearRealName(boolean IsShowClearRealName) {
        this.mIsShowClearRealName = IsShowClearRealName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public void setIsShowClearIdCard(boolean IsShowClearIdCard) {
        this.mIsShowClearIdCard = IsShowClearIdCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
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
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.quaralix.dachangcx.ui.main.menu.member.certification.CertificationActivityViewModel viewModel = mViewModel;
        boolean isShowClearRealName = mIsShowClearRealName;
        boolean isShowClearIdCard = mIsShowClearIdCard;
        // 0xa is 0x8 | 0x2. Example: after a completed pass, setIsShowClearRealName(true) leaves
        // dirtyFlags at 0x2. Since 0x2 & 0xa is 0x2, the first icon becomes VISIBLE; since 0x2 &
        // 0x9 and 0x2 & 0xc are both 0, the listeners and the second icon are left as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            // visibility="@{java: isShowClearRealName ? android.view.View.VISIBLE : android.view.View.GONE}"
            this.mboundView1.setVisibility(isShowClearRealName ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x9 is 0x8 | 0x1, so listeners are replaced only on a full refresh or a new view model.
        // A null model removes them.
        if ((dirtyFlags & 0x9L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::clearInput}"
            this.mboundView1.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::clearInput);
        }
        // 0xc is 0x8 | 0x4: the ID flag or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            // visibility="@{java: isShowClearIdCard ? android.view.View.VISIBLE : android.view.View.GONE}"
            this.mboundView2.setVisibility(isShowClearIdCard ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::clearInput}"
            this.mboundView2.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::clearInput);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // onClickListener="@{java: viewModel == null ? null : (android.view.View.OnClickListener) viewModel::submitCommand}"
            this.btSubmit.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::submitCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): isShowClearRealName
        flag 2 (0x4L): isShowClearIdCard
        flag 3 (0x8L): null
    flag mapping end*/
}

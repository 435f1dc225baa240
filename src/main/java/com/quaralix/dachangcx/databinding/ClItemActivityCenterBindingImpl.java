/*
 * Shows a NotificationBean in a list item: the title goes to tvTitle and the content goes to the
 * TextView in slot 2. setBean registers the bean as observed field 0 and sets a dirty bit, and the
 * bean's change callbacks set further bits. executeBindings then reads and writes only the texts
 * whose bits are set. The image and the item layout are exposed but never written here.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ClItemActivityCenterBindingImpl extends ClItemActivityCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id without an expression, so it is mapped to slot 3; slots 0 to 2
        // come from the layout itself.
        sViewsWithIds.put(R.id.img, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ClItemActivityCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClItemActivityCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, is kept for the bean. Slot 0 of the array is the root
        // LinearLayout, exposed as llItem.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x8, which both text masks contain, so the first
        // pass writes the title and the content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // bean
        if (14 == variableId) {
            setBean((com.quaralix.dachangcx.business.bean.NotificationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quaralix.dachangcx.business.bean.NotificationBean Bean) {
        // Registered before the field is stored, so later title or content changes of this bean
        // reach onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in both masks, 0xd and 0xb, so a new bean refreshes both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.quaralix.dachangcx.business.bean.NotificationBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.quaralix.dachangcx.business.bean.NotificationBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // content
        else if (fieldId == 38) {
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so bits set during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        java.lang.String beanContent = null;
        com.quaralix.dachangcx.business.bean.NotificationBean bean = mBean;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: a content change sets 0x4. Then 0x4 & 0xd is 0x4, so the content is
                // read, while 0x4 & 0xb is 0, so the title is skipped and only mboundView2 is
                // written below.
                if ((dirtyFlags & 0xdL) != 0) {

                            if (bean != null) {
                                // read bean.content
                                beanContent = bean.getContent();
                            }
                }
                if ((dirtyFlags & 0xbL) != 0) {

                            if (bean != null) {
                                // read bean.title
                                beanTitle = bean.getTitle();
                            }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null bean the value stays null, and the view gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanContent);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.title
        flag 2 (0x4L): bean.content
        flag 3 (0x8L): null
    flag mapping end*/
}

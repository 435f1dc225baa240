/*
 * Keeps five action bar views in step with one ActionBarBean: the left image, the left text, the
 * title, the right image and the right text. setActionbarBean, or setVariable with id 1, stores
 * the bean, observes it as local field 0 and sets dirty bit 0x1; invalidateAll sets bit 0x2.
 * executeBindings copies and clears the bits under the instance lock. If either bit was set, it
 * reapplies every image, text, colour, size and visibility, so any change refreshes the whole bar.
 * statusView and tvRightImgTip are mapped but never updated here.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class UiLayoutActionbarBaseBindingImpl extends UiLayoutActionbarBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so the included-layouts table is null.
        sIncludes = null;
        // Only statusView and tvRightImgTip are mapped by id, into slots 6 and 7. Slots 0 to 5
        // hold the root and the five bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 6);
        sViewsWithIds.put(R.id.tv_right_img_tip, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiLayoutActionbarBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are filled: 0 the root LinearLayout, 1 to 5 the bound views, and 6 and 7 the
        // two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UiLayoutActionbarBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 3 (the title) is passed last. The
        // 1 reserves one observed local field, which is the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the root and the five bound views only; statusView and tvRightImgTip
        // are left as they are.
        this.leftImbt.setTag(null);
        this.leftTv.setTag(null);
        this.tvTitle.setTag(null);
        this.rightImbt.setTag(null);
        this.rightTv.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it queues a rebind that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no bean behind it; it only forces the next executeBindings to
                // reapply all views, since every block tests mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists exactly while some dirty bit is set, and executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the actionbarBean variable. For example, setVariable(1, bean) stores the bean
        // and returns true, while setVariable(2, bean) changes nothing and returns false. A value
        // of another type fails the cast.
        if (1 == variableId) {
            setActionbarBean((com.pririvel.library.ui.bean.ActionBarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionbarBean(@Nullable com.pririvel.library.ui.bean.ActionBarBean ActionbarBean) {
        // Points local field 0 at the new bean, so later changes inside it arrive through
        // onFieldChange.
        updateRegistration(0, ActionbarBean);
        this.mActionbarBean = ActionbarBean;
        // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the bits.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1, the same id setVariable accepts, before requesting the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bean registered in setActionbarBean; no other field is observed, so
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbarBean((com.pririvel.library.ui.bean.ActionBarBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbarBean(com.pririvel.library.ui.bean.ActionBarBean ActionbarBean, int fieldId) {
        // whole actionbarBean, or one of its properties
        synchronized(this) {
                // Any fieldId sets bit 0x1, so a change to even one property of the bean refreshes
                // every view.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are copied and then zeroed under the lock, a change arriving mid-rebind
        // sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local variable, so every block below works from the same bean
        // reference.
        com.pririvel.library.ui.bean.ActionBarBean actionbarBean = mActionbarBean;
        // Every block uses mask 0x3, so either bit reapplies all views. For example, invalidateAll
        // leaves 0x2, and 0x2 & 0x3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // src="@{actionbarBean.left}"
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftImbt, (actionbarBean != null) ? actionbarBean.getLeft() : null);
        }
        // The left image is shown only when the bean has a left drawable; with a null bean or no
        // drawable it becomes GONE and frees its space.
        if ((dirtyFlags & 0x3L) != 0) {
            // visibility="@{java: actionbarBean != null && actionbarBean.getLeft() != null ? View.VISIBLE : View.GONE}"
            this.leftImbt.setVisibility(actionbarBean != null && actionbarBean.getLeft() != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{actionbarBean.leftTv}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTv, (actionbarBean != null) ? actionbarBean.getLeftTv() : null);
        }
        // With no bean, the text colour falls back to 0, which as an ARGB int is fully
        // transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            // textColor="@{java: actionbarBean == null ? 0 : actionbarBean.getLeftTvcolor()}"
            this.leftTv.setTextColor(actionbarBean == null ? 0 : actionbarBean.getLeftTvcolor());
        }
        // Size 0 is the no-bean fallback; the title and right text below use the same fallback.
        if ((dirtyFlags & 0x3L) != 0) {
            // textSize="@{java: actionbarBean == null ? 0 : actionbarBean.getLeftTvsize()}"
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.leftTv, actionbarBean == null ? 0 : actionbarBean.getLeftTvsize());
        }
        // ObjectUtils.isNotEmpty decides visibility, so a null or empty left text hides the view
        // with GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // visibility="@{java: actionbarBean != null && com.blankj.utilcode.util.ObjectUtils.isNotEmpty(actionbarBean.getLeftTv()) ? View.VISIBLE : View.GONE}"
            this.leftTv.setVisibility(actionbarBean != null && com.blankj.utilcode.util.ObjectUtils.isNotEmpty(actionbarBean.getLeftTv()) ? View.VISIBLE : View.GONE);
        }
        // The title has no visibility binding here, so its visibility stays as the layout set it.
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{actionbarBean.title}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, (actionbarBean != null) ? actionbarBean.getTitle() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // textColor="@{java: actionbarBean == null ? 0 : actionbarBean.getTitlecolor()}"
            this.tvTitle.setTextColor(actionbarBean == null ? 0 : actionbarBean.getTitlecolor());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // textSize="@{java: actionbarBean == null ? 0 : actionbarBean.getTitlesize()}"
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, actionbarBean == null ? 0 : actionbarBean.getTitlesize());
        }
        // The right side mirrors the left: the image is shown only with a drawable, the text only
        // when non-empty, and colour and size fall back to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // src="@{actionbarBean.right}"
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightImbt, (actionbarBean != null) ? actionbarBean.getRight() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // visibility="@{java: actionbarBean != null && actionbarBean.getRight() != null ? View.VISIBLE : View.GONE}"
            this.rightImbt.setVisibility(actionbarBean != null && actionbarBean.getRight() != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // text="@{actionbarBean.rightTv}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTv, (actionbarBean != null) ? actionbarBean.getRightTv() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // textColor="@{java: actionbarBean == null ? 0 : actionbarBean.getRightTvcolor()}"
            this.rightTv.setTextColor(actionbarBean == null ? 0 : actionbarBean.getRightTvcolor());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // textSize="@{java: actionbarBean == null ? 0 : actionbarBean.getRightTvsize()}"
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.rightTv, actionbarBean == null ? 0 : actionbarBean.getRightTvsize());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // visibility="@{java: actionbarBean != null && com.blankj.utilcode.util.ObjectUtils.isNotEmpty(actionbarBean.getRightTv()) ? View.VISIBLE : View.GONE}"
            this.rightTv.setVisibility(actionbarBean != null && com.blankj.utilcode.util.ObjectUtils.isNotEmpty(actionbarBean.getRightTv()) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarBean
        flag 1 (0x2L): null
    flag mapping end*/
}

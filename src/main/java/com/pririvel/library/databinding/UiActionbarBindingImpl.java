/*
 * Copies an ActionBarBean onto the action bar: title text, color and size, the same three for the
 * left and right texts, and the left and right images. setActionbarBean, or a property-change
 * notice from the bean, ORs bits into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits, reads only the getters whose mask matches, and writes only the views behind
 * those masks. Every mask combines a property's own bit with the whole-bean bit 0x1 and the
 * full-refresh bit 0x1000, so a new bean or invalidateAll rewrites everything. Side views are
 * shown only when they have content.
 */
package com.pririvel.library.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.BR;
import com.pririvel.library.R;
import com.pririvel.library.ui.bean.ActionBarBean;

public class UiActionbarBindingImpl extends UiActionbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_container has an id but no expression, so it is put at slot 6 by hand; the other
        // views are found through their binding tags.
        sViewsWithIds.put(R.id.title_container, 6);
    }

    public UiActionbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching the casts below: 0 root, 1 title, 2 left text, 3 right text, 4
        // left image, 5 right image, 6 title container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UiActionbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the bean, registered as field 0 by updateRegistration in
        // setActionbarBean.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views; title_container was found by id,
        // so it is not in this list.
        this.actionBarRoot.setTag(null);
        this.leftImbt.setTag(null);
        this.leftTv.setTag(null);
        this.rightImbt.setTag(null);
        this.rightTv.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs a first full pass even before any bean is set. With a null bean, all texts become
        // null, the colors and sizes 0, and all four side views GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is not set by any property notice and is part of every mask, so it forces
                // every view to be rewritten.
                mDirtyFlags = 0x1000L;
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
        // Only BR.actionbarBean is taken; any other id returns false so the caller knows the value
        // was not used.
        if (BR.actionbarBean == variableId) {
            setActionbarBean((ActionBarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarBean(@Nullable ActionBarBean ActionbarBean) {
        // Moves change tracking from the previous bean to this one under local field 0, which
        // onFieldChange maps back to onChangeActionbarBean.
        updateRegistration(0, ActionbarBean);
        this.mActionbarBean = ActionbarBean;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the bean refreshes all views on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its actionbarBean property changed.
        notifyPropertyChanged(BR.actionbarBean);
        // Schedules executeBindings instead of writing views here, so several changes can be
        // applied in a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed object, the bean; any other id is not handled and returns
        // false.
        switch (localFieldId) {
        case 0 :
            return onChangeActionbarBean((ActionBarBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbarBean(ActionBarBean ActionbarBean, int fieldId) {
        // BR._all means the whole bean changed, so it is treated like setting a new bean (bit
        // 0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.titlecolor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.titlesize) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.leftTv) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.leftTvcolor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.leftTvsize) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.rightTv) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.rightTvcolor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.rightTvsize) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.left) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.right) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // An unknown property id returns false, which reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means any change that arrives during this pass sets
        // new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String actionBarBeanTitle = null;
        // Read into a local once so every getter in this pass uses the same bean, even if
        // setActionbarBean runs meanwhile.
        ActionBarBean actionbarBean = mActionbarBean;
        Drawable actionbarBeanLeftJavaLangObject = null;
        int actionbarBeanRightTvcolor = 0;
        String actionbarBeanRightTv = null;
        String actionbarBeanLeftTv = null;
        Drawable actionbarBeanRightJavaLangObject = null;
        int actionbarBeanLeftTvsize = 0;
        int actionbarBeanLeftTvcolor = 0;
        int actionbarBeanTitlecolor = 0;
        int actionbarBeanTitlesize = 0;
        int actionbarBeanRightTvsize = 0;
        boolean booleanGetActionbarBeanLeftTvInJavaLangObjectToJavaLangBoolean1 = false;
        int javaLangObjectLeftTvInActionbarBeanLeftTvInt1 = 0;
        boolean booleanActionbarBeanLeftJavaLangObjectJavaLangObjectNull = false;
        int javaLangObjectLeftImbtInActionbarBeanLeftJavaLangObjectInt1 = 0;
        boolean booleanActionbarBeanRightJavaLangObjectJavaLangObjectNull = false;
        int javaLangObjectRightImbtInActionbarBeanRightJavaLangObjectInt1 = 0;
        boolean booleanGetActionbarBeanRightTvInJavaLangObjectToJavaLangBoolean1 = false;
        int javaLangObjectRightTvInActionbarBeanRightTvInt1 = 0;

        // 0x1fff covers bits 0 to 12: the bean, its eleven properties and the refresh bit.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1041 = leftTvsize 0x40 | bean 0x1 | refresh 0x1000. After setActionbarBean
            // the flags are 0x1, and 0x1 & 0x1041 is nonzero, so the size is read.
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (actionbarBean != null) {
                        // read actionbarBean.leftTvsize
                        actionbarBeanLeftTvsize = actionbarBean.getLeftTvsize();
                    }
            }
            // Text and visibility come from one read. ObjectUtils.isNotEmpty on the text gives
            // VISIBLE for a non-empty string and GONE for null or an empty one, including when the
            // bean itself is null.
            if ((dirtyFlags & 0x1011L) != 0) {
                    if (actionbarBean != null) {
                        // read actionbarBean.leftTv
                        actionbarBeanLeftTv = actionbarBean.getLeftTv();
                    }


                    // read ObjectUtils.isNotEmpty(actionbarBean.leftTv)
                    booleanGetActionbarBeanLeftTvInJavaLangObjectToJavaLangBoolean1 = ObjectUtils.isNotEmpty(actionbarBeanLeftTv);
                if((dirtyFlags & 0x1011L) != 0) {
                    if(booleanGetActionbarBeanLeftTvInJavaLangObjectToJavaLangBoolean1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read booleanGetActionbarBeanLeftTvInJavaLangObjectToJavaLangBoolean ? View.VISIBLE : View.GONE
                    javaLangObjectLeftTvInActionbarBeanLeftTvInt1 = ((booleanGetActionbarBeanLeftTvInJavaLangObjectToJavaLangBoolean1) ? (View.VISIBLE) : (View.GONE));
            }
            // The left image is shown only when getLeft returns a Drawable; with null it is GONE
            // and takes no space.
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (actionbarBean != null) {
                        // read actionbarBean.left
                        actionbarBeanLeftJavaLangObject = actionbarBean.getLeft();
                    }


                    // read actionbarBean.left != null
                    booleanActionbarBeanLeftJavaLangObjectJavaLangObjectNull = (actionbarBeanLeftJavaLangObject) != (null);
                if((dirtyFlags & 0x1401L) != 0) {
                    if(booleanActionbarBeanLeftJavaLangObjectJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read booleanActionbarBeanLeftJavaLangObjectJavaLangObjectNull ? View.VISIBLE : View.GONE
                    javaLangObjectLeftImbtInActionbarBeanLeftJavaLangObjectInt1 = ((booleanActionbarBeanLeftJavaLangObjectJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                    if (actionbarBean != null) {
                        // read actionbarBean.leftTvcolor
                        actionbarBeanLeftTvcolor = actionbarBean.getLeftTvcolor();
                    }
            }
            // Title text, mask 0x1003 (title 0x2, bean, refresh).
            if ((dirtyFlags & 0x1003L) != 0) {
                    if (actionbarBean != null) {
                        // read actionbarBean.title
                        actionBarBeanTitle = actionbarBean.getTitle();
                    }
            }
            // Same rule as the left image: a null right Drawable makes rightImbt GONE.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (actionbarBean != null) {
                        // read actionbarBean.right
                        actionbarBeanRightJavaLangObject = actionbarBean.getRight();
                    }


                    // read actionbarBean.right != null
                    booleanActionbarBeanRightJavaLangObjectJavaLangObjectNull = (actionbarBeanRightJavaLangObject) != (null);
                if((dirtyFlags & 0x1801L) != 0) {
                    if(booleanActionbarBeanRightJavaLangObjectJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read booleanActionbarBeanRightJavaLangObjectJavaLangObjectNull ? View.VISIBLE : View.GONE
                    javaLangObjectRightImbtInActionbarBeanRightJavaLangObjectInt1 = ((booleanActionbarBeanRightJavaLangObjectJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            // Title color, mask 0x1005 (titlecolor 0x4, bean, refresh).
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (actionbarBean != null) {
                        // read actionbarBean.titlecolor
                        actionbarBeanTitlecolor = actionbarBean.getTitlecolor();
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (actionbarBean != null) {
                        // read actionbarBean.rightTvsize
                        actionbarBeanRightTvsize = actionbarBean.getRightTvsize();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (actionbarBean != null) {
                        // read actionbarBean.rightTvcolor
                        actionbarBeanRightTvcolor = actionbarBean.getRightTvcolor();
                    }
            }

            // Same rule as the left text: an empty or null right text hides rightTv.
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (actionbarBean != null) {
                        // read actionbarBean.rightTv
                        actionbarBeanRightTv = actionbarBean.getRightTv();
                    }


                    // read ObjectUtils.isNotEmpty(actionbarBean.rightTv)
                    booleanGetActionbarBeanRightTvInJavaLangObjectToJavaLangBoolean1 = ObjectUtils.isNotEmpty(actionbarBeanRightTv);
                if((dirtyFlags & 0x1081L) != 0) {
                    if(booleanGetActionbarBeanRightTvInJavaLangObjectToJavaLangBoolean1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read booleanGetActionbarBeanRightTvInJavaLangObjectToJavaLangBoolean ? View.VISIBLE : View.GONE
                    javaLangObjectRightTvInActionbarBeanRightTvInt1 = ((booleanGetActionbarBeanRightTvInJavaLangObjectToJavaLangBoolean1) ? (View.VISIBLE) : (View.GONE));
            }
            // Title size, mask 0x1009 (titlesize 0x8, bean, refresh).
            if ((dirtyFlags & 0x1009L) != 0) {
                    if (actionbarBean != null) {
                        // read actionbarBean.titlesize
                        actionbarBeanTitlesize = actionbarBean.getTitlesize();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is only updated in a pass where its
        // value was actually fetched; otherwise the local still holds its default 0 or null.
        if ((dirtyFlags & 0x1011L) != 0) {

            TextViewBindingAdapter.setText(this.leftTv, actionbarBeanLeftTv);
            // Set together with the text because both come from the same 0x1011 read.
            this.leftTv.setVisibility(javaLangObjectLeftTvInActionbarBeanLeftTvInt1);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            // An ARGB int; with a null bean it is 0, which is fully transparent.
            this.leftTv.setTextColor(actionbarBeanLeftTvcolor);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            // With a null bean this passes a size of 0.
            TextViewBindingAdapter.setTextSize(this.leftTv, actionbarBeanLeftTvsize);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.leftImbt, actionbarBeanLeftJavaLangObject);
            // Uses the visibility computed from the same getLeft call as the drawable.
            this.leftImbt.setVisibility(javaLangObjectLeftImbtInActionbarBeanLeftJavaLangObjectInt1);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.rightImbt, actionbarBeanRightJavaLangObject);
            // Uses the visibility computed from the same getRight call as the drawable.
            this.rightImbt.setVisibility(javaLangObjectRightImbtInActionbarBeanRightJavaLangObjectInt1);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            TextViewBindingAdapter.setText(this.rightTv, actionbarBeanRightTv);
            // Set together with the text because both come from the same 0x1081 read.
            this.rightTv.setVisibility(javaLangObjectRightTvInActionbarBeanRightTvInt1);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            this.rightTv.setTextColor(actionbarBeanRightTvcolor);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            TextViewBindingAdapter.setTextSize(this.rightTv, actionbarBeanRightTvsize);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // Unlike the side views, the title keeps its visibility whatever its text is.
            TextViewBindingAdapter.setText(this.tvTitle, actionBarBeanTitle);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            this.tvTitle.setTextColor(actionbarBeanTitlecolor);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setTextSize(this.tvTitle, actionbarBeanTitlesize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarBean
        flag 1 (0x2L): actionbarBean.title
        flag 2 (0x4L): actionbarBean.titlecolor
        flag 3 (0x8L): actionbarBean.titlesize
        flag 4 (0x10L): actionbarBean.leftTv
        flag 5 (0x20L): actionbarBean.leftTvcolor
        flag 6 (0x40L): actionbarBean.leftTvsize
        flag 7 (0x80L): actionbarBean.rightTv
        flag 8 (0x100L): actionbarBean.rightTvcolor
        flag 9 (0x200L): actionbarBean.rightTvsize
        flag 10 (0x400L): actionbarBean.left
        flag 11 (0x800L): actionbarBean.right
        flag 12 (0x1000L): null
        flag 13 (0x2000L): rightTv empty
        flag 14 (0x4000L): rightTv not empty
        flag 15 (0x8000L): leftTv empty
        flag 16 (0x10000L): leftTv not empty
        flag 17 (0x20000L): left null
        flag 18 (0x40000L): left not null
        flag 19 (0x80000L): right null
        flag 20 (0x100000L): right not null
    flag mapping end*/
}

/*
 * Connects an OrderBean to the order screen's views. Construction walks the inflated view tree
 * once and collects 28 entries into an array indexed by binding slot, then passes them to the
 * parent constructor. setBean and the change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, reads the bean, and updates only the views whose
 * inputs are covered by the bits that are set. The included safe-center binding is invalidated,
 * checked, given the lifecycle owner and executed together with this one.
 */
package com.quaralix.dachangcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public class ActivityOrderMainBindingImpl extends ActivityOrderMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds a single include, the safe-center layout, whose binding goes to
        // slot 6 of the array; 28 is the total number of slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"main_safe_center_layout"},
            new int[] {6},
            new int[] {R.layout.main_safe_center_layout});
        // Maps views that have an id but no bound expression from resource id to slot, covering
        // slots 7 through 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relocate, 7);
        sViewsWithIds.put(R.id.cv_order_des, 8);
        sViewsWithIds.put(R.id.order_tip_title, 9);
        sViewsWithIds.put(R.id.order_tip_conent, 10);
        sViewsWithIds.put(R.id.ll_wait_time, 11);
        sViewsWithIds.put(R.id.order_tip_time, 12);
        sViewsWithIds.put(R.id.order_tip_wait_fee, 13);
        sViewsWithIds.put(R.id.rl_avator, 14);
        sViewsWithIds.put(R.id.iv_header_bg, 15);
        sViewsWithIds.put(R.id.iv_header, 16);
        sViewsWithIds.put(R.id.callDriverCommand, 17);
        sViewsWithIds.put(R.id.tv_order_cancels, 18);
        sViewsWithIds.put(R.id.callHelpCommand, 19);
        sViewsWithIds.put(R.id.tv_call_help, 20);
        sViewsWithIds.put(R.id.orderShareCommand, 21);
        sViewsWithIds.put(R.id.tv_order_share, 22);
        sViewsWithIds.put(R.id.order_modify_destination, 23);
        sViewsWithIds.put(R.id.tv_modify_destination, 24);
        sViewsWithIds.put(R.id.orderCancelCommand, 25);
        sViewsWithIds.put(R.id.iv_order_cancel, 26);
        sViewsWithIds.put(R.id.tv_order_cancel, 27);
    }
    /**
     * This is the root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-slot array: slot 0 is the root, slots 1 to 5 are the views with
        // bound expressions, slot 6 is the included binding, and slots 7 to 27 are the views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityOrderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 for the included binding, 1 for bean.car and 2
        // for the bean. The arguments must follow the parent constructor's parameter order
        // exactly, because each array slot is cast to that parameter's type.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (com.quaralix.dachangcx.ui.widget.DrawableTextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags do not stay
        // on the views.
        this.imgCar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarBrandColor.setTag(null);
        this.tvCarPlato.setTag(null);
        this.tvDriverName.setTag(null);
        this.tvOrderCount.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, invalidate all, and it matches both masks in executeBindings.
                // Assigning it rather than OR-ing it drops other pending bits, which the all-flag
                // already covers.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty bits, so it has to be invalidated separately.
        includeSafeCenter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (includeSafeCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of "bean"
        if (14 == variableId) {
            setBean((com.quaralix.dachangcx.business.bean.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 14, so the caller knows the variable does not
            // belong to this layout.
            return variableSet;
    }

    public void setBean(@Nullable com.quaralix.dachangcx.business.bean.OrderBean Bean) {
        // Moves the listener in slot 2 to the new bean so that later changes inside it reach
        // onChangeBean; with a null bean, the old listener is just removed.
        updateRegistration(2, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Flag 2 selects both the car image and the four text views in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that variable 14 changed.
        notifyPropertyChanged(14);
        // Only schedules executeBindings; the views change on the next rebind.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included binding observes the same lifecycle.
        includeSafeCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true tells the
        // library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSafeCenter((com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBeanCar((com.quaralix.dachangcx.business.bean.OrderCarBean) object, fieldId);
            case 2 :
                return onChangeBean((com.quaralix.dachangcx.business.bean.OrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSafeCenter(com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding IncludeSafeCenter, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 lies in neither mask of executeBindings, so this change only causes
                    // executeBindingsOn to run for the include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanCar(com.quaralix.dachangcx.business.bean.OrderCarBean BeanCar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 falls only within the 0x1e mask, so the car image is reloaded while
                    // the text views are left as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.quaralix.dachangcx.business.bean.OrderBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id is ignored and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being set marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanCarType = 0;
        java.lang.String stringValueOfBeanCarType = null;
        java.lang.String stringFormatUtilsGetCarcolorBean = null;
        com.quaralix.dachangcx.business.bean.OrderBean Bean = mBean;
        com.quaralix.dachangcx.business.bean.OrderCarBean beanCar = null;
        java.lang.String stringFormatUtilsGetDriverNameBean = null;
        java.lang.String stringFormatUtilsGetOrderCountDescBean = null;
        java.lang.String beanCarColor = null;
        java.lang.String stringFormatUtilsGetCarNumberBean = null;

        // 0x1e covers flags 1 to 4. After setBean the snapshot is 0x4, so both 0x4 & 0x1e and 0x4
        // & 0x14 are non-zero and every bound view is refreshed; a car change alone gives 0x2,
        // which passes 0x1e but not 0x14.
        if ((dirtyFlags & 0x1eL) != 0) {



                // With a null bean, car stays null and carType stays 0.
                if (Bean != null) {
                    // read bean.car
                    beanCar = Bean.getCar();
                    // read bean.carType
                    beanCarType = Bean.getCarType();
                }


                // 0x14 covers flags 2 and 4, so the four strings are computed only when the bean
                // was replaced or everything was invalidated.
                if ((dirtyFlags & 0x14L) != 0) {
                    // read StringFormatUtils.getCarcolor(bean)
                    stringFormatUtilsGetCarcolorBean = com.quaralix.dachangcx.utils.StringFormatUtils.getCarcolor(Bean);
                    // read StringFormatUtils.getDriverName(bean)
                    stringFormatUtilsGetDriverNameBean = com.quaralix.dachangcx.utils.StringFormatUtils.getDriverName(Bean);
                    // read StringFormatUtils.getOrderCountDesc(bean)
                    stringFormatUtilsGetOrderCountDescBean = com.quaralix.dachangcx.utils.StringFormatUtils.getOrderCountDesc(Bean);
                    // read StringFormatUtils.getCarNumber(bean)
                    stringFormatUtilsGetCarNumberBean = com.quaralix.dachangcx.utils.StringFormatUtils.getCarNumber(Bean);
                }
                // read String.valueOf(bean.carType)
                stringValueOfBeanCarType = java.lang.String.valueOf(beanCarType);


                // Re-registers slot 1 on the car read in this pass, so the listener follows a
                // replaced car object; a null car removes it.
                updateRegistration(1, beanCar);


                // When the car is null, the color passed to loadCarImg stays null.
                if (beanCar != null) {
                    // read bean.car.color
                    beanCarColor = beanCar.getColor();
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Car type is passed as a string; with no bean, carType 0 becomes "0" and the color is
            // null.
            com.quaralix.dachangcx.utils.ClDataBindingUtil.loadCarImg(this.imgCar, stringValueOfBeanCarType, beanCarColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Each of these four values comes from StringFormatUtils given the whole bean, which
            // can be null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarBrandColor, stringFormatUtilsGetCarcolorBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarPlato, stringFormatUtilsGetCarNumberBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, stringFormatUtilsGetDriverNameBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCount, stringFormatUtilsGetOrderCountDescBean);
        }
        // Runs the included layout's pending bindings after this layout's own views have been set.
        executeBindingsOn(includeSafeCenter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSafeCenter
        flag 1 (0x2L): bean.car
        flag 2 (0x4L): bean
        flag 3 (0x8L): bean property 24
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}

/*
 * Wires the intercity order layout to its typed binding and fills five views from one
 * IntercityOrderBean. setOrderBean, or setVariable with id 114, stores the bean, sets flag 0x1 and
 * requests a rebind. executeBindings then writes plate number, car info, nickname and an order
 * count into four TextViews and loads a car image into imgCar. The included safe-center layout is
 * a child binding at slot 2. It is invalidated, queried and executed along with this binding, and
 * its change reports set flag 0x2, which refreshes only the child.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaralix.dachangcx.R;

public class ActivityIntercityOrderFirstLayoutBindingImpl extends ActivityIntercityOrderFirstLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 30 slots are the root at 0, the include's parent at 1, the include at 2, tag-found
        // views at 3–7, and 22 id'd views at 8–29.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The LinearLayout at slot 1, held as llSafeCenter, contains one include of
        // main_safe_center_layout, whose binding takes slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"main_safe_center_layout"},
            new int[] {2},
            new int[] {com.quaralix.dachangcx.R.layout.main_safe_center_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relocate, 8);
        sViewsWithIds.put(R.id.cv_order_des, 9);
        sViewsWithIds.put(R.id.order_tip_title, 10);
        sViewsWithIds.put(R.id.order_tip_conent, 11);
        sViewsWithIds.put(R.id.tv_redispatch_tip, 12);
        sViewsWithIds.put(R.id.ll_book_success_tip, 13);
        sViewsWithIds.put(R.id.tv_check_seat, 14);
        sViewsWithIds.put(R.id.divider_top, 15);
        sViewsWithIds.put(R.id.cv_order_amount, 16);
        sViewsWithIds.put(R.id.tv_amount, 17);
        sViewsWithIds.put(R.id.rl_avator, 18);
        sViewsWithIds.put(R.id.iv_header_bg, 19);
        sViewsWithIds.put(R.id.iv_header, 20);
        sViewsWithIds.put(R.id.callDriverCommand, 21);
        sViewsWithIds.put(R.id.tv_order_cancels, 22);
        sViewsWithIds.put(R.id.callHelpCommand, 23);
        sViewsWithIds.put(R.id.tv_call_help, 24);
        sViewsWithIds.put(R.id.orderShareCommand, 25);
        sViewsWithIds.put(R.id.tv_order_share, 26);
        sViewsWithIds.put(R.id.orderCancelCommand, 27);
        sViewsWithIds.put(R.id.iv_order_cancel, 28);
        sViewsWithIds.put(R.id.tv_order_cancel, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityIntercityOrderFirstLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 must match the IncludedLayouts size, since both index the same bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityIntercityOrderFirstLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for includeSafeCenter, which onFieldChange
        // handles below.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // llSafeCenter and the views in slots 3–7 have no table entry; each had a binding tag,
        // which is cleared once the view is resolved.
        this.llSafeCenter.setTag(null);
        // Makes this binding the container of the safe-center binding, so the child's rebind
        // requests are routed through here.
        setContainedBinding(this.includeSafeCenter);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.imgCar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag and lies inside the 0x5 mask, so a full invalidate
                // refreshes all five bean-driven views.
                mDirtyFlags = 0x4L;
        }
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
        // The child's dirty flags also count as pending work here.
        if (includeSafeCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 114 is the same id setOrderBean reports through notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
        if (114 == variableId) {
            setOrderBean((com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderBean(@Nullable com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean OrderBean) {
        // Null is allowed. The four TextViews then get null text and loadCarImg gets a null
        // colour.
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding for property 114 are told that the value changed.
        notifyPropertyChanged(114);
        // This only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the safe-center layout observes lifecycle-aware data with the same owner.
        includeSafeCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSafeCenter((com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSafeCenter(com.quaralix.dachangcx.databinding.MainSafeCenterLayoutBinding IncludeSafeCenter, int fieldId) {
        // fieldId 0 means all of the child's properties changed. Flag 0x2 falls outside the 0x5
        // mask, so only the child gets re-executed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so all five views use the same bean in a pass even if
        // setOrderBean runs meanwhile.
        com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean orderBean = mOrderBean;
        // 0x5 is the bean flag 0x1 plus the catch-all 0x4. After only setOrderBean the flags are
        // 0x1, and 0x1 & 0x5 = 0x1, so the views update. After only a child change the flags are
        // 0x2, and 0x2 & 0x5 = 0, so the views are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // text="@{orderBean.carPlateNo}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (orderBean != null) ? orderBean.getCarPlateNo() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // text="@{orderBean.carinfo}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (orderBean != null) ? orderBean.getCarinfo() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // text="@{orderBean.nick_name}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (orderBean != null) ? orderBean.getNick_name() : null);
        }
        // The count is joined to a fixed suffix character. A null bean gives null text rather than
        // the suffix alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // text="@{java: orderBean != null ? orderBean.getCountByDriver() + "单" : null}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderBean != null ? orderBean.getCountByDriver() + "单" : null);
        }
        // Passes the fixed string "45" and the bean's car colour, which is null without a bean, to
        // ClDataBindingUtil.loadCarImg for imgCar.
        if ((dirtyFlags & 0x5L) != 0) {
            // carImg="@{orderBean.carColor}": 城际车型图
            com.quaralix.dachangcx.utils.ClDataBindingUtil.loadCarImg(this.imgCar, java.lang.String.valueOf(45), (orderBean != null) ? orderBean.getCarColor() : null);
        }
        // The child's pending bindings run on every pass, whether or not this binding's own flags
        // were set.
        executeBindingsOn(includeSafeCenter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderBean
        flag 1 (0x2L): includeSafeCenter
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds one IntercityOrderBean to the order-detail views through a bitmask of pending changes. The
 * constructor has mapBindings collect views into a 56-slot array, passes those slots positionally
 * to the parent constructor, and keeps two views that have no public field. It then requests a
 * first bind. setBean, or setVariable with the bean id, records change bit 0x1, while
 * invalidateAll records bit 0x2. executeBindings takes a snapshot of the bits under a lock and
 * clears them, reads the bean's getters once, and writes the results into text views, a car-image
 * loader and the visibility of one view.
 */
package com.quaralix.dachangcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;

public class ActivityOrderDetailIntercityBindingImpl extends ActivityOrderDetailIntercityBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array for views found by id; indices 0 to 10 are
     * absent here, and they are exactly the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapWidget, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.cv_error_view, 13);
        sViewsWithIds.put(R.id.tv_error_retry, 14);
        sViewsWithIds.put(R.id.cv_order_cancel, 15);
        sViewsWithIds.put(R.id.ll_order_cancel, 16);
        sViewsWithIds.put(R.id.typename, 17);
        sViewsWithIds.put(R.id.time, 18);
        sViewsWithIds.put(R.id.dot_start, 19);
        sViewsWithIds.put(R.id.dot_end, 20);
        sViewsWithIds.put(R.id.cancel_line, 21);
        sViewsWithIds.put(R.id.tv_cancel_tip, 22);
        sViewsWithIds.put(R.id.ll_cancel_amount, 23);
        sViewsWithIds.put(R.id.tv_amount, 24);
        sViewsWithIds.put(R.id.tv_cancel_order_detail, 25);
        sViewsWithIds.put(R.id.ll_collapse_info, 26);
        sViewsWithIds.put(R.id.iv_header_collapse, 27);
        sViewsWithIds.put(R.id.ll_call_driver_collapse, 28);
        sViewsWithIds.put(R.id.tv_order_cancels_collapse, 29);
        sViewsWithIds.put(R.id.ll_call_help_collapse, 30);
        sViewsWithIds.put(R.id.tv_call_help_collapse, 31);
        sViewsWithIds.put(R.id.ll_invoice_collapse, 32);
        sViewsWithIds.put(R.id.tv_invoice_collapse, 33);
        sViewsWithIds.put(R.id.iv_show_expand_info, 34);
        sViewsWithIds.put(R.id.cv_expand_info, 35);
        sViewsWithIds.put(R.id.iv_header, 36);
        sViewsWithIds.put(R.id.ll_call_driver_expand, 37);
        sViewsWithIds.put(R.id.tv_order_cancels, 38);
        sViewsWithIds.put(R.id.ll_call_help_expand, 39);
        sViewsWithIds.put(R.id.tv_call_help, 40);
        sViewsWithIds.put(R.id.ll_share, 41);
        sViewsWithIds.put(R.id.tv_order_share, 42);
        sViewsWithIds.put(R.id.ll_invoice_expand, 43);
        sViewsWithIds.put(R.id.tv_invoice, 44);
        sViewsWithIds.put(R.id.cv_amount, 45);
        sViewsWithIds.put(R.id.ll_order_collapse, 46);
        sViewsWithIds.put(R.id.cv_evaluate, 47);
        sViewsWithIds.put(R.id.evaluate_title, 48);
        sViewsWithIds.put(R.id.ll_evaluate_good, 49);
        sViewsWithIds.put(R.id.img_face_good, 50);
        sViewsWithIds.put(R.id.ll_evaluate_normal, 51);
        sViewsWithIds.put(R.id.img_face_normal, 52);
        sViewsWithIds.put(R.id.ll_evaluate_bad, 53);
        sViewsWithIds.put(R.id.img_face_bad, 54);
        sViewsWithIds.put(R.id.ll_check_evaluate, 55);
    }
    // views
    @NonNull
    private final android.view.View mboundView9;
    /**
     * Has no public field; executeBindings fills it with the bean's amountShow text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;

    public ActivityOrderDetailIntercityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the size of the slot array, one more than the highest index 55 used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailIntercityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is also why
        // onFieldChange always returns false; each cast index must line up with the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[12]
            , (com.quaralix.dachangcx.ui.widget.CLCircleImageView) bindings[36]
            , (com.quaralix.dachangcx.ui.widget.CLCircleImageView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.quaralix.dachangcx.ui.widget.MapWidget) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            );
        // These views, slots 0 through 10, were found by mapBindings through their tags; once
        // stored, the tags are cleared.
        this.color.setTag(null);
        this.destination.setTag(null);
        this.imgCar.setTag(null);
        this.lnInfo.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.reservationAddress.setTag(null);
        this.setouttime.setTag(null);
        this.tvCarnumber.setTag(null);
        this.tvDannumber.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, so that later lookups from the root view can
        // return it.
        setRootTag(root);
        // Forces a first pass so that even a null bean gives the views their default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which replaces the initial all-ones value; 0x2 lies
                // inside the 0x3 mask that executeBindings checks, so its update block runs.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a change was recorded but executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the bean's, so callers can tell the variable was not
        // set.
        boolean variableSet = true;
        // 14 is the id of the "bean" variable
        if (14 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for the
            // bean id.
            setBean((IntercityOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable IntercityOrderBean Bean) {
        // The field is written outside the lock, and only the flag update below is synchronized.
        this.mBean = Bean;
        synchronized(this) {
            // Uses OR so that any pending 0x2 full-invalidate bit is kept alongside the bean bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of the bean property before the rebind is scheduled.
        notifyPropertyChanged(14);
        // Schedules executeBindings, which then sees bit 0x1 and reapplies every bean-derived
        // value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them under the lock, so a setBean that arrives during
        // binding sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAmountShow = null;
        boolean beanIsCancel = false;
        java.lang.String beanCarinfo = null;
        java.lang.String beanNick_name = null;
        java.lang.String beanCarColor = null;
        java.lang.String beanCarPlateNo = null;
        java.lang.String beanDestination = null;
        java.lang.String beanReservation_address = null;
        java.lang.String beanOrderDepartureTimeStr = null;
        com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean bean = mBean;
        java.lang.String beanCountByDriverText = null;
        java.lang.String beanCountByDriverString = null;
        int beanCountByDriverInt0 = 0;
        int beanIsCancelViewGONEViewVISIBLE = 0;

        // 0x3 covers both the bean-changed bit and the full-invalidate bit, so either one
        // recomputes every derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stand: null text for every string, isCancel false
                // and a count of 0, so the view is VISIBLE and the count text is "0" plus the
                // suffix.
                if (bean != null) {
                    // read bean.amountShow
                    beanAmountShow = bean.getAmountShow();
                    // read bean.isCancel()
                    beanIsCancel = bean.isCancel();
                    // read bean.carinfo
                    beanCarinfo = bean.getCarinfo();
                    // read bean.nick_name
                    beanNick_name = bean.getNick_name();
                    // read bean.carColor
                    beanCarColor = bean.getCarColor();
                    // read bean.carPlateNo
                    beanCarPlateNo = bean.getCarPlateNo();
                    // read bean.destination
                    beanDestination = bean.getDestination();
                    // read bean.orderDepartureTimeStr
                    beanOrderDepartureTimeStr = bean.getOrderDepartureTimeStr();
                    // read bean.reservation_address
                    beanReservation_address = bean.getReservation_address();
                    // read bean.countByDriver
                    beanCountByDriverInt0 = bean.getCountByDriver();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(!beanIsCancel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("") + (bean.countByDriver)
                beanCountByDriverString = ("") + (beanCountByDriverInt0);


                // read ("") + (bean.countByDriver) + ("单")
                beanCountByDriverText = beanCountByDriverString + ("单");


                // read !bean.isCancel() ? View.VISIBLE : View.GONE
                beanIsCancelViewGONEViewVISIBLE = ((!beanIsCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same mask as above, so every view is rewritten together whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // The TextView field named color receives the bean's carinfo, not carColor; carColor
            // only feeds the image loader below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.color, beanCarinfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destination, beanDestination);
            // The loader receives the image view, the fixed argument "45" converted to a string,
            // and the bean's car colour.
            com.quaralix.dachangcx.utils.ClDataBindingUtil.loadCarImg(this.imgCar, java.lang.String.valueOf(45), beanCarColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanAmountShow);
            // Applies the visibility computed above, which hides this view for cancelled orders.
            this.mboundView9.setVisibility(beanIsCancelViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationAddress, beanReservation_address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setouttime, beanOrderDepartureTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarnumber, beanCarPlateNo);
            // tvDannumber shows the driver count text built earlier, never the raw integer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDannumber, beanCountByDriverText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNick_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): !bean.isCancel() ? android.view.View.VISIBLE : android.view.View.GONE ==> false
        flag 3 (0x8L): !bean.isCancel() ? android.view.View.VISIBLE : android.view.View.GONE ==> true
    flag mapping end*/
}

/*
 * Finds the views of the order-detail layout and writes an order bean's values into them. A static
 * table gives each id-bearing view a slot number, mapBindings fills a 56-entry array from the
 * root, and the constructor casts the entries into the parent's fields and three private views.
 * setBean observes the bean in slot 0, sets dirty bit 0x1 and asks for a rebind; executeBindings
 * later snapshots the bits, reads every bean property once and pushes the values into the views.
 * Setters and field-change callbacks share mDirtyFlags with the rebind pass, guarded by
 * synchronized(this).
 */
package com.quaralix.dachangcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.utils.ClDataBindingUtil;

@SuppressWarnings("unchecked")
public class ClActivityOrderNewDetailBindingImpl extends ClActivityOrderNewDetailBinding  {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ids get entries here, in slots 13 to 55. Slots 0 to 12 hold the views that receive
        // values in executeBindings; those are found without this table, and the constructor
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.mapWidget maps to slot 13, and the private constructor passes
        // bindings[13] as the mapWidget argument.
        sViewsWithIds.put(R.id.mapWidget, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
        sViewsWithIds.put(R.id.cv_error_view, 15);
        sViewsWithIds.put(R.id.tv_error_retry, 16);
        sViewsWithIds.put(R.id.cv_order_cancel, 17);
        sViewsWithIds.put(R.id.ll_order_cancel, 18);
        sViewsWithIds.put(R.id.typename, 19);
        sViewsWithIds.put(R.id.time, 20);
        sViewsWithIds.put(R.id.dot_start, 21);
        sViewsWithIds.put(R.id.dot_end, 22);
        sViewsWithIds.put(R.id.cancel_line, 23);
        sViewsWithIds.put(R.id.ll_cancel_amount, 24);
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
    private final android.view.View mboundView11;
    /**
     * mboundView11, mboundView12 and mboundView5 take values from the bean but have no public
     * field in the parent. View 11's visibility follows the cancel flag, and 12 and 5 both show
     * the amount.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ClActivityOrderNewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 56 is the highest slot, 55, plus one; a new slot above 55 would need this
        // size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ClActivityOrderNewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable field, the bean, in slot 0. Each cast index must line up with
        // the parent's parameter order; for example, bindings[0], the root, becomes lnInfo.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[14]
            , (com.quaralix.dachangcx.ui.widget.CLCircleImageView) bindings[36]
            , (com.quaralix.dachangcx.ui.widget.CLCircleImageView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.quaralix.dachangcx.ui.widget.MapWidget) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[19]
            );
        // These views receive values from the bean, and their tags are reset to null here; the
        // root gets the binding's tag next through setRootTag.
        this.color.setTag(null);
        this.destination.setTag(null);
        this.imgCar.setTag(null);
        this.lnInfo.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.reservationAddress.setTag(null);
        this.setouttime.setTag(null);
        this.tvCancelTip.setTag(null);
        this.tvCarnumber.setTag(null);
        this.tvDannumber.setTag(null);
        this.tvName.setTag(null);
        // Lets the library find this binding from its root view later, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks a full rebind, so the first pass writes every view even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits. 0x4 alone passes the
                // 0x5 test in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bean change not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id, so a generic caller can tell the variable does not belong
     * to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208 and 14 are the variable ids that this binding routes to setViewMode and setBean; 14
        // is the same id setBean passes to notifyPropertyChanged.
        if (208 == variableId) {
            setViewMode((com.quaralix.dachangcx.ui.main.menu.order.orderDetail.OrderDetailActivityViewModel) variable);
        }
        else if (14 == variableId) {
            setBean((com.quaralix.dachangcx.business.bean.OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable com.quaralix.dachangcx.ui.main.menu.order.orderDetail.OrderDetailActivityViewModel ViewMode) {
        // Only stores the model: no dirty bit is set and no rebind is requested, because
        // executeBindings reads no value from it.
        this.mViewMode = ViewMode;
    }

    public void setBean(@Nullable com.quaralix.dachangcx.business.bean.OrderDetailBean Bean) {
        // Swaps the object observed in slot 0, so later changes to the new bean arrive at
        // onFieldChange with localFieldId 0. Passing null stops observing the old bean, and the
        // next pass writes null texts.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in the 0x5 mask that executeBindings checks, so the bean's views are
            // rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 14 changed, before the views themselves
        // are refreshed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Returning true asks the base class to schedule a rebind; returning false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.quaralix.dachangcx.business.bean.OrderDetailBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the catch-all id, marks the bean dirty. A single-property notification with
     * another id returns false and does not refresh the views.
     */
    private boolean onChangeBean(com.quaralix.dachangcx.business.bean.OrderDetailBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and reset happen under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mBean once into a local, so every view in this pass sees the same bean even if
        // setBean runs concurrently.
        com.quaralix.dachangcx.business.bean.OrderDetailBean bean = mBean;
        java.lang.String driverOrderCount = null;
        java.lang.String carType = null;
        java.lang.String bookTime = null;
        java.lang.String reservation_address = null;
        java.lang.String carColor = null;
        java.lang.String driverOrderCountText = null;
        java.lang.String destination = null;
        java.lang.String nick_name = null;
        java.lang.String carPlateNo = null;
        java.lang.String amount = null;
        java.lang.String cancelReason = null;
        java.lang.String carinfo = null;
        boolean cancel = false;
        boolean notCancel = false;
        int notCancelVisibility = 0;

        // 0x5 combines 0x1, a bean change, and 0x4, a full rebind; either one recomputes every
        // value.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean, every string stays null and cancel stays false, so view 11
                // ends up VISIBLE and the order-count text becomes "null单". A count of "12" gives
                // "12单".
                if (bean != null) {
                    // read bean.amountShow
                    amount = bean.getAmountShow();
                    // read bean.cancel
                    cancel = bean.isCancel();
                    // read bean.carinfo
                    carinfo = bean.getCarinfo();
                    // read bean.driverOrderCount
                    driverOrderCount = bean.getDriverOrderCount();
                    // read bean.nick_name
                    nick_name = bean.getNick_name();
                    // read bean.carType
                    carType = bean.getCarType();
                    // read bean.cancelReason
                    cancelReason = bean.getCancelReason();
                    // read bean.carColor
                    carColor = bean.getCarColor();
                    // read bean.carPlateNo
                    carPlateNo = bean.getCarPlateNo();
                    // read bean.destination
                    destination = bean.getDestination();
                    // read bean.reservation_address
                    reservation_address = bean.getReservation_address();
                    // read bean.orderCreateOrBookTime
                    bookTime = bean.getOrderCreateOrBookTime();
                }


                // read !bean.isCancel()
                notCancel = !cancel;
                // read bean.driverOrderCount + "单"
                driverOrderCountText = (driverOrderCount) + ("单");
            // The branch bits are set only on the local snapshot, so they never reach mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(notCancel) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !bean.isCancel() ? View.VISIBLE : View.GONE
                notCancelVisibility = ((notCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same mask guards the writes, so views change only when the values above were
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.color, carinfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destination, destination);
            // Receives both carType and carColor even when they are null; the choice of image is
            // left to ClDataBindingUtil.loadCarImg.
            ClDataBindingUtil.loadCarImg(this.imgCar, carType, carColor);
            // A cancelled order sets view 11 to GONE, which removes it from layout, not just from
            // sight; any other order shows it.
            this.mboundView11.setVisibility(notCancelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, amount);
            // The same amount string appears in two views, 12 and 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationAddress, reservation_address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setouttime, bookTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelTip, cancelReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarnumber, carPlateNo);
            // Shows the prefixed count string built above, not the raw driverOrderCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDannumber, driverOrderCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nick_name);
        }
    }
    // dirty flags: 0x1 bean, 0x4 full rebind; 0x8 / 0x10 record the cancel branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

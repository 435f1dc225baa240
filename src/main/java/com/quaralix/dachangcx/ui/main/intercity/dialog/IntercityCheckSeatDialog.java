/*
 * Read-only seat map for the rider. show(info) picks a six-box or four-box layout, ticks the seat
 * indexes in the rider's own list and disables those in the other list, then toggles a redispatch
 * tip. The only button just closes the dialog.
 */
package com.quaralix.dachangcx.ui.main.intercity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityMySeatInfoBean;
import com.quaralix.dachangcx.constant.OrderConstants;
import com.quaralix.dachangcx.databinding.DialogIntercityCheckSeatBinding;

import java.util.ArrayList;
import java.util.List;

public class IntercityCheckSeatDialog extends Dialog {
    private final DialogIntercityCheckSeatBinding mBinding;
    /**
     * Seat indexes from the bean are positions in this list, not the digit in a view's name; show
     * fills the list according to the car layout.
     */
    private List<CheckBox> mSeatItemViews = new ArrayList<>();

    public IntercityCheckSeatDialog(Context context) {
        super(context, R.style.ClNotiDialog);
        mBinding = DialogIntercityCheckSeatBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        UIUtils.setDialogWindow(this, Gravity.BOTTOM, 1);
        mBinding.tvConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * A null bean leaves the dialog hidden.
     */
    public void show(IntercityMySeatInfoBean info) {
        if (info == null) {
            return;
        }
        // Seven-seat cars use all six boxes in order. Otherwise the second line is hidden and only
        // four boxes are listed, so in that case index 1 means tvSeat4.
        if (OrderConstants.CarSeatType.is7SeatCar(info.getCarSeats())) {
            mBinding.llSeatLine2.setVisibility(View.VISIBLE);
            mSeatItemViews.add(mBinding.tvSeat1);
            mSeatItemViews.add(mBinding.tvSeat2);
            mSeatItemViews.add(mBinding.tvSeat3);
            mSeatItemViews.add(mBinding.tvSeat4);
            mSeatItemViews.add(mBinding.tvSeat5);
            mSeatItemViews.add(mBinding.tvSeat6);
        } else {
            // 5座车
            mBinding.llSeatLine2.setVisibility(View.GONE);
            mSeatItemViews.add(mBinding.tvSeat1);
            mSeatItemViews.add(mBinding.tvSeat4);
            mSeatItemViews.add(mBinding.tvSeat5);
            mSeatItemViews.add(mBinding.tvSeat6);
        }
        if (!TextUtils.isEmpty(info.getMySeat())) {
            // Example for a seven-seat car: "0,2" ticks tvSeat1 and tvSeat3. Any piece that fails
            // to parse, or whose index falls outside the list, is dropped by the catch, and the
            // remaining pieces are still processed.
            String[] myseats = info.getMySeat().split(",");
            if (ObjectUtils.isNotEmpty(myseats)) {
                for (String myseat : myseats) {
                    try {
                        if (TextUtils.isDigitsOnly(myseat)) {
                            int index = Integer.parseInt(myseat);
                            mSeatItemViews.get(index).setChecked(true);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        // Runs after the ticking pass, so an index in both strings ends up ticked but disabled.
        if (!TextUtils.isEmpty(info.getSeats())) {
            String[] seats = info.getSeats().split(",");
            if (ObjectUtils.isNotEmpty(seats)) {
                for (String seat : seats) {
                    try {
                        if (TextUtils.isDigitsOnly(seat)) {
                            int index = Integer.parseInt(seat);
                            mSeatItemViews.get(index).setEnabled(false);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        // The tip depends only on the dispatch flag, not on the seat data.
        mBinding.tvRedispatchTip.setVisibility(info.isDispatchFlag() ? View.VISIBLE : View.GONE);
        show();
    }
}

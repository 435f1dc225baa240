/*
 * Shows the seats picked on the intercity seat screen, one row per IntercityChooseSeatItem with
 * its name and price, and reports a tap on a row's close icon to a listener. The holder records
 * the position and item on every bind, so that the click handler, which is set only once per
 * holder, always reports the row currently shown.
 */
package com.quaralix.dachangcx.ui.main.intercity.chooseseat;

import android.view.View;
import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.nativebean.IntercityChooseSeatItem;
import com.quaralix.dachangcx.databinding.ItemIntercityChooseSeatAmountBinding;

public class IntercitySeatAdapter extends BaseRecyclerViewAdapter<IntercityChooseSeatItem> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IntercitySeatViewHolder(parent, R.layout.item_intercity_choose_seat_amount);
    }

    /**
     * May be null. Close taps are then ignored.
     */
    private OnItemViewClickListener mClickListener;
    public void setOnItemViewClickListener(OnItemViewClickListener l){
        this.mClickListener = l;
    }
    public interface OnItemViewClickListener{
        void onCloseClick(int postion, IntercityChooseSeatItem item);
    }

    private class IntercitySeatViewHolder extends BaseRecylerViewHolder<IntercityChooseSeatItem, ItemIntercityChooseSeatAmountBinding>{

        /**
         * Both are overwritten on each bind because holders are recycled. The click handler reads
         * them at tap time rather than capturing them.
         */
        private int index;
        private IntercityChooseSeatItem intercityChooseSeatItem;

        public IntercitySeatViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);

            // Registered once in the constructor, not in onBindViewHolder, so it is not rebuilt on
            // every bind.
            mBinding.ivClose.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mClickListener != null){
                        mClickListener.onCloseClick(index, intercityChooseSeatItem);
                    }
                }
            });
        }

        @Override
        protected void onBindViewHolder(int i, IntercityChooseSeatItem intercityChooseSeatItem) {
            this.index = i;
            this.intercityChooseSeatItem = intercityChooseSeatItem;
            // The price is shown as "¥" followed by the value of getAmount, so an amount of 35
            // shows as "¥35".
            mBinding.tvSeatAmount.setText("¥" + intercityChooseSeatItem.getAmount());
            mBinding.tvSeatName.setText(intercityChooseSeatItem.getName());
        }
    }
}

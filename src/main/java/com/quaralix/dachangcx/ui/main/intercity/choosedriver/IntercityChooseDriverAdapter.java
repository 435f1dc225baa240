/*
 * Binds each driver-trip row. Glide loads the avatar with a fallback image, and the row shows
 * brand·model and colour, the phone tail, the departure time as "M月dd日 HH:mm", and a
 * remaining-seat label built from passengerCount. Taps are not handled here; the view model
 * attaches them through setOnItemClickListener.
 */
package com.quaralix.dachangcx.ui.main.intercity.choosedriver;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.ChoseDriverBean;
import com.quaralix.dachangcx.databinding.ItemIntercityChooseDriverBinding;
import com.quaralix.dachangcx.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IntercityChooseDriverAdapter extends BaseRecyclerViewAdapter<ChoseDriverBean.ListBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item layout whatever viewType is, so the list has a single row
        // kind.
        return new Holder(parent, R.layout.item_intercity_choose_driver);
    }



    class Holder extends BaseRecylerViewHolder<ChoseDriverBean.ListBean, ItemIntercityChooseDriverBinding> {

        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int pos, ChoseDriverBean.ListBean data) {

            // The driver image is shown while the avatar loads and also when the load fails,
            // including when there is no avatar URL.
            Glide.with(mBinding.getRoot().getContext())
                    .load(data.getHead_portrait())
                    .placeholder(R.mipmap.cl_driver)
                    .error(R.mipmap.cl_driver)
                    .into(mBinding.avator);

            mBinding.tvCarBrandColor.setText(data.getBrandName() + "·" + data.getModelName() + " " + data.getCarColor());
            mBinding.tvPhoneLastNum.setText("尾号" + data.getPhone());

            // The service time string is parsed to a Date first and then reformatted. For example,
            // a departure of 3 March 09:05 shows as "3月03日 09:05", with the month unpadded and the
            // day padded.
            Date startTime = TimeUtils.parseServiceTime(data.getDeparture_time());

            String startTimeStr = TimeUtils.millis2String(startTime.getTime(), new SimpleDateFormat("M月dd日 HH:mm"));
            mBinding.tvStartTime.setText(startTimeStr);

            // The seat label reads passengerCount as given, e.g. 3 becomes "剩余3个座位".
            mBinding.tvLeftSeatCount.setText("剩余" + data.getPassengerCount() + "个座位");
        }
    }
}

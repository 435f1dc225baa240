/*
 * Screen for booking a ride on someone else's behalf. It is opened for result with a flag, exposed
 * to the view model through isNeedAddress, that says whether pickup, drop-off and time must also
 * be chosen. Results from the contact picker and the two address pickers are parsed here and
 * routed into the view model. The outcome returns to the caller as a parcelable AgentOrderResult
 * stored under KEY_RESULT, which getResult reads back.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.agent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.amap.api.services.core.PoiItem;
import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.SystemContactBean;
import com.quaralix.dachangcx.databinding.ActivityAgentOrderBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddressfrommap.ChooseAddressFromMapActivity;
import com.quaralix.dachangcx.utils.ContactUtils;

/**
 * 代人叫车：填写乘车人（可选通讯录或历史乘车人），需要时再选择起终点和用车时间
 */
public class AgentOrderActivity extends CLBaseActivity<ActivityAgentOrderBinding, AgentOrderActivityViewModel> implements AgentOrderActivityView {

    /**
     * Boolean intent extra read by isNeedAddress; an absent extra means false, so only the
     * passenger is picked.
     */
    public static final String KEY_NEED_ADDRESS = "KEY_NEED_ADDRESS";
    public static final String KEY_RESULT = "KEY_RESULT";

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_agent_order;
    }

    @Override
    protected AgentOrderActivityViewModel onCreateViewModel() {
        return new AgentOrderActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(R.string.agent_choose_client);
        getViewModel().init();
    }

    @Override
    public boolean isNeedAddress() {
        return getIntent().getBooleanExtra(KEY_NEED_ADDRESS, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and empty result intents are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Each known request code maps to one picker's result parser; any other code is ignored.
        switch (requestCode) {
            case 4: //通讯录联系人
                // A null parse result shows a tip and leaves the view model's current passenger
                // untouched.
                SystemContactBean bean = ContactUtils.parseContact(this, data);
                if (bean != null) {
                    getViewModel().setContact(bean.getPhone(), bean.getName());
                } else {
                    showTip("未获取到联系人信息");
                }
                break;
            case 5: //出发地
                // Start and end use different parsers because they come back from different picker
                // screens: the map picker for start, the address search screen for end.
                PoiItem start = ChooseAddressFromMapActivity.getResult(data);
                if (start != null) {
                    getViewModel().onStartChoosed(start);
                }
                break;
            case 1115: //目的地
                PoiItem end = ChooseAddressActivity.getResult(data);
                if (end != null) {
                    getViewModel().onEndChoosed(end);
                }
                break;
        }
    }

    /**
     * @param needAddress 是否还需要选择起终点和用车时间
     */
    public static void start(Fragment fragment, boolean needAddress) {
        Intent intent = new Intent(fragment.getContext(), AgentOrderActivity.class);
        intent.putExtra(KEY_NEED_ADDRESS, needAddress);
        // Request code 17 is what the calling fragment must match in its own onActivityResult
        // before reading getResult.
        ActivityUtil.startActivityForResult(fragment, intent, 17);
    }

    /**
     * Returns null when no intent came back; otherwise whatever is stored under KEY_RESULT, which
     * is also null if that extra is absent.
     */
    public static AgentOrderResult getResult(Intent data) {
        if (data == null) {
            return null;
        }
        return data.getParcelableExtra(KEY_RESULT);
    }

    /**
     * 代人叫车的选择结果
     */
    public static class AgentOrderResult implements Parcelable {
        //乘车人
        public String phone;
        /**
         * Passenger contact details, taken from the contact picker or a saved passenger.
         */
        public String name;
        //是否选择了起终点和时间
        public boolean hasAddressTime;
        public PoiItem start;
        public PoiItem end;
        //预约时间，0 为现在用车
        public long bookTime;

        public AgentOrderResult() {
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them; changing one side
         * without the other corrupts every field after the change.
         */
        protected AgentOrderResult(Parcel in) {
            phone = in.readString();
            name = in.readString();
            // The boolean travels as one byte: 1 for true, 0 for false.
            hasAddressTime = in.readByte() != 0;
            // A null start or end point survives the round trip, because writeParcelable and
            // readParcelable both handle null.
            start = in.readParcelable(PoiItem.class.getClassLoader());
            end = in.readParcelable(PoiItem.class.getClassLoader());
            bookTime = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(phone);
            dest.writeString(name);
            dest.writeByte((byte) (hasAddressTime ? 1 : 0));
            dest.writeParcelable(start, flags);
            dest.writeParcelable(end, flags);
            dest.writeLong(bookTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Required by Parcelable so the result can be rebuilt from intent extras, as getResult
         * does.
         */
        public static final Creator<AgentOrderResult> CREATOR = new Creator<AgentOrderResult>() {
            @Override
            public AgentOrderResult createFromParcel(Parcel in) {
                return new AgentOrderResult(in);
            }

            @Override
            public AgentOrderResult[] newArray(int size) {
                return new AgentOrderResult[size];
            }
        };
    }
}

/*
 * 完善个人信息 screen that starts other screens and gathers what they return: a career and its id from
 * request 200, an address name and parent code from request 1009, and an ID-card upload trigger
 * from request 1000. The values sit in string fields, and the view model reads them through the
 * view getters. onResume asks the model to refresh from them each time the screen comes back.
 * Result code 20 from any child is passed to this screen's caller, and the screen then closes.
 */
package com.quaralix.dachangcx.money.perfect;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.PerfectMsgBinding;
import com.zalnonix.ui.activity.BaseActivity;

/**
 * description ：完善个人信息
 */
public class PerfectMsgActivity extends BaseActivity<PerfectMsgBinding,PerfectMsgViewModel>
    implements PerfectMsgView {
    /**
     * Code sent with the ID-card request; onActivityResult compares against it, so the launch and
     * this check must use the same value.
     */
    private int idCardRequestCode = 1000;

    /**
     * Empty until request 200 returns RESULT_OK (-1); read by getCareer and getCarId.
     */
    private String career = "";
    private String carId = "";

    @Override
    protected PerfectMsgViewModel createViewModel() {
        return unregisterCloseReceiver();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_perfect;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, R.string.ui_title_perfect_msg);
        getmViewModel().loadData();
    }

    protected PerfectMsgViewModel unregisterCloseReceiver() {
        return new PerfectMsgViewModel(binding,this);
    }

    /**
     * The checks run one after another with no early return. A result of 20 finishes the screen,
     * and the later branches still see the same codes, but none of them match 20.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //在这里设置一个Result
        if(resultCode == 20){
            setResult(20);
            finish();
        }
        // -1 is Activity.RESULT_OK. Request 200 overwrites both career fields at once, so career
        // and id always come from the same pick.
        if (resultCode == -1 && requestCode == 200) {
            career = data.getStringExtra("CareerData");
            carId = data.getStringExtra("id");
            Log.e("TAG", "onActivityResult: " + carId);
        } else if (resultCode == -1 && requestCode == idCardRequestCode) {
            getmViewModel().upLoadIdCard();
        }
        if (requestCode == 1009 && resultCode == -1) {
            parentAddrName = data.getStringExtra("AddrName");
            parentAddrCode = data.getStringExtra("ParentAddrCode");
        }
    }

    /**
     * Filled only by a RESULT_OK answer to request 1009, and otherwise left as empty strings for
     * the getters.
     */
    private String parentAddrCode = "";
    private String parentAddrName = "";

    /**
     * Android calls onActivityResult before onResume, so setData and setAddress here see the
     * values just stored from a child screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getmViewModel().setData();
        getmViewModel().setAddress();
    }

    @Override
    public String getCareer() {
        return career;
    }

    @Override
    public String getCarId() {
        return carId;
    }

    @Override
    public String getParentAddrCode() {
        return parentAddrCode;
    }

    @Override
    public String getParentAddrName() {
        return parentAddrName;
    }
}

/*
 * A city-picking screen that hosts a ChooseZhuanXianCityViewModel. Unlike the other pickers, its
 * area code, category and service type come from PreferenceStore, not the intent. Only the request
 * code arrives as an extra, set by startForResult. onActivityStart sets a titled action bar with a
 * white back icon, then starts the view model. Error-retry taps reload data from the stored
 * service type and area code. Results for codes 1125 and 1129 are handed whole to the view model.
 */
package com.quaralix.dachangcx.cityaddress.choosezhuanxiancity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ChooseZhuanXianCityBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.utils.preference.PreferenceStore;

public class ChooseZhuanXianCityActivity extends BaseActivity
        implements ChooseZhuanXianCityView {

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    protected ChooseZhuanXianCityViewModel unregisterCloseReceiver() {
        // The cast requires contentBinding to be a ChooseZhuanXianCityBinding; this activity is
        // the view.
        ChooseZhuanXianCityViewModel viewModel = new ChooseZhuanXianCityViewModel((ChooseZhuanXianCityBinding) contentBinding, this);
        return viewModel;
    }

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_choose_city_zx;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, new ActionBarBean(
                getResources().getString(R.string.cl_title_choose_city_zx), null,
                ContextCompat.getDrawable(ChooseZhuanXianCityActivity.this,
                        R.mipmap.ui_ic_back_white), null, null));
        ((ChooseZhuanXianCityViewModel) getmViewModel()).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void errorRefresh(View view) {
        // The reload reads the preference values again, so changes stored since the first load are
        // picked up.
        super.errorRefresh(view);
        ((ChooseZhuanXianCityViewModel) getmViewModel()).loadData(getServiceType(), initAdCode());
    }

    @Override
    public String initAdCode() {
        // This may be null or empty if nothing was ever stored under this key.
        String code = PreferenceStore.getInstance().getString("KEY_ZHUANXIAN_ADCODE");
        return code;
    }

    @Override
    public String initCtgr() {
        String code = PreferenceStore.getInstance().getString("KEY_ZHUANXIAN_CTGR");
        return code;
    }

    @Override
    public int getServiceType() {
        // 6 is returned when no service type has been stored.
        return PreferenceStore.getInstance().getInteger("KEY_TYPE_ZHUANXIAN", 6);
    }

    @Override
    public int getRequestCode() {
        // 1125 is used when the activity was started without the extra.
        return getIntent().getIntExtra("requestCode", 1125);
    }

    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseZhuanXianCityActivity.class);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.ui_slide_in_bottom_time1000, R.anim.ui_slide_out_bottom_time1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null) {
            // The whole Intent is passed on, so the view model decides which extras to read; other
            // codes are ignored.
            if (requestCode == 1125 || requestCode == 1129) {
               ((ChooseZhuanXianCityViewModel)getmViewModel()).handleResult(data);
            }
        }
    }

}

/*
 * A list screen for picking an address, with a header layout for its controls and a
 * ChooseAddressAdapter for rows. Refresh and load-more are disabled, and setRecyclerData ignores
 * its input. The ChooseZhuanXianAddressViewModel reaches the header binding and adapter through
 * the view interface instead. Launch values (area code, category, request code) travel as intent
 * extras from startForResult. City results with code 1126, permission callbacks and error-retry
 * taps are all forwarded to the view model.
 */
package com.quaralix.dachangcx.cityaddress.choosezhuanxianaddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.cityaddress.bean.ZhuanXianCityBean;
import com.quaralix.dachangcx.cityaddress.chooseaddress.ChooseAddressAdapter;
import com.quaralix.dachangcx.databinding.ChooseZhuanXianAddressBinding;
import com.quaralix.dachangcx.db.entity.AMapCityEntity;
import com.zalnonix.ui.activity.BaseListMoreActivity;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.utils.ResourceUtils;

import java.util.List;

public class ChooseZhuanXianAddressActivity extends BaseListMoreActivity
        implements ChooseZhuanXianAddressActivityView {

    @Override
    protected BaseViewModel createViewModel() {
        return registerCloseReceiver();
    }

    protected ChooseZhuanXianAddressViewModel registerCloseReceiver() {
        // Unlike the sibling screens, the view model is built on the activity's own binding rather
        // than a content binding.
        return new ChooseZhuanXianAddressViewModel(binding, this);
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
    public int setHeaderResId() {
        return R.layout.cl_header_choose_address_zhuanxian;
    }

    @Override
    public int setFooterResId() {
        return R.layout.ui_layout_defalut;
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        // getAdapter casts the base adapter back to this type, so the two must stay in step.
        return new ChooseAddressAdapter(getmActivity());
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public void setRecyclerData(List dataList, boolean isLoadMore) {
    }

    @Override
    public ChooseZhuanXianAddressBinding getHeaderBinding() {
        return (ChooseZhuanXianAddressBinding) headerBinding;
    }

    @Override
    public ChooseAddressAdapter getAdapter() {
        return (ChooseAddressAdapter) adapter;
    }

    @Override
    public String initAdCode() {
        // This may be null, since startForResult accepts a null area code.
        return getIntent().getStringExtra("initAdCode");
    }

    @Override
    public String initCtgr() {
        String ctgr = getIntent().getStringExtra("initCtgr");
        // Both null and "" fall back to the train-station string, so the view model always gets a
        // category.
        if (TextUtils.isEmpty(ctgr)) {
            return getString(R.string.cl_train_station);
        }
        return ctgr;
    }

    @Override
    public int getRequestCode() {
        // The started activity cannot read the request code it was launched with, so
        // startForResult copies it into an extra; 1115 is used when it is absent.
        return getIntent().getIntExtra("requestCode", 1115);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        this.showToolbar(false);
        getHeaderBinding().setViewModel((ChooseZhuanXianAddressViewModel) getmViewModel());
        // For request code 1129 the city picker in the header is hidden; INVISIBLE keeps its space
        // in the layout.
        if (getRequestCode() == 1129) {
            getHeaderBinding().cityLayout.setVisibility(View.INVISIBLE);
        }
        ((ChooseZhuanXianAddressViewModel) getmViewModel()).init();
    }

    @Override
    public void errorRefresh(View view) {
        // The base handling runs first, then the view model reloads its data.
        super.errorRefresh(view);
        ((ChooseZhuanXianAddressViewModel) getmViewModel()).reload();
    }

    @Override
    protected void unregisterCloseReceiver() {
        // Called for its base behaviour, then the list container gets its margins and background
        // on top.
        super.unregisterCloseReceiver();
        setMargins(binding.listContent.listContainer, 20, 30, 20, 10);
        binding.listContent.listContainer.setBackgroundColor(ResourceUtils.getColor(this, R.color.cl_color_f8f4f2));
    }

    public static void startForResult(Activity activity, @Nullable String initAdCode, @Nullable String initCtgr, int requestCode) {
        Intent intent = new Intent(activity, ChooseZhuanXianAddressActivity.class);
        intent.putExtra("initAdCode", initAdCode);
        intent.putExtra("initCtgr", initCtgr);
        // The request code is stored twice: once as an extra for getRequestCode and once as the
        // real result code.
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.ui_slide_in_bottom_time1000, R.anim.ui_slide_out_bottom_time1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Only code 1126 is handled; the cast fails if the returned extra is not a
            // ZhuanXianCityBean.
            if (requestCode == 1126) {
                // the chosen city comes back under the city entity's class name
                ZhuanXianCityBean mCityEntity = (ZhuanXianCityBean) data.getSerializableExtra(AMapCityEntity.class.getName());
                ((ChooseZhuanXianAddressViewModel) getmViewModel()).onCityChosen(mCityEntity);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The framework result is passed to super first, then forwarded so the view model can act
        // on it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((ChooseZhuanXianAddressViewModel) getmViewModel()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        ((ChooseZhuanXianAddressViewModel) getmViewModel()).onPermissionsGranted(requestCode, list);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        ((ChooseZhuanXianAddressViewModel) getmViewModel()).onPermissionsDenied(requestCode, list);
    }
}

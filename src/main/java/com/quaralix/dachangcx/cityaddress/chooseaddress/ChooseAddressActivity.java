/*
 * Runs the address-choosing page: it reads its launch extras, builds a ChooseAddressViewModel
 * around the page binding and itself, and forwards start-up, error retry, child-page results and
 * permission callbacks to that view model. Callers open it with one of the two static starters,
 * which launch it for a result with a bottom slide animation and record the request code.
 */
package com.quaralix.dachangcx.cityaddress.chooseaddress;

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
import com.quaralix.dachangcx.databinding.ChooseAddressHeaderBinding;
import com.quaralix.dachangcx.db.entity.AMapCityEntity;
import com.zalnonix.ui.activity.BaseListMoreActivity;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.ui.widget.marqueen.util.DisplayUtil;
import com.zalnonix.utils.ResourceUtils;

import java.util.List;

public class ChooseAddressActivity extends BaseListMoreActivity implements ChooseAddressActivityView {

    /**
     * Request code of the latest launch from either starter; being static, it is shared by all
     * instances and holds only the most recent value.
     */
    public static int lastRequestCode;

    @Override
    protected BaseViewModel createViewModel() {
        // The view model comes from registerCloseReceiver, which wraps the page binding and this
        // activity as its view.
        return registerCloseReceiver();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new ChooseAddressAdapter(getmActivity());
    }

    protected ChooseAddressViewModel registerCloseReceiver() {
        return new ChooseAddressViewModel(binding, this);
    }

    @Override
    public ChooseAddressHeaderBinding getHeaderBinding() {
        return (ChooseAddressHeaderBinding) headerBinding;
    }

    @Override
    public ChooseAddressAdapter getAdapter() {
        return (ChooseAddressAdapter) adapter;
    }

    @Override
    public int setFooterResId() {
        return R.layout.ui_layout_defalut;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.cl_header_choose_address;
    }

    /**
     * Refresh and load-more are both off, so the list is never refilled by pulling or paging.
     */
    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public void setRecyclerData(List datas, boolean isAdd) {

    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        // The header is bound to the view model first, then init starts the page's work.
        getHeaderBinding().setViewModel((ChooseAddressViewModel) getmViewModel());
        ((ChooseAddressViewModel) getmViewModel()).init();
    }

    @Override
    public String initAdCode() {
        return getIntent().getStringExtra("initAdCode");
    }

    @Override
    public String initCtgr() {
        String ctgr = getIntent().getStringExtra("initCtgr");
        // A null or empty category, as from the second starter, which never sets initCtgr, falls
        // back to the cl_train_station string.
        return TextUtils.isEmpty(ctgr) ? getString(R.string.cl_train_station) : ctgr;
    }

    @Override
    public int getRequestCode() {
        // Falls back to 1115 when no requestCode extra was put.
        return getIntent().getIntExtra("requestCode", 1115);
    }


    @Override
    public void errorRefresh(View view) {
        // The base class handles the error view first, then the view model loads again.
        super.errorRefresh(view);
        ((ChooseAddressViewModel) getmViewModel()).reload();
    }

    @Override
    protected void unregisterCloseReceiver() {
        super.unregisterCloseReceiver();
        // Gives the content view a 10 dp margin on all four sides, each converted to pixels for
        // the screen density, then the ui_color_bg background.
        setMargins(binding.layoutContent.contentView, DisplayUtil.dp2Px(this, 10.0F), DisplayUtil.dp2Px(this, 10.0F),
                DisplayUtil.dp2Px(this, 10.0F), DisplayUtil.dp2Px(this, 10.0F));
        binding.layoutContent.contentView.setBackgroundColor(ResourceUtils.getColor(this, R.color.ui_color_bg));
    }

    /**
     * The same request code goes into the extras, where getRequestCode reads it, and to
     * startActivityForResult.
     */
    public static void startForResult(Activity activity, @Nullable String initAdCode,
                                      @Nullable String initCtgr, int requestCode) {
        Intent intent = new Intent(activity, ChooseAddressActivity.class);
        intent.putExtra("initAdCode", initAdCode);
        intent.putExtra("initCtgr", initCtgr);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
        lastRequestCode = requestCode;
        activity.overridePendingTransition(R.anim.ui_slide_in_bottom_time1000, R.anim.ui_slide_out_bottom_time1000);
    }

    public static void startForResult(Activity activity, String initAdCode, int requestCode, String address) {
        Intent intent = new Intent(activity, ChooseAddressActivity.class);
        intent.putExtra("initAdCode", initAdCode);
        // Unlike the other starter, this one puts the address under the key name and sets no
        // category.
        intent.putExtra("name", address);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
        lastRequestCode = requestCode;
        activity.overridePendingTransition(R.anim.ui_slide_in_bottom_time1000, R.anim.ui_slide_out_bottom_time1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are dropped before any request code is
        // checked.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (data == null)
            return;
       if (requestCode == 1116) {
            // The city is read as a Serializable extra keyed by the AMapCityEntity class name, and
            // is null if the child page put none.
            AMapCityEntity city = (AMapCityEntity) data.getSerializableExtra(AMapCityEntity.class.getName());
            ((ChooseAddressViewModel) getmViewModel()).onCitySelected(city);
        }else if(requestCode == 100){  //地图页面返回带回区域编码和名称
           if (data == null) return;
           // Both strings are passed on as read, null included when an extra is missing.
           String la=data.getStringExtra("adcode");
           String adname=data.getStringExtra("adname");
           ((ChooseAddressViewModel) getmViewModel()).onAreaSelected(la,adname);
       }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base class sees the permission result first; the view model then gets the same
        // arguments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((ChooseAddressViewModel) getmViewModel()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ((ChooseAddressViewModel) getmViewModel()).onPermissionsGranted(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ((ChooseAddressViewModel) getmViewModel()).onPermissionsDenied(requestCode, perms);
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
    public void onBackPressed() {
        super.onBackPressed();
        // Closing uses the same slide animations as opening.
        overridePendingTransition(R.anim.ui_slide_in_bottom_time1000, R.anim.ui_slide_out_bottom_time1000);
    }
}

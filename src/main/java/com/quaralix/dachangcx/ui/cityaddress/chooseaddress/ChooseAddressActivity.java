/*
 * An address-picking screen built on a list-activity base that takes all of its options from
 * intent extras written by start(). It inflates a fixed search header bound to the view model. It
 * can add an optional footer for picking a point on the map, and an optional header row for the
 * "home" and "company" addresses. The view model loads the data and returns the chosen address,
 * and reads this activity's bindings and launch options through ChooseAddressActivityView.
 * onActivityStart uses mHeaderBinding, so the base class must create the header before calling it.
 * Results from sub-screens come back through onActivityResult and are dispatched by request code.
 */
package com.quaralix.dachangcx.ui.cityaddress.chooseaddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.widget.marqueen.util.Util;
import com.pririvel.library.utils.ResourceUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.ChooseAddressBean;
import com.quaralix.dachangcx.business.bean.IntercityChooseCityBean;
import com.quaralix.dachangcx.business.bean.nativedata.ChooseAddressExtraInfo;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.databinding.ClFrequentAddressHeaderBinding;
import com.quaralix.dachangcx.databinding.ClHeaderChooseAddressBinding;
import com.quaralix.dachangcx.databinding.UiLayoutDefalutBinding;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddressfrommap.ChooseAddressFromMapActivity;
import com.quaralix.dachangcx.ui.main.intercity.choseendaddress.InterCityChooseCityActivity;

public class ChooseAddressActivity extends CLBaseListActivity<ChooseAddressViewModel> implements ChooseAddressActivityView{

    /**
     * Carries a Serializable ChooseAddressExtraInfo that is passed on to the map picker.
     * startSetHome and startSetCompany put null here.
     */
    public static final String KEY_EXTRA_INFO = "KEY_EXTRA_INFO";
    //初始化行政代码
    public static final String KEY_INIT_ADCODE = "KEY_INIT_ADCODE";
    //初始化城市名
    public static final String KEY_INIT_CITY_NAME = "KEY_INIT_CITY_NAME";
    //类别
    public static final String KEY_INIT_CTGR = "KEY_INIT_CTGR";
    //显示常用地址（“家”和“公司”）
    public static final String KEY_SHOW_FREQUENTLY_ADDRESS = "KEY_SHOW_FREQUENTLY_ADDRESS";
    //可以地图选点
    public static final String KEY_CAN_FROM_MAP = "KEY_CAN_FROM_MAP";
    /**
     * The request code is stored as an extra as well, so getRequestCode can report it. The default
     * is 0 when absent, which is also the code startSetHome uses.
     */
    public static final String KEY_REQUEST_CODE = "KEY_REQUEST_CODE";
    //结果
    public static final String KEY_RESULT_ADDRESS = "KEY_RESULT_ADDRESS";

    /**
     * Set in onCreateFixedHeaderView and bound to the view model in onActivityStart.
     */
    private ClHeaderChooseAddressBinding mHeaderBinding;
    /**
     * Stays null unless showFrequentlyAddress() is true, because only addFrequentlyAddressHeader
     * assigns it.
     */
    private ClFrequentAddressHeaderBinding mFrequentAddressHeaderBinding;
    /**
     * Stays null unless canFromMap() is true.
     */
    private UiLayoutDefalutBinding mFooterBinding;

    @Override
    public View onCreateFixedHeaderView(ViewGroup parent) {
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.cl_header_choose_address,parent,false);
        return mHeaderBinding.getRoot();
    }

    @Override
    public View onCreateFixedFooterView(ViewGroup parent) {
        // The map-picking footer exists only when KEY_CAN_FROM_MAP was passed as true. Otherwise
        // null is returned and no footer view is supplied.
        if (canFromMap()) {
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.ui_layout_defalut,parent,false);
            mFooterBinding.getRoot().setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    ChooseAddressBean addressBean = getViewModel().getAddressBean();
                    // Works on a clone, so the city defaults filled in below go only into the copy
                    // sent to the map screen.
                    ChooseAddressExtraInfo extra = getExtraInfo().clone();
                    // When the caller gave no initial city, the map screen starts from the city
                    // currently held in the view model's address bean.
                    if (!extra.hasInitData()) {
                        extra.initCityName = addressBean.getCity();
                        extra.initCityCode = addressBean.getAddressCode();
                    }
                    ChooseAddressFromMapActivity.start(ChooseAddressActivity.this,extra);
                }
            });
            return mFooterBinding.getRoot();
        }else
            return null;
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new ChooseAddressAdapter(getActivity());
    }

    @Override
    protected ChooseAddressViewModel onCreateViewModel() {
        // mContentBinding comes from the base class, and the activity itself is passed in as the
        // view contract.
        return new ChooseAddressViewModel(mContentBinding,this);
    }

    @Override
    public ClHeaderChooseAddressBinding getHeaderBinding() {
        return mHeaderBinding;
    }

    @Override
    public ChooseAddressAdapter getAdapter() {
        // mAdapter holds the adapter built in onCreateRecyclerViewAdapter, which is always a
        // ChooseAddressAdapter, so the cast matches.
        return (ChooseAddressAdapter)mAdapter;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        // The header gets its view model before init() runs, so anything init() sets is reflected
        // in the header bindings.
        mHeaderBinding.setViewModel(getViewModel());
        getViewModel().init();
        if (showFrequentlyAddress()) {
            // The header is added before getFrequentlyAddress, so getFrequentAddressBinding
            // returns a binding rather than null from then on.
            addFrequentlyAddressHeader();
            getViewModel().getFrequentlyAddress();
        }
    }

    /**
     * Both rows follow the same flow. The user must be logged in first. A saved address is
     * returned at once as the result. If none is saved, a nested ChooseAddressActivity opens with
     * request code 0 for home or 1 for company, and onActivityResult stores what it returns.
     */
    private void addFrequentlyAddressHeader() {
        mFrequentAddressHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.cl_frequent_address_header,getXRecyclerView(),false);
        mFrequentAddressHeaderBinding.llHome.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // When checkLogin() reports false, the tap does nothing further.
                if (!LoginManager.getInstance().checkLogin())
                    return;
                if (getViewModel().getHome() != null) {
                    getViewModel().setResultAndFinish(getViewModel().getHome());
                }else{
                    ChooseAddressActivity.startSetHome(ChooseAddressActivity.this,getInitAdCode(),getInitCityName(),getInitCtgr());
                }
            }
        });
        mFrequentAddressHeaderBinding.llCompany.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!LoginManager.getInstance().checkLogin())
                    return;
                if (getViewModel().getCompany() != null) {
                    getViewModel().setResultAndFinish(getViewModel().getCompany());
                }else{
                    ChooseAddressActivity.startSetCompany(ChooseAddressActivity.this,getInitAdCode(),getInitCityName(),getInitCtgr());
                }
            }
        });
        getXRecyclerView().addHeaderView(mFrequentAddressHeaderBinding.getRoot());
    }

    @Override
    public String getInitAdCode() {
        return getIntent().getStringExtra(KEY_INIT_ADCODE);
    }

    @Override
    public String getInitCtgr() {
        // A missing or empty category falls back to the cl_train_station string.
        String ctgr = getIntent().getStringExtra(KEY_INIT_CTGR);
        if (TextUtils.isEmpty(ctgr))
            return getString(R.string.cl_train_station);
        return ctgr;
    }

    @Override
    public String getInitCityName() {
        return getIntent().getStringExtra(KEY_INIT_CITY_NAME);
    }

    @Override
    public boolean showFrequentlyAddress() {
        // Defaults to false, so the home/company row appears only when explicitly requested.
        return getIntent().getBooleanExtra(KEY_SHOW_FREQUENTLY_ADDRESS,false);
    }

    @Override
    public boolean canFromMap() {
        return getIntent().getBooleanExtra(KEY_CAN_FROM_MAP,false);
    }

    @Override
    public ChooseAddressExtraInfo getExtraInfo() {
        return (ChooseAddressExtraInfo) getIntent().getSerializableExtra(KEY_EXTRA_INFO);
    }

    @Override
    public int getRequestCode() {
        // Returns 0 when the extra is absent.
        return getIntent().getIntExtra(KEY_REQUEST_CODE,0);
    }

    @Override
    public ClFrequentAddressHeaderBinding getFrequentAddressBinding() {
        return mFrequentAddressHeaderBinding;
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
    protected void setStatusBar() {
        super.setStatusBar();
        // The cast assumes the recycler's parent uses margin-aware layout params.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getXRecyclerView().getLayoutParams();

        // Converts 10dp to pixels and applies it as the margin on all four sides of the list.
        int p = Util.dp2Px(this,10f);
        lp.setMargins(p,p,p,p);

        getXRecyclerView().setLayoutParams(lp);
        getXRecyclerView().setBackgroundColor(ResourceUtils.getColor(this,R.color.ui_color_bg));
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // After the base refresh handling, the view model reloads the list.
        getViewModel().loadData();
    }

    /**
     * Writes every option as an extra and opens the screen for a result with the same request code
     * that is stored in KEY_REQUEST_CODE. The screen slides in from the bottom.
     */
    public static void start(
            Activity activity,
            String initAdCode,
            String initCityName,
            String initCtgr,
            boolean showFrequentlyAddress,
            boolean canFromMap,
            ChooseAddressExtraInfo extra,
            int requestCode) {
        Intent intent = new Intent(activity,ChooseAddressActivity.class);
        intent.putExtra(KEY_INIT_ADCODE,initAdCode);
        intent.putExtra(KEY_INIT_CITY_NAME,initCityName);
        intent.putExtra(KEY_INIT_CTGR,initCtgr);
        intent.putExtra(KEY_SHOW_FREQUENTLY_ADDRESS,showFrequentlyAddress);
        intent.putExtra(KEY_CAN_FROM_MAP,canFromMap);
        intent.putExtra(KEY_EXTRA_INFO,extra);
        intent.putExtra(KEY_REQUEST_CODE,requestCode);
        activity.startActivityForResult(intent,requestCode);
        activity.overridePendingTransition(R.anim.ui_slide_in_bottom_time1000,R.anim.ui_slide_out_bottom_time1000);
    }

    public static void startSetHome(Activity activity,String initAdCode,String initCityName,String initCtgr) {
        // Request code 0 marks a "home" setup, which onActivityResult stores. This launch shows no
        // frequent-address row, no map footer and no extra info.
        start(activity,initAdCode,initCityName,initCtgr,false,false,null,0);
    }

    public static void startSetCompany(Activity activity,String initAdCode,String initCityName,String initCtgr) {
        // Request code 1 marks a "company" setup.
        start(activity,initAdCode,initCityName,initCtgr,false,false,null,1);
    }

    /**
     * Returns null for a missing intent; otherwise returns the PoiItem stored under
     * KEY_RESULT_ADDRESS.
     */
    public static PoiItem getResult(Intent data) {
        if (data == null)
            return null;
        return data.getParcelableExtra(KEY_RESULT_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled. A cancelled or empty result leaves
        // the screen as it is.
        if (resultCode == RESULT_OK) {
            if (data == null)
                return;
            // The city picker returns an AMapCityEntity keyed by its class name.
            if (requestCode == 1116) {
                //选择城市
                AMapCityEntity entity = (AMapCityEntity) data.getSerializableExtra(AMapCityEntity.class.getName());
                getViewModel().resetCity(entity);
            } else if (requestCode == 8) {
                //城际选择城市
                IntercityChooseCityBean.AreaBean area = InterCityChooseCityActivity.getResult(data);
                // A null area leaves the current city unchanged.
                if (area != null) {
                    getViewModel().resetCity(area.getAreaCode(),area.getAreaName());
                }
            }else if (requestCode == 0) {
                //设置“家”
                PoiItem result = getResult(data);
                getViewModel().setHome(result);
                // Besides storing the address in the view model, the row label shows the new
                // address title at once.
                mFrequentAddressHeaderBinding.tvHome.setText(result.getTitle());
            }else if (requestCode == 1) {
                //设置“公司”
                PoiItem result = getResult(data);
                getViewModel().setCompany(result);
                mFrequentAddressHeaderBinding.tvCompany.setText(result.getTitle());
            }else if (requestCode == 5) {
                //点击选择地图
                PoiItem result = ChooseAddressFromMapActivity.getResult(data);
                getViewModel().setResultAndFinish(result);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same bottom-slide animation pair as start(), so leaving looks like the reverse
        // of entering.
        overridePendingTransition(R.anim.ui_slide_in_bottom_time1000,R.anim.ui_slide_out_bottom_time1000);
    }
}

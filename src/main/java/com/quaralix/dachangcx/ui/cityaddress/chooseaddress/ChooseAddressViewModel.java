/*
 * Drives an address-picking screen: it picks a city from the caller's ad code and name, then a
 * database lookup, then the last or a fresh location, and runs an AMap POI search in that city.
 * Typing in the header box reruns the search on each text change, and only the newest query's
 * callback may update the list, which can have recent history items placed first. A tapped item is
 * either stored in local history and returned at once, or, when the request code is 0 or 1, saved
 * to the server as a home or company address and returned once that call succeeds. The
 * frequent-address fetch fills the home and company fields and their header labels.
 */
package com.quaralix.dachangcx.ui.cityaddress.chooseaddress;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.LogUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;
import com.quaralix.dachangcx.business.bean.ChooseAddressBean;
import com.quaralix.dachangcx.business.bean.FrequentlyAddressBean;
import com.quaralix.dachangcx.business.bean.nativedata.ChooseAddressExtraInfo;
import com.quaralix.dachangcx.business.db.DBHelper;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClFrequentAddressHeaderBinding;
import com.quaralix.dachangcx.ui.cityaddress.choosecity.ChooseCityActivity;
import com.quaralix.dachangcx.ui.main.intercity.choseendaddress.InterCityChooseCityActivity;
import com.quaralix.dachangcx.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressViewModel extends BaseViewModel<UiBaseListBinding, ChooseAddressActivityView> {

    private String TAG = getClass().getSimpleName();

    /**
     * 首次加载该页面时，需要显示历史数据
     */
    private boolean showHistory = true;

    /**
     * One-shot location client: the value returned by startSingleLocation is stored back here so
     * later locate calls reuse it, and unBind stops it.
     */
    private AMapLocationClient mLocationClientSingle;
    /**
     * Location used to pick the city: loadData fills it from LocationHelper's cache, each locate
     * result replaces it, and its city is passed to the general city picker.
     */
    private AMapLocation mAMapLocation;

    /**
     * City name and code that every search runs in; these defaults hold until loadData, resetCity
     * or locate overwrite them, and its query word seeds the first search.
     */
    public ChooseAddressBean mAddressBean = new ChooseAddressBean("太原市", "140105", "");
    //常用地址-家
    private PoiItem mHome;
    //常用地址-公司
    private PoiItem mCompany;
    /**
     * 搜索请求类型
     */
    private int mRequestCode = -1;
    /**
     * 最近一次发起的搜索条件
     */
    private PoiSearch.Query mLatestQuery;

    public PoiItem getHome() {
        return mHome;
    }

    public PoiItem getCompany() {
        return mCompany;
    }

    public void setHome(PoiItem home) {
        mHome = home;
    }

    public void setCompany(PoiItem company) {
        mCompany = company;
    }

    ChooseAddressViewModel(UiBaseListBinding binding, ChooseAddressActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Read once here; the hint choice below and isSetFrequentlyAddress both depend on it.
        mRequestCode = getmView().getRequestCode();
        final ChooseAddressExtraInfo extra = getmView().getExtraInfo();
        //业务类型为6或设置常用地址时不显示历史地址
        if ((extra != null && extra.serviceType == 6)
                || isSetFrequentlyAddress()) {
            showHistory = false;
        }
        //地址条目的点击监听
        getmView().getAdapter().setOnItemClickListener((position, poiItem) -> {
            // In frequent-address mode the item is returned only after the server save succeeds;
            // otherwise it goes into local history first and the screen returns at once.
            if (isSetFrequentlyAddress()) {
                saveFrequentlyAddress(poiItem);
            } else {
                //保存历史地址
                DBHelper.getInstance().insertHistoryPoiItem(poiItem);
                setResultAndFinish(poiItem);
            }
        });
        //头部输入框初始化操作
        final AppCompatEditText edt_bank_name = getmView().getHeaderBinding().edtBankName;
        // Request codes 0 and 1 take priority over the extra's chooseType when choosing the hint,
        // and a missing extra falls back to the generic address hint.
        if (mRequestCode == 0) {
            edt_bank_name.setHint(getmView().getActivity().getResources().getString(R.string.cl_input_home_address));
        } else if (mRequestCode == 1) {
            edt_bank_name.setHint(getmView().getActivity().getResources().getString(R.string.cl_input_company_address));
        } else if (extra != null) {
            if (extra.chooseType == 0) {
                edt_bank_name.setHint(getmView().getActivity().getResources().getString(R.string.cl_where_to_start));
            } else if (extra.chooseType == 1) {
                edt_bank_name.setHint(getmView().getActivity().getResources().getString(R.string.cl_where_are_you_going));
            } else {
                edt_bank_name.setHint(getmView().getActivity().getResources().getString(R.string.input_address));
            }
        } else {
            edt_bank_name.setHint(getmView().getActivity().getResources().getString(R.string.input_address));
        }
        edt_bank_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Searches with the trimmed box text on every change; whitespace-only text counts
                // as empty and starts no search.
                searchCommand(edt_bank_name.getText().toString().trim());
            }
        });
        getmView().getHeaderBinding().tvCity.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The extra is read again at click time; service type 6 opens the intercity picker
                // with the start ad code and request 8, and all other cases open the general
                // picker with the located city, or an empty string when there is no location, and
                // request 1116.
                final ChooseAddressExtraInfo extra = getmView().getExtraInfo();
                if (extra != null && extra.serviceType == 6) {
                    InterCityChooseCityActivity.start(getmView().getActivity(),
                            extra.startAdCode, 8);
                } else {
                    String currentCity = mAMapLocation != null ? mAMapLocation.getCity() : "";
                    ChooseCityActivity.startForResult(getmView().getActivity(), currentCity, false, 1116);
                }
            }
        });
        getmView().getHeaderBinding().tvCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getmView().getActivity().finish();
            }
        });
    }

    public void loadData() {
        // Loading the cached location first lets locationSearch and the city picker use it without
        // waiting for a new fix.
        mAMapLocation = LocationHelper.getInstance().getLastValidLocation();
        final String initAdCode = getmView().getInitAdCode();
        final String initCityName = getmView().getInitCityName();
        LogUtil.d(TAG, "loadData mAMapLocation: " + initAdCode + " cityName: " + initCityName);
        // Priority is the caller's ad code plus name, then the ad code resolved through the
        // database, then location; for example, an ad code with an empty name and no database row
        // ends in locationSearch.
        if (ObjectUtils.isNotEmpty(initAdCode) && ObjectUtils.isNotEmpty(initCityName)) {
            //有城市名称和AdCode则先使用其来搜索
            mAddressBean.setCity(initCityName);
            mAddressBean.setAddressCode(initAdCode);
            queryPoiItem(mAddressBean.getQueryWord(), getmView().getInitCtgr(), mAddressBean.getAddressCode());
        } else if (ObjectUtils.isNotEmpty(initAdCode)) {
            //有AdCode则先使用其来搜索
            AMapCityEntity initCityEntity = DBHelper.getInstance().getAMapCityEntity(initAdCode);
            LogUtil.d(TAG, "loadData initCityEntity: " + initCityEntity);
            if (ObjectUtils.isNotEmpty(initCityEntity)) {
                mAddressBean.setCity(initCityEntity.getName());
                mAddressBean.setAddressCode(initCityEntity.getAdcode());
                queryPoiItem(mAddressBean.getQueryWord(), getmView().getInitCtgr(), mAddressBean.getAddressCode());
            } else {
                //否则使用当前获取到or获取到的上一次的定位来搜索
                locationSearch();
            }
        } else {
            //否则使用当前获取到or获取到的上一次的定位来搜索
            locationSearch();
        }
    }

    //定位后搜索
    private void locationSearch() {
        LogUtil.d(TAG, "locationSearch mAMapLocation: " + mAMapLocation);
        // City and city code must both be non-empty; otherwise a fresh one-shot location is
        // requested, which first asks for permission.
        if (mAMapLocation != null && !TextUtils.isEmpty(mAMapLocation.getCity()) && !TextUtils.isEmpty(mAMapLocation.getCityCode())) {
            mAddressBean.setCity(mAMapLocation.getCity());
            mAddressBean.setAddressCode(mAMapLocation.getCityCode());
            queryPoiItem(mAddressBean.getQueryWord(), getmView().getInitCtgr(), mAddressBean.getAddressCode());
        } else {
            locate();
        }
    }

    /**
     * 重置城市
     */
    void resetCity(AMapCityEntity entity) {
        // Entities without a name are ignored; unlike loadData, the search here runs with a null
        // category.
        if (ObjectUtils.isNotEmpty(entity) && ObjectUtils.isNotEmpty(entity.getName())) {
            mAddressBean.setCity(entity.getName());
            if (ObjectUtils.isNotEmpty(entity.getAdcode())) {//有些城市无adcode，改用城市名称
                mAddressBean.setAddressCode(entity.getAdcode());
            } else {
                mAddressBean.setAddressCode(entity.getName());
            }
            queryPoiItem(mAddressBean.getQueryWord(), null, mAddressBean.getAddressCode());
        }
    }

    /**
     * 重置城市
     *
     * @param cityAdCode 城市编码
     * @param cityName   城市名称
     */
    void resetCity(String cityAdCode,String cityName) {
        // Nothing happens unless both code and name are non-empty, and the search again uses a
        // null category.
        if (ObjectUtils.isNotEmpty(cityAdCode) && ObjectUtils.isNotEmpty(cityName)) {
            mAddressBean.setCity(cityName);
            if (ObjectUtils.isNotEmpty(cityAdCode)) {//有些城市无adcode，改用城市名称
                mAddressBean.setAddressCode(cityAdCode);
            } else {
                mAddressBean.setAddressCode(cityName);
            }
            queryPoiItem(mAddressBean.getQueryWord(), null, mAddressBean.getAddressCode());
        }
    }

    /**
     * 限制条件查询
     */
    public void searchCommand(String keyword) {
        // Empty text neither searches nor clears the list; it only lets the next successful result
        // list be prefixed with history again.
        if (TextUtils.isEmpty(keyword)) {
            showHistory = true;
        } else {
            queryPoiItem(keyword, null, mAddressBean.getAddressCode());
        }
    }

    private void queryPoiItem(String keyword, String ctgr, String cityAddressCode) {
        // With neither keyword nor category, the station string becomes the keyword so the search
        // still has a term.
        if (TextUtils.isEmpty(keyword) && TextUtils.isEmpty(ctgr)) {
            keyword = getmView().getActivity().getString(R.string.cl_station);
        }
        LogUtil.d(TAG, "queryPoiItem keyWord: " + keyword + " ctgr: " + ctgr + " adCode: " + cityAddressCode);
        final PoiSearch.Query query = new PoiSearch.Query(keyword, ctgr, cityAddressCode);
        // Only the first page of up to 10 results is requested, with EXTENSIONS_ALL detail.
        query.setPageSize(10);
        query.setPageNum(1);
        query.setExtensions(PoiSearch.EXTENSIONS_ALL);
        // Storing the query before the search starts lets the callback drop results from any older
        // query still in flight, since each keystroke starts a new search.
        mLatestQuery = query;
        // 构造 PoiSearch 对象，并设置监听
        final PoiSearch poiSearch = new PoiSearch(getmView().getActivity(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                LogUtil.d(TAG, "onPoiSearched poiResult: " + poiResult + " rCode: " + rCode);
                // Reference comparison: a callback for any query other than the latest one returns
                // without touching the view.
                if (query != mLatestQuery) {
                    return;
                }
                if (rCode == 1000) {
                    // The result must carry this same query and at least one POI; anything else is
                    // shown as no data.
                    if (poiResult != null && poiResult.getQuery() != null && poiResult.getQuery().equals(query) && poiResult.getPois() != null && !poiResult.getPois().isEmpty()) {
                        final List<PoiItem> result = new ArrayList<>();
                        //首次先显示历史数据
                        if (showHistory) {
                            // Up to 10 history items are placed first, and search results whose
                            // title equals a history title are removed from the POI list in place
                            // before it is appended.
                            final List<PoiItem> historyPoiItems =
                                    DBHelper.getInstance().getHistoryPoiItem(10);
                            if (ObjectUtils.isNotEmpty(historyPoiItems)) {
                                result.addAll(historyPoiItems);
                            }
                            //去除搜索结果中与历史数据标题相同的数据
                            for (int hisIndex = 0; hisIndex < historyPoiItems.size(); hisIndex++) {
                                for (int serIndex = 0; serIndex < poiResult.getPois().size(); serIndex++) {
                                    if (historyPoiItems.get(hisIndex).getTitle().equals(poiResult.getPois().get(serIndex).getTitle())) {
                                        poiResult.getPois().remove(serIndex);
                                    }
                                }
                            }
                            // History is prepended once; later searches show results only, until
                            // an empty box, no data or an error sets the flag back to true.
                            showHistory = !showHistory;
                        }
                        //然后再显示搜索结果
                        result.addAll(poiResult.getPois());
                        //有POI的数据返回
                        getmView().setRecyclerData(result);
                    } else {
                        //没有POI的数据返回
                        LogUtil.d(TAG, "onPoiSearched showNoData111");
                        // State 3 is the no-data view, and history is re-enabled for the next
                        // search.
                        getmView().showContent(3);
                        showHistory = true;
                    }
                } else {
                    // Any code other than 1000 re-enables history; 1804 shows state 2 and every
                    // other code shows state 3.
                    showHistory = true;
                    if (rCode == 1804) {
                        // 没有网络
                        LogUtil.d(TAG, "onPoiSearched showError");
                        getmView().showContent(2);
                    } else {
                        // 搜索错误
                        LogUtil.d(TAG, "onPoiSearched showNoData222");
                        getmView().showContent(3);
                    }
                }

            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
        // State 0 is shown as soon as the asynchronous search starts; the callback later replaces
        // it with the list or with state 2 or 3.
        getmView().showContent(0);
    }

    /**
     * 定位请求
     */
    private void locate() {
        LogUtil.d(TAG, "locate start");
        // The permission request is handed to addDisposable, and nothing happens when permission
        // is denied.
        addDisposable(PermissionUtil.requestLocationPermission(getmView().getActivity(), aBoolean -> {
            if (aBoolean) {
                mLocationClientSingle = DCAMapUtils.startSingleLocation(mLocationClientSingle, aMapLocation -> {
                    // An invalid fix is replaced by the last valid cached location before its city
                    // and city code are taken for the search.
                    if (!DCAMapUtils.isAmapLocationValid(aMapLocation)) {
                        aMapLocation = LocationHelper.getInstance().getLastValidLocation();
                    }
                    LogUtil.d(TAG, "locate result aMapLocation: " + aMapLocation);
                    mAMapLocation = aMapLocation;
                    mAddressBean.setCity(mAMapLocation.getCity());
                    mAddressBean.setAddressCode(mAMapLocation.getCityCode());
                    queryPoiItem(mAddressBean.getQueryWord(), getmView().getInitCtgr(), mAddressBean.getAddressCode());
                });
            }
        }));
    }

    /**
     * 获取常用地址
     */
    public void getFrequentlyAddress() {
        add(ApiService.Builder.getInstance().getFrequentlyAddress(),
                new SuccessObserver<Result<List<FrequentlyAddressBean>>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<List<FrequentlyAddressBean>> listResult) {
                        ClFrequentAddressHeaderBinding frequentAddressBinding = getmView().getFrequentAddressBinding();
                        // Type 1 fills home and type 2 fills company, and other types are skipped;
                        // each item's city name and city code come from the database entity for
                        // its ad code, and the labels are set only when the header binding exists,
                        // while the fields are set either way.
                        for (FrequentlyAddressBean frequentlyAddressBean : listResult.getData()) {
                            AMapCityEntity cityEntity = DBHelper.getInstance().getCityAMapCityEntity(frequentlyAddressBean.getAdcode());
                            PoiItem poiItem = new PoiItem("", new LatLonPoint(frequentlyAddressBean.getLat(),
                                    frequentlyAddressBean.getLng()), frequentlyAddressBean.getTitle(), "");
                            poiItem.setAdCode(frequentlyAddressBean.getAdcode());
                            poiItem.setCityName(cityEntity.getName());
                            poiItem.setCityCode(cityEntity.getCitycode());
                            if (frequentlyAddressBean.getType() == 1) {
                                mHome = poiItem;
                                if (frequentAddressBinding != null) {
                                    frequentAddressBinding.tvHome.setText(mHome.getTitle());
                                }
                            }
                            if (frequentlyAddressBean.getType() == 2) {
                                mCompany = poiItem;
                                if (frequentAddressBinding != null) {
                                    frequentAddressBinding.tvCompany.setText(mCompany.getTitle());
                                }
                            }
                        }
                    }
                }.dataNotNull());
    }

    /**
     * 保存常用地址
     */
    public void saveFrequentlyAddress(PoiItem poiItem) {
        // Request code 0 maps to type "1" (home) and any other code to "2" (company), the same
        // types getFrequentlyAddress reads back.
        final String type = getmView().getRequestCode() == 0 ? "1" : "2";
        // Latitude and longitude are sent as strings made by concatenation, and true is passed as
        // the last argument to add.
        add(ApiService.Builder.getInstance().saveFrequentlyAddress(poiItem.getLatLonPoint().getLatitude() + "",
                poiItem.getLatLonPoint().getLongitude() + "", poiItem.getTitle(), type, poiItem.getAdCode()),
                new SuccessObserver<Result, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result result) {
                        // The screen closes only on success, so a failed save leaves the user on
                        // the list.
                        setResultAndFinish(poiItem);
                    }
                }, true);
    }

    /**
     * 结束搜索功能并返回结果
     */
    public void setResultAndFinish(PoiItem poiItem) {
        Intent intent = new Intent();
        // The caller reads the chosen PoiItem under this key from the RESULT_OK intent.
        intent.putExtra("KEY_RESULT_ADDRESS", poiItem);
        getmView().getActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getActivity().finish();
    }

    public boolean isSetFrequentlyAddress() {
        // Codes 0 and 1 are the home and company requests; any other value, including -1, is
        // normal address picking.
        return mRequestCode == 0 || mRequestCode == 1;
    }

    public ChooseAddressBean getAddressBean() {
        return mAddressBean;
    }

    @Override
    public void unBind() {
        // The one-shot location client is stopped after the base unbind, so a pending fix cannot
        // start another search.
        super.unBind();
        DCAMapUtils.stopLocation(mLocationClientSingle);
    }
}

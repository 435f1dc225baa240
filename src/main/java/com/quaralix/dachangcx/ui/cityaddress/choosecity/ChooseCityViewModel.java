/*
 * Drives the city picker. It loads city-level rows from the local AMapCityEntity table into the
 * indexed list, offers the city named in the launch intent as a shortcut, and filters the list as
 * the search box changes. Picking a city either finishes the screen with that entity as its result
 * or, when the view asks for districts, opens ChooseDistrictActivity with request code 1117; the
 * activity forwards that screen's answer back to setResult.
 */
package com.quaralix.dachangcx.ui.cityaddress.choosecity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.ResourceUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.db.DBHelper;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntityDao;
import com.quaralix.dachangcx.databinding.ClActivityChooseCityBinding;
import com.quaralix.dachangcx.ui.cityaddress.choosedistrict.ChooseDistrictActivity;

import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ChooseCityViewModel extends BaseViewModel<ClActivityChooseCityBinding, ChooseCityActivityView> {

    private ChooseCityAdapter mCityAdapter;

    public ChooseCityViewModel(ClActivityChooseCityBinding mBinding, ChooseCityActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // initView must run before initData, which hands the loaded list to the adapter that
        // initView creates.
        initView();
        initData();
    }

    private void initView() {
        getmBinding().indexLayout.setLayoutManager(new LinearLayoutManager(getmView().getActivity()));
        getmBinding().indexLayout.setOverlayStyle_MaterialDesign(ResourceUtils.getColor(getmView().getActivity(), R.color.colorAccent));
        mCityAdapter = new ChooseCityAdapter(getmView().getActivity());
        getmBinding().indexLayout.setAdapter(mCityAdapter);
        mCityAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<AMapCityEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, AMapCityEntity entity) {
                if (getmView().isNeedDistrict()) {
                    // The district screen's answer comes back to the activity's onActivityResult,
                    // which matches request code 1117.
                    ChooseDistrictActivity.startForResult(getmView().getActivity(), entity, 1117);
                } else {
                    setResult(entity);
                }
            }
        });
        // Returns at most one row: the first city-level entity whose name contains the launch
        // name. An empty or absent name gives null, which hides this shortcut.
        List<AMapCityEntity> localCityEntities = loadLocationCity(getmView().getCityName());
        if (ObjectUtils.isNotEmpty(localCityEntities)) {
            getmBinding().tvDefaultCity.setVisibility(View.VISIBLE);
            getmBinding().tvDefaultCity.setText("当前定位城市：" + localCityEntities.get(0).getName());
            getmBinding().tvDefaultCity.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (getmView().isNeedDistrict()) {
                        ChooseDistrictActivity.startForResult(getmView().getActivity(), localCityEntities.get(0), 1117);
                    } else {
                        setResult(localCityEntities.get(0));
                    }
                }
            });
        } else {
            getmBinding().tvDefaultCity.setVisibility(View.GONE);
        }

        getmBinding().edtCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit with the trimmed text, so clearing the box restores the
                // full list.
                searchCommand(getmBinding().edtCity.getText().toString().trim());
            }
        });
    }

    /**
     * The full city list, kept so that an empty search can restore it without querying again.
     */
    private List<AMapCityEntity> mCityEntities;

    private void initData() {
        mCityEntities = loadCitys();
        if (ObjectUtils.isNotEmpty(mCityEntities)) {
            mCityAdapter.setDatas(mCityEntities);
        }
    }

    private List<AMapCityEntity> loadCitys() {
        DBHelper.getInstance().initAmapCityEntityIfNeed();
        // Only rows with Level "city" are listed; rows at any other level are left out.
        return DBHelper.getInstance().getDaoSession().getAMapCityEntityDao().queryBuilder()
                .where(AMapCityEntityDao.Properties.Level.eq("city"))
                .list();
    }

    private List<AMapCityEntity> loadLocationCity(String cityName) {
        if (ObjectUtils.isEmpty(cityName)) return null;
        // LIKE with a wildcard on both sides matches the name anywhere. Ordering by Adcode with
        // limit 1 picks the smallest code, so if a name matches two cities, the one with the lower
        // Adcode is shown.
        return DBHelper.getInstance().getDaoSession().getAMapCityEntityDao().queryBuilder()
                .where(
                        AMapCityEntityDao.Properties.Name.like("%" + cityName + "%"),
                        AMapCityEntityDao.Properties.Level.eq("city")).orderAsc(AMapCityEntityDao.Properties.Adcode)
                .limit(1)
                .list();
    }

    public void setResult(AMapCityEntity entity) {
        Intent intent = new Intent();
        // The key is the entity's class name, the same key ChooseCityActivity.getResult reads.
        // Finishing right after this delivers RESULT_OK to the caller.
        intent.putExtra(AMapCityEntity.class.getName(), entity);
        getmView().getActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getActivity().finish();
    }

    private void searchCommand(String keyWord) {
        if (!TextUtils.isEmpty(keyWord)) {
            List<AMapCityEntity> list = queryCity(keyWord);
            if (ObjectUtils.isNotEmpty(list)) {
                mCityAdapter.setDatas(list);
            } else {
                // With no match, the tip is shown and the adapter keeps the list it had, so the
                // previous results stay on screen.
                getmView().showTip(CommonUtils.getString(R.string.cl_city_not_retrieved_input_city_name));
            }
        } else {
            // The list may be empty if the first load found nothing or unBind cleared it, so it is
            // loaded again before being restored.
            if (ObjectUtils.isEmpty(mCityEntities)) {
                mCityEntities = loadCitys();
            }
            if (ObjectUtils.isNotEmpty(mCityEntities))
                mCityAdapter.setDatas(mCityEntities);
        }
    }

    private List<AMapCityEntity> queryCity(String keyWord) {
        if (ObjectUtils.isEmpty(keyWord)) return null;
        // Uses the same filter as loadLocationCity but with no limit, so every matching city comes
        // back in Adcode order.
        return DBHelper.getInstance().getDaoSession().getAMapCityEntityDao().queryBuilder()
                .where(
                        AMapCityEntityDao.Properties.Name.like("%" + keyWord + "%"),
                        AMapCityEntityDao.Properties.Level.eq("city"))
                .orderAsc(AMapCityEntityDao.Properties.Adcode)
                .list();
    }

    /**
     * Finishes without setting a result, so the caller sees RESULT_CANCELED.
     */
    public void cancelCommand(View view) {
        getmView().getActivity().finish();
    }

    @Override
    public void unBind() {
        super.unBind();
        mCityAdapter = null;
        // The list is cleared in place rather than set to null; searchCommand reloads it when it
        // is empty.
        if (mCityEntities != null) mCityEntities.clear();
    }
}

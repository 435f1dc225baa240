/*
 * Loads the districts under a city from the local database and shows them in the indexed list;
 * tapping one, or having no districts to show, sets that entity as the activity result and
 * finishes.
 */
package com.quaralix.dachangcx.ui.cityaddress.choosedistrict;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.ResourceUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.db.DBHelper;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntityDao;
import com.quaralix.dachangcx.databinding.ClActivityChooseDistrictBinding;

import java.util.List;

class ChooseDistrictViewModel extends BaseViewModel<ClActivityChooseDistrictBinding, ChooseDistrictActivityView> {
    private ChooseDistrictAdapter mDistrictAdapter;

    ChooseDistrictViewModel(ClActivityChooseDistrictBinding binding, ChooseDistrictActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // initView must run first because initData calls setDatas on the adapter that initView
        // creates.
        initView();
        initData();
    }

    private void initView() {
        getmBinding().indexLayout.setLayoutManager(new LinearLayoutManager(getmView().getActivity()));
        getmBinding().indexLayout.setOverlayStyle_MaterialDesign(ResourceUtils.getColor(getmView().getActivity(), R.color.colorAccent));
        mDistrictAdapter = new ChooseDistrictAdapter(getmView().getActivity());
        getmBinding().indexLayout.setAdapter(mDistrictAdapter);
        //itemview单击事件
        mDistrictAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            setResult(entity);
        });
    }

    private void initData() {
        AMapCityEntity parentCity = getmView().getParentCityEntity();
        // With no city, no adcode, or a city that has no districts, the city itself (possibly
        // null) is returned, so the picker closes without showing a list.
        if (parentCity != null && ObjectUtils.isNotEmpty(parentCity.getAdcode())) {
            List<AMapCityEntity> districts = loadDistricts(parentCity.getAdcode());
            if (ObjectUtils.isNotEmpty(districts)) {
                mDistrictAdapter.setDatas(districts);
            } else {
                setResult(parentCity);
            }
        } else {
            setResult(parentCity);
        }
    }

    /**
     * The result extra uses the class-name key, matching the key startForResult uses for the
     * input.
     */
    private void setResult(AMapCityEntity district) {
        //返回地址，结束界面
        Intent intent = new Intent();
        intent.putExtra(AMapCityEntity.class.getName(), district);
        getmView().getActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getActivity().finish();
    }

    /**
     * 加载区
     */
    private List<AMapCityEntity> loadDistricts(String parent) {
        List<AMapCityEntity> districts = null;
        // An empty parent code skips the query and returns null, which initData treats as no
        // districts.
        if (ObjectUtils.isEmpty(parent)) {
            return districts;
        }
        // Selects entities whose Parent equals the city's adcode and whose Level is exactly
        // "district".
        districts = DBHelper
                .getInstance()
                .getDaoSession()
                .getAMapCityEntityDao()
                .queryBuilder()
                .where(AMapCityEntityDao.Properties.Parent.eq(parent), AMapCityEntityDao.Properties.Level.eq("district"))
                .list();
        return districts;
    }

    @Override
    public void unBind() {
        super.unBind();
        // Drops the adapter reference once the view model is unbound.
        mDistrictAdapter = null;
    }
}

/*
 * Builds the coupon screen's three tabs. The indicator gets three labels (available, used,
 * expired), and the pager gets one CouponListFrag per label. Each fragment is created with its tab
 * index and the activity's service type.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon;

import com.pririvel.library.ui.adapter.BaseFragmentPagerAdapter;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.databinding.ActivityCouponBinding;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.frag.CouponListFrag;
import com.quaralix.dachangcx.ui.main.widget.GlobalViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

class CouponViewModel extends BaseViewModel<ActivityCouponBinding,CouponActivityView> {

    private List<CouponListFrag> mFragments = new ArrayList<>();

    CouponViewModel(ActivityCouponBinding binding, CouponActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        GlobalViewPagerIndicator.set(getmView().getActivity(), new String[]{"可使用", "已使用", "已过期"}, true, getmBinding().indicator, getmBinding().viewPager);
        initViewPager();
    }

    private void initViewPager() {
        // Indexes 0, 1 and 2 must stay in the same order as the indicator labels, so that each tab
        // shows the matching list. mFragments is only ever appended to, so init must run once per
        // view model.
        int serviceType = getmView().getServiceType();
        mFragments.add(CouponListFrag.newInstance(0,serviceType));
        mFragments.add(CouponListFrag.newInstance(1,serviceType));
        mFragments.add(CouponListFrag.newInstance(2,serviceType));
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getmView().getActivity().getSupportFragmentManager(),mFragments,null);
        getmBinding().viewPager .setAdapter(adapter);
    }
}

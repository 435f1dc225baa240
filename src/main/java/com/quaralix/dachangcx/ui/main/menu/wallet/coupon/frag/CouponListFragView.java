/*
 * The contract CouponListViewModel uses to reach the fragment's adapter and the status and service
 * type being listed.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon.frag;

import com.pririvel.library.ui.view.BaseListFragView;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.adapter.CouponAdapter;

public interface CouponListFragView extends BaseListFragView {
    CouponAdapter getAdapter();

    /**
     * 查询出行券的状态
     */
    int getType();

    /**
     * 查询业务类型
     */
    int getServiceType();
}

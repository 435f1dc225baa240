package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.ui.bean.BaseBean;
import com.pririvel.library.utils.LogUtil;

public class InterCityOrderParams extends BaseBean {

    /**
     * The holder class is initialized once, on the first call, so every call returns the same
     * instance.
     */
    public static InterCityOrderParams getInstance() {
        return HOLDER.INSTANCE;
    }

    private static final class HOLDER {
        private static final InterCityOrderParams INSTANCE = new InterCityOrderParams();
    }

    private InterCityOrderParams() {
        LogUtil.d("OrderParams constructor");
    }
}

/*
 * Bundles the parameters of a fare-estimate request for the special-car service. Each field
 * carries a ParamNames tag equal to its own name. All values are set once in the constructor. The
 * class declares no getters or setters, so nothing here reads or changes the values afterwards.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

/**
 * 专车预估价的请求参数（值已加密）
 */
public class OrderAmountParams extends BaseBean {

    //出发时间，实时单为空
    @ParamNames("setOutTime")
    private String setOutTime;
    @ParamNames("endLatitude")
    private String endLatitude;
    @ParamNames("endLongitude")
    private String endLongitude;
    //业务类型
    @ParamNames("type")
    private String type;
    //起点区域编码
    @ParamNames("cityCode")
    private String cityCode;
    //终点区域编码
    @ParamNames("endCityCode")
    private String endCityCode;
    //预估里程
    @ParamNames("distance")
    private String distance;
    //预估时长
    @ParamNames("time")
    private String time;
    /**
     * pdFlag is the only int parameter; every other value is a String.
     */
    @ParamNames("pdFlag")
    private int pdFlag;
    //呼叫方式 1 实时 2 预约 3 代叫
    @ParamNames("callType")
    private String callType;

    /**
     * Arguments are stored as given, with no checks or conversion. Many are Strings in a row, so
     * swapping two of them still compiles but fills the wrong fields.
     */
    public OrderAmountParams(String setOutTime, String endLatitude, String endLongitude, String type,
                             String cityCode, String endCityCode, String distance, String time,
                             int pdFlag, String callType) {
        this.setOutTime = setOutTime;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.type = type;
        this.cityCode = cityCode;
        this.endCityCode = endCityCode;
        this.distance = distance;
        this.time = time;
        this.pdFlag = pdFlag;
        this.callType = callType;
    }
}

/*
 * Retrofit interface with a single form-encoded POST that sends orderId to
 * CarHailingApi.isShowOrderAssistTravelAd and emits a Result wrapping OrderShowAd.
 */
package com.quaralix.dachangcx.business.net.module.carhailing;

import com.quaralix.dachangcx.business.bean.module.carhailing.OrderShowAd;
import com.quaralix.dachangcx.business.net.result.Result;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * desc   : 网络请求API
 */
public interface CarHailingApiService {
    @FormUrlEncoded
    @POST(CarHailingApi.isShowOrderAssistTravelAd)
    Observable<Result<OrderShowAd>> isShowOrderAssistTravelAd(@Field("orderId") String orderId);
}

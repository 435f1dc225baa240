/*
 * Declares the intercity Retrofit endpoints: each method maps to a path constant in IntercityApi
 * and returns an Observable, so no request goes out until a caller subscribes. GET methods put
 * their arguments in the query string through @Query, while form-encoded POST methods send @Field
 * or @FieldMap values in the request body. Each response is parsed into Result, typed with a
 * payload bean where one is read, and this needs an RxJava call adapter on the Retrofit instance
 * that IntercityApi.getInstance uses.
 */
package com.quaralix.dachangcx.business.net.module.intercity;

import com.quaralix.dachangcx.business.bean.CallBean;
import com.quaralix.dachangcx.business.bean.CancelReasonGroupBean;
import com.quaralix.dachangcx.business.bean.ChoseDriverBean;
import com.quaralix.dachangcx.business.bean.InterCityAmoutBean;
import com.quaralix.dachangcx.business.bean.OrderEvaluateBean;
import com.quaralix.dachangcx.business.bean.OrderReceivedBean;
import com.quaralix.dachangcx.business.bean.OrderRemindBean;
import com.quaralix.dachangcx.business.bean.TravelCardBean;
import com.quaralix.dachangcx.business.bean.TravelCardYhSumBean;
import com.quaralix.dachangcx.business.bean.WeiXinPayBean;
import com.quaralix.dachangcx.business.bean.module.intercity.GetAllUnfinishedOrderBean;
import com.quaralix.dachangcx.business.bean.module.intercity.GetOpenServiceTypesBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityCancelOrderInfoBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityChangeCouponBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityChooseCouponBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityGetPayChannelBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityHistoryOrderBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityMyCouponBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityMySeatInfoBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercitySeatsInfoBean;
import com.quaralix.dachangcx.business.net.result.Result;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * desc   : 网络请求API
 */
public interface IntercityApiService {

    /**
     * Sent as a GET, so orderId and couponId are appended to the URL in parameter order, for
     * example ?orderId=7&couponId=3.
     */
    @GET(IntercityApi.changeCoupon)
    Observable<Result<IntercityChangeCouponBean>> changeCoupon(@Query("orderId") String orderId,
                                                               @Query("couponId") String couponId);

    @GET(IntercityApi.getCouponDetail)
    Observable<Result<IntercityMyCouponBean>> getCouponDetail(@Query("couponId") String couponId);

    //可用优惠券
    @GET(IntercityApi.getAllCouponForPay)
    Observable<Result<List<IntercityChooseCouponBean>>> getAllCouponForPay(@Query("orderId") String orderId);


    /**
     * This uses the raw Result type, so no payload bean is declared and callers can rely only on
     * the wrapper's own fields.
     */
    @FormUrlEncoded
    @POST(IntercityApi.checkPayStatus)
    Observable<Result> checkPayStatus(@Field("orderId") String orderId);

    /**
     * On the wire the fields are named startAdcode, endAdcode and setOutTime, not startCode,
     * endCode and time; the annotation strings are what the server reads.
     */
    @FormUrlEncoded
    @POST(IntercityApi.getAmount)
    Observable<Result<InterCityAmoutBean>> getAmount(@Field("startAdcode") String startCode,
                                                     @Field("endAdcode") String endCode, @Field("setOutTime") String time);

    @GET(IntercityApi.getServiceTypes)
    Observable<Result<GetOpenServiceTypesBean>> getServiceTypes();

    @GET(IntercityApi.getOrderDetail)
    Observable<Result<IntercityOrderBean>> getOrderDetail(@Query("orderId") String orderId);

    @FormUrlEncoded
    @POST(IntercityApi.cancelOrder)
    Observable<Result> cancelOrder(@Field("orderId") String orderId);

    /**
     * The seat selection goes in a field spelled steats, together with people and tripId; every
     * value is a String, so callers format counts and ids before the call.
     */
    @FormUrlEncoded
    @POST(IntercityApi.chooseSeatConfirm)
    Observable<Result> chooseSeatConfirm(@Field("orderId") String orderId, @Field("steats") String seats,
                                         @Field("people") String people, @Field("tripId") String tripId);

    @FormUrlEncoded
    @POST(IntercityApi.cancelCheckedSeatToCreate)
    Observable<Result> cancelCheckedSeatToCreate(@Field("orderId") String orderId);

    /**
     * Each map entry becomes one form field, so the keys must match the server's field names,
     * since none are fixed here.
     */
    @FormUrlEncoded
    @POST(IntercityApi.modifyTravel)
    Observable<Result> modifyTravel(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST(IntercityApi.getCancelInfo)
    Observable<Result<IntercityCancelOrderInfoBean>> getCancelInfo(@Field("orderId") String orderId);

    /**
     * Reasons are requested per order and come back grouped, as a list of CancelReasonGroupBean.
     */
    @GET(IntercityApi.getCancelReasonList)
    Observable<Result<List<CancelReasonGroupBean>>> getCancelReasonList(@Query("orderId") String orderId);

    /**
     * Free text goes in reason, and the selected ids go as one string in ids, so the caller joins
     * several ids into that single value.
     */
    @FormUrlEncoded
    @POST(IntercityApi.saveCancelReasonList)
    Observable<Result> saveCancelReasonList(@Field("orderId") String orderId,@Field("reason") String reason, @Field("ids") String ids);

    @GET(IntercityApi.getMySeatInfo)
    Observable<Result<IntercityMySeatInfoBean>> getMySeatInfo(@Query("orderId") String orderId);

    //预支付
    @FormUrlEncoded
    @POST(IntercityApi.pay)
    Observable<Result<WeiXinPayBean>> pay(@Field("orderId") String orderId,
                                          @Field("payType") String payType,
                                          @Field("typeWeb") String typeWeb);


    /**
     * Paging values are Strings here, while historyOrder takes int pageIndex and pageSize; both
     * become query text such as pageIndex=1&pageSize=10.
     */
    @GET(IntercityApi.getMyCoupons)
    Observable<Result<List<IntercityMyCouponBean>>> getMyCoupons(@Query("status") String status,
                                                                 @Query("pageIndex") String page,
                                                                 @Query("pageSize") String pageSize);

    //评价请求
    @GET(IntercityApi.getEvaluateInfo)
    Observable<Result<OrderEvaluateBean>> getEvaluateInfo(@Query("orderId") String orderId);

    //提交评价信息
    @FormUrlEncoded
    @POST(IntercityApi.submitEvaluate)
    Observable<Result> submitEvaluate(@Field("orderId") String orderId, @Field("score") String score,
                                      @Field("content") String content, @Field("reason") String reason);

    @GET(IntercityApi.historyOrder)
    Observable<Result<IntercityHistoryOrderBean>> historyOrder(@Query("pageIndex") int pageIndex,
                                                               @Query("pageSize") int pageSize);

    @GET(IntercityApi.getDriverVirtualNumber)
    Observable<Result<CallBean>> getDriverVirtualNumber(@Query("orderId") String orderId);

    /**
     * The seat field is spelled steat here but steats in chooseSeatConfirm, so the two names
     * differ on the wire.
     */
    @FormUrlEncoded
    @POST(IntercityApi.getSeatsInfo)
    Observable<Result<IntercitySeatsInfoBean>> getSeatsInfo(@Field("tripId") String tripId, @Field("steat") String seat);

    @FormUrlEncoded
    @POST(IntercityApi.getPayChannel)
    Observable<Result<List<IntercityGetPayChannelBean>>> getPayChannel(@Field("appVersion") String appVersion);

    /**
     * Unlike intercityOrderRemind, this is a GET, and it returns a list of
     * GetAllUnfinishedOrderBean.
     */
    @GET(IntercityApi.getAllUnFinishedOrder)
    Observable<Result<List<GetAllUnfinishedOrderBean>>> getAllUnFinishedOrder();

    @POST(IntercityApi.intercityOrderRemind)
    Observable<Result<List<OrderRemindBean>>> intercityOrderRemind();

    @FormUrlEncoded
    @POST(IntercityApi.intercityGetDriverTripList)
    Observable<Result<ChoseDriverBean>> intercityGetDriverTripList(@Field("orderId") String orderId, @Field("exclusiveFlag") String exclusiveFlag);

    /**
     * The payload is a bare Boolean inside Result rather than a bean.
     */
    @GET(IntercityApi.canShareTravel)
    Observable<Result<Boolean>> canShareTravel(@Query("orderId") String orderId);

    @FormUrlEncoded
    @POST(IntercityApi.getDriverLocation)
    Observable<Result<OrderReceivedBean>> getDriverLocation(@Field("driverId") String driverId, @Field("orderId") String orderId);

    /**
     * Returns the same WeiXinPayBean payload as pay, but it is keyed by travelCardId instead of
     * orderId and sends no typeWeb.
     */
    @FormUrlEncoded
    @POST(IntercityApi.payTravelCard)
    Observable<Result<WeiXinPayBean>> payTravelCard(@Field("travelCardId") String travelCardId,
                                                    @Field("payType") String payType);

    /**
     * Cards are listed per cityCode and parsed into the same List of TravelCardBean that
     * travelCardsBuyRecord returns.
     */
    @FormUrlEncoded
    @POST(IntercityApi.travelCardsIntercity)
    Observable<Result<List<TravelCardBean>>> travelCardsIntercity(@Field("cityCode") String cityCode);

    @GET(IntercityApi.travelCardsYhSum)
    Observable<Result<TravelCardYhSumBean>> travelCardsYhSum();

    @GET(IntercityApi.travelCardsBuyRecord)
    Observable<Result<List<TravelCardBean>>> travelCardsBuyRecord();
}

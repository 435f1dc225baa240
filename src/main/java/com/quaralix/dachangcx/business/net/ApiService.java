/*
 * Declares the app's HTTP endpoints as a Retrofit interface. They cover login, member profile,
 * orders and pricing, payments, coupons, invoices, messages, addresses and file transfer. Retrofit
 * turns each annotated method into a request built from its path and parameter annotations. Most
 * methods return an RxJava Observable whose payload sits in a generic Result, and a few return a
 * Call to execute or enqueue. No request is sent until the Observable is subscribed or the Call is
 * run. The nested Builder creates one implementation from the Retrofit instance HttpManager
 * returns and caches it, so base URL, converters and client settings all come from that instance.
 */
package com.quaralix.dachangcx.business.net;

import com.quaralix.dachangcx.business.bean.AMapKeyBean;
import com.quaralix.dachangcx.business.bean.AdBean;
import com.quaralix.dachangcx.business.bean.AppInfo;
import com.quaralix.dachangcx.business.bean.BalanceDetailBean;
import com.quaralix.dachangcx.business.bean.CallBean;
import com.quaralix.dachangcx.business.bean.CancelOrderInfo;
import com.quaralix.dachangcx.business.bean.CancelOrderResultBean;
import com.quaralix.dachangcx.business.bean.CancelReasonBean;
import com.quaralix.dachangcx.business.bean.CancelReasonGroupBean;
import com.quaralix.dachangcx.business.bean.CarHailingHistoryOrderBean;
import com.quaralix.dachangcx.business.bean.CardBinQueryBean;
import com.quaralix.dachangcx.business.bean.ChoiceAllBean;
import com.quaralix.dachangcx.business.bean.ClientMember;
import com.quaralix.dachangcx.business.bean.CompanyBean;
import com.quaralix.dachangcx.business.bean.CompanyRegistrationBean;
import com.quaralix.dachangcx.business.bean.CouponBean;
import com.quaralix.dachangcx.business.bean.CouponDetailBean;
import com.quaralix.dachangcx.business.bean.CouponRandomPolicyBean;
import com.quaralix.dachangcx.business.bean.DuiHuanDetailBean;
import com.quaralix.dachangcx.business.bean.EverydaySignInBean;
import com.quaralix.dachangcx.business.bean.ExecutionTraverBean;
import com.quaralix.dachangcx.business.bean.FeedbackResultBean;
import com.quaralix.dachangcx.business.bean.FrequentlyAddressBean;
import com.quaralix.dachangcx.business.bean.GetAlreadyBindWeChat;
import com.quaralix.dachangcx.business.bean.GetOrderIdByPrePayId;
import com.quaralix.dachangcx.business.bean.HasNoticeUnReadBean;
import com.quaralix.dachangcx.business.bean.HistoryPeopleBean;
import com.quaralix.dachangcx.business.bean.IntercityBean;
import com.quaralix.dachangcx.business.bean.IntercityChooseCityBean;
import com.quaralix.dachangcx.business.bean.IntercityCreateOrderBean;
import com.quaralix.dachangcx.business.bean.InvoiceBean;
import com.quaralix.dachangcx.business.bean.InvoiceDetailBean;
import com.quaralix.dachangcx.business.bean.InvoiceHeaderNoEmailBean;
import com.quaralix.dachangcx.business.bean.InvoiceHistoryBean;
import com.quaralix.dachangcx.business.bean.InvoiceJourneyBean;
import com.quaralix.dachangcx.business.bean.IsBindWeChatBean;
import com.quaralix.dachangcx.business.bean.JoinActivityBean;
import com.quaralix.dachangcx.business.bean.JointlyBean;
import com.quaralix.dachangcx.business.bean.LoginBean;
import com.quaralix.dachangcx.business.bean.MainFragScrollAdBean;
import com.quaralix.dachangcx.business.bean.MainTitleThemeBean;
import com.quaralix.dachangcx.business.bean.MerchantBean;
import com.quaralix.dachangcx.business.bean.MerchantShopAddressBean;
import com.quaralix.dachangcx.business.bean.NearbyCarBean;
import com.quaralix.dachangcx.business.bean.NewHistoryBean;
import com.quaralix.dachangcx.business.bean.NoticeBean;
import com.quaralix.dachangcx.business.bean.NotificationBean;
import com.quaralix.dachangcx.business.bean.OccupationBean;
import com.quaralix.dachangcx.business.bean.OrderAmountBean;
import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.business.bean.OrderCancelMoneyBean;
import com.quaralix.dachangcx.business.bean.OrderDetailBean;
import com.quaralix.dachangcx.business.bean.OrderEvaluateBean;
import com.quaralix.dachangcx.business.bean.OrderReceivedBean;
import com.quaralix.dachangcx.business.bean.OrderTypeBean;
import com.quaralix.dachangcx.business.bean.PayListBean;
import com.quaralix.dachangcx.business.bean.PaySetBean;
import com.quaralix.dachangcx.business.bean.RandBean;
import com.quaralix.dachangcx.business.bean.RandomPolicyBean;
import com.quaralix.dachangcx.business.bean.RecommendDestinationBean;
import com.quaralix.dachangcx.business.bean.ReservationBean;
import com.quaralix.dachangcx.business.bean.SafeCenterTipsBean;
import com.quaralix.dachangcx.business.bean.SafeContactBean;
import com.quaralix.dachangcx.business.bean.ShareCouponBean;
import com.quaralix.dachangcx.business.bean.StatusBean;
import com.quaralix.dachangcx.business.bean.TravelCardBean;
import com.quaralix.dachangcx.business.bean.TraverBean;
import com.quaralix.dachangcx.business.bean.TraverPublishAmountBean;
import com.quaralix.dachangcx.business.bean.UnFinishedOrderBean;
import com.quaralix.dachangcx.business.bean.UploadFileBean;
import com.quaralix.dachangcx.business.bean.WalletAdBean;
import com.quaralix.dachangcx.business.bean.WeChatGetUnionIdBean;
import com.quaralix.dachangcx.business.bean.WeiXinPayBean;
import com.quaralix.dachangcx.business.bean.YEAmount;
import com.quaralix.dachangcx.business.bean.ZhuanCheCreateOrderBean;
import com.quaralix.dachangcx.business.bean.ZhuanXianCityBean;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Paths without a leading slash resolve relative to the base URL's path. Paths that start with a
 * slash resolve from the host root and drop any path segment in the base URL. Both styles appear
 * below, so a change to the base URL's path affects the two groups differently.
 */
public interface ApiService {

    /*账号相关*/
    @GET("account/api/isLogin")
    Observable<Result> isLogin();

    /**
     * Each map entry becomes one form field, with each value written through its string form.
     * Retrofit throws IllegalArgumentException while building the request if the map holds a null
     * key or value, so leave absent entries out instead of mapping them to null.
     */
    @FormUrlEncoded
    @POST("account/api/loginByWechat")
    Observable<Result<LoginBean>> loginByWechat(@FieldMap Map<String,Object> map);

    /**
     * Takes no arguments and returns a raw Result, so the caller gets the envelope without a typed
     * data payload.
     */
    @GET("account/api/logout")
    Observable<Result> loginOut();

    /**
     * A null phone is left out of the form body by Retrofit rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("account/api/getSms")
    Observable<Result> getLoginSms(@Field("phone") String phone);

    /**
     * Sends nine form fields. The two doubles go out in Java's string form, so 22.5 becomes
     * "22.5". Because they are primitives they are always present, and 0.0 is sent as "0.0". Any
     * null String argument is dropped from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("account/api/loginBySms")
    Observable<Result<LoginBean>> loginBySms(@Field("phone") String phone,
                                             @Field("smsCode") String smsCode,
                                             @Field("landingIp")String landingIP,
                                             @Field("port")String port,
                                             @Field("landingIMEI")String landingIMEI,
                                             @Field("landingIMSI")String landingIMSI,
                                             @Field("macAddress")String macAddress,
                                             @Field("landingLatitude")double landingLatitude,
                                             @Field("landingLongitude")double landingLongitude);


    /*用户相关*/
    @GET("member/api/member")
    Observable<Result<ClientMember>> getClientMember();

    //检测是否加入活动
    @GET("other/api/member/joinActivity")
    Observable<Result<List<JoinActivityBean>>> checkJoinActivity();

    //加入活动
    @FormUrlEncoded
    @POST("other/api/member/award")
    Observable<Result> joinActivityAward(@Field("activityId") int activityId);


    /**
     * Each entry becomes a form field. A null value makes Retrofit throw while building the
     * request, so only put keys that have real values.
     */
    @FormUrlEncoded
    @POST("member/api/member/update")
    Observable<Result> updateMember(@FieldMap Map<String,String> map);


    /**
     * The coordinates are primitive doubles, so they are always sent. type and serviceType are
     * skipped from the body when null.
     */
    @FormUrlEncoded
    @POST("lbs/api/member/cars")
    Observable<Result<List<NearbyCarBean>>> getNearbyCars(@Field("latitude") double latitude,
                                                          @Field("longitude") double longitude,
                                                          @Field("type") String type,//OrderType
                                                          @Field("serviceType")String serviceType);
    /**
     * Same endpoint family as getNearbyCars, but the coordinates are Strings, so the caller
     * decides their formatting. The result is an untyped Result, so the caller reads the data
     * without a declared element type.
     */
    @FormUrlEncoded
    @POST("lbs/api/member/cars_V2")
    Observable<Result> getCarsV2(@Field("latitude") String latitude,
                                                      @Field("longitude") String longitude,
                                                      @Field("type") String type,//OrderType
                                                      @Field("serviceType")String serviceType);

    /**
     * lastTime travels as a String. A null value is omitted from the form rather than sent as an
     * empty field.
     */
    @FormUrlEncoded
    @POST("lbs/api/member/getDriverLocation")
    Observable<Result<OrderReceivedBean>> getDriverLocation(@Field("driverId") String driverId,
                                                            @Field("orderId") String orderId,
                                                            @Field("lastTime") String lastTime);

    /**
     * Fields come entirely from the map. A null value throws at request build time, so the caller
     * must filter the map first.
     */
    @FormUrlEncoded
    @POST("order/api/order/create")
    Observable<Result<ZhuanCheCreateOrderBean>> createOrder(@FieldMap Map<String,String> map);

    /**
     * A GET, so the map entries become URL-encoded query parameters instead of a form body. The
     * same null-value rule as FieldMap applies.
     */
    @GET("order/api/order/calamount")
    Observable<Result<List<OrderAmountBean>>> calOrderAmount(@QueryMap Map<String,String> map);

    /**
     * Both fields are Strings; either one is left out of the body when null.
     */
    @FormUrlEncoded
    @POST("order/api/zxLine/getzxLine")
    Observable<Result<List<ZhuanXianCityBean>>> getZXLine(@Field("serviceType") String serviceType,
                                                          @Field("cityCode") String cityCode);

    //专线计价
    @GET("order/api/zxLine/getzxLinePrice")
    Observable<Result<List<OrderAmountBean>>> calZXAmount(@QueryMap Map<String, String> zxLith);

    //港出香港包车/接送机专线
    @GET("order/api/zxLine/getzxLinePrice")
    Observable<Result<List<OrderAmountBean>>> calHKZXAmount(@QueryMap Map<String, String> zxLith);

    //卡BIN查询
    @FormUrlEncoded
    @POST("/member/api/note/meleCardBinQuery")
    Observable<Result<CardBinQueryBean>> getCardBinQuery(@Field("TAcNo") String tAcNo);

    //鉴权
    @FormUrlEncoded
    @POST("/member/api/note/account")
    Observable<Result> account(@Field("CifName") String CifName,
                               @Field("IdNo") String IdNo,
                               @Field("MobilePhone") String MobilePhone,
                               @Field("TAcNo") String TAcNo);

    //二期鉴权
    @FormUrlEncoded
    @POST("/member/api/note/account2")
    Observable<Result> account2(@Field("DistrictCode") String DistrictCode,
                               @Field("Street") String Street,
                               @Field("Company") String Company,
                               @Field("Occupation") String Occupation,
                               @Field("OccupationRemark") String OccupationRemark);

    //银行卡鉴权
    @Multipart
    @POST("/member/api/note/meCardImgUpload")
    Call<Result> UploadBankCard(@PartMap Map<String,RequestBody> ImgMap);

    //随机数
    @POST("/member/api/note/meleGenerateRand")
    Observable<Result<RandBean>> getRand();

    //账户信息查询
    @POST("/member/api/note/meAccountQuery")
    Observable<Result<UserInfoBean>> getInfo();

    //获取职业
    @POST("/member/api/note/meOccupationListQry")
    Observable<Result<OccupationBean>> getOccupation();

    /**
     * A POST with no parameters and no FormUrlEncoded, so Retrofit sends it with an empty request
     * body.
     */
    @POST("/member/api/note/meApprovalProcessListQuery")
    Observable<Result<StatusBean>> meApprovalProcessListQuery();

    //获取滚动广告
    @GET("other/api/ad")
    Observable<Result<List<AdBean>>> getAd(@Query("cityCode") String cityCode,
                                           @Query("type") String type);

    //获取钱包广告
    @GET("other/api/walletActivityInfo")
    Observable<Result<List<WalletAdBean>>> walletAd(@Query("type") String type,
                                                    @Query("cityCode") String cityCode);

    /**
     * A plain GET with no parameters, returning an AppInfo inside the Result.
     */
    @GET("other/api/update")
    Observable<Result<AppInfo>> appUpdate();

    /**
     * Returns a list, so the caller should handle an empty list as well as a failed Result.
     */
    @FormUrlEncoded
    @POST("other/api/indexTopInfo")
    Observable<Result<List<MainTitleThemeBean>>> getMainTitleTheme(@Field("cityCode") String cityCode);


    /**
     * version is sent as a query parameter and is omitted from the URL when null.
     */
    @GET("message/api/message")
    Observable<Result<List<NotificationBean>>> message(@Query("version") String version);

    /**
     * The primitive long id is always sent, written as its decimal digits.
     */
    @FormUrlEncoded
    @POST("message/api/updateMessage")
    Observable<Result> updateMessage(@Field("id") long id);

    /**
     * The Java name rId matches the form key, so the server receives the field rId.
     */
    @FormUrlEncoded
    @POST("message/api/setPushId")
    Observable<Result> setPushId(@Field("rId") String rId);

    //上传错误日志
    @Multipart
    @POST("https://test.rides.example/other/appErrorLog")
    Call<Result> uploadAppErrorLog(@Part MultipartBody.Part file);

    /**
     * Posts one caller-built multipart part to the same path as uploadFile, with the same return
     * type. The part's form name and filename come from how the caller builds the
     * MultipartBody.Part.
     */
    @Multipart
    @POST("other/file")
    Call<Result<UploadFileBean>> Up(@Part MultipartBody.Part file);

    //上传文件
    @Multipart
    @POST("other/file")
    Call<Result<UploadFileBean>> uploadFile(@Part MultipartBody.Part file);

    //下载文件
    @GET
    Call<ResponseBody> download(@Url String url);

    /**
     * The leading slash resolves this path from the host root. With no parameters, the POST goes
     * out with an empty body.
     */
    @POST("/member/api/address/findList")
    Observable<Result<List<FrequentlyAddressBean>>> getFrequentlyAddress();

    /**
     * The coordinates here are Strings, so the caller controls their precision. Null fields are
     * omitted.
     */
    @FormUrlEncoded
    @POST("/member/api/address/saveAddress")
    Observable<Result> saveFrequentlyAddress(@Field("lat") String lat,
                                             @Field("lng") String lng,
                                             @Field("title") String title,
                                             @Field("type") String type,
                                             @Field("cityCode") String cityCode);

    /**
     * Both ids are sent as Strings; either one is skipped when null.
     */
    @FormUrlEncoded
    @POST("order/api/intercity/order/choiceDriver")
    Observable<Result> choiceDriver(@Field("tripId") String tripId,
                                    @Field("orderId") String orderId);

    /**
     * Uses the intercity order path but returns the shared OrderBean type.
     */
    @FormUrlEncoded
    @POST("order/api/intercity/order/getOrderInfo")
    Observable<Result<OrderBean>> getCarHailingOrderInfo(@Field("orderId") String orderId);

    /**
     * lat and lon are primitive doubles, so they are always sent. distance and title are Strings
     * and are omitted when null.
     */
    @FormUrlEncoded
    @POST("/order/api/order/updateEndPoint")
    Observable<Result> updateEndPoint(@Field("id") String id,
                                      @Field("lat") double lat,
                                      @Field("lon") double lon,
                                      @Field("distance") String distance,
                                      @Field("title") String title);

    /**
     * Carries both values as URL query parameters on a GET, not in a form body.
     */
    @GET("/order/api/order/isDetours")
    Observable<Result> setDetours(@Query("id") String id,
                                  @Query("detoursStatus") String detoursStatus);

    /**
     * sendFlag is written as "true" or "false", and the primitive long id is always present.
     */
    @FormUrlEncoded
    @POST("/order/api/order/invoiceAgain")
    Observable<Result> invoiceAgain(@Field("id") long id,
                                      @Field("emailbox") String emailbox,
                                    @Field("sendFlag") boolean sendFlag);

    /**
     * The Java parameter is named message, but the form key the server receives is alarmMessage.
     */
    @FormUrlEncoded
    @POST("message/api/alarm")
    Observable<Result> alarm(@Field("alarmMessage") String message);

    /**
     * Uses a leading-slash path and sends the order id as the only form field.
     */
    @FormUrlEncoded
    @POST("/member/api/member/getPaySetting")
    Observable<Result<List<PayListBean>>> getPaySetting(@Field("orderId") String orderId);

    /**
     * No parameters, so the POST body is empty. The path has no leading slash, unlike
     * getPaySetting.
     */
    @POST("member/api/member/getPaySettingForCard")
    Observable<Result<List<PayListBean>>> getPaySettingForCard();

    /**
     * Hits the same path as getPrePaySetting, but as a GET with no parameters, and it returns an
     * untyped Result.
     */
    @GET("/member/api/member/getPaySettingForPrepaid")
    Observable<Result> getPaySettingForPrePaied();

    /**
     * Same path as getPaySettingForPrePaied, but as a form POST that carries the prepaid order id
     * and app version and returns a typed list.
     */
    @FormUrlEncoded
    @POST("/member/api/member/getPaySettingForPrepaid")
    Observable<Result<List<PayListBean>>> getPrePaySetting(@Field("orderRepaidId") String orderRepaidId,
                                                           @Field("appVersion") String appVersion);

    /**
     * Posts to the intercity cancel path and returns a CancelOrderResultBean, unlike
     * getCancelOrderInfo's order cancel path.
     */
    @FormUrlEncoded
    @POST("order/api/intercity/order/cancel")
    Observable<Result<CancelOrderResultBean>> newcancelOrder(@Field("orderId") String orderId);

    /**
     * The order id is the only field; a null id is dropped from the body.
     */
    @FormUrlEncoded
    @POST("order/api/intercity/order/orderDetail")
    Observable<Result<OrderDetailBean>> orderDetail(@Field("orderId") String orderId);

    /**
     * couponId is omitted when null, so the request then carries only orderId and payType.
     */
    @FormUrlEncoded
    @POST("order/api/order/pay")
    Observable<Result<WeiXinPayBean>> payOrder(@Field("orderId") String orderId,
                                               @Field("payType") String payType,
                                               @Field("couponId") String couponId);

    /**
     * The Java parameter is named couponId, but the form key is travelCardId. The long and int are
     * always sent as decimal strings.
     */
    @FormUrlEncoded
    @POST("order/api/order/payTravelCard")
    Observable<Result<WeiXinPayBean>> payTravelCard(@Field("travelCardId") long couponId,
                                               @Field("payType") int payType);

    /**
     * Uses the prepaid id key orderRepaidId, the same key as getPrePaySetting.
     */
    @FormUrlEncoded
    @POST("order/api/order/prepaid")
    Observable<Result<WeiXinPayBean>> prePayOrder(@Field("orderRepaidId") String orderRepaidId,
                                                  @Field("payType") String payType);

    /**
     * Takes an order id under the key orderId on the prePay path.
     */
    @FormUrlEncoded
    @POST("order/api/prePay/preOrderRefund")
    Observable<Result> prepayRefund(@Field("orderId") String orderId);

    /**
     * The Java parameter is named orderId, but the query key sent is orderRepaidId.
     */
    @GET("order/api/prePay/getOrderId")
    Observable<Result<GetOrderIdByPrePayId>> getOrderIdByPrePayId(@Query("orderRepaidId") String orderId);

    /**
     * Returns an untyped Result, while rechargeByWX returns a WeiXinPayBean for the same amount
     * field.
     */
    @FormUrlEncoded
    @POST("order/api/order/recharge")
    Observable<Result> rechargeByAli(@Field("amount") String amount);

    /**
     * amount is a String, so the caller chooses its format before sending.
     */
    @FormUrlEncoded
    @POST("order/api/order/wxrecharge")
    Observable<Result<WeiXinPayBean>> rechargeByWX(@Field("amount") String amount);

    /**
     * A plain GET whose payload is a YEAmount.
     */
    @GET("member/api/member/amount")
    Observable<Result<YEAmount>> yEAmount();

    /**
     * Paging values are primitives and are always sent; the caller picks the starting pageIndex
     * value.
     */
    @FormUrlEncoded
    @POST("member/api/accountlog")
    Observable<Result<List<BalanceDetailBean>>> accountlog(@Field("pageIndex") int pageIndex,
                                                                          @Field("pageSize") int pageSize);

    /**
     * The form key uses an underscore, member_coupon_id, and differs from the Java name id.
     */
    @FormUrlEncoded
    @POST("other/api/coupon/findMemberCoupon")
    Observable<Result<CouponDetailBean>> getCouponDetail(@Field("member_coupon_id") String id);

    /**
     * Same path as getCouponsV2ForStatus, but sent with no query parameters at all.
     */
    @GET("other/api/member/conpous")
    Observable<Result<List<CouponBean>>> getCouponsV2();

    /**
     * Adds status, always sent as an int, and paging values as Strings, which are omitted from the
     * URL when null.
     */
    @GET("other/api/member/conpous")
    Observable<Result<List<CouponBean>>> getCouponsV2ForStatus(@Query("status")int status,
                                                               @Query("pageIndex")String pageIndex,
                                                               @Query("pageSize")String pageSize);

    /**
     * Declares ArrayList rather than List, so the converter produces that concrete type for the
     * payload.
     */
    @FormUrlEncoded
    @POST("other/api/member/getAllCouponForPay")
    Observable<Result<ArrayList<CouponBean>>> getCouponForPay(@Field("orderId") String orderId);


    /**
     * Sends a single code field and returns a list of CouponRandomPolicyBean.
     */
    @FormUrlEncoded
    @POST("other/api/member/exchange")
    Observable<Result<List<CouponRandomPolicyBean>>> exchange(@Field("code") String code);

    /**
     * Uses the same underscore key member_coupon_id as getCouponDetail.
     */
    @FormUrlEncoded
    @POST("other/api/coupon/shareCoupon")
    Observable<Result<ShareCouponBean>> shareCoupon(@Field("member_coupon_id") String id);

    /**
     * couponId is a String and is dropped from the body when null.
     */
    @FormUrlEncoded
    @POST("other/api/member/shopCouponInfo")
    Observable<Result<MerchantBean>> getShopCouponInfo(@Field("couponId") String couponId);

    /**
     * A GET with no parameters, returning a CompanyBean.
     */
    @GET("member/api/getSelfCompany")
    Observable<Result<CompanyBean>> selfCompany();

    /**
     * Returns a list, so an empty list and a failed Result are separate cases for the caller.
     */
    @GET("member/api/member/secureContactsList")
    Observable<Result<List<SafeContactBean>>> getSecureContactsList();

    /**
     * shareFlag is sent as a String, so the caller supplies its exact textual value.
     */
    @FormUrlEncoded
    @POST("member/api/member/saveSecureContacts")
    Observable<Result> saveSecureContacts(@Field("userName")String userName,
                                          @Field("phone")String phone,
                                          @Field("shareFlag")String shareFlag);

    /**
     * Takes the same fields as saveSecureContacts plus the id of the contact being changed.
     */
    @FormUrlEncoded
    @POST("member/api/member/updateSecureContacts")
    Observable<Result> updateSecureContacts(@Field("id")String id,
                                          @Field("userName")String userName,
                                          @Field("phone")String phone,
                                          @Field("shareFlag")String shareFlag);

    /**
     * Carries the contact id as a URL query parameter on a GET.
     */
    @GET("member/api/member/deleSecureContacts")
    Observable<Result> deleSecureContacts(@Query("id")String id);

    /**
     * Every field comes from the map; a null value throws while the request is being built.
     */
    @FormUrlEncoded
    @POST("order/api/order/traver")
    Observable<Result> traverPublish(@FieldMap Map<String,String> map);

    /**
     * Sends ten form fields. Several Java names differ from their keys: scityCode goes out as
     * sCityCode, slat as startLat and slon as startLon. The int and double values are always
     * present.
     */
    @FormUrlEncoded
    @POST("order/api/order/findSFCListTwo")
    Observable<Result<List<TraverBean>>> getTraverSearchList(@Field("pageIndex")int pageIndex,
                                                             @Field("pageSize")int pageSize,
                                                             @Field("searchTimeType")int searchTimeType,
                                                             @Field("recordType")int recordType,
                                                             @Field("sCityCode")String scityCode,
                                                             @Field("eCityCode")String ecityCode,
                                                             @Field("startLat")double slat,
                                                             @Field("startLon")double slon,
                                                             @Field("endLat")double endLat,
                                                             @Field("endLon")double endLon);

    /**
     * recordType is a String here but an int in getTraverSearchList, so a null value drops that
     * field from this request only.
     */
    @FormUrlEncoded
    @POST("order/api/order/getTraver")
    Observable<Result<List<TraverBean>>> getTraver(@Field("pageIndex")int pageIndex,
                                                   @Field("pageSize")int pageSize,
                                                   @Field("type")int type,
                                                   @Field("recordType")String recordType,
                                                   @Field("sCityCode")String scityCode,
                                                   @Field("eCityCode")String ecityCode);

    /**
     * Posts to order/api/order/cancel and returns a CancelOrderInfo. The cancellation with a
     * reason goes through cancelOrder on a different path.
     */
    @FormUrlEncoded
    @POST("order/api/order/cancel")
    Observable<Result<CancelOrderInfo>> getCancelOrderInfo(@Field("orderId") String orderId);

    /**
     * Sends the same three keys as saveCancelOrderReason, but to the cancelOrder path.
     */
    @FormUrlEncoded
    @POST("order/api/order/cancelOrder")
    Observable<Result> cancelOrder(@Field("orderId") String orderId,
                                             @Field("reason") String reason,
                                             @Field("ids") String ids);

    /**
     * Returns an OrderEvaluateBean for the given order.
     */
    @FormUrlEncoded
    @POST("order/api/intercity/order/getGrade")
    Observable<Result<OrderEvaluateBean>> getGrade(@Field("orderId") String orderId);

    /**
     * Field keys match cancelOrder's; only the path differs.
     */
    @FormUrlEncoded
    @POST("order/api/order/saveCancelOrderReason")
    Observable<Result> saveCancelOrderReason(@Field("orderId") String orderId,
                                             @Field("reason") String reason,
                                             @Field("ids") String ids);

    /**
     * score is sent as a String, so the caller formats it. Null content or reason is omitted from
     * the body.
     */
    @FormUrlEncoded
    @POST("order/api/member/grand")
    Observable<Result> orderEvaluate(@Field("orderId") String orderId,
                                           @Field("score") String score,
                                           @Field("content") String content,
                                           @Field("reason") String reason);

    /**
     * status is a primitive int and is always sent alongside the paging values.
     */
    @FormUrlEncoded
    @POST("order/api/order/historyRecord")
    Observable<Result<List<ExecutionTraverBean>>> getExecutionTraver(@Field("pageIndex")int pageIndex,
                                                                     @Field("pageSize")int pageSize,
                                                                     @Field("status")int status);

    /**
     * Returns a plain list for the given page.
     */
    @FormUrlEncoded
    @POST("order/api/order/orderList")
    Observable<Result<List<CarHailingHistoryOrderBean>>> orderHistory(@Field("pageIndex") int pageIndex,
                                                                      @Field("pageSize") int pageSize);


    /**
     * Unlike orderHistory, the payload is a single NewHistoryBean rather than a list.
     */
    @FormUrlEncoded
    @POST("order/api/intercity/order/myOrder")
    Observable<Result<NewHistoryBean>> neworderHistory(@Field("pageIndex") int pageIndex,
                                                       @Field("pageSize") int pageSize);

    /**
     * A GET with no parameters, returning a list of ReservationBean.
     */
    @GET("order/api/order/yuyuedingdan")
    Observable<Result<List<ReservationBean>>> getReservationOrders();

    /**
     * Shares its payload type with getComplaint; only the path differs.
     */
    @FormUrlEncoded
    @POST("other/api/getCallBack")
    Observable<Result<List<FeedbackResultBean>>> getFeedbackResult(@Field("pageIndex")int pageIndex,
                                                                   @Field("pageSize")int pageSize);

    /**
     * status is a String, so the caller supplies the exact value to send.
     */
    @FormUrlEncoded
    @POST("other/api/callback")
    Observable<Result> feedback(@Field("content") String content,
                                @Field("status") String status);

    /**
     * Uses the same paging fields and result type as getFeedbackResult.
     */
    @FormUrlEncoded
    @POST("other/api/getComplaint")
    Observable<Result<List<FeedbackResultBean>>> getComplaint(@Field("pageIndex")int pageIndex,
                                                              @Field("pageSize")int pageSize);

    /**
     * Sends only the city code and returns a list of TravelCardBean.
     */
    @FormUrlEncoded
    @POST("other/api/member/travelCards")
    Observable<Result<List<TravelCardBean>>> travelCardsCarHailing(@Field("cityCode") String cityCode);

    /**
     * type is a primitive int and is always sent.
     */
    @FormUrlEncoded
    @POST("order/api/order/choiceAll")
    Observable<Result<ChoiceAllBean>> choiceAll(@Field("type") int type);

    /**
     * The id is an int here, while most other order ids in this interface are Strings.
     */
    @FormUrlEncoded
    @POST("order/api/order/shunFengCheCancel")
    Observable<Result> cancelTraver(@Field("id") int id);


    /**
     * Returns a single CancelReasonBean, unlike getAllCancelReasonStandard, which returns grouped
     * lists.
     */
    @FormUrlEncoded
    @POST("order/api/intercity/order/getCancelReason")
    Observable<Result<CancelReasonBean>> getCancelReason(@Field("orderId") String orderId);

    /**
     * Returns a CallBean built for the given order.
     */
    @FormUrlEncoded
    @POST("order/api/intercity/order/getCalledNumber")
    Observable<Result<CallBean>> getVirtualPhoneNumber(@Field("orderId") String orderId);

    /**
     * version is sent as a query parameter and is left out of the URL when null.
     */
    @GET("message/api/isReadPoint")
    Observable<Result<HasNoticeUnReadBean>> getHasMainNotice(@Query("version") String version);

    /**
     * Sends the long id and returns a HasNoticeUnReadBean, the same type as getHasMainNotice.
     */
    @FormUrlEncoded
    @POST("message/api/updateActivity")
    Observable<Result<HasNoticeUnReadBean>> changeActivityReadStatus(@Field("id") long id);

    /**
     * The form key is the lowercase invoiceid, and the long is always sent.
     */
    @FormUrlEncoded
    @POST("/order/api/order/cancelInvoice")
    Observable<Result> cancelInvoice(@Field("invoiceid")long invoiceid);

    /**
     * version is a long here, while getInvoiceHistory sends it as an int.
     */
    @FormUrlEncoded
    @POST("/order/api/order/outinvoicehistorydetails")
    Observable<Result<InvoiceDetailBean>> outInvoiceHistorydetails(@Field("invoiceid")long invoiceid,
                                                                   @Field("version")long version);

    /**
     * A GET whose map entries become query parameters; a null value throws while building the
     * request.
     */
    @GET("order/api/order/invoice")
    Observable<Result> submitInvoice(@QueryMap Map<String,String> map);

    /**
     * The invoice id, type and paging values are all primitives, so all four fields are always
     * sent.
     */
    @FormUrlEncoded
    @POST("/order/api/order/outinvoicehistoryjourney")
    Observable<Result<List<InvoiceJourneyBean>>> outinvoicehistoryjourney(@Field("invoiceid")long invoiceid,
                                                           @Field("type")int type,
                                                         @Field("pageIndex")int pageIndex,
                                                         @Field("pageSize")int pageSize);
    /**
     * type plus paging fields, all primitive ints.
     */
    @FormUrlEncoded
    @POST("order/api/order/noinvoice")
    Observable<Result<List<InvoiceBean>>> availableInvoiceList(@Field("type")int type,
                                        @Field("pageIndex")int pageIndex,
                                        @Field("pageSize")int pageSize);

    /**
     * version here is an int, while outInvoiceHistorydetails sends it as a long.
     */
    @FormUrlEncoded
    @POST("/order/api/order/outinvoicehistory")
    Observable<Result<List<InvoiceHistoryBean>>> getInvoiceHistory(@Field("version") int version,
                                                             @Field("pageIndex") int pageIndex,
                                                             @Field("pageSize") int pageSize);

    /**
     * A GET with no parameters, returning a list of InvoiceHeaderNoEmailBean.
     */
    @GET("order/api/order/invoiceHeaderNoEmail")
    Observable<Result<List<InvoiceHeaderNoEmailBean>>> getInvoiceHeaderNoEmail();

    /**
     * Shares NotificationBean with message, but takes no version parameter.
     */
    @GET("message/api/activityCenter")
    Observable<Result<List<NotificationBean>>> activityCenter();

    /**
     * The long shopId is always sent, as its decimal digits.
     */
    @FormUrlEncoded
    @POST("other/api/member/storeList")
    Observable<Result<List<MerchantShopAddressBean>>> getMerchantCardShopList(@Field("shopId") long shopId);

    /**
     * A leading-slash POST with no parameters, so the body is empty.
     */
    @POST("/other/api/member/shopCoupons")
    Observable<Result<List<JointlyBean>>> shopCoupons();

    /**
     * shopId is an int here, while getMerchantCardShopList takes a long.
     */
    @FormUrlEncoded
    @POST("other/api/member/shopCouponList")
    Observable<Result<List<MerchantBean>>> shopCouponList(@Field("shopId")int shopId);

    /**
     * Declared to return an OrderBean inside the Result.
     */
    @GET("order/api/member/getOrder")
    Observable<Result<OrderBean>> getUnFinishedOrder();

    /**
     * A POST with no parameters that returns a RandomPolicyBean.
     */
    @POST("other/api/activity/randomPolicy")
    Observable<Result<RandomPolicyBean>> randomPolicy();

    /**
     * Sends three String fields; any null one is dropped from the body.
     */
    @FormUrlEncoded
    @POST("/order/api/order/changeToCallManyType")
    Observable<Result> changeToCallManyType(@Field("orderId") String orderId,
                                            @Field("allType") String allType,
                                            @Field("ext") String ext);

    /**
     * Returns a RandomPolicyBean, the same type as randomPolicy. second is an int and is always
     * sent.
     */
    @FormUrlEncoded
    @POST("other/api/extendAd/sendExtendAd")
    Observable<Result<RandomPolicyBean>> getVedioShopCoupon(@Field("id")String id,@Field("second")int second);

    /**
     * The end city code is a separate form field; a null value omits it, leaving only cityCode in
     * the body.
     */
    @FormUrlEncoded
    @POST("/member/api/address/isServiceOpening")
    Observable<Result> isCityServiceOpening(@Field("cityCode")String cityCode
    ,@Field("endCityCode")String endCityCode);

    /**
     * Returns a list of OrderTypeBean for the given city.
     */
    @FormUrlEncoded
    @POST("order/api/getServiceType_V2")
    Observable<Result<List<OrderTypeBean>>> getServiceType(@Field("cityCode") String cityCode);

    /**
     * people is sent as a String, so the caller formats the count.
     */
    @FormUrlEncoded
    @POST("order/api/order/confirmPeer")
    Observable<Result> confirmPeer(@Field("customerRecordId") String customerRecordId,
                                   @Field("type") String type,
                                   @Field("people") String people);

    /**
     * The payload is a Boolean inside the Result, so it can be null when the server omits data.
     */
    @FormUrlEncoded
    @POST("order/api/order/canShared")
    Observable<Result<Boolean>> canShareZhuanCheOrder(@Field("orderId") String orderId);

    /**
     * A leading-slash POST with no parameters.
     */
    @POST("/member/api/member/getAllMemberRiders")
    Observable<Result<List<HistoryPeopleBean>>> getAllMemberRiders();

    /**
     * Sends the rider id as a String field.
     */
    @FormUrlEncoded
    @POST("/member/api/member/delMemberRider")
    Observable<Result> delMemberRider(@Field("id") String id);

    /**
     * A POST with no parameters, returning a list of SafeCenterTipsBean.
     */
    @POST("message/api/safeTips")
    Observable<Result<List<SafeCenterTipsBean>>> getSafeCenterTips();

    /**
     * A GET with no parameters, returning one RecommendDestinationBean.
     */
    @GET("order/api/order/RecommendedDestination")
    Observable<Result<RecommendDestinationBean>> getRecommendDestination();

    /**
     * Built entirely from the map, on the intercity path; a null value throws at build time.
     */
    @FormUrlEncoded
    @POST("intercity/api/newIntercity/order/create")
    Observable<Result<IntercityCreateOrderBean>> intercityOrder(@FieldMap Map<String,String> map);


    /**
     * A leading-slash GET with no parameters.
     */
    @GET("/other/signIn/isSignIn")
    Observable<Result<EverydaySignInBean>> everydaySignIn();

    /**
     * The Java parameter adCode is sent under the query key cityCode.
     */
    @GET("/other/api/openScreenAd")
    Observable<Result<List<AdBean>>> downloadLauncherAd(@Query("cityCode")String adCode,
                                                 @Query("type")String type);

    /**
     * orderId is a primitive int here, while most other methods take it as a String.
     */
    @FormUrlEncoded
    @POST("/order/api/order/getCancelOrderAmount")
    Observable<Result<OrderCancelMoneyBean>> getCancelOrderAmount(@Field("orderId")int orderId);

    /**
     * unionid is the only form key; a null value leaves the body empty.
     */
    @FormUrlEncoded
    @POST("member/api/member/findMemberByWechat")
    Observable<Result<IsBindWeChatBean>> getIsBindWeChat(@Field("unionid")String unionid);

    /**
     * Exchanges a code for a WeChatGetUnionIdBean.
     */
    @FormUrlEncoded
    @POST("member/api/member/getUnionid")
    Observable<Result<WeChatGetUnionIdBean>> getWeChatUnionId(@Field("code")String code);

    /**
     * Takes the same unionid key as bindWeChat.
     */
    @FormUrlEncoded
    @POST("member/api/member/unbindWechat")
    Observable<Result> unBindWeChat(@Field("unionid")String unionid);


    /**
     * Takes the same single key as unBindWeChat, on the bind path.
     */
    @FormUrlEncoded
    @POST("member/api/member/bindWechat")
    Observable<Result> bindWeChat(@Field("unionid")String unionid);


    /**
     * The form key is cityCode, even though the method name mentions AdCode.
     */
    @FormUrlEncoded
    @POST("member/api/updateCityCode")
    Observable<Result> updateMemberAdCode(@Field("cityCode")String cityCode);

    /**
     * A POST with no parameters, returning a GetAlreadyBindWeChat.
     */
    @POST("member/api/member/getMemberWechat")
    Observable<Result<GetAlreadyBindWeChat>> getAlreadyBindWeChat();

    /**
     * autoPay is a String, so the caller supplies the exact value to send.
     */
    @FormUrlEncoded
    @POST("member/api/member/autoPaySetting")
    Observable<Result> autoPaySetting(@Field("autoPay")String autoPay);

    /**
     * Reads back the setting that autoPaySetting writes, as a PaySetBean.
     */
    @GET("member/api/member/getAutoPaySetting")
    Observable<Result<PaySetBean>> getAutoPaySetting();

    /**
     * A POST with no parameters, returning a list of UnFinishedOrderBean.
     */
    @POST("order/api/order/orderRemind")
    Observable<Result<List<UnFinishedOrderBean>>> getAllUnFinishedOrdersForSafe();


    /**
     * Paging values are primitives and are always sent.
     */
    @FormUrlEncoded
    @POST("/other/api/member/findExchangeList")
    Observable<Result<List<DuiHuanDetailBean>>> findExchangeList(@Field("pageIndex")int pageIndex,
                                                                 @Field("pageSize")int pageSize);

    /**
     * Returns a list of CancelReasonGroupBean for the given order.
     */
    @FormUrlEncoded
    @POST("/other/api/cancelReasonStandard/getAllCancelReasonStandard")
    Observable<Result<List<CancelReasonGroupBean>>> getAllCancelReasonStandard(@Field("orderId")String orderId);

    /**
     * Returns an OrderBean. Field order does not matter, because each value is sent under its own
     * key.
     */
    @FormUrlEncoded
    @POST("/order/api/order/changeCoupon")
    Observable<Result<OrderBean>> changeCoupon(@Field("newCoupon")String newCoupon,
                               @Field("orderId")String orderId);


    /**
     * startAdcode is a query parameter and is omitted from the URL when null.
     */
    @GET("intercity/api/newIntercity/orderInfo/getAllCity")
    Observable<Result<List<IntercityChooseCityBean>>> intercityOrderGetcity(@Query("startAdcode")String startAdcode);

    /**
     * Sends three String query parameters; any that is null is left off the URL.
     */
    @GET("driver/gd/getKey")
    Observable<Result<AMapKeyBean>> getAMapKey(@Query("sourceType")String sourceType,
                                               @Query("appType")String appType,
                                               @Query("deviceType")String deviceType);

    /**
     * A POST with no parameters, returning a list of IntercityBean.
     */
    @POST("order/api/intercity/order/activity")
    Observable<Result<List<IntercityBean>>> activity();

    /**
     * Java names and form keys differ throughout: cityCode goes out as city, customerName as
     * companyName, customerGender as principal, customerPhone as phone and customerPhone1 as
     * damand.
     */
    @FormUrlEncoded
    @POST("member/api/member/saveCompanyCar")
    Observable<Result<CompanyRegistrationBean>> saveCompanyCar(@Field("city")String cityCode,
                                                               @Field("companyName")String customerName,
                                                               @Field("principal")String customerGender,
                                                               @Field("phone")String customerPhone,
                                                               @Field("damand")String customerPhone1);

    /**
     * distance is a double and people an int, so both are always sent. For example, 12.0 becomes
     * "12.0".
     */
    @FormUrlEncoded
    @POST("order/api/order/shunAmount")
    Observable<Result<List<TraverPublishAmountBean>>> getTraverPublishAmount(@Field("cityCode") String cityCode,
                                                                             @Field("distance") double mOpDistance,
                                                                             @Field("people") int people);

    /**
     * Sends the city code and service type and returns a list of MainFragScrollAdBean.
     */
    @FormUrlEncoded
    @POST("other/api/indexActivityInfo")
    Observable<Result<List<MainFragScrollAdBean>>>getMainFragScrollAd(@Field("cityCode") String cityCode,
                                                                      @Field("serviceType") String serviceType);

    /**
     * Declared as Observable of String rather than a Result, so the caller receives the body
     * without the Result wrapper.
     */
    @FormUrlEncoded
    @POST("/other/api/static/getAllSmallCarImg")
    Observable<String> getAllSmallCarImg(@Field("cityCode") String cityCode);

    /**
     * typeId is a primitive int and is always present in the query.
     */
    @GET("message/api/notice")
    Observable<Result<List<NoticeBean>>> checkNotice(@Query("typeId") int typeId);

    /**
     * As a class nested in an interface, Builder is implicitly public and static, so it is reached
     * as ApiService.Builder without an ApiService instance.
     */
    class Builder {
        /**
         * Holds the single implementation that getInstance hands out. It stays null until the
         * first call.
         */
        private static ApiService mApiService;

        /**
         * Returns the cached implementation, creating it on first use from HttpManager's Retrofit
         * instance.
         */
        public static ApiService getInstance() {
            // Creation happens only on the first call. Later calls reuse the cached object, so a
            // different Retrofit configuration in HttpManager after that point is not picked up
            // here.
            if (mApiService == null) {
                // Retrofit.create returns a dynamic proxy. Each method's annotations are parsed
                // when that method is first invoked, unless the Retrofit instance is set to
                // validate eagerly.
                mApiService = HttpManager.getInstance().getRetrofit().create(ApiService.class);
            }
            // Every call after the first returns this same instance.
            return mApiService;
        }
    }
}

/*
 * Turns the details of one HTTP exchange into a text log, with token and secret header values
 * masked, and acts on the result. A response counts as a success when its code is 200 and its body
 * contains a status OK or code 200 fragment. It counts as not authorized when its body contains
 * NOAUTH or code 4001. Failures that are not not-authorized and not an excluded url/message pair
 * are reported through LocalLog. A not-authorized response posts a logout to the main handler.
 */
package com.quaralix.dachangcx.business.net.okhttp.interceptor

import com.pririvel.library.net.okhttp.interceptor.AbsOkHttpInfoInterceptor
import com.pririvel.library.utils.LogUtil
import com.quaralix.dachangcx.app.ClientApp
import com.quaralix.dachangcx.business.manager.LoginManager
import com.quaralix.dachangcx.utils.LocalLog

import okhttp3.Headers
import okhttp3.HttpUrl

class OkHttpInfoInterceptorImpl : AbsOkHttpInfoInterceptor() {

    override fun handleInfo(
        url: HttpUrl?, method: String?, headers: Headers?,
        requestBody: String?, responseCode: Int, responseMessage: String?,
        responseBody: String?, startTime: Long, responseTime: Long
    ) {
        // Take time is responseTime minus startTime: a start of 1000 and a response of 1350 log
        // 350.
        val logString = "url          : $url" +
                "\n" + "method       : $method" +
                "\n" + "headers      : \n${maskHeaders(headers)}" +
                "\n" + "request body : $requestBody" +
                "\n" + "request time : $startTime" +
                "\n" + "response     : $responseCode" +
                "\n" + "message      : $responseMessage" +
                "\n" + "response body: $responseBody" +
                "\n" + "response time: $responseTime" +
                "\n" + "take time    : ${responseTime - startTime}" + "\n"


        // Success is found by substring search, not JSON parsing. A body with "code":"200"
        // matches, but "code":200 without quotes does not, because the fragment expects a quoted
        // value.
        val isResponseSuccess = responseCode == 200 && isResponseSuccess(responseBody)
        val isResponseNotAuth = isResponseNotAuth(responseBody)
        // Successful calls outside LOG_TO_FILE_API pass false to LogUtil.json. Every other call,
        // including any failure, uses the one-argument form.
        if (isResponseSuccess && !isLogToFileApi(url.toString())) {
            LogUtil.json(logString, false)
        } else {
            LogUtil.json(logString)
        }
        // A report is sent only when all three checks are false. isErrorApiExclude returns true
        // for a null url or body, so those responses are never reported.
        if (!(isResponseSuccess || isResponseNotAuth || isErrorApiExclude(url, responseBody))) {
            // 错误上报
            val tag = url?.encodedPath()?.replace("/", "_")
            LocalLog.reportApiError(tag, logString)
        }

        if (isResponseNotAuth) {
            // The logout runs later on the main handler's thread, not on the thread that called
            // handleInfo.
            ClientApp.getGlobalMainHandler().post {
                LoginManager.getInstance().setLogout()
            }
        }
    }

    /**
     * Header names are compared to MASKED_HEADERS case-insensitively, so "Token" is masked too.
     * Each header becomes one "name: value" line. A null Headers gives null, which the log
     * template prints as "null".
     */
    private fun maskHeaders(headers: Headers?): String? {
        if (headers == null) return null
        val builder = StringBuilder()
        for (i in 0 until headers.size()) {
            val name = headers.name(i)
            val value = if (MASKED_HEADERS.any { it.equals(name, true) }) "***" else headers.value(i)
            builder.append(name).append(": ").append(value).append("\n")
        }
        return builder.toString()
    }

    /**
     * Matches an entry anywhere in the full url string, including host and query, by substring.
     */
    private fun isLogToFileApi(url: String?): Boolean {
        if (url != null) {
            for (logToFileApi: String in LOG_TO_FILE_API) {
                if (url.contains(logToFileApi))
                    return true
            }
        }
        return false
    }

    private fun isResponseSuccess(responseBody: String?): Boolean {
        return responseBody?.let {
            it.contains(getResponseStatusJsonStr("OK")) ||
                    it.contains(getResponseCodeJsonStr(200))
        } ?: false
    }

    private fun isResponseNotAuth(responseBody: String?): Boolean {
        return responseBody?.let {
            it.contains(getResponseStatusJsonStr("NOAUTH")) ||
                    it.contains(getResponseCodeJsonStr(4001))
        } ?: false
    }

    /**
     * The fragment allows no space after the colon, so "status": "OK" would not match.
     */
    private fun getResponseStatusJsonStr(status: String): String {
        return "\"status\":\"${status}\""
    }

    private fun getResponseCodeJsonStr(code: Int): String {
        return "\"code\":\"${code}\""
    }

    private fun getResponseMsg(msg: String): String {
        return "\"msg\":\"$msg\""
    }

    /**
     * 返回'false'表示需要上报API错误
     */
    private fun isErrorApiExclude(url: HttpUrl?, responseBody: String?): Boolean {
        // Without a url or body there is nothing to match, so the response is treated as excluded
        // and not reported.
        if (url == null || responseBody == null)
            return true

        // Each branch needs both a path substring and an exact msg fragment. The first match wins,
        // and any other failure falls through to false, so it is reported.
        return when {
            isApi(url, "order/api/member/getOrder") &&
                    responseBody.contains(getResponseMsg("没有未完成订单")) -> true
            isApi(url, "member/api/updateCityCode") &&
                    responseBody.contains(getResponseMsg("该地区无法使用！")) -> true
            isApi(url, "other/api/member/joinActivity") &&
                    responseBody.contains(getResponseMsg("没有相关活动")) -> true
            isApi(url, "order/api/order/pay") &&
                    responseBody.contains(getResponseMsg("账户助力金不足")) -> true
            isApi(url, "account/api/getSms") &&
                    responseBody.contains(getResponseMsg("您获取验证码过于频繁请一分钟后再试！")) -> true
            isApi(url, "/member/api/address/isServiceOpening") &&
                    responseBody.contains(getResponseMsg("当前城市暂未开通服务！")) -> true
            isApi(url, "order/api/order/create") &&
                    responseBody.contains(getResponseMsg("该地区无法使用该服务！")) -> true
            isApi(url, "intercity/api/newIntercity/order/edit") &&
                    responseBody.contains(getResponseMsg("该线路暂未开通！")) -> true
            else -> false
        }
    }

    /**
     * This tests the encoded path only. Entries with a leading slash therefore need that slash in
     * the path.
     */
    private fun isApi(url: HttpUrl?, api: String): Boolean {
        return url != null && url.encodedPath().contains(api)
    }

    companion object {
        private val MASKED_HEADERS = arrayOf("token", "secret")

        /**
         * These are substrings tested against the whole url by isLogToFileApi.
         */
        private val LOG_TO_FILE_API = arrayOf(
            "message/api/setPushId",
            "order/api/member/getOrder",
            "order/api/order/calamount",
            "order/api/order/create",
            "order/api/intercity/order/cancel",
            "other/api/member/getAllCouponForPay", "other/api/member/conpous",
            "order/api/order/pay",
            "order/api/order/prepaid", "order/api/member/grand",
            "order/api/intercity/order/myOrder", "/member/api/member/getPaySetting",
            "/member/api/member/getPaySettingForPrepaid", "/order/api/order/changeCoupon",
            "/order/api/order/changeToCallManyType",
            "order/api/intercity/order/orderDetail",
            "order/api/intercity/order/getOrderInfo", "order/api/intercity/order/getCalledNumber",
            "/order/api/order/updateEndPoint", "/order/api/order/isDetours",
            "other/api/indexTopInfo", "other/api/indexActivityInfo",
            "order/api/order/cancel",
            "order/api/prePay/preOrderRefund", "order/api/prePay/getOrderId",
            "order/api/order/RecommendedDestination",
            "intercity/api/newIntercity/order/orderRemind",
            "intercity/api/newIntercity/order/getDriverTripList",
            "intercity/api/newIntercity/order/cancel",
            "intercity/api/newIntercity/order/steatPrice",
            "intercity/api/newIntercity/order/checkSteat",
            "intercity/api/newIntercity/orderInfo/orderPriceInfo",
            "intercity/api/newIntercity/order/getAmount",
            "intercity/api/newIntercity/orderInfo/getAllCouponForPay",
            "intercity/api/newIntercity/orderInfo/changeCoupon",
            "intercity/api/newIntercity/order/getPaySetting",
            "intercity/api/newIntercity/order/pay"
        )
    }
}

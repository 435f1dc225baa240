/*
 * Routes a short page code or a web address to a screen, launched from the topmost available
 * Activity. Codes "1" to "12" map to the same native screens or preset web pages in both
 * overloads, so a new code must be added to each switch. The four-argument overload differs only
 * in its fallback: web addresses open in the in-app browser unless type is 8, and everything else
 * goes to the video player, but only after a login check passes.
 */
package com.quaralix.dachangcx.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.ui.main.menu.car.CarActivity;
import com.quaralix.dachangcx.ui.main.menu.duihuan.DuiHuanActivity;
import com.quaralix.dachangcx.ui.main.menu.member.MemberActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.SafeCenterActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.home.CouponHomeActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehome.InvoiceHomeActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.jointly.JointlycardActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.TravelcardActivity;
import com.quaralix.dachangcx.ui.notice.NoticeActivity;
import com.quaralix.dachangcx.ui.videoPlayer.VideoPlayerActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.ui.webview.WebViewHelper;

public class UrlToPageHelper {
    /**
     * 根据url解析页面
     * 1 兑换页面，2 司机招募，3 推荐有奖 4 出行卡 5 钱包拼车卡 6发票 7优惠券 8消息通知 9 用户车辆页面 10 每日签到 11 安全中心 12 会员
     *
     * @param url
     */
    public static void urlToPage(String url) {
        // Null or empty input does nothing; this also keeps the String switch below from throwing
        // on null.
        if (TextUtils.isEmpty(url)) return;
        Activity activity = ActivityUtil.getTopActivityAvailable();
        // With no available Activity the request is dropped, not queued.
        if (activity == null) return;
        // A String switch compares with equals, so codes must match exactly: "01" or " 1" fall to
        // default.
        switch (url) {
            case "1"://兑换
                DuiHuanActivity.start(activity);
                break;
            case "2"://司机招募
                WebViewHelper.loadDriverRecruit(activity);
                break;
            case "3"://推荐有奖
                WebViewHelper.loadRecommendAward(activity);
                break;
            case "4"://出行卡
                TravelcardActivity.start(activity);
                break;
            case "5"://钱包拼车卡
                JointlycardActivity.start(activity);
                break;
            case "6"://发票
                InvoiceHomeActivity.start(activity);
                break;
            case "7"://优惠券
                CouponHomeActivity.start(activity);
                break;
            case "8"://消息通知
                NoticeActivity.start(activity);
                break;
            case "9"://用户车辆列表
                CarActivity.start(activity);
                break;
            case "10"://每日签到
                WebViewHelper.loadEverydaySign(activity);
                break;
            case "11"://安全中心
                SafeCenterActivity.start(activity);
                break;
            case "12"://会员
                MemberActivity.start(activity);
                break;
            default:
                // Any other value starting with http, https included, opens in WebViewActivity;
                // other unmatched strings are ignored.
                if (url.startsWith("http")) WebViewActivity.loadUrl(activity, url);
                break;
        }
    }

    /**
     * 1 兑换页面，2 司机招募，3 推荐有奖 4 出行卡 5 钱包拼车卡 6发票 7优惠券 8消息通知 9 用户车辆页面 10 每日签到 11 安全中心 12 会员
     * 其他非网页链接（或 type 为 8 时）登录后交由视频播放页处理
     *
     * @param url
     * @param type
     * @param audioId
     * @param couponId
     */
    public static void urlToPage(String url, int type, int audioId, int couponId) {
        if (TextUtils.isEmpty(url)) return;
        Activity activity = ActivityUtil.getTopActivityAvailable();
        if (activity == null) return;
        // Same code table as the single-argument overload.
        switch (url) {
            case "1"://兑换
                DuiHuanActivity.start(activity);
                break;
            case "2"://司机招募
                WebViewHelper.loadDriverRecruit(activity);
                break;
            case "3"://推荐有奖
                WebViewHelper.loadRecommendAward(activity);
                break;
            case "4"://出行卡
                TravelcardActivity.start(activity);
                break;
            case "5"://钱包拼车卡
                JointlycardActivity.start(activity);
                break;
            case "6"://发票
                InvoiceHomeActivity.start(activity);
                break;
            case "7"://优惠券
                CouponHomeActivity.start(activity);
                break;
            case "8"://消息通知
                NoticeActivity.start(activity);
                break;
            case "9"://用户车辆列表
                CarActivity.start(activity);
                break;
            case "10"://每日签到
                WebViewHelper.loadEverydaySign(activity);
                break;
            case "11"://安全中心
                SafeCenterActivity.start(activity);
                break;
            case "12"://会员
                MemberActivity.start(activity);
                break;
            default:
                // type 8 sends even an http address to the video branch instead of the web view.
                if (url.startsWith("http") && type != 8) {
                    WebViewActivity.loadUrl(activity, url);
                } else {
                    // The video player opens only when checkLogin returns true, receiving audioId,
                    // url and couponId unchanged; otherwise nothing further happens here.
                    if(LoginManager.getInstance().checkLogin()){
                        VideoPlayerActivity.actionStart(activity, audioId, url, couponId);
                    }
                }
                break;
        }
    }

}

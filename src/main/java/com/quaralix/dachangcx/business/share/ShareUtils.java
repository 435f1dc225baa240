/*
 * Builds and sends share actions through the Umeng social library. The two dialog helpers assemble
 * a link, titles and texts for ShareDialog, whose buttons later call shareUrl. The car-hailing
 * helper skips the dialog and shares a WEIXIN mini-program card directly. Every share thumbnail
 * comes from getUMThumb, which falls back from an image URL to a drawable and then to the launcher
 * icon.
 */
package com.quaralix.dachangcx.business.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.module.carhailing.CarHailingApi;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.share.sharedialog.ShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {

    public static void showCarHailingTravelShareDialog(Activity context, long orderId, String plateNumber, String driverName) {
        // Passes no url and no image URL, so the card falls back to API.DC_WEB_HOME and to the
        // carhailing_travel_share_thumb drawable.
        shareWeiXinLittleApp(context, null, "我正在使用云途，车牌号为[" + plateNumber + "]，车主为[" + driverName + "]", null, null, R.mipmap.carhailing_travel_share_thumb,
                CarHailingApi.WeiXinLittleApp.getTravelSharePath(orderId), "YOUR_MINI_PROGRAM_ID", SHARE_MEDIA.WEIXIN);

    }

    //定制行程分享
    public static void showIntercityTravelShareDialog(Context mContext, long orderId) {
        String shareUrl = IntercityApi.H5.getOrderShare(orderId);
        String dialogTitle = "行程分享";
        // An empty description makes ShareDialog hide its description view.
        String dialogDescription = "";
        String shareTitle = "我正在使用云途,点击查看我的行程";
        String shareDes = "请为我的行程保驾护航!云途,太原人自己的网约车";

        ShareDialog shareDialog = new ShareDialog(mContext, shareUrl, dialogTitle, dialogDescription, shareTitle, shareDes);
        shareDialog.show();
    }

    //优惠券转赠分享
    public static void showCouponShareDialog(Context mContext, int dayShareMax, int todayShareNum, int couponId, int specialCouponId) {
        // The shareCouponH5 template must take couponId and specialCouponId as its first and
        // second format arguments, in that order.
        String shareUrl = String.format(API.shareCouponH5, couponId, specialCouponId);
        String dialogTitle = "选择转赠方式";
        // Shows today's count against the daily limit; for example, dayShareMax 3 and
        // todayShareNum 1 end in "(1/3)".
        String dialogDescription = "每天最多可转赠" + dayShareMax + "张出行券(" + todayShareNum + "/" + dayShareMax + ")";
        String shareTitle = "送您一张云途乘车出行券";
        String shareDes = "云途,太原人自己的网约车";

        ShareDialog shareDialog = new ShareDialog(mContext, shareUrl, dialogTitle, dialogDescription, shareTitle, shareDes);
        shareDialog.show();
    }

    public static void shareUrl(Activity activity, String url, String title, String description, String imageUrl, SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // Default id 0 means an empty imageUrl falls back to the launcher icon.
        UMImage thumb = getUMThumb(activity, imageUrl, 0);
        web.setThumb(thumb);
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .share();
    }

    public static void shareWeiXinLittleApp(Activity activity, String url, String title, String description, String imageUrl,
                                            int defaultDrawableId, String applitePath, String applite_id, SHARE_MEDIA platform) {
        // A null, empty or non-"http" url, such as a bare path, is replaced by API.DC_WEB_HOME;
        // "https" links pass because they also start with "http".
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            url = API.DC_WEB_HOME;
        }
        UMMin umMin = new UMMin(url);
        umMin.setThumb(getUMThumb(activity, imageUrl, defaultDrawableId));
        umMin.setTitle(title);
        umMin.setDescription(description);
        umMin.setPath(applitePath);
        umMin.setUserName(applite_id);

        new ShareAction(activity)
                .withMedia(umMin)
                .setPlatform(platform)
                .share();
    }

    public static void shareImage(Activity activity, String imageUrl, SHARE_MEDIA platform) {
        // imageUrl goes to UMImage as is, with none of getUMThumb's fallbacks.
        UMImage image = new UMImage(activity, imageUrl);
        new ShareAction(activity).withMedia(image)
                .setPlatform(platform)
                .share();
    }

    private static UMImage getUMThumb(Context context, String imageUrl, int defaultDrawableId) {
        UMImage thumb;
        if (!TextUtils.isEmpty(imageUrl)) {
            thumb = new UMImage(context, imageUrl);
        } else {
            // A default id of zero or below selects the launcher icon, so every thumbnail has an
            // image.
            if (defaultDrawableId <= 0) defaultDrawableId = R.mipmap.cl_ic_launcher;
            thumb = new UMImage(context, defaultDrawableId);
        }
        return thumb;
    }
}

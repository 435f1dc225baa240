package dachangcx.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The home screen's ad strip (other/api/indexActivityInfo, MainFragScrollAdBean) and its video ads (job 17): a
 * video ad (type 8) plays its video for {@link Ad#seconds}; watching it that long earns its coupon, once per
 * account (other/api/extendAd/sendExtendAd, RandomPolicyBean), which goes into the account's wallet (WalletApi).
 */
public class AdApi {

    /** an ad of the home screen's strip, for a city's service type */
    public static class Ad {
        public final int id;
        /** the service type tab it shows on (1 private car, 6 intercity) and the city (adcode of the city) */
        public final int serviceType;
        public final String cityCode;
        /** 8 a video ad (url is the video); otherwise url is a page code of UrlToPageHelper or a web page */
        public final int type;
        public final String url, picUrl;
        /** video: how long it must be watched for the coupon (center_id, the player's countdown) */
        public final int seconds;
        /** video: the coupon it gives (a private-car or intercity coupon of WalletApi) */
        public WalletApi.CouponOffer coupon;
        /** the accounts that got its coupon */
        final Set<Long> rewarded = ConcurrentHashMap.newKeySet();

        Ad(int id, int serviceType, String cityCode, int type, String url, String picUrl, int seconds) {
            this.id = id;
            this.serviceType = serviceType;
            this.cityCode = cityCode;
            this.type = type;
            this.url = url;
            this.picUrl = picUrl;
            this.seconds = seconds;
        }

        public boolean rewarded(Account a) {
            return rewarded.contains(a.id);
        }
    }

    private final Backend backend;
    private final AtomicLong ids = new AtomicLong(900);
    public final List<Ad> ads = new CopyOnWriteArrayList<>();

    AdApi(Backend backend) {
        this.backend = backend;
        backend.route("other/api/indexActivityInfo", this::strip);
        backend.route("other/api/extendAd/sendExtendAd", (Backend.LoggedIn) this::reward);
    }

    private Backend.Reply strip(Backend.Call call) {
        String city = StartApi.cityOf(call.param("cityCode"));
        int serviceType = call.intParam("serviceType", 1);
        List<Map<String, Object>> l = new ArrayList<>();
        for (Ad a : ads) {
            if (a.serviceType != serviceType || a.cityCode != null && !a.cityCode.equals(city)) continue;
            l.add(StartApi.map("id", a.id, "type", a.type, "center_id", a.seconds, "picUrl", a.picUrl, "url", a.url));
        }
        return Backend.Reply.ok(l);
    }

    private Backend.Reply reward(Backend.Call call) {
        int id = call.intParam("id", 0);
        Ad ad = null;
        for (Ad a : ads) {
            if (a.id == id && a.type == 8) ad = a;
        }
        if (ad == null || ad.coupon == null) return Backend.Reply.fail("活动已结束");
        if (call.intParam("second", 0) < ad.seconds) return Backend.Reply.fail("观看时长不足，未获得奖励");
        if (!ad.rewarded.add(call.account.id)) return Backend.Reply.fail("您已领取过该奖励");
        WalletApi.CouponOffer o = ad.coupon;
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (int i = 0; i < Math.max(1, o.count); i++) {
            WalletApi.Coupon c = backend.wallet.giveCoupon(call.account, o.serviceType, o.type, o.title, o.amount,
                    o.baseAmount, o.percent);
            c.source = "浏览视频奖励";
            coupons.add(StartApi.map("type", 0, "couponType", c.type, "couponTitle", c.title,
                    "couponDesc", c.description, "amount", c.amount, "percent", c.percent, "endTime", c.endTime));
        }
        return Backend.Reply.ok(StartApi.map("code", 1, "coupon", coupons));
    }

    // ------------------------------------------------------------------------------------------- control calls

    /** puts an ad on the strip of a city's service type (cityCode null: every city) */
    public Ad addAd(int serviceType, String cityCode, String url, String picUrl) {
        Ad a = new Ad((int) ids.incrementAndGet(), serviceType, cityCode, 0, url, picUrl, 0);
        ads.add(a);
        return a;
    }

    /** puts a video ad on the strip: the video at videoUrl, watched for seconds, gives the coupon */
    public Ad addVideoAd(int serviceType, String cityCode, String videoUrl, String picUrl, int seconds,
                         WalletApi.CouponOffer coupon) {
        Ad a = new Ad((int) ids.incrementAndGet(), serviceType, cityCode, 8, videoUrl, picUrl, seconds);
        a.coupon = coupon;
        ads.add(a);
        return a;
    }
}

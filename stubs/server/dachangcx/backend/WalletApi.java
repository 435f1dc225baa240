package dachangcx.backend;

import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import static dachangcx.backend.StartApi.map;

/**
 * The wallet: each account's balance (on {@link Account}) and its log, its coupons (unused, used, expired) for the
 * private car and intercity, redeem codes the stand-in holds, travel cards on sale by city and those bought, the
 * merchants' joint cards with their shops and the merchant coupons each account holds, the wallet's ads, and the
 * auto-pay flag. The payments of the other areas go through {@link #spend}/{@link #refund}.
 */
public class WalletApi {

    static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    static final long DAY = 24L * 3600 * 1000;

    /** a coupon an account holds (a member coupon: its id is the app's member_coupon_id) */
    public static class Coupon {
        public final long id;
        public final Account account;
        /** 1 满减 (amount off from baseAmount), 2 折扣 (percent 折, at most percentAmount off), 3 抵扣 (amount off) */
        public int type;
        /** 1 private car, 6 intercity */
        public int serviceType = 1;
        public String title;
        public double amount, baseAmount, percent, percentAmount;
        public String description = "";
        /** how it was got (a redeem code, a travel card, the service's gift) */
        public String source = "平台赠送";
        public long startTime = System.currentTimeMillis(), endTime = System.currentTimeMillis() + 30 * DAY;
        /** the order it paid, 0 while unused */
        public long usedOrderId;
        public long usedTime;

        Coupon(long id, Account account) {
            this.id = id;
            this.account = account;
        }

        public boolean used() {
            return usedOrderId != 0;
        }

        public boolean expired() {
            return !used() && endTime < System.currentTimeMillis();
        }

        public boolean usable() {
            return !used() && !expired() && startTime <= System.currentTimeMillis();
        }

        /** what it takes off a price (0 when it does not apply to that price) */
        public double discount(double price) {
            switch (type) {
                case 1:
                    return price >= baseAmount ? Math.min(amount, price) : 0;
                case 2: {
                    double off = Math.round(price * (10 - percent) * 10) / 100.0;
                    return percentAmount > 0 ? Math.min(off, percentAmount) : off;
                }
                default:
                    return Math.min(amount, price);
            }
        }

        /** the rule as the coupon's detail shows it */
        public String rule() {
            switch (type) {
                case 1:
                    return "订单满" + money(baseAmount) + "元可用";
                case 2:
                    return percentAmount > 0 ? "最高抵扣" + money(percentAmount) + "元" : "无门槛";
                default:
                    return "无门槛";
            }
        }

        public String reduceMoney() {
            return type == 2 ? percent + "折" : money(amount) + "元";
        }
    }

    /** a line of the balance log: type 1 income, 2 expense */
    public static class Entry {
        public final long id;
        public final int type;
        public final String title;
        public final double amount, balanceAfter;
        public final long time = System.currentTimeMillis();

        Entry(long id, int type, String title, double amount, double balanceAfter) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.amount = amount;
            this.balanceAfter = balanceAfter;
        }
    }

    /** a coupon a redeem code or a travel card gives: what {@link #giveCoupon} is called with */
    public static class CouponOffer {
        public final int type, serviceType;
        public final String title;
        public final double amount, baseAmount, percent;
        public final int count;

        public CouponOffer(int type, int serviceType, String title, double amount, double baseAmount, double percent,
                           int count) {
            this.type = type;
            this.serviceType = serviceType;
            this.title = title;
            this.amount = amount;
            this.baseAmount = baseAmount;
            this.percent = percent;
            this.count = count;
        }
    }

    /** a redeem code the stand-in holds: the coupons it gives, once */
    public static class RedeemCode {
        public final String code;
        public final List<CouponOffer> coupons = new ArrayList<>();
        public Account usedBy;
        public long usedTime;

        RedeemCode(String code) {
            this.code = code;
        }
    }

    /** a travel card on sale in a city: paid once, it gives its coupons */
    public static class TravelCard {
        public final long id;
        public final int serviceType;
        public final String cityCode;
        public final String name;
        public final double originalPrice, price;
        public final List<CouponOffer> coupons = new ArrayList<>();
        public long saleStart = System.currentTimeMillis() - DAY, saleEnd = System.currentTimeMillis() + 30 * DAY;
        /** how many can be sold (0: no limit) */
        public int stock;
        public int days = 30;
        public String useNotice = "购买后出行券即时到账，请在有效期内使用";

        TravelCard(long id, int serviceType, String cityCode, String name, double originalPrice, double price) {
            this.id = id;
            this.serviceType = serviceType;
            this.cityCode = cityCode;
            this.name = name;
            this.originalPrice = originalPrice;
            this.price = price;
        }
    }

    /** a travel card an account bought */
    public static class Bought {
        public final TravelCard card;
        public final Account account;
        public final long time = System.currentTimeMillis();
        public final int payType;

        Bought(TravelCard card, Account account, int payType) {
            this.card = card;
            this.account = account;
            this.payType = payType;
        }
    }

    /** a merchant's joint card (联名卡): its shops, where its merchant coupons are used */
    public static class JointCard {
        public final int shopId;
        public final String shopName, introduce;
        public final List<Shop> shops = new ArrayList<>();

        JointCard(int shopId, String shopName, String introduce) {
            this.shopId = shopId;
            this.shopName = shopName;
            this.introduce = introduce;
        }
    }

    /** a shop of a joint card's merchant */
    public static class Shop {
        public final long id;
        public final String name, address;
        public final double latitude, longitude;

        Shop(long id, String name, String address, double latitude, double longitude) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /** a merchant coupon (商家券) an account holds: type 1 满减, 2 折扣, 3 立减; its code is shown at the shop */
    public static class MerchantCoupon {
        public final long id;
        public final Account account;
        public final JointCard card;
        public final int type;
        public final String title, description;
        public final double amount, percent, percentAmount;
        public final String no;
        public long endTime = System.currentTimeMillis() + 30 * DAY;

        MerchantCoupon(long id, Account account, JointCard card, int type, String title, String description,
                       double amount, double percent, double percentAmount) {
            this.id = id;
            this.account = account;
            this.card = card;
            this.type = type;
            this.title = title;
            this.description = description;
            this.amount = amount;
            this.percent = percent;
            this.percentAmount = percentAmount;
            this.no = String.format(Locale.US, "%012d", id * 7919);
        }
    }

    private final Backend backend;
    private final AtomicLong ids = new AtomicLong(5000);
    private final Map<Long, List<Entry>> logs = new ConcurrentHashMap<>();
    public final List<Coupon> coupons = new CopyOnWriteArrayList<>();
    public final Map<String, RedeemCode> redeemCodes = new ConcurrentHashMap<>();
    public final List<TravelCard> travelCards = new CopyOnWriteArrayList<>();
    public final List<Bought> bought = new CopyOnWriteArrayList<>();
    /** the wallet screen's ads (other/api/walletActivityInfo): {id, pic, url} */
    public final List<Map<String, Object>> ads = new CopyOnWriteArrayList<>();
    /** the merchants' joint cards (other/api/member/shopCoupons); none by default */
    public final List<JointCard> jointCards = new CopyOnWriteArrayList<>();
    public final List<MerchantCoupon> merchantCoupons = new CopyOnWriteArrayList<>();
    /** coupons each account shared today (account id -> count) and how many it may share a day */
    private final Map<Long, Integer> sharedToday = new ConcurrentHashMap<>();
    public int sharesPerDay = 3;

    WalletApi(Backend backend) {
        this.backend = backend;
        backend.route("member/api/member/amount", (Backend.LoggedIn) this::amount);
        backend.route("other/api/walletActivityInfo", call -> Backend.Reply.ok(ads));
        backend.route("member/api/accountlog", (Backend.LoggedIn) this::accountLog);
        backend.route("/other/api/member/shopCoupons", (Backend.LoggedIn) this::jointCards);
        backend.route("other/api/member/shopCouponList", (Backend.LoggedIn) this::merchantCoupons);
        backend.route("other/api/member/shopCouponInfo", (Backend.LoggedIn) this::merchantCoupon);
        backend.route("other/api/member/storeList", (Backend.LoggedIn) this::shops);
        backend.route("other/api/member/conpous", (Backend.LoggedIn) this::coupons);
        backend.route("other/api/coupon/findMemberCoupon", (Backend.LoggedIn) this::couponDetail);
        backend.route("other/api/coupon/shareCoupon", (Backend.LoggedIn) this::shareCoupon);
        backend.route("other/api/member/exchange", (Backend.LoggedIn) this::exchange);
        backend.route("/other/api/member/findExchangeList", (Backend.LoggedIn) this::exchangeList);
        backend.route("other/api/member/travelCards", (Backend.LoggedIn) call -> travelCards(call, 1));
        backend.route("intercity/api/intercity/activity/travelCards", (Backend.LoggedIn) call -> travelCards(call, 6));
        backend.route("member/api/member/getPaySettingForCard", (Backend.LoggedIn) call ->
                Backend.Reply.ok(backend.pay.channels(call.account)));
        backend.route("order/api/order/payTravelCard", (Backend.LoggedIn) this::payTravelCard);
        backend.route("intercity/api/intercity/activity/payTravelCard", (Backend.LoggedIn) this::payTravelCard);
        backend.route("intercity/api/intercity/activity/getSumYhAmount", (Backend.LoggedIn) this::savedByCards);
        backend.route("intercity/api/intercity/activity/travelCardBuyLog", (Backend.LoggedIn) this::buyLog);
        backend.route("member/api/member/autoPaySetting", (Backend.LoggedIn) call -> {
            call.account.autoPay = "1".equals(call.param("autoPay"));
            return Backend.Reply.ok(null, call.account.autoPay ? "开启成功" : "关闭成功");
        });
        backend.route("member/api/member/getAutoPaySetting", (Backend.LoggedIn) call -> Backend.Reply.ok(map(
                "autoPay", call.account.autoPay ? 1 : 0, "amount", money(total(call.account)))));
        backend.route("intercity/api/newIntercity/orderInfo/findAllCouponByStatus", (Backend.LoggedIn) this::intercityCoupons);
        backend.route("intercity/api/newIntercity/orderInfo/findCouponById", (Backend.LoggedIn) call -> {
            Coupon c = coupon(call.account, call.longParam("couponId", 0));
            return c == null ? Backend.Reply.fail("出行券不存在") : Backend.Reply.ok(intercityCouponJson(c));
        });
    }

    // ------------------------------------------------------------------------------------------- control calls

    /** tops up an account's balance (a recharge at the service's counter; the app has no recharge of its own) */
    public void topUp(Account account, double recharged, double given) {
        synchronized (account) {
            account.balance = round(account.balance + recharged);
            account.givenBalance = round(account.givenBalance + given);
            log(account, 1, "余额充值", recharged + given);
        }
    }

    /** gives an account a coupon of the private car (serviceType 1) or intercity (6) */
    public Coupon giveCoupon(Account account, int serviceType, int type, String title, double amount, double baseAmount,
                             double percent) {
        Coupon c = new Coupon(ids.incrementAndGet(), account);
        c.serviceType = serviceType;
        c.type = type;
        c.title = title;
        c.amount = amount;
        c.baseAmount = baseAmount;
        c.percent = percent;
        c.description = serviceType == 6 ? "限城际使用" : "限专车使用";
        coupons.add(c);
        return c;
    }

    /** a redeem code that gives these coupons, once */
    public RedeemCode addRedeemCode(String code, CouponOffer... offers) {
        RedeemCode r = new RedeemCode(code);
        r.coupons.addAll(List.of(offers));
        redeemCodes.put(code, r);
        return r;
    }

    /** puts a travel card on sale in a city (adcode of the city, e.g. 131000) */
    public TravelCard addTravelCard(int serviceType, String cityCode, String name, double originalPrice, double price,
                                    CouponOffer... offers) {
        TravelCard t = new TravelCard(ids.incrementAndGet(), serviceType, cityCode, name, originalPrice, price);
        t.coupons.addAll(List.of(offers));
        travelCards.add(t);
        return t;
    }

    /** a merchant's joint card; {@link #addShop} adds its shops */
    public JointCard addJointCard(String shopName, String introduce) {
        JointCard card = new JointCard((int) ids.incrementAndGet(), shopName, introduce);
        jointCards.add(card);
        return card;
    }

    public Shop addShop(JointCard card, String name, String address, double latitude, double longitude) {
        Shop shop = new Shop(ids.incrementAndGet(), name, address, latitude, longitude);
        card.shops.add(shop);
        return shop;
    }

    /** gives an account a merchant coupon of a joint card (type 1 满减, 2 折扣, 3 立减) */
    public MerchantCoupon giveMerchantCoupon(Account account, JointCard card, int type, String title,
                                             String description, double amount, double percent, double percentAmount) {
        MerchantCoupon c = new MerchantCoupon(ids.incrementAndGet(), account, card, type, title, description, amount,
                percent, percentAmount);
        merchantCoupons.add(c);
        return c;
    }

    /** the merchant coupons an account holds (of one card, or of all when card is null) */
    public List<MerchantCoupon> merchantCoupons(Account account, JointCard card) {
        List<MerchantCoupon> l = new ArrayList<>();
        for (MerchantCoupon c : merchantCoupons) {
            if (c.account == account && (card == null || c.card == card)) l.add(c);
        }
        return l;
    }

    /** the balance log of an account, newest first */
    public List<Entry> log(Account account) {
        List<Entry> l = new ArrayList<>(logs.getOrDefault(account.id, new ArrayList<>()));
        java.util.Collections.reverse(l);
        return l;
    }

    public List<Coupon> coupons(Account account) {
        List<Coupon> l = new ArrayList<>();
        for (Coupon c : coupons) {
            if (c.account == account) l.add(c);
        }
        return l;
    }

    public Coupon coupon(Account account, long id) {
        for (Coupon c : coupons) {
            if (c.id == id && c.account == account) return c;
        }
        return null;
    }

    public static double total(Account a) {
        return round(a.balance + a.givenBalance);
    }

    /** takes an amount from the balance (recharged money first), logging it; false when the balance is too small */
    public boolean spend(Account account, double amount, String title) {
        synchronized (account) {
            if (total(account) + 1e-9 < amount) return false;
            double fromRecharged = Math.min(account.balance, amount);
            account.balance = round(account.balance - fromRecharged);
            account.givenBalance = round(account.givenBalance - (amount - fromRecharged));
            log(account, 2, title, amount);
            return true;
        }
    }

    /** puts money back on the balance (a refund), logging it */
    public void refund(Account account, double amount, String title) {
        synchronized (account) {
            account.balance = round(account.balance + amount);
            log(account, 1, title, amount);
        }
    }

    private void log(Account account, int type, String title, double amount) {
        logs.computeIfAbsent(account.id, k -> new CopyOnWriteArrayList<>())
                .add(new Entry(ids.incrementAndGet(), type, title, round(amount), total(account)));
    }

    // ------------------------------------------------------------------------------------------- endpoints

    private Backend.Reply amount(Backend.Call call) {
        Account a = call.account;
        int unused = 0;
        for (Coupon c : coupons(a)) {
            if (c.usable()) unused++;
        }
        boolean onSale = false;
        for (TravelCard t : travelCards) {
            if (t.saleEnd > System.currentTimeMillis()) onSale = true;
        }
        boolean codes = false;
        for (RedeemCode r : redeemCodes.values()) {
            if (r.usedBy == null) codes = true;
        }
        return Backend.Reply.ok(map("ye", SafeUtils.encrypt(money(total(a))), "givingAmount", a.givenBalance,
                "balanceAmount", a.balance, "couponNum", unused, "ShopCouponNum", merchantCoupons(a, null).size(), "travelCard", onSale,
                "exchangeCoupon", codes));
    }

    /** the joint cards as JointlyBean reads them, with the account's merchant coupons of each */
    private Backend.Reply jointCards(Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JointCard card : jointCards) {
            Shop first = card.shops.isEmpty() ? null : card.shops.get(0);
            list.add(map("shopId", card.shopId, "shopName", card.shopName, "introduce", card.introduce,
                    "address", first == null ? "" : first.address, "latitude", first == null ? 0 : first.latitude,
                    "longitude", first == null ? 0 : first.longitude, "unionCardPic", "", "unionCardPicInfo", "",
                    "logo", "", "couponNum", merchantCoupons(call.account, card).size(), "storeNum", card.shops.size()));
        }
        return Backend.Reply.ok(list);
    }

    private JointCard jointCard(long shopId) {
        for (JointCard card : jointCards) {
            if (card.shopId == shopId) return card;
        }
        return null;
    }

    /** the account's merchant coupons of a card, as MerchantBean reads them */
    private Backend.Reply merchantCoupons(Backend.Call call) {
        JointCard card = jointCard(call.longParam("shopId", 0));
        if (card == null) return Backend.Reply.fail("联名卡不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        for (MerchantCoupon c : merchantCoupons(call.account, card)) list.add(merchantCouponJson(c));
        return Backend.Reply.ok(list);
    }

    private Backend.Reply merchantCoupon(Backend.Call call) {
        long id = call.longParam("couponId", 0);
        for (MerchantCoupon c : merchantCoupons(call.account, null)) {
            if (c.id == id) return Backend.Reply.ok(merchantCouponJson(c));
        }
        return Backend.Reply.fail("商家券不存在");
    }

    private Map<String, Object> merchantCouponJson(MerchantCoupon c) {
        return map("id", c.id, "couponTitle", c.title, "description", c.description, "couponType", c.type,
                "amount", c.amount, "percent", c.percent, "percentAmount", c.percentAmount,
                "endTime", TIME.format(new Date(c.endTime)), "backgroundUrl", "", "no", c.no, "noUrl", "");
    }

    /** a card's shops, as MerchantShopAddressBean reads them */
    private Backend.Reply shops(Backend.Call call) {
        JointCard card = jointCard(call.longParam("shopId", 0));
        if (card == null) return Backend.Reply.fail("联名卡不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Shop s : card.shops) {
            list.add(map("id", s.id, "storeName", s.name, "address", s.address, "latitude", s.latitude,
                    "longitude", s.longitude));
        }
        return Backend.Reply.ok(list);
    }

    private Backend.Reply accountLog(Backend.Call call) {
        List<Map<String, Object>> page = new ArrayList<>();
        for (Entry e : page(log(call.account), call)) {
            page.add(map("id", e.id, "type", e.type, "title", e.title,
                    "amount", (e.type == 1 ? "+" : "-") + money(e.amount), "balance", money(e.balanceAfter),
                    "create_time", TIME.format(new Date(e.time))));
        }
        return Backend.Reply.ok(page);
    }

    /** the page of a list that pageIndex (from 1) and pageSize ask for */
    static <T> List<T> page(List<T> all, Backend.Call call) {
        int size = call.intParam("pageSize", 10), index = call.intParam("pageIndex", 1);
        int from = Math.max(0, (index - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** status 1 unused, 2 used, 3 expired (the private car's codes) */
    private Backend.Reply coupons(Backend.Call call) {
        int status = call.intParam("status", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Coupon c : page(byStatus(call.account, 1, status == 2 ? 1 : status == 3 ? 2 : 0), call)) {
            list.add(couponJson(c, c.usable(), false));
        }
        return Backend.Reply.ok(list);
    }

    /** an account's coupons of a service type by the app's status: 0 unused, 1 used, 2 expired; newest first */
    List<Coupon> byStatus(Account account, int serviceType, int appStatus) {
        List<Coupon> l = new ArrayList<>();
        for (Coupon c : coupons(account)) {
            if (c.serviceType != serviceType) continue;
            int s = c.used() ? 1 : c.expired() ? 2 : 0;
            if (s == appStatus) l.add(0, c);
        }
        return l;
    }

    /** a coupon as CouponBean reads it */
    Map<String, Object> couponJson(Coupon c, boolean canUse, boolean recommend) {
        return map("couponId", c.id, "couponTitle", c.title, "couponType", c.type, "serviceType", c.serviceType,
                "startTime", TIME.format(new Date(c.startTime)), "endTime", TIME.format(new Date(c.endTime)),
                "baseAmount", c.baseAmount, "amount", c.amount, "percent", c.percent, "percentAmount", c.percentAmount,
                "description", c.description, "ext", null, "backgroundUrl", "", "company", c.type == 2 ? 1 : 0,
                "companyName", "大厂出行", "cityId", "", "source", c.source, "cityName", "全国",
                "member_coupon_id", c.id, "isRecommend", recommend ? 1 : 0,
                "isOutTime", c.endTime - System.currentTimeMillis() < 3 * DAY ? 1 : 0, "canUse", canUse ? 1 : 0);
    }

    private Backend.Reply couponDetail(Backend.Call call) {
        Coupon c = coupon(call.account, call.longParam("member_coupon_id", 0));
        if (c == null) return Backend.Reply.fail("出行券不存在");
        return Backend.Reply.ok(map("title", c.title, "reduce_money", c.reduceMoney(), "amount", money(c.amount),
                "car_type", "全部车型", "city", "全国", "start_time", TIME.format(new Date(c.startTime)),
                "end_time", TIME.format(new Date(c.endTime)), "obtain_type", c.source, "rule", c.rule(), "giver", 0));
    }

    private Backend.Reply shareCoupon(Backend.Call call) {
        Coupon c = coupon(call.account, call.longParam("member_coupon_id", 0));
        if (c == null || !c.usable()) return Backend.Reply.fail("该出行券不能转赠");
        int num = sharedToday.getOrDefault(call.account.id, 0);
        if (num < sharesPerDay) sharedToday.put(call.account.id, num + 1);
        return Backend.Reply.ok(map("coupon_share_id", ids.incrementAndGet(), "member_loginId", call.account.id,
                "num", num, "member_coupon_id", c.id, "total", sharesPerDay));
    }

    private Backend.Reply exchange(Backend.Call call) {
        String code = call.param("code", "").trim();
        RedeemCode r = redeemCodes.get(code);
        if (r == null) return Backend.Reply.fail("兑换码不存在，请核对后重新输入");
        synchronized (r) {
            if (r.usedBy != null) return Backend.Reply.fail("该兑换码已被使用");
            r.usedBy = call.account;
            r.usedTime = System.currentTimeMillis();
        }
        List<Map<String, Object>> got = new ArrayList<>();
        for (CouponOffer o : r.coupons) {
            Coupon last = null;
            for (int i = 0; i < o.count; i++) {
                last = giveCoupon(call.account, o.serviceType, o.type, o.title, o.amount, o.baseAmount, o.percent);
                last.source = "兑换码兑换";
            }
            got.add(map("id", last.id, "title", o.title, "coupon_title", o.title, "coupon_type", o.type,
                    "amount", o.amount, "base_amount", o.baseAmount, "percent", o.percent, "percent_amount", 0,
                    "service_type", String.valueOf(o.serviceType), "company", o.type == 2 ? "1" : "0",
                    "start_time", TIME.format(new Date(last.startTime)), "end_time", TIME.format(new Date(last.endTime)),
                    "description", last.description, "coupon_desc", last.description, "oType", 0, "type", 0));
        }
        return Backend.Reply.ok(got, "兑换成功");
    }

    private Backend.Reply exchangeList(Backend.Call call) {
        List<RedeemCode> mine = new ArrayList<>();
        for (RedeemCode r : redeemCodes.values()) {
            if (r.usedBy == call.account) mine.add(r);
        }
        mine.sort((a, b) -> Long.compare(b.usedTime, a.usedTime));
        List<Map<String, Object>> list = new ArrayList<>();
        for (RedeemCode r : page(mine, call)) {
            List<Map<String, Object>> cs = new ArrayList<>();
            for (CouponOffer o : r.coupons) {
                cs.add(map("type", o.type, "amount", o.amount, "coupon_title", o.title, "issued_num", o.count));
            }
            list.add(map("gain_time", TIME.format(new Date(r.usedTime)), "code", r.code, "coupons", cs));
        }
        return Backend.Reply.ok(list);
    }

    private Backend.Reply travelCards(Backend.Call call, int serviceType) {
        // the intercity list sends the city encrypted twice
        String city = StartApi.cityOf(SafeUtils.decrypt(call.param("cityCode", "")));
        List<Map<String, Object>> list = new ArrayList<>();
        for (TravelCard t : travelCards) {
            if (t.serviceType == serviceType && t.cityCode.equals(city) && t.saleEnd > System.currentTimeMillis()) {
                list.add(cardJson(t, call.account, null));
            }
        }
        return Backend.Reply.ok(list);
    }

    int boughtCount(TravelCard t, Account account) {
        int n = 0;
        for (Bought b : bought) {
            if (b.card == t && (account == null || b.account == account)) n++;
        }
        return n;
    }

    Map<String, Object> cardJson(TravelCard t, Account account, Bought b) {
        int mine = boughtCount(t, account);
        long now = System.currentTimeMillis();
        boolean canBuy = mine == 0 && now >= t.saleStart && now < t.saleEnd
                && (t.stock == 0 || boughtCount(t, null) < t.stock);
        List<Map<String, Object>> cs = new ArrayList<>();
        for (CouponOffer o : t.coupons) {
            cs.add(map("id", t.coupons.indexOf(o) + 1, "couponNo", o.count, "title", o.title,
                    "type", o.serviceType == 6 ? "45" : "43", "desc", o.type == 1 ? "满" + money(o.baseAmount) + "元可用" : "无门槛"));
        }
        return map("id", t.id, "card_name", t.name, "original_price", money(t.originalPrice),
                "present_price", money(t.price), "purchase_start_time", TIME.format(new Date(t.saleStart)),
                "purchase_end_time", TIME.format(new Date(t.saleEnd)), "times_use", t.coupons.size(),
                "cover_name", t.name, "coupons", backend.gson.toJson(cs), "create_time", TIME.format(new Date(t.saleStart)),
                "card_introduce", "每个账号限购一张", "discount_introduce", "", "card_url", "", "notice_use", t.useNotice,
                "notice_purchase", "每个账号限购一张", "days", t.days, "canBuy", canBuy, "memberHasBuy", mine,
                "seckill_time", 0, "pay_time", b == null ? "" : TIME.format(new Date(b.time)),
                "num", t.stock);
    }

    private Backend.Reply payTravelCard(Backend.Call call) {
        long id = call.longParam("travelCardId", 0);
        int payType = call.intParam("payType", -1);
        TravelCard card = null;
        for (TravelCard t : travelCards) {
            if (t.id == id) card = t;
        }
        if (card == null) return Backend.Reply.fail("出行卡不存在");
        if (!Boolean.TRUE.equals(cardJson(card, call.account, null).get("canBuy"))) {
            return Backend.Reply.fail(boughtCount(card, call.account) > 0 ? "您已购买过该出行卡" : "该出行卡已抢完");
        }
        TravelCard t = card;
        return backend.pay.charge(call.account, payType, t.price, "购买出行卡：" + t.name, () -> {
            bought.add(new Bought(t, call.account, payType));
            for (CouponOffer o : t.coupons) {
                for (int i = 0; i < o.count; i++) {
                    Coupon c = giveCoupon(call.account, o.serviceType, o.type, o.title, o.amount, o.baseAmount, o.percent);
                    c.source = "出行卡购买";
                    c.endTime = System.currentTimeMillis() + t.days * DAY;
                }
            }
        });
    }

    /** what an account's coupons from travel cards saved on paid orders */
    private Backend.Reply savedByCards(Backend.Call call) {
        double saved = 0;
        synchronized (backend.state) {
            for (Order o : backend.state.orders) {
                if (o.account != call.account || !o.paid || o.couponId == 0) continue;
                Coupon c = coupon(call.account, o.couponId);
                if (c != null && "出行卡购买".equals(c.source)) saved += o.couponAmount;
            }
        }
        return Backend.Reply.ok(map("yhAmount", round(saved)));
    }

    private Backend.Reply buyLog(Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Bought b : bought) {
            if (b.account == call.account) list.add(0, cardJson(b.card, call.account, b));
        }
        return Backend.Reply.ok(list);
    }

    private Backend.Reply intercityCoupons(Backend.Call call) {
        int status = call.intParam("status", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Coupon c : page(byStatus(call.account, 6, status), call)) list.add(intercityCouponJson(c));
        return Backend.Reply.ok(list);
    }

    /** an intercity coupon as IntercityMyCouponBean reads it */
    Map<String, Object> intercityCouponJson(Coupon c) {
        Map<String, Object> m = new LinkedHashMap<>(map("id", c.id, "coupon_id", c.id, "title", c.title,
                "amount", c.amount, "base_amount", c.baseAmount, "n_deduction", c.type == 1 ? c.amount : 0,
                "percent", c.percent, "type", c.type, "description", c.description, "backgroundUrl", "",
                "start_time", TIME.format(new Date(c.startTime)), "end_time", TIME.format(new Date(c.endTime)),
                "gain_time", TIME.format(new Date(c.startTime)), "canUseLine", "全部线路", "canUseCar", "全部车型",
                "canUseTime", "全天", "canUseMethod", c.rule(), "coupon_source", c.source,
                "creditAmountStr", c.reduceMoney(), "company_branch", "大厂出行", "startCity", "全部城市",
                "status", c.used() ? 1 : c.expired() ? 2 : 0, "giver_status", 0,
                "is_outTime", c.endTime - System.currentTimeMillis() < 3 * DAY ? 1 : 0));
        return m;
    }

    // ------------------------------------------------------------------------------------------- helpers

    public static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    public static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }
}

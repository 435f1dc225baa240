package dachangcx.backend;

import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import static dachangcx.backend.StartApi.map;
import static dachangcx.backend.WalletApi.money;
import static dachangcx.backend.WalletApi.round;

/**
 * Paying: the pay channels, a charge by channel (the balance is taken at once; Alipay, WeChat Pay, UnionPay and CCB
 * get the order string / pay request / tn / parameters their SDK is handed, and are paid only when that payment
 * service says so, i.e. by {@link #sdkPaid}), the trip's payment with a coupon, and the deposit asked before a car is
 * called (pre-pay) with its settlement and refund.
 */
public class PayApi {

    /** the channels (the app's PayChannel codes) */
    public static final int ALI = 1, BALANCE = 3, WEIXIN = 4, YUNSHANFU = 8, CCB = 12;
    /** order status codes of the private car (OrderConstants.OrderStatus) */
    public static final int ARRIVED = 4, PAID = 5, CANCELED_PAY = 9, CANCELED_PAY_2 = 41;

    /** a payment handed to a payment SDK, waiting for its service's notice */
    public static class SdkPayment {
        public final String tradeNo;
        public final Account account;
        public final int payType;
        public final double amount;
        public final String title;
        final Runnable onPaid;
        public boolean paid;

        SdkPayment(String tradeNo, Account account, int payType, double amount, String title, Runnable onPaid) {
            this.tradeNo = tradeNo;
            this.account = account;
            this.payType = payType;
            this.amount = amount;
            this.title = title;
            this.onPaid = onPaid;
        }
    }

    /** a deposit asked before the car is called (预付单); paying it creates the order */
    public static class PrePay {
        public final long id;
        public final Account account;
        public final double amount, minAmount;
        final Function<PrePay, Order> create;
        public Order order;
        public int payType;

        PrePay(long id, Account account, double amount, double minAmount, Function<PrePay, Order> create) {
            this.id = id;
            this.account = account;
            this.amount = amount;
            this.minAmount = minAmount;
            this.create = create;
        }
    }

    private final Backend backend;
    /** the channels offered, in the order the pay screen lists them: pay_type -> name */
    public final Map<Integer, String> channels = new LinkedHashMap<>();
    public final List<SdkPayment> sdkPayments = new CopyOnWriteArrayList<>();
    public final Map<Long, PrePay> prePays = new ConcurrentHashMap<>();
    public String weChatAppId = "wx0000000000000000";

    PayApi(Backend backend) {
        this.backend = backend;
        channels.put(BALANCE, "余额支付");
        channels.put(WEIXIN, "微信支付");
        channels.put(ALI, "支付宝支付");
        channels.put(YUNSHANFU, "云闪付");
        channels.put(CCB, "建行支付");

        backend.route("/member/api/member/getPaySetting", (Backend.LoggedIn) call -> {
            Order o = ownOrder(call, "orderId");
            return o == null ? Backend.Reply.fail("订单不存在") : Backend.Reply.ok(channels(call.account));
        });
        backend.route("order/api/order/pay", (Backend.LoggedIn) this::payOrder);
        backend.route("/other/api/member/getAllCouponForPay", (Backend.LoggedIn) this::couponsForPay);
        backend.route("/order/api/order/changeCoupon", (Backend.LoggedIn) this::changeCoupon);
        backend.route("/member/api/member/getPaySettingForPrepaid", (Backend.LoggedIn) call -> {
            PrePay p = prePays.get(call.longParam("orderRepaidId", 0));
            return p == null || p.account != call.account ? Backend.Reply.fail("预付单不存在")
                    : Backend.Reply.ok(channels(call.account));
        });
        backend.route("order/api/order/prepaid", (Backend.LoggedIn) this::prePay);
        backend.route("order/api/prePay/getOrderId", (Backend.LoggedIn) call -> {
            PrePay p = prePays.get(call.longParam("orderRepaidId", 0));
            if (p == null || p.account != call.account) return Backend.Reply.fail("预付单不存在");
            if (p.order == null) return Backend.Reply.fail("预付款尚未支付");
            return Backend.Reply.ok(map("orderId", SafeUtils.encrypt(String.valueOf(p.order.id))));
        });
        backend.route("order/api/prePay/preOrderRefund", (Backend.LoggedIn) this::refund);
    }

    // ------------------------------------------------------------------------------------------- charging

    /** the pay channels as PayListBean reads them, with the account's balance */
    public List<Map<String, Object>> channels(Account account) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, String> c : channels.entrySet()) {
            list.add(map("pay_type_name", c.getValue(), "pay_type", c.getKey(), "pay_img_url", "",
                    "balance", c.getKey() == BALANCE ? WalletApi.total(account) : 0, "pay_show_status", 1));
        }
        return list;
    }

    /**
     * charges an account by a channel and answers as the service does: nothing due or the balance covering it -> paid
     * at once (status SUCCESS); the balance too small -> an error; an SDK channel -> what its SDK is handed, paid
     * later by {@link #sdkPaid}. onPaid runs once the money is in.
     */
    public Backend.Reply charge(Account account, int payType, double amount, String title, Runnable onPaid) {
        amount = round(amount);
        if (amount <= 0) {
            onPaid.run();
            return Backend.Reply.paid(null);
        }
        if (payType == BALANCE) {
            if (!backend.wallet.spend(account, amount, title)) {
                return Backend.Reply.fail("余额不足，请选择其他支付方式");
            }
            onPaid.run();
            return Backend.Reply.paid(null);
        }
        if (!channels.containsKey(payType)) return Backend.Reply.fail("不支持的支付方式");
        String tradeNo = "DC" + System.currentTimeMillis() + (sdkPayments.size() + 1);
        sdkPayments.add(new SdkPayment(tradeNo, account, payType, amount, title, onPaid));
        backend.log("payment " + tradeNo + " of " + money(amount) + " handed to the SDK of channel " + payType);
        switch (payType) {
            case ALI:
                return Backend.Reply.ok(null, "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8"
                        + "&biz_content=" + backend.gson.toJson(map("out_trade_no", tradeNo, "total_amount",
                        money(amount), "subject", title)) + "&sign_type=RSA2&sign=" + sign(tradeNo));
            case WEIXIN:
                return Backend.Reply.ok(map("appid", weChatAppId, "partnerid", "1900000109", "prepayid", "wx" + tradeNo,
                        "noncestr", UUID.randomUUID().toString().replace("-", ""),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay",
                        "sign", sign(tradeNo)), "");
            case YUNSHANFU:
                return Backend.Reply.ok(null, tradeNo.substring(2));
            default:
                return Backend.Reply.ok(null, "MERCHANTID=105000000000000&POSID=000000000&BRANCHID=000000000"
                        + "&ORDERID=" + tradeNo + "&PAYMENT=" + money(amount) + "&CURCODE=01&TXCODE=520100"
                        + "&MAC=" + sign(tradeNo));
        }
    }

    private static String sign(String s) {
        return Integer.toHexString(("dachangcx" + s).hashCode());
    }

    /** the payment service of an SDK channel tells the stand-in that this payment went through (a test's call) */
    public void sdkPaid(SdkPayment p) {
        synchronized (p) {
            if (p.paid) return;
            p.paid = true;
        }
        p.onPaid.run();
    }

    /** the last payment handed to an SDK, or null */
    public SdkPayment lastSdkPayment() {
        return sdkPayments.isEmpty() ? null : sdkPayments.get(sdkPayments.size() - 1);
    }

    // ------------------------------------------------------------------------------------------- orders

    /** a private-car trip of the account that has ended at its destination and waits to be paid (a test's order) */
    public Order finishedOrder(Account account, double amount) {
        Order o = backend.state.newOrder(account, 1);
        o.startTitle = "大厂回族自治县人民政府";
        o.endTitle = "大厂影视小镇";
        o.cityCode = o.endCityCode = "131028";
        o.amount = amount;
        o.payAmount = amount;
        o.status = ARRIVED;
        return o;
    }

    /** a private-car trip that has been paid (by the balance) */
    public Order paidOrder(Account account, double amount) {
        Order o = finishedOrder(account, amount);
        markPaid(o, BALANCE);
        return o;
    }

    /**
     * the trip arrives: with auto-pay on and a balance that covers it (no deposit), the service pays it from the
     * balance and tells the app by push 26; otherwise the app is told by push 3 what is to be paid and opens its
     * pay screen
     */
    public void arrive(Order o) {
        o.status = ARRIVED;
        Map<String, Object> bean = payBean(o);
        if (o.account.autoPay && !o.prePaid
                && backend.wallet.spend(o.account, o.payAmount, "行程自动支付：" + o.startTitle + "-" + o.endTitle)) {
            markPaid(o, BALANCE);
            backend.push(o.account, 26, map("orderId", o.id, "payAmount", o.payAmount, "prePayment", 0,
                    "prePaymentStatus", 0, "isOrderPrePay", false));
            return;
        }
        backend.push(o.account, 3, bean);
    }

    Order ownOrder(Backend.Call call, String param) {
        Order o = backend.state.order(call.longParam(param, 0));
        return o == null || o.account != call.account ? null : o;
    }

    private void markPaid(Order o, int payType) {
        o.paid = true;
        o.payChannel = payType;
        o.paidTime = System.currentTimeMillis();
        // a paid cancel fee leaves the order cancelled, with nothing more to pay
        o.status = o.serviceType == 1 && (o.status == OrderApi.CANCELED_PAY || o.status == OrderApi.CANCELED_PAY_2)
                ? OrderApi.CANCELED : PAID;
        if (o.couponId != 0) {
            WalletApi.Coupon c = backend.wallet.coupon(o.account, o.couponId);
            if (c != null) {
                c.usedOrderId = o.id;
                c.usedTime = o.paidTime;
            }
        }
    }

    /** the coupons of the account that could pay this order, the best first */
    List<WalletApi.Coupon> usable(Order o) {
        List<WalletApi.Coupon> l = new ArrayList<>();
        for (WalletApi.Coupon c : backend.wallet.coupons(o.account)) {
            if (c.serviceType == o.serviceType && c.usable() && c.discount(o.amount) > 0) l.add(c);
        }
        l.sort((a, b) -> Double.compare(b.discount(o.amount), a.discount(o.amount)));
        return l;
    }

    /** applies a member coupon to the order (0: none) */
    void applyCoupon(Order o, long couponId) {
        WalletApi.Coupon c = couponId == 0 ? null : backend.wallet.coupon(o.account, couponId);
        o.couponId = c == null ? 0 : c.id;
        o.couponAmount = c == null ? 0 : round(c.discount(o.amount));
        o.payAmount = round(Math.max(0, o.amount - o.couponAmount));
    }

    /** what the order's pay screen shows, as OrderBean / OrderPayBean read it; picks the best coupon if none chosen */
    public Map<String, Object> payBean(Order o) {
        if (!o.couponChosen && !o.paid) {
            List<WalletApi.Coupon> best = usable(o);
            applyCoupon(o, best.isEmpty() ? 0 : best.get(0).id);
        }
        double due = round(o.payAmount - (o.prePaid ? o.prePayment : 0));
        int prePayStatus = !o.prePaid ? 0 : due > 0 ? 1 : due < 0 ? 3 : 2;
        WalletApi.Coupon c = o.couponId == 0 ? null : backend.wallet.coupon(o.account, o.couponId);
        int couponStatus = c != null ? 0 : usable(o).isEmpty() ? 1 : -1;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("orderId", o.id);
        m.put("status", o.status);
        m.put("setOutFlag", false);
        m.put("payChannel", o.payChannel);
        m.put("amount", o.amount);
        m.put("realPay", Math.abs(due));
        m.put("realAmount", Math.abs(due));
        m.put("yhAmount", o.couponAmount);
        m.put("coupon", o.couponId);
        m.put("couponName", c == null ? "" : c.title);
        m.put("couponPreferentialAmount", o.couponAmount);
        m.put("fullReductionPreferentialAmount", 0);
        m.put("isFullReduction", false);
        m.put("prePaymentStatus", prePayStatus);
        m.put("isOrderPrePay", o.prePaid);
        m.put("prePayment", o.prePayment);
        m.put("isSystemCancelOrder", false);
        m.put("cancelInfo", new ArrayList<>());
        m.put("helpAmount", 0);
        m.put("dynamicDiscountAmount", 0);
        m.put("pay_desc", map("status", 0, "content", "", "dynamic_can_use", 1, "coupon_can_use", couponStatus,
                "coupons_tips", ""));
        return m;
    }

    private Backend.Reply couponsForPay(Backend.Call call) {
        Order o = ownOrder(call, "orderId");
        if (o == null) return Backend.Reply.fail("订单不存在");
        List<WalletApi.Coupon> usable = usable(o);
        List<Map<String, Object>> list = new ArrayList<>();
        for (WalletApi.Coupon c : usable) {
            list.add(backend.wallet.couponJson(c, true, c == usable.get(0)));
        }
        for (WalletApi.Coupon c : backend.wallet.byStatus(o.account, o.serviceType, 0)) {
            if (!usable.contains(c)) list.add(backend.wallet.couponJson(c, false, false));
        }
        return Backend.Reply.ok(list);
    }

    private Backend.Reply changeCoupon(Backend.Call call) {
        Order o = ownOrder(call, "orderId");
        if (o == null) return Backend.Reply.fail("订单不存在");
        if (o.paid) return Backend.Reply.fail("订单已支付");
        long id = call.longParam("newCoupon", 0);
        if (id != 0) {
            WalletApi.Coupon c = backend.wallet.coupon(o.account, id);
            if (c == null || !usable(o).contains(c)) return Backend.Reply.fail("该出行券不可用于本订单");
        }
        applyCoupon(o, id);
        o.couponChosen = true;
        return Backend.Reply.ok(payBean(o));
    }

    private Backend.Reply payOrder(Backend.Call call) {
        Order o = ownOrder(call, "orderId");
        if (o == null) return Backend.Reply.fail("订单不存在");
        if (o.paid) return Backend.Reply.fail("订单已支付，请勿重复支付");
        if (o.status != ARRIVED && o.status != CANCELED_PAY && o.status != CANCELED_PAY_2) {
            return Backend.Reply.fail("行程未结束，暂不能支付");
        }
        long couponId = call.longParam("couponId", 0);
        if (couponId != o.couponId) {
            WalletApi.Coupon c = couponId == 0 ? null : backend.wallet.coupon(o.account, couponId);
            if (c != null && !usable(o).contains(c)) return Backend.Reply.fail("该出行券不可用于本订单");
            applyCoupon(o, couponId);
            o.couponChosen = true;
        }
        int payType = call.intParam("payType", -1);
        double due = round(o.payAmount - (o.prePaid ? o.prePayment : 0));
        return charge(o.account, payType, due, "行程支付：" + o.startTitle + "-" + o.endTitle, () -> markPaid(o, payType));
    }

    // ------------------------------------------------------------------------------------------- pre-pay

    /**
     * a deposit the account must pay before its car is called (order/create asks for one when the estimate is at
     * least minAmount); create makes the order once it is paid (null: a private-car order)
     */
    public PrePay newPrePay(Account account, double amount, double minAmount, Function<PrePay, Order> create) {
        PrePay p = new PrePay(backend.state.nextId(), account, round(amount), minAmount, create);
        prePays.put(p.id, p);
        return p;
    }

    private Backend.Reply prePay(Backend.Call call) {
        PrePay p = prePays.get(call.longParam("orderRepaidId", 0));
        if (p == null || p.account != call.account) return Backend.Reply.fail("预付单不存在");
        if (p.order != null) return Backend.Reply.fail("预付款已支付");
        int payType = call.intParam("payType", -1);
        return charge(p.account, payType, p.amount, "预付行程费用", () -> {
            p.payType = payType;
            Order o = p.create != null ? p.create.apply(p) : backend.state.newOrder(p.account, 1);
            o.prePaid = true;
            o.prePayment = p.amount;
            o.prePayChannel = payType;
            if (o.status == 0) o.status = 1;
            p.order = o;
        });
    }

    /** returns what the deposit paid beyond the trip's price, the way it was paid */
    private Backend.Reply refund(Backend.Call call) {
        Order o = ownOrder(call, "orderId");
        if (o == null || !o.prePaid) return Backend.Reply.fail("订单不存在");
        if (o.paid) return Backend.Reply.fail("订单已结算");
        if (o.status != ARRIVED && o.status != CANCELED_PAY && o.status != CANCELED_PAY_2) {
            return Backend.Reply.fail("行程未结束，暂不能退款");
        }
        double back = round(o.prePayment - o.payAmount);
        if (back <= 0) return Backend.Reply.fail("没有可退的预付款");
        if (o.prePayChannel == BALANCE) {
            backend.wallet.refund(o.account, back, "预付款退款");
        } else {
            backend.log("refund of " + money(back) + " to the payer's channel " + o.prePayChannel);
        }
        markPaid(o, o.prePayChannel);
        return Backend.Reply.ok(null, "退款成功，" + money(back) + "元将原路退回");
    }
}

package dachangcx.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static dachangcx.backend.StartApi.map;

/**
 * Cancelling an order (job 6): the cancel information with the stand-in's fee rule, the cancel itself, the reasons
 * a member can give and the reasons given, for private-car orders (OrderApi) and intercity orders (IntercityApi, whose
 * own cancel is NI/order/cancel).
 * <p>
 * Fee rule of a private-car order: free while no driver has taken it and within {@link #FREE_CANCEL_SECONDS} of the
 * acceptance; later, while the driver comes, {@link #BASE_FEE}; once the driver waits at the start, free for
 * {@link #FREE_WAIT_MINUTES}, then the base fee plus {@link #WAIT_FEE_PER_MINUTE} per minute waited beyond. A fee
 * leaves the order cancelled with the fee to pay (status 9); otherwise cancelled (6). Once the trip has started it
 * cannot be cancelled. Intercity orders are cancelled without a fee, what was paid goes back.
 */
public class CancelApi {

    public static final int FREE_CANCEL_SECONDS = 120;
    public static final double BASE_FEE = 5;
    public static final int FREE_WAIT_MINUTES = 5;
    public static final double WAIT_FEE_PER_MINUTE = 0.5;
    /** the minutes within which the same driver is not sent again after a cancel */
    public static final int DISPLACE_MINUTES = 10;

    /** the reasons given for a cancelled order */
    public static class Reasons {
        public final String text;
        public final List<Integer> ids = new ArrayList<>();

        Reasons(String text, String ids) {
            this.text = text == null ? "" : text;
            if (ids != null) {
                for (String s : ids.split(",")) {
                    if (!s.trim().isEmpty()) this.ids.add(Integer.parseInt(s.trim()));
                }
            }
        }
    }

    private final Backend backend;
    /** reason groups: id -> title, and each group's reasons (id -> title); groups 2 and 5 take several */
    public final Map<Integer, String> groups = new LinkedHashMap<>();
    public final Map<Integer, Map<Integer, String>> reasons = new LinkedHashMap<>();
    /** the reasons given, by order id */
    public final Map<Long, Reasons> given = new ConcurrentHashMap<>();

    CancelApi(Backend backend) {
        this.backend = backend;
        group(1, "行程变化", 11, "计划有变，暂时不需要用车", 12, "信息填写错误，需要重新叫车");
        group(2, "司机原因", 21, "司机迟迟不来", 22, "司机要求我取消", 23, "联系不上司机");
        group(3, "车辆原因", 31, "车辆与平台信息不符");
        group(5, "其他原因", 51, "等待时间太长", 52, "价格太贵");

        backend.route("order/api/order/cancel", (Backend.LoggedIn) this::cancelInfo);
        backend.route("order/api/intercity/order/cancel", (Backend.LoggedIn) this::cancel);
        backend.route("/other/api/cancelReasonStandard/getAllCancelReasonStandard", (Backend.LoggedIn) call ->
                Backend.Reply.ok(reasonList()));
        backend.route("order/api/order/saveCancelOrderReason", (Backend.LoggedIn) call -> saveReasons(call, 1));
        backend.route(IntercityApi.NI + "order/getCancelInfo", (Backend.LoggedIn) this::intercityCancelInfo);
        backend.route("intercity/api/cancelReason/getAll", (Backend.LoggedIn) call -> Backend.Reply.ok(reasonList()));
        backend.route("intercity/api/saveCancelOrderReason", (Backend.LoggedIn) call -> saveReasons(call, 6));
    }

    private void group(int id, String title, Object... children) {
        groups.put(id, title);
        Map<Integer, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < children.length; i += 2) m.put((Integer) children[i], (String) children[i + 1]);
        reasons.put(id, m);
    }

    private List<Map<String, Object>> reasonList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, String> g : groups.entrySet()) {
            List<Map<String, Object>> children = new ArrayList<>();
            for (Map.Entry<Integer, String> r : reasons.get(g.getKey()).entrySet()) {
                children.add(map("id", r.getKey(), "title", r.getValue()));
            }
            list.add(map("id", g.getKey(), "title", g.getValue(), "allChild", children));
        }
        return list;
    }

    private Order ownOrder(Backend.Call call, int serviceType) {
        Order o = backend.state.order(call.longParam("orderId", 0));
        return o == null || o.account != call.account || o.serviceType != serviceType ? null : o;
    }

    // ------------------------------------------------------------------------------------------- private car

    /** the fee lines a cancel of the order would cost now (empty: free) */
    public List<Map<String, Object>> feeLines(Order o) {
        List<Map<String, Object>> lines = new ArrayList<>();
        OrderApi.CarRide r = o.car;
        long now = System.currentTimeMillis();
        if (o.status == OrderApi.ACCEPTED && now - r.acceptTime > FREE_CANCEL_SECONDS * 1000L) {
            lines.add(map("detail", "基础取消费", "amount", BASE_FEE));
        } else if (o.status == OrderApi.WAITING) {
            int waited = (int) ((now - r.driverArriveTime) / 60000);
            if (waited >= FREE_WAIT_MINUTES) {
                lines.add(map("detail", "基础取消费", "amount", BASE_FEE));
                lines.add(map("detail", "等待费（超出" + FREE_WAIT_MINUTES + "分钟）",
                        "amount", WalletApi.round((waited - FREE_WAIT_MINUTES) * WAIT_FEE_PER_MINUTE)));
            }
        }
        return lines;
    }

    public double fee(Order o) {
        double fee = 0;
        for (Map<String, Object> l : feeLines(o)) fee += (Double) l.get("amount");
        return WalletApi.round(fee);
    }

    private Backend.Reply cancelInfo(Backend.Call call) {
        Order o = ownOrder(call, 1);
        if (o == null) return Backend.Reply.fail("订单不存在");
        if (!cancellable(o)) return Backend.Reply.fail(o.status == OrderApi.STARTED ? "行程已开始，无法取消" : "订单状态已更改");
        OrderApi.CarRide r = o.car;
        List<Map<String, Object>> lines = feeLines(o);
        double fee = fee(o);
        int waited = r.driverArriveTime == 0 ? 0 : (int) ((System.currentTimeMillis() - r.driverArriveTime) / 60000);
        String rule = "1. 司机接单后" + FREE_CANCEL_SECONDS / 60 + "分钟内取消免费；\n"
                + "2. 司机接单" + FREE_CANCEL_SECONDS / 60 + "分钟后取消，收取基础取消费" + WalletApi.money(BASE_FEE) + "元；\n"
                + "3. 司机到达上车点后免费等待" + FREE_WAIT_MINUTES + "分钟，超时取消收取基础取消费及每分钟"
                + WalletApi.money(WAIT_FEE_PER_MINUTE) + "元等待费。";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.id);
        m.put("setOutFlag", r.setOutTime > 0);
        m.put("orderStatus", o.status);
        m.put("hasPay", fee > 0);
        m.put("desc", fee > 0 ? "此为有责消单，需支付相关费用" : "此为无责消单，无需支付任何费用");
        m.put("needPay", fee);
        m.put("rule", rule);
        m.put("cancelInfo", lines);
        m.put("isOrderPrePay", o.prePaid);
        m.put("prePaymentStatus", o.prePaid ? 3 : 0);
        m.put("displaceTime", String.valueOf(DISPLACE_MINUTES));
        m.put("freeWaitTime", String.valueOf(FREE_WAIT_MINUTES));
        m.put("baseAmount", BASE_FEE);
        m.put("cancelPercent", "0");
        m.put("waitAmountMinute", String.valueOf(waited));
        m.put("refundAmount", o.prePaid ? WalletApi.round(o.prePayment - fee) : 0);
        return Backend.Reply.ok(m);
    }

    static boolean cancellable(Order o) {
        return o.status == OrderApi.CREATED || o.status == OrderApi.ACCEPTED || o.status == OrderApi.WAITING;
    }

    private Backend.Reply cancel(Backend.Call call) {
        Order o = ownOrder(call, 1);
        if (o == null) return Backend.Reply.fail("订单不存在");
        if (!cancellable(o)) return Backend.Reply.fail(o.status == OrderApi.STARTED ? "行程已开始，无法取消" : "订单状态已更改");
        cancel(o);
        return Backend.Reply.ok(map("isPay", o.status == OrderApi.CANCELED_PAY), "取消成功");
    }

    /** cancels a private-car order by the member: with the fee due now (status 9) or free (status 6) */
    public void cancel(Order o) {
        double fee = fee(o);
        OrderApi.CarRide r = o.car;
        if (r.taken != null) r.taken.serving = null;
        r.cancelTime = System.currentTimeMillis();
        r.cancelFee = fee;
        o.couponId = 0;
        o.couponAmount = 0;
        o.couponChosen = true;
        if (fee > 0) {
            o.amount = fee;
            o.payAmount = fee;
            o.status = OrderApi.CANCELED_PAY;
        } else {
            o.amount = 0;
            o.payAmount = 0;
            o.status = OrderApi.CANCELED;
        }
        backend.log("order " + o.id + " cancelled by the member, fee " + fee);
    }

    private Backend.Reply saveReasons(Backend.Call call, int serviceType) {
        Order o = ownOrder(call, serviceType);
        if (o == null) return Backend.Reply.fail("订单不存在");
        boolean cancelled = serviceType == 1 ? o.car != null && o.car.cancelTime > 0
                : o.status == IntercityApi.CANCELLED || o.status == IntercityApi.CANCELLED_PAID;
        if (!cancelled) return Backend.Reply.fail("订单未取消");
        Reasons r;
        try {
            r = new Reasons(call.param("reason"), call.param("ids"));
        } catch (NumberFormatException e) {
            return Backend.Reply.fail("取消原因有误");
        }
        if (r.ids.isEmpty() && r.text.trim().isEmpty()) return Backend.Reply.fail("请选择取消原因");
        given.put(o.id, r);
        return Backend.Reply.ok(null, "提交成功");
    }

    /** the titles of the reasons given for an order, and the note last */
    public List<String> reasonsOf(Order o) {
        List<String> out = new ArrayList<>();
        Reasons r = given.get(o.id);
        if (r == null) return out;
        for (int id : r.ids) {
            for (Map<Integer, String> m : reasons.values()) {
                if (m.containsKey(id)) out.add(m.get(id));
            }
        }
        if (!r.text.isEmpty()) out.add(r.text);
        return out;
    }

    // ------------------------------------------------------------------------------------------- intercity

    private Backend.Reply intercityCancelInfo(Backend.Call call) {
        Order o = ownOrder(call, 6);
        if (o == null || o.intercity == null) return Backend.Reply.fail("订单不存在");
        if (o.status == IntercityApi.CANCELLED || o.status == IntercityApi.CANCELLED_PAID
                || o.status == IntercityApi.ARRIVED) {
            return Backend.Reply.fail("订单状态已更改");
        }
        long start = o.intercity.trip != null ? o.intercity.trip.departure : o.intercity.startAppoint;
        return Backend.Reply.ok(map("orderStatus", o.status, "starttime", String.valueOf(start),
                "responsible", false, "cancelInfo", new ArrayList<>(),
                "refundAmount", o.paid ? o.payAmount : 0,
                "rule", "城际订单出发前取消免费，已支付的费用将原路退回至账户余额。"));
    }
}

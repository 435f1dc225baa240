package dachangcx.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static dachangcx.backend.StartApi.map;

/**
 * My orders (job 8): the service types of the service (orderInfo/choiceTripMode) with the mark of those that have an
 * unfinished order (orderRemindAll), the private-car history (order/api/intercity/order/myOrder) and the intercity
 * history (orderInfo/myOrder), unfinished orders first, then the finished ones newest first and page by page, and a
 * private-car order's detail (orderDetail) with its share check, all answered from the orders the other areas made
 * ({@link State#orders}; the private car's by OrderApi, the intercity's by IntercityApi).
 */
public class OrderHistoryApi {

    private final Backend backend;

    OrderHistoryApi(Backend backend) {
        this.backend = backend;
        backend.route("intercity/api/newIntercity/orderInfo/choiceTripMode", call ->
                Backend.Reply.ok(map("openServiceTypes", openTypes())));
        backend.route("intercity/api/newIntercity/order/orderRemindAll", this::unfinishedByType);
        backend.route("order/api/intercity/order/myOrder", (Backend.LoggedIn) this::carHistory);
        backend.route("intercity/api/newIntercity/orderInfo/myOrder", (Backend.LoggedIn) this::intercityHistory);
        backend.route("order/api/intercity/order/orderDetail", (Backend.LoggedIn) this::carDetail);
        backend.route("order/api/order/canShared", (Backend.LoggedIn) call -> {
            Order o = own(call, 1);
            return o == null ? Backend.Reply.fail("订单不存在") : Backend.Reply.ok(o.paid && o.driver != null);
        });
    }

    /** the native service types the service runs in any of its cities (专车 1, 城际 6), in the order it lists them */
    private List<Map<String, Object>> openTypes() {
        Map<Integer, String> types = new LinkedHashMap<>();
        for (List<StartApi.ServiceType> city : backend.start.serviceTypes.values()) {
            for (StartApi.ServiceType t : city) {
                if ((t.type == 1 || t.type == 6) && "native".equals(t.viewType)) types.putIfAbsent(t.type, t.name);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, String> t : types.entrySet()) {
            list.add(map("serviceType", t.getKey(), "serviceTypeName", t.getValue()));
        }
        return list;
    }

    /** whether an order still needs the member: a private car not yet paid or rated, an intercity ride not ended */
    public static boolean isUnfinished(Order o) {
        if (o.serviceType == 6) return IntercityApi.isUnfinished(o);
        return o.status != OrderApi.PAID && o.status != OrderApi.CANCELED && o.status != OrderApi.EVALUATED;
    }

    /** each open type with isOrder 1 when the member has an unfinished order of it (nobody logged in: none) */
    private Backend.Reply unfinishedByType(Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (call.account == null) return Backend.Reply.ok(list);
        for (Map<String, Object> t : openTypes()) {
            int type = (Integer) t.get("serviceType");
            boolean any = false;
            for (Order o : orders(call.account, type)) any |= isUnfinished(o);
            list.add(map("serviceType", type, "isOrder", any ? 1 : 0));
        }
        return Backend.Reply.ok(list);
    }

    /** the account's orders of a service type, newest first */
    List<Order> orders(Account account, int serviceType) {
        List<Order> list = new ArrayList<>();
        for (Order o : backend.state.orders.toArray(new Order[0])) {
            if (o.account == account && o.serviceType == serviceType) list.add(0, o);
        }
        return list;
    }

    /** {uncomplete: every unfinished order (the first page only), complete: this page of the others} */
    private Map<String, Object> history(Backend.Call call, int serviceType,
                                        java.util.function.Function<Order, Map<String, Object>> item) {
        int page = Math.max(1, call.intParam("pageIndex", 1));
        int size = Math.max(1, call.intParam("pageSize", 10));
        List<Map<String, Object>> uncomplete = new ArrayList<>(), complete = new ArrayList<>();
        int done = 0;
        for (Order o : orders(call.account, serviceType)) {
            if (isUnfinished(o)) {
                if (page == 1) uncomplete.add(item.apply(o));
            } else if (done++ >= (page - 1) * size && complete.size() < size) {
                complete.add(item.apply(o));
            }
        }
        return map("uncomplete", uncomplete, "complete", complete);
    }

    private Backend.Reply carHistory(Backend.Call call) {
        return Backend.Reply.ok(history(call, 1, o -> map("id", o.id, "serviceType", 1, "status", o.status,
                "typeName", carTypeName(o), "setouttime", IntercityApi.time(setOutTime(o)),
                "reservation_address", o.startTitle, "destination", o.endTitle,
                "setoutflag", o.car != null && o.car.setOutTime > 0, "isOrderPrePay", o.prePaid,
                "setOut", o.car != null && o.car.setOutTime > 0 && o.status == OrderApi.ACCEPTED)));
    }

    private Backend.Reply intercityHistory(Backend.Call call) {
        return Backend.Reply.ok(history(call, 6, o -> map("id", o.id, "status", o.status, "typeName", "城际拼车",
                "createTime", IntercityApi.time(o.createTime), "reservation_address", o.startTitle,
                "destination", o.endTitle)));
    }

    private static long setOutTime(Order o) {
        return o.car != null && o.car.setOutTime > 0 ? o.car.setOutTime : o.createTime;
    }

    /** the name of the car type the order was served by (or called for), from the city's service types */
    private String carTypeName(Order o) {
        String type = o.car == null ? "" : o.car.taken != null ? String.valueOf(o.car.taken.type)
                : o.car.carTypes.split(",")[0];
        for (List<StartApi.ServiceType> city : backend.start.serviceTypes.values()) {
            for (StartApi.ServiceType t : city) {
                for (Map.Entry<Integer, String> s : t.smalls.entrySet()) {
                    if (String.valueOf(s.getKey()).equals(type)) return s.getValue();
                }
            }
        }
        return "专车";
    }

    private Order own(Backend.Call call, int serviceType) {
        Order o = backend.state.order(call.longParam("orderId", -1));
        return o != null && o.account == call.account && o.serviceType == serviceType ? o : null;
    }

    /** a private-car order as OrderDetailBean reads it: route, driver and car, the price, the rating or the cancel */
    private Backend.Reply carDetail(Backend.Call call) {
        Order o = own(call, 1);
        if (o == null) return Backend.Reply.fail("订单不存在");
        Driver d = o.driver;
        OrderApi.CarRide r = o.car;
        boolean cancelled = o.status == OrderApi.CANCELED || o.status == OrderApi.CANCELED_PAY
                || o.status == OrderApi.CANCELED_PAY_2;
        List<String> reasons = backend.cancel.reasonsOf(o);
        int driverOrders = 0;
        for (Order x : backend.state.orders.toArray(new Order[0])) {
            if (d != null && x.driver == d && x.serviceType == 1 && x.paid) driverOrders++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.id);
        m.put("serviceType", 1);
        m.put("status", o.status);
        m.put("cityCode", o.cityCode);
        m.put("setOutTime", IntercityApi.time(setOutTime(o)));
        m.put("setoutflag", r != null && r.setOutTime > 0);
        m.put("acceptTime", r == null || r.acceptTime == 0 ? "" : IntercityApi.time(r.acceptTime));
        m.put("departure_time", r == null || r.tripStartTime == 0 ? "" : IntercityApi.time(r.tripStartTime));
        m.put("reservation_address", o.startTitle);
        m.put("destination", o.endTitle);
        m.put("start_latitude", o.startLat);
        m.put("start_longitude", o.startLng);
        m.put("end_latitude", o.endLat);
        m.put("end_longitude", o.endLng);
        m.put("nick_name", d == null ? "" : d.name.substring(0, 1) + "师傅");
        m.put("head_portrait", "");
        m.put("driverPhone", "");
        m.put("carBrand", d == null ? "" : d.carBrand);
        m.put("carColor", d == null ? "" : d.carColor);
        m.put("carPlateNo", d == null ? "" : d.carNumber);
        m.put("carType", r != null && r.taken != null ? String.valueOf(r.taken.type) : "");
        m.put("driverOrderCount", String.valueOf(driverOrders));
        m.put("amount", cancelled ? (r == null ? 0 : r.cancelFee) : o.payAmount);
        // a cancelled order whose deposit went back shows the refund where the price goes (isCancelPay)
        boolean refunded = cancelled && o.prePaid;
        m.put("isRefund", refunded ? 1 : 0);
        m.put("cancelReason", !cancelled ? "" : refunded ? WalletApi.money(o.prePayment) : String.join("，", reasons));
        m.put("reasonStatus", reasons.isEmpty() ? 0 : 1);
        m.put("isGrade", r != null && r.gradeScore > 0 ? 1 : 0);
        m.put("score", r == null ? 0 : r.gradeScore);
        m.put("callStatus", 0);
        m.put("isOrderPrePay", o.prePaid);
        m.put("prePayment", o.prePayment);
        m.put("prePaymentStatus", 0);
        m.put("countdown", 0);
        return Backend.Reply.ok(m);
    }
}

package dachangcx.backend;

import com.amap.api.services.core.PoiData;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static dachangcx.backend.StartApi.map;

/**
 * Private car (专车, job 4, serviceType 1): the cars on the road near the member (kept around the point the app
 * locates), the estimate of each car type of the city by the stand-in's price table, orders (in {@link State#orders},
 * their private-car details in {@link Order#car}), the member's riders, ratings, and the trip itself, which a driver
 * moves through the control calls ({@link #accept}, {@link #moveDriver}, {@link #driverWaits}, {@link #startTrip},
 * {@link #reroute}, {@link #arrive}, {@link #arriveDetour}), each pushed to the app over the websocket with the
 * titles PushManager/ZhuanCheManager read (2, 23, 22, 25, 3, 38, 4).
 * <p>
 * Status codes ({@link Order#status} of serviceType 1, OrderConstants.OrderStatus): 1 created, waiting for a driver;
 * 2 a driver accepted and comes; 7 the driver waits at the start; 3 on the way to the destination; 4 arrived, to pay;
 * 5 paid; 6 cancelled; 9 cancelled with a fee to pay (CancelApi); 10 rated. Unfinished: 1, 2, 7, 3, 4, 9, 41.
 */
public class OrderApi {

    public static final int CREATED = 1, ACCEPTED = 2, WAITING = 7, STARTED = 3, ARRIVED = 4, PAID = 5,
            CANCELED = 6, CANCELED_PAY = 9, CANCELED_PAY_2 = 41, EVALUATED = 10;
    /** cars are kept within this distance of the point the app asks about (metres) */
    public static final double NEARBY = 3000;

    /** the private-car details of an order ({@link Order#car}) */
    public static class CarRide {
        /** the car types called, "11" or "11,12" (call together) */
        public String carTypes = "";
        /** the estimate the app sent: kilometres and minutes; the departure time of a booked order (0: now) */
        public double distanceKm;
        public int minutes;
        public long setOutTime;
        /** 1 now, 2 booked, 3 for a rider */
        public int callType = 1;
        public String rider = "", riderPhone = "";
        /** the car that took the order */
        public Car taken;
        public long acceptTime, driverArriveTime, tripStartTime, arriveTime, cancelTime;
        /** the driver took a detour (push 38); the member agreed to pay it (isDetours 0) */
        public boolean detours;
        /** the cancel fee due (CancelApi) */
        public double cancelFee;
        public int gradeScore;
        public String gradeContent = "", gradeReason = "";
        /** the virtual number that connects the member with the driver while the trip runs */
        public String virtualNumber;
    }

    /** a car of the private-car service: its driver, car type (the city's car types, e.g. 11 舒适型) and model */
    public static class Car {
        public final Driver driver;
        public final int type;
        public final String model, plateColor;
        public double heading;
        /** the order it is serving, or null when free */
        public Order serving;

        Car(Driver driver, int type, String model, String plateColor) {
            this.driver = driver;
            this.type = type;
            this.model = model;
            this.plateColor = plateColor;
        }
    }

    /** a price of a car type: the start price covers startKm, then per km and per minute; minimum of a booking */
    public static class Price {
        public final String name;
        public final double start, startKm, perKm, perMinute, bookMinimum;

        public Price(String name, double start, double startKm, double perKm, double perMinute, double bookMinimum) {
            this.name = name;
            this.start = start;
            this.startKm = startKm;
            this.perKm = perKm;
            this.perMinute = perMinute;
            this.bookMinimum = bookMinimum;
        }

        public double distanceAmount(double km) {
            return WalletApi.round(Math.max(0, km - startKm) * perKm);
        }

        public double timeAmount(int minutes) {
            return WalletApi.round(Math.max(0, minutes) * perMinute);
        }

        public double total(double km, int minutes) {
            return WalletApi.round(start + distanceAmount(km) + timeAmount(minutes));
        }
    }

    /** a rider the member has called a car for (HistoryPeopleBean) */
    public static class Rider {
        public final long id;
        public final String name, phone;

        Rider(long id, String name, String phone) {
            this.id = id;
            this.name = name;
            this.phone = phone;
        }
    }

    private final Backend backend;
    /** the price table by car type */
    public final Map<Integer, Price> prices = new LinkedHashMap<>();
    public final List<Car> cars = new CopyOnWriteArrayList<>();
    /** the riders of each account (by account id) */
    private final Map<Long, List<Rider>> riders = new java.util.concurrent.ConcurrentHashMap<>();
    /** an estimate at least this much asks for a deposit before the car is called (PayApi pre-pay); 0: never */
    public double prePayFrom = 0;
    private int carNo = 100;

    OrderApi(Backend backend) {
        this.backend = backend;
        prices.put(11, new Price("舒适型", 10, 3, 2.0, 0.4, 20));
        prices.put(12, new Price("商务型", 15, 3, 3.0, 0.6, 30));

        backend.route("/member/api/address/isServiceOpening", this::isServiceOpening);
        backend.route("order/api/order/RecommendedDestination", (Backend.LoggedIn) this::recommend);
        backend.route("lbs/api/member/cars", this::nearbyCars);
        backend.route("order/api/order/calamount", this::calAmount);
        backend.route("order/api/order/create", (Backend.LoggedIn) this::create);
        backend.route("/order/api/order/changeToCallManyType", (Backend.LoggedIn) this::callTogether);
        backend.route("order/api/member/getOrder", (Backend.LoggedIn) this::unfinished);
        backend.route("order/api/order/yuyuedingdan", (Backend.LoggedIn) this::booked);
        backend.route("order/api/intercity/order/getOrderInfo", (Backend.LoggedIn) call -> {
            Order o = ownOrder(call, "orderId");
            return o == null ? Backend.Reply.fail("订单不存在") : Backend.Reply.ok(orderBean(o));
        });
        backend.route("lbs/api/member/getDriverLocation", (Backend.LoggedIn) this::driverLocation);
        backend.route("order/api/intercity/order/getCalledNumber", (Backend.LoggedIn) this::calledNumber);
        backend.route("/order/api/order/updateEndPoint", (Backend.LoggedIn) this::updateEndPoint);
        backend.route("/order/api/order/isDetours", (Backend.LoggedIn) this::isDetours);
        backend.route("order/api/intercity/order/getGrade", (Backend.LoggedIn) this::grade);
        backend.route("order/api/member/grand", (Backend.LoggedIn) this::saveGrade);
        backend.route("/member/api/member/getAllMemberRiders", (Backend.LoggedIn) call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Rider r : riders(call.account)) list.add(map("id", r.id, "userName", r.name, "mobile", r.phone));
            return Backend.Reply.ok(list);
        });
        backend.route("/member/api/member/delMemberRider", (Backend.LoggedIn) call -> {
            boolean removed = riders(call.account).removeIf(r -> r.id == call.longParam("id", -1));
            return removed ? Backend.Reply.ok(null, "删除成功") : Backend.Reply.fail("乘车人不存在");
        });
        // the stand-in runs no "assist travel" (助力) campaign: no ad on the trip screen
        backend.route("order/api/order/isShowHelpAd", (Backend.LoggedIn) call -> {
            Order o = ownOrder(call, "orderId");
            return o == null ? Backend.Reply.fail("订单不存在")
                    : Backend.Reply.ok(map("isShowHelpAd", false, "helpCalAmount", 0, "amount", o.amount));
        });
    }

    // ------------------------------------------------------------------------------------------- cars, prices

    /** the car types of the private-car service in the city of this adcode (StartApi's service types), id -> name */
    public Map<Integer, String> carTypes(String adcode) {
        List<StartApi.ServiceType> types = backend.start.serviceTypes.get(StartApi.cityOf(adcode));
        if (types != null) {
            for (StartApi.ServiceType t : types) {
                if (t.type == 1) return t.smalls;
            }
        }
        return null;
    }

    public Price price(int type) {
        Price p = prices.get(type);
        return p != null ? p : prices.values().iterator().next();
    }

    private Backend.Reply isServiceOpening(Backend.Call call) {
        if (carTypes(call.param("cityCode")) == null) return Backend.Reply.fail("当前城市暂未开通专车服务");
        if (carTypes(call.param("endCityCode")) == null) return Backend.Reply.fail("目的地城市暂未开通专车服务");
        return Backend.Reply.ok(null);
    }

    /** the destination the member went to most often on finished trips (the latest of equals), if any */
    private Backend.Reply recommend(Backend.Call call) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        Order best = null;
        for (Order o : backend.state.orders.toArray(new Order[0])) {
            if (o.account != call.account || o.serviceType != 1 || !(o.status == PAID || o.status == EVALUATED)
                    || o.car == null || o.car.cancelTime > 0) {
                continue;
            }
            int n = counts.merge(o.endTitle, 1, Integer::sum);
            if (best == null || n >= counts.get(best.endTitle)) best = o;
        }
        return Backend.Reply.ok(best == null ? map("valid", false, "address", "", "latitude", 0, "longitude", 0)
                : map("valid", true, "address", best.endTitle, "latitude", best.endLat, "longitude", best.endLng));
    }

    /** the free cars within {@link #NEARBY} of a point; when there are none, three cars come on the road around it */
    public synchronized List<Car> carsNear(double lat, double lng) {
        List<Car> near = new ArrayList<>();
        for (Car c : cars) {
            if (c.serving == null && PoiData.distance(lat, lng, c.driver.lat, c.driver.lng) <= NEARBY) near.add(c);
        }
        if (near.isEmpty() && lat != 0 && lng != 0) {
            String[][] drivers = {{"刘师傅", "13800010001", "丰田", "凯美瑞", "白色"},
                    {"陈师傅", "13800010002", "别克", "GL8", "黑色"}, {"赵师傅", "13800010003", "大众", "帕萨特", "银色"}};
            double[][] offsets = {{0.004, 0.003}, {-0.003, 0.005}, {0.002, -0.006}};
            for (int i = 0; i < 3; i++) {
                int type = i == 1 ? 12 : 11;
                Driver d = new Driver(backend.state.nextId(), drivers[i][0], drivers[i][1], "冀R" + (carNo++) + "A" + i,
                        drivers[i][2], drivers[i][4], lat + offsets[i][0], lng + offsets[i][1]);
                Car c = new Car(d, type, drivers[i][3], "1");
                c.heading = 90 * i;
                cars.add(c);
                near.add(c);
            }
        }
        return near;
    }

    private Backend.Reply nearbyCars(Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Car c : carsNear(call.doubleParam("latitude", 0), call.doubleParam("longitude", 0))) {
            list.add(map("id", c.driver.id, "latitude", c.driver.lat, "longitude", c.driver.lng,
                    "serviceTypeItemId", String.valueOf(c.type), "orientation", String.valueOf(c.heading)));
        }
        return Backend.Reply.ok(list);
    }

    private Backend.Reply calAmount(Backend.Call call) {
        Map<Integer, String> types = carTypes(call.param("cityCode"));
        if (types == null) return Backend.Reply.fail("当前城市暂未开通专车服务");
        double km = call.doubleParam("distance", 0);
        int minutes = call.intParam("time", 0);
        boolean book = !call.param("setOutTime", "").isEmpty();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, String> t : types.entrySet()) {
            Price p = price(t.getKey());
            double total = p.total(km, minutes);
            if (book) total = Math.max(total, p.bookMinimum);
            String ext = backend.gson.toJson(map("amount", java.util.Collections.singletonList(map("itemId", t.getKey(),
                    "itemName", t.getValue(), "preferential", 0, "totalAmount", total))));
            list.add(map("name", t.getValue(), "typeId", t.getKey(), "totalAmount", total, "baseAmount", p.start,
                    "outCityAmount", 0, "distanceAmount", p.distanceAmount(km), "timeAmount", p.timeAmount(minutes),
                    "ext", SafeUtils.encrypt(ext), "pdFlag", 0, "preferential", 0, "maxPreferential", 0,
                    "wholemoney", total, "reach", "", "isallow", "1", "distance", String.valueOf(km),
                    "time", String.valueOf(minutes), "allType", String.valueOf(t.getKey()), "titleName", t.getValue(),
                    "itemName", t.getValue(), "carImg", "", "maxTotalAmount", total * 3, "tripModules", new ArrayList<>(),
                    "checked", list.isEmpty(), "waitTimeSec", 0, "doublePrice", false, "minimum", p.bookMinimum));
        }
        return Backend.Reply.ok(list);
    }

    // ------------------------------------------------------------------------------------------- orders

    /** the account's private-car order that is not finished yet (to ride, to pay), or null */
    public Order unfinishedOrder(Account account) {
        for (Order o : backend.state.orders.toArray(new Order[0])) {
            if (o.account == account && o.serviceType == 1 && isUnfinished(o)) return o;
        }
        return null;
    }

    public static boolean isUnfinished(Order o) {
        return o.status == CREATED || o.status == ACCEPTED || o.status == WAITING || o.status == STARTED
                || (!o.paid && (o.status == ARRIVED || o.status == CANCELED_PAY || o.status == CANCELED_PAY_2));
    }

    /** the member's booked orders that have not set out (ReservationBean), the driver's phone encrypted */
    private Backend.Reply booked(Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : backend.state.orders.toArray(new Order[0])) {
            if (o.account != call.account || o.serviceType != 1 || o.car == null || o.car.setOutTime == 0
                    || !CancelApi.cancellable(o)) {
                continue;
            }
            String phone = o.car.taken == null ? "" : SafeUtils.encrypt(o.car.taken.driver.phone);
            list.add(map("orderId", o.id, "setouttime", IntercityApi.time(o.car.setOutTime), "phone", phone,
                    "reservationAddress", o.startTitle, "destination", o.endTitle));
        }
        return Backend.Reply.ok(list);
    }

    /** the account's latest private-car order, or null */
    public Order lastOrder(Account account) {
        Order last = null;
        for (Order o : backend.state.orders.toArray(new Order[0])) {
            if (o.account == account && o.serviceType == 1) last = o;
        }
        return last;
    }

    Order ownOrder(Backend.Call call, String param) {
        Order o = backend.state.order(call.longParam(param, 0));
        return o == null || o.account != call.account ? null : o;
    }

    private Backend.Reply create(Backend.Call call) {
        if (unfinishedOrder(call.account) != null) return Backend.Reply.fail("您有未完成的订单，请先完成");
        String types = call.param("orderType", "");
        if (!types.matches("\\d+(,\\d+)*")) return Backend.Reply.fail("请选择车型");
        if (call.param("startLatitude") == null || call.param("endLatitude") == null) {
            return Backend.Reply.fail("请选择起点和终点");
        }
        if (carTypes(call.param("cityCode")) == null) return Backend.Reply.fail("当前城市暂未开通专车服务");
        double amount = call.doubleParam("amount", 0);
        if (prePayFrom > 0 && amount >= prePayFrom) {
            PayApi.PrePay p = backend.pay.newPrePay(call.account, amount, prePayFrom, pre -> newOrder(call));
            return Backend.Reply.ok(map("id", "", "orderRepaidId", p.id, "isOrderRepaid", true,
                    "limitamount", prePayFrom, "forecastAmount", p.amount));
        }
        Order o = newOrder(call);
        return Backend.Reply.ok(map("id", SafeUtils.encrypt(String.valueOf(o.id)), "orderRepaidId", 0,
                "isOrderRepaid", false, "limitamount", 0, "forecastAmount", o.amount));
    }

    /** an order from order/create's parameters (OrderParams.getParams()) */
    private Order newOrder(Backend.Call call) {
        Order o = backend.state.newOrder(call.account, 1);
        CarRide r = new CarRide();
        o.car = r;
        r.carTypes = call.param("orderType", "");
        r.distanceKm = call.doubleParam("distance", 0);
        r.minutes = call.intParam("time", 0);
        r.callType = call.intParam("actuallyCallTypeAppNative", 1);
        r.setOutTime = call.longParam("setOutTimeNative", 0) > 0 ? call.longParam("setOutTime", 0) : 0;
        r.rider = call.param("rider", "");
        r.riderPhone = call.param("ridephone", "");
        o.startTitle = call.param("reservationAddress", "");
        o.endTitle = call.param("destination", "");
        o.startLat = call.doubleParam("startLatitude", 0);
        o.startLng = call.doubleParam("startLongitude", 0);
        o.endLat = call.doubleParam("endLatitude", 0);
        o.endLng = call.doubleParam("endLongitude", 0);
        o.cityCode = call.param("cityCode");
        o.endCityCode = call.param("endCityCode");
        o.amount = call.doubleParam("amount", 0);
        o.payAmount = o.amount;
        o.status = CREATED;
        if (!r.riderPhone.isEmpty()) {
            List<Rider> list = riders(call.account);
            list.removeIf(x -> x.phone.equals(r.riderPhone));
            list.add(0, new Rider(backend.state.nextId(), r.rider, r.riderPhone));
        }
        backend.log("private-car order " + o.id + " " + o.startTitle + " -> " + o.endTitle + " types " + r.carTypes);
        return o;
    }

    private Backend.Reply callTogether(Backend.Call call) {
        Order o = ownOrder(call, "orderId");
        if (o == null) return Backend.Reply.fail("订单不存在");
        if (o.status != CREATED) return Backend.Reply.fail("订单已被接单");
        String types = call.param("allType", "");
        if (!types.matches("\\d+(,\\d+)*")) return Backend.Reply.fail("请选择车型");
        o.car.carTypes = types;
        return Backend.Reply.ok(null, "已为您同时呼叫");
    }

    private Backend.Reply unfinished(Backend.Call call) {
        Order o = unfinishedOrder(call.account);
        return o == null ? Backend.Reply.fail("没有未完成订单") : Backend.Reply.ok(orderBean(o));
    }

    /** the order as OrderBean reads it (with what its pay screen reads when it is to be paid) */
    public Map<String, Object> orderBean(Order o) {
        CarRide r = o.car != null ? o.car : new CarRide();
        Car c = r.taken;
        Driver d = c != null ? c.driver : o.driver;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.id);
        m.put("status", o.status);
        m.put("type", o.serviceType);
        m.put("no", "ZC" + o.id);
        m.put("driverId", d == null ? 0 : d.id);
        m.put("nickName", d == null ? "司机师傅" : d.name);
        m.put("phone", d == null ? "" : d.phone);
        m.put("headPortrait", "");
        m.put("driverHeadPortrait", "");
        m.put("gender", 1);
        m.put("latitude", d == null ? 0 : d.lat);
        m.put("longitude", d == null ? 0 : d.lng);
        m.put("praise", 4.9);
        m.put("driverOrderCount", d == null ? 0 : 1000 + (int) (d.id % 500));
        if (d != null) {
            m.put("car", map("carId", d.id, "brandName", d.carBrand, "modelName", c == null ? "" : c.model,
                    "plateNo", d.carNumber, "color", d.carColor, "carDurableYears", "3",
                    "plate_color", c == null ? "1" : c.plateColor));
        }
        m.put("trip", map("startAddress", o.startTitle, "endAddress", o.endTitle, "startLatitude", o.startLat,
                "startLongitude", o.startLng, "endLatitude", o.endLat, "endLongitude", o.endLng));
        m.put("reservationAddress", o.startTitle);
        m.put("destination", o.endTitle);
        m.put("setOutFlag", r.setOutTime > 0);
        m.put("setOutTime", r.setOutTime > 0 ? r.setOutTime : o.createTime);
        m.put("setOut", r.setOutTime > 0 && r.setOutTime <= System.currentTimeMillis());
        m.put("callType", String.valueOf(r.callType));
        m.put("cityCode", o.cityCode);
        m.put("carType", r.taken != null ? r.taken.type : 0);
        m.put("freeWaitTime", CancelApi.FREE_WAIT_MINUTES);
        m.put("driverFreeWaitMin", CancelApi.FREE_WAIT_MINUTES);
        m.put("cancelBaseAmount", WalletApi.money(CancelApi.BASE_FEE));
        m.put("waitAmountMinute", String.valueOf(CancelApi.WAIT_FEE_PER_MINUTE));
        m.put("waitTimeStamp", r.driverArriveTime);
        m.put("currentTimeStamp", System.currentTimeMillis());
        m.put("cancelChargeOrderFlag", false);
        m.put("sendFlag", r.riderPhone.isEmpty() ? 0 : 1);
        m.put("sendPhone", r.riderPhone);
        m.put("receiveFlag", 0);
        m.put("isDetours", r.detours);
        m.put("canUseCoupon", true);
        m.put("vipActivityFlag", 0);
        m.put("amount", o.amount);
        m.put("realAmount", o.payAmount);
        m.put("realPay", o.payAmount);
        m.put("ext", "");
        if (!o.paid && (o.status == ARRIVED || o.status == CANCELED_PAY || o.status == CANCELED_PAY_2)) {
            Map<String, Object> pay = backend.pay.payBean(o);
            pay.remove("id");
            m.putAll(pay);
        }
        return m;
    }

    private List<Rider> riders(Account a) {
        return riders.computeIfAbsent(a.id, k -> new CopyOnWriteArrayList<>());
    }

    /** adds a rider the member has called for before (as an agent order records one) */
    public Rider addRider(Account account, String name, String phone) {
        Rider r = new Rider(backend.state.nextId(), name, phone);
        riders(account).add(r);
        return r;
    }

    public List<Rider> ridersOf(Account account) {
        return new ArrayList<>(riders(account));
    }

    // ------------------------------------------------------------------------------------------- during the trip

    private Backend.Reply driverLocation(Backend.Call call) {
        Order o = ownOrder(call, "orderId");
        if (o == null || o.car == null || o.car.taken == null) return Backend.Reply.fail("司机位置获取失败");
        Driver d = o.car.taken.driver;
        double toLat = o.status == STARTED ? o.endLat : o.startLat;
        double toLng = o.status == STARTED ? o.endLng : o.startLng;
        double meters = PoiData.roadDistance(d.lat, d.lng, toLat, toLng);
        Price p = price(o.car.taken.type);
        double km = o.status == STARTED ? PoiData.roadDistance(o.startLat, o.startLng, d.lat, d.lng) / 1000 : 0;
        int minutes = o.status == STARTED ? (int) ((System.currentTimeMillis() - o.car.tripStartTime) / 60000) : 0;
        return Backend.Reply.ok(map("interval", 5,
                "driverRealLocation", map("latitude", d.lat, "longitude", d.lng,
                        "orientation", String.valueOf(o.car.taken.heading), "time", System.currentTimeMillis()),
                "calculationDto", map("baseAmount", p.start, "minAmount", p.start,
                        "distanceAmount", p.distanceAmount(km), "timeAmount", p.timeAmount(minutes), "waitAmount", 0,
                        "distance", km, "typeId", o.car.taken.type, "totalAmount", p.total(km, minutes)),
                "distance", meters, "duration", PoiData.travelSeconds(meters),
                "startLatitude", d.lat, "startLongitude", d.lng, "historicalLocation", new ArrayList<>()));
    }

    private Backend.Reply calledNumber(Backend.Call call) {
        Order o = ownOrder(call, "orderId");
        if (o == null) return Backend.Reply.fail("订单不存在");
        if (o.car == null || o.car.taken == null || !(o.status == ACCEPTED || o.status == WAITING
                || o.status == STARTED)) {
            return Backend.Reply.fail("行程已结束，无法联系司机");
        }
        if (o.car.virtualNumber == null) o.car.virtualNumber = "1705" + String.format("%07d", o.id % 10000000);
        return Backend.Reply.ok(map("called", o.car.virtualNumber));
    }

    private Backend.Reply updateEndPoint(Backend.Call call) {
        Order o = ownOrder(call, "id");
        if (o == null) return Backend.Reply.fail("订单不存在");
        if (!(o.status == ACCEPTED || o.status == WAITING || o.status == STARTED)) {
            return Backend.Reply.fail("当前订单状态不能修改目的地");
        }
        if (o.car.setOutTime > 0) return Backend.Reply.fail("本次行程为预约单，无法修改目的地");
        String title = call.param("title", "");
        if (title.isEmpty()) return Backend.Reply.fail("请选择目的地");
        o.endLat = call.doubleParam("lat", o.endLat);
        o.endLng = call.doubleParam("lon", o.endLng);
        o.endTitle = title;
        o.car.distanceKm = call.doubleParam("distance", o.car.distanceKm);
        return Backend.Reply.ok(null, "目的地修改成功");
    }

    private Backend.Reply isDetours(Backend.Call call) {
        Order o = ownOrder(call, "id");
        if (o == null) return Backend.Reply.fail("订单不存在");
        if (o.status != ARRIVED || !o.car.detours) return Backend.Reply.fail("订单状态已更改");
        // 0: the member accepts the route and pays; the pay screen follows (push 3)
        if ("0".equals(call.param("detoursStatus"))) {
            o.car.detours = false;
            backend.pay.arrive(o);
        }
        return Backend.Reply.ok(null);
    }

    private Backend.Reply grade(Backend.Call call) {
        Order o = ownOrder(call, "orderId");
        if (o == null || o.car == null || o.car.gradeScore == 0) return Backend.Reply.fail("该订单还未评价");
        String words = o.car.gradeScore >= 5 ? "很好" : o.car.gradeScore >= 3 ? "一般" : "太差";
        return Backend.Reply.ok(map("score", o.car.gradeScore, "reason", o.car.gradeReason,
                "content", o.car.gradeContent, "scorecontent", words));
    }

    private Backend.Reply saveGrade(Backend.Call call) {
        Order o = ownOrder(call, "orderId");
        if (o == null || o.serviceType != 1) return Backend.Reply.fail("订单不存在");
        if (o.car == null) o.car = new CarRide();
        if (!o.paid) return Backend.Reply.fail("订单未支付，暂不能评价");
        if (o.car.gradeScore != 0) return Backend.Reply.fail("该订单已评价");
        int score = call.intParam("score", 0);
        if (score < 1 || score > 5) return Backend.Reply.fail("请选择评分");
        o.car.gradeScore = score;
        o.car.gradeContent = call.param("content", "");
        o.car.gradeReason = call.param("reason", "");
        o.status = EVALUATED;
        return Backend.Reply.ok(null, "评价成功");
    }

    // ------------------------------------------------------------------------------------------- control calls

    /** the nearest free car of a called type takes the order: status 2, push 2 (OrderActivity opens) */
    public synchronized Car accept(Order o) {
        Car best = null;
        double bestDis = Double.MAX_VALUE;
        List<String> types = java.util.Arrays.asList(o.car.carTypes.split(","));
        carsNear(o.startLat, o.startLng);
        for (Car c : cars) {
            double dis = PoiData.distance(o.startLat, o.startLng, c.driver.lat, c.driver.lng);
            if (c.serving == null && types.contains(String.valueOf(c.type)) && dis < bestDis) {
                best = c;
                bestDis = dis;
            }
        }
        if (best == null) {
            int type = Integer.parseInt(types.get(0));
            Driver d = new Driver(backend.state.nextId(), "孙师傅", "13800010009", "冀R" + (carNo++) + "B",
                    "奥迪", "黑色", o.startLat + 0.008, o.startLng + 0.008);
            best = new Car(d, type, "A6L", "1");
            cars.add(best);
        }
        best.serving = o;
        o.car.taken = best;
        o.driver = best.driver;
        o.car.acceptTime = System.currentTimeMillis();
        o.status = ACCEPTED;
        backend.push(o.account, 2, orderBean(o));
        return best;
    }

    /** the driver of the order moves to a point (the app asks for it by getDriverLocation) */
    public void moveDriver(Order o, double lat, double lng) {
        Driver d = o.car.taken.driver;
        o.car.taken.heading = Math.toDegrees(Math.atan2(lng - d.lng, lat - d.lat));
        d.lat = lat;
        d.lng = lng;
    }

    /** the driver is at the start and waits for the member: status 7, push 23 */
    public void driverWaits(Order o) {
        moveDriver(o, o.startLat, o.startLng);
        o.car.driverArriveTime = System.currentTimeMillis();
        o.status = WAITING;
        backend.push(o.account, 23, orderBean(o));
    }

    /** the member is in the car and the trip to the destination starts: status 3, push 22 */
    public void startTrip(Order o) {
        moveDriver(o, o.startLat, o.startLng);
        o.car.tripStartTime = System.currentTimeMillis();
        o.status = STARTED;
        backend.push(o.account, 22, orderBean(o));
    }

    /** the driver changes the destination (as the member asked in the car): push 25 */
    public void reroute(Order o, String title, double lat, double lng) {
        o.endTitle = title;
        o.endLat = lat;
        o.endLng = lng;
        backend.push(o.account, 25, map("destination", title, "latitude", lat, "longitude", lng));
    }

    /** the price of the trip as driven: the road distance from start to end and the minutes since it started */
    public double finalPrice(Order o) {
        double km = PoiData.roadDistance(o.startLat, o.startLng, o.endLat, o.endLng) / 1000;
        int minutes = Math.max(o.car.minutes, (int) ((System.currentTimeMillis() - o.car.tripStartTime) / 60000));
        double total = price(o.car.taken.type).total(km, minutes);
        return o.car.setOutTime > 0 ? Math.max(total, price(o.car.taken.type).bookMinimum) : total;
    }

    /** the car is at the destination: status 4, the price is set and push 3 opens the pay screen (PayApi) */
    public void arrive(Order o) {
        ended(o);
        backend.pay.arrive(o);
    }

    /** the car is at the destination after a detour: push 38 opens DetourActivity with the amount */
    public void arriveDetour(Order o) {
        ended(o);
        o.car.detours = true;
        backend.push(o.account, 38, backend.pay.payBean(o));
    }

    private void ended(Order o) {
        moveDriver(o, o.endLat, o.endLng);
        o.car.arriveTime = System.currentTimeMillis();
        o.car.taken.serving = null;
        o.amount = finalPrice(o);
        o.payAmount = o.amount;
        o.status = ARRIVED;
    }

    /**
     * an order of the account waiting for a driver, from one POI of the stand-in's table to another (names as in
     * poi_data.json), as if called from another phone, without any push (a test's or a run's order)
     */
    public Order called(Account account, String from, String to) {
        PoiData.Poi a = poi(from), b = poi(to);
        Order o = backend.state.newOrder(account, 1);
        o.car = new CarRide();
        o.car.carTypes = String.valueOf(carTypes(a.district.adcode).keySet().iterator().next());
        o.startTitle = a.name;
        o.endTitle = b.name;
        o.startLat = a.latitude;
        o.startLng = a.longitude;
        o.endLat = b.latitude;
        o.endLng = b.longitude;
        o.cityCode = a.district.adcode;
        o.endCityCode = b.district.adcode;
        o.car.distanceKm = PoiData.roadDistance(a.latitude, a.longitude, b.latitude, b.longitude) / 1000;
        o.car.minutes = (int) (PoiData.travelSeconds(o.car.distanceKm * 1000) / 60);
        o.amount = o.payAmount = price(Integer.parseInt(o.car.carTypes)).total(o.car.distanceKm, o.car.minutes);
        o.status = CREATED;
        return o;
    }

    /**
     * a whole private-car trip of the account between two POIs of the stand-in's table, ended at the destination
     * and not paid yet (status 4), without any push (a test's or a run's order, e.g. for paying it)
     */
    public Order finishedTrip(Account account, String from, String to) {
        Order o = called(account, from, to);
        Car c = carsNear(o.startLat, o.startLng).get(0);
        c.serving = o;
        o.car.taken = c;
        o.driver = c.driver;
        o.car.acceptTime = o.car.tripStartTime = System.currentTimeMillis();
        o.status = STARTED;
        ended(o);
        return o;
    }

    public static PoiData.Poi poi(String name) {
        for (PoiData.Poi p : PoiData.pois()) {
            if (p.name.equals(name)) return p;
        }
        throw new IllegalArgumentException("no POI " + name);
    }
}

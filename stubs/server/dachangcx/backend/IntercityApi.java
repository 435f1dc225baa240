package dachangcx.backend;

import com.google.gson.Gson;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;

/**
 * Intercity rides (城际, job 7, serviceType 6): the lines between the cities the service opens, the trips the line's
 * drivers drive with their seats and seat prices, the orders (in {@link State#orders}, their intercity details in
 * {@link Order#intercity}), coupons, payment through the intercity pay channels, and the trip itself, which a driver
 * moves through the control calls ({@link #startTrip}, {@link #driverWaits}, {@link #pickUp}, {@link #dropOff}),
 * each pushed to the passengers over the websocket as IntercityManager reads it (titles 71-75).
 * <p>
 * Order status codes ({@link Order#status} of serviceType 6, as OrderConstants.IntercityOrderStatus reads them):
 * <ul>
 * <li>1 created: the passenger chooses a driver (IntercityChooseDriverActivity)</li>
 * <li>12 seats chosen and locked: to pay within {@link #PAY_SECONDS} (IntercityConfirmOrderActivity)</li>
 * <li>5 paid: booked, the trip has not started</li>
 * <li>2 the driver picks up another passenger first; 3 the driver comes to me; 7 the driver waits at my start</li>
 * <li>10 I am in the car; 13 the driver drops another passenger first; 14 the driver takes me to my end</li>
 * <li>4 arrived: finished</li>
 * <li>6 cancelled (before paying, or by the service); 9 cancelled after paying, refunded to the balance</li>
 * </ul>
 * Running (IntercityOrderActivity): 5, 2, 3, 7, 10, 13, 14; unfinished: all but 4, 6, 9.
 */
public class IntercityApi {

    public static final int CREATED = 1, SEATS_CHOSEN = 12, PAID = 5, PICK_OTHER = 2, PICK_ME = 3, WAITING = 7,
            IN_CAR = 10, SEND_OTHER = 13, SEND_ME = 14, ARRIVED = 4, CANCELLED = 6, CANCELLED_PAID = 9;
    /** how long chosen seats stay locked for paying */
    public static final int PAY_SECONDS = 10 * 60;
    static final String NI = "intercity/api/newIntercity/";

    /** a city the service opens, with its districts (adcode -> name), as in the app's local city table */
    public static class City {
        public final String code, name;
        public final Map<String, String> districts = new LinkedHashMap<>();

        City(String code, String name, String... districts) {
            this.code = code;
            this.name = name;
            for (int i = 0; i + 1 < districts.length; i += 2) this.districts.put(districts[i], districts[i + 1]);
        }
    }

    /** a line between two cities (both ways): the price of a seat in a shared car and of a whole car */
    public static class Line {
        public final City a, b;
        public double seatPrice, alonePrice;
        /** the service runs it (an operator may suspend it) */
        public boolean open = true;
        /** the drivers who drive this line */
        public final List<Car> cars = new CopyOnWriteArrayList<>();

        Line(City a, City b, double seatPrice, double alonePrice) {
            this.a = a;
            this.b = b;
            this.seatPrice = seatPrice;
            this.alonePrice = alonePrice;
        }

        boolean joins(City x, City y) {
            return open && x != null && y != null && (a == x && b == y || a == y && b == x);
        }
    }

    /** a driver's car on the intercity lines: 5 seats (4 for passengers) or 7 seats (6 for passengers) */
    public static class Car {
        public final Driver driver;
        public final String model;
        public final int carSeats;
        public int finishedOrders;

        Car(Driver driver, String model, int carSeats, int finishedOrders) {
            this.driver = driver;
            this.model = model;
            this.carSeats = carSeats;
            this.finishedOrders = finishedOrders;
        }

        public int clientSeats() {
            return carSeats >= 7 ? 6 : 4;
        }

        /** the price added to (or taken off) a shared seat, by seat index as the seat screen numbers them */
        public double[] seatAdds() {
            return carSeats >= 7 ? new double[]{10, 0, 0, -5, -5, -5} : new double[]{10, 0, 0, 0};
        }
    }

    /** a trip of a car from one city to the other at a departure time; 0 not started, 1 picking up, 2 sending, 4 ended */
    public static class Trip {
        public final long id;
        public final Car car;
        public final Line line;
        public final City from, to;
        public final long departure;
        public int travelStatus;

        Trip(long id, Car car, Line line, City from, City to, long departure) {
            this.id = id;
            this.car = car;
            this.line = line;
            this.from = from;
            this.to = to;
            this.departure = departure;
        }
    }

    /** the intercity details of an order ({@link Order#intercity}) */
    public static class Ride {
        public long startAppoint, endAppoint;
        public String remark = "";
        public Trip trip;
        /** the seats booked, by seat index */
        public final List<Integer> seats = new ArrayList<>();
        public boolean alone;
        public long payDeadline;
        public int payType;
        public int gradeScore;
        public String gradeContent, gradeReason;
        public double refund;
        /** 1 no driver took it, 2 not paid in time (IntercityOrderBean.cancelType) */
        public int cancelType;
        /** the client's share of the trip was changed by the service (a re-dispatch) */
        public boolean dispatched;
    }

    private final Backend backend;
    public final City langfang = new City("131000", "廊坊市", "131028", "大厂回族自治县", "131082", "三河市",
            "131003", "广阳区", "131024", "香河县");
    public final City beijing = new City("110000", "北京市", "110105", "朝阳区", "110112", "通州区",
            "110101", "东城区", "110108", "海淀区");
    public final City tianjin = new City("120000", "天津市", "120101", "和平区", "120114", "武清区");
    public final List<City> cities = new CopyOnWriteArrayList<>();
    public final List<Line> lines = new CopyOnWriteArrayList<>();
    public final List<Trip> trips = new CopyOnWriteArrayList<>();

    IntercityApi(Backend backend) {
        this.backend = backend;
        cities.add(langfang);
        cities.add(beijing);
        cities.add(tianjin);
        Line toBeijing = new Line(langfang, beijing, 45, 160);
        Line toTianjin = new Line(beijing, tianjin, 55, 200);
        lines.add(toBeijing);
        lines.add(toTianjin);
        toBeijing.cars.add(new Car(new Driver(backend.state.nextId(), "张建国", "13910001111", "冀R5A123", "大众",
                "白色", 39.8902, 116.9735), "帕萨特", 5, 1280));
        toBeijing.cars.add(new Car(new Driver(backend.state.nextId(), "李卫东", "13910002222", "冀R8B456", "别克",
                "黑色", 39.8902, 116.9735), "GL8", 7, 860));
        toTianjin.cars.add(new Car(new Driver(backend.state.nextId(), "王海涛", "13910003333", "津C6C789", "丰田",
                "银色", 39.9030, 116.4270), "凯美瑞", 5, 540));

        backend.route("intercity/api/newIntercity/orderInfo/getAllCity", this::cities);
        backend.route(NI + "order/getAmount", this::amount);
        backend.route(NI + "order/create", (Backend.LoggedIn) this::create);
        backend.route(NI + "order/edit", (Backend.LoggedIn) this::edit);
        backend.route(NI + "order/getDriverTripList", (Backend.LoggedIn) this::driverTrips);
        backend.route(NI + "order/steatPrice", (Backend.LoggedIn) this::seatPrices);
        backend.route(NI + "order/checkSteat", (Backend.LoggedIn) this::chooseSeats);
        backend.route(NI + "order/cancelCheckSteat", (Backend.LoggedIn) this::releaseSeats);
        backend.route(NI + "order/cancel", (Backend.LoggedIn) this::cancel);
        backend.route(NI + "orderInfo/orderPriceInfo", (Backend.LoggedIn) call -> {
            Order o = ownOrder(call);
            return o == null ? Backend.Reply.fail("订单不存在") : Backend.Reply.ok(orderBean(o));
        });
        backend.route(NI + "orderInfo/getAllCouponForPay", (Backend.LoggedIn) this::couponsForPay);
        backend.route(NI + "orderInfo/changeCoupon", (Backend.LoggedIn) this::changeCoupon);
        backend.route(NI + "order/checkpay", (Backend.LoggedIn) this::checkPay);
        backend.route(NI + "order/getPaySetting", (Backend.LoggedIn) call -> Backend.Reply.ok(backend.pay.channels(call.account)));
        backend.route(NI + "order/pay", (Backend.LoggedIn) this::pay);
        backend.route(NI + "orderInfo/getAllSeatByOrderId", (Backend.LoggedIn) this::mySeats);
        backend.route("intercity/api/location/getDriverLocation", (Backend.LoggedIn) this::driverLocation);
        backend.route(NI + "orderInfo/getCalledNumber", (Backend.LoggedIn) call -> {
            Order o = ownOrder(call);
            if (o == null) return Backend.Reply.fail("订单不存在");
            return Backend.Reply.ok(StartApi.map("called", o.driver == null ? "" : o.driver.phone));
        });
        backend.route(NI + "order/orderRemind", (Backend.LoggedIn) this::unfinished);
        // a ride can be shared once its trip has started (not when cancelled)
        backend.route(NI + "orderInfo/canShared", (Backend.LoggedIn) call -> {
            Order o = ownOrder(call);
            if (o == null) return Backend.Reply.fail("订单不存在");
            return Backend.Reply.ok(o.intercity.trip != null && o.intercity.trip.travelStatus != 0
                    && o.status != CANCELLED && o.status != CANCELLED_PAID);
        });
        backend.route(NI + "orderInfo/getGrade", (Backend.LoggedIn) this::grade);
        backend.route(NI + "orderInfo/saveGrade", (Backend.LoggedIn) this::saveGrade);
    }

    // ------------------------------------------------------------------------------------------- lines

    /** the open city of an adcode (a city's or one of its districts') */
    public City cityOf(String adcode) {
        for (City c : cities) {
            if (c.code.equals(adcode) || c.districts.containsKey(adcode)) return c;
        }
        return null;
    }

    public Line line(String fromAdcode, String toAdcode) {
        City from = cityOf(fromAdcode), to = cityOf(toAdcode);
        for (Line l : lines) {
            if (l.joins(from, to)) return l;
        }
        return null;
    }

    /** the cities a ride from this start can go to, with their districts (IntercityChooseCityBean) */
    private Backend.Reply cities(Backend.Call call) {
        City from = cityOf(call.param("startAdcode"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Line l : lines) {
            City to = !l.open ? null : l.a == from ? l.b : l.b == from ? l.a : null;
            if (to == null) continue;
            List<Map<String, Object>> areas = new ArrayList<>();
            for (Map.Entry<String, String> d : to.districts.entrySet()) {
                areas.add(StartApi.map("areaName", d.getValue(), "areaCode", d.getKey()));
            }
            list.add(StartApi.map("cityName", to.name, "cityCode", to.code, "area", areas));
        }
        return Backend.Reply.ok(list);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** the price of a shared seat of the line from this car's seat table */
    static double seatPrice(Line line, Car car, int seat) {
        return round(line.seatPrice + car.seatAdds()[seat]);
    }

    /** the price of the whole car (7 seats cost more) */
    static double alonePrice(Line line, Car car) {
        return round(line.alonePrice + (car.carSeats >= 7 ? 60 : 0));
    }

    /** the estimate at a departure time: the cheapest shared seat of the line ("拼车 x 元起") and the cheapest whole car */
    private Backend.Reply amount(Backend.Call call) {
        Line line = line(call.param("startAdcode"), call.param("endAdcode"));
        if (line == null) {
            return reply("ERROR", "该线路暂未开通", 0, StartApi.map("errorcode", "1"));
        }
        if (call.longParam("setOutTime", System.currentTimeMillis()) < System.currentTimeMillis() - 3600_000L) {
            return Backend.Reply.fail("出发时间已过，请重新选择");
        }
        double seat = line.seatPrice, alone = line.alonePrice;
        for (Car car : line.cars) {
            for (int i = 0; i < car.clientSeats(); i++) seat = Math.min(seat, seatPrice(line, car, i));
            alone = Math.min(alone, alonePrice(line, car));
        }
        return Backend.Reply.ok(StartApi.map("amount", seat, "aloneamount", alone));
    }

    // ------------------------------------------------------------------------------------------- orders

    private Order ownOrder(Backend.Call call) {
        Order o = backend.state.order(call.longParam("orderId", -1));
        return o != null && o.serviceType == 6 && o.account == call.account && o.intercity != null ? o : null;
    }

    /** the order's start, end and time window from the create/edit parameters; null when they are valid, else the tip */
    private String readTravel(Backend.Call call, Order o, Ride r) {
        String from = call.param("cityCode"), to = call.param("endCityCode");
        if (line(from, to) == null) return "该线路暂未开通";
        long start = call.longParam("startAppointtime", 0), end = call.longParam("endAppointtime", 0);
        if (start <= 0 || end < start) return "请选择出发时间";
        if (start < System.currentTimeMillis()) return "出发时间已过，请重新选择";
        o.cityCode = from;
        o.endCityCode = to;
        o.startTitle = call.param("reservationAddress", o.startTitle);
        o.endTitle = call.param("destination", o.endTitle);
        o.startLat = call.doubleParam("startLatitude", o.startLat);
        o.startLng = call.doubleParam("startLongitude", o.startLng);
        o.endLat = call.doubleParam("endLatitude", o.endLat);
        o.endLng = call.doubleParam("endLongitude", o.endLng);
        r.startAppoint = start;
        r.endAppoint = end;
        r.remark = call.param("toDriverRemark", "");
        return null;
    }

    private Backend.Reply create(Backend.Call call) {
        Order o = new Order(0, call.account, 6);
        Ride r = new Ride();
        String error = readTravel(call, o, r);
        if (error != null) return Backend.Reply.fail(error);
        Order order = backend.state.newOrder(call.account, 6);
        order.cityCode = o.cityCode;
        order.endCityCode = o.endCityCode;
        order.startTitle = o.startTitle;
        order.endTitle = o.endTitle;
        order.startLat = o.startLat;
        order.startLng = o.startLng;
        order.endLat = o.endLat;
        order.endLng = o.endLng;
        order.status = CREATED;
        order.intercity = r;
        backend.log("intercity order " + order.id + " " + order.startTitle + " -> " + order.endTitle);
        return Backend.Reply.ok(StartApi.map("id", SafeUtils.encrypt(String.valueOf(order.id))));
    }

    /** a change of the travel before a driver is chosen */
    private Backend.Reply edit(Backend.Call call) {
        Order o = ownOrder(call);
        if (o == null) return Backend.Reply.fail("订单不存在");
        if (o.status != CREATED) return Backend.Reply.fail("订单状态已更改，无法修改行程");
        Ride r = new Ride();
        String error = readTravel(call, o, r);
        if (error != null) return Backend.Reply.fail(error);
        o.intercity.startAppoint = r.startAppoint;
        o.intercity.endAppoint = r.endAppoint;
        o.intercity.remark = r.remark;
        return Backend.Reply.ok(StartApi.map("id", SafeUtils.encrypt(String.valueOf(o.id))), "修改成功");
    }

    /** the seats of a trip booked by orders other than this one (locked or paid, not cancelled) */
    public List<Integer> bookedSeats(Trip trip, Order except) {
        List<Integer> seats = new ArrayList<>();
        for (Order o : passengers(trip)) {
            if (o != except) seats.addAll(o.intercity.seats);
        }
        return seats;
    }

    /** the orders on a trip, in the order the driver picks them up (the order they were booked) */
    public List<Order> passengers(Trip trip) {
        List<Order> list = new ArrayList<>();
        for (Order o : backend.state.orders.toArray(new Order[0])) {
            if (o.serviceType == 6 && o.intercity != null && o.intercity.trip == trip
                    && o.status != CREATED && o.status != CANCELLED && o.status != CANCELLED_PAID) {
                list.add(o);
            }
        }
        return list;
    }

    /**
     * the line's trips that fit the order's time window: each driver's trip that has not left and departs within it,
     * or, for a driver with none, a new trip of his at the window's start (the drivers drive when passengers want)
     */
    List<Trip> tripsFor(Order o) {
        Line line = line(o.cityCode, o.endCityCode);
        City from = cityOf(o.cityCode), to = cityOf(o.endCityCode);
        List<Trip> list = new ArrayList<>();
        if (line == null) return list;
        Ride r = o.intercity;
        for (Car car : line.cars) {
            Trip fit = null;
            for (Trip t : trips) {
                if (t.car == car && t.travelStatus == 0 && t.from == from
                        && t.departure >= r.startAppoint && t.departure <= r.endAppoint) {
                    fit = t;
                    break;
                }
            }
            if (fit == null) {
                fit = new Trip(backend.state.nextId(), car, line, from, to, r.startAppoint / 60_000L * 60_000L);
                trips.add(fit);
            }
            list.add(fit);
        }
        return list;
    }

    /** the drivers for an order: exclusiveFlag 0 a whole car (flag true when none is free: shared cars instead) */
    private Backend.Reply driverTrips(Backend.Call call) {
        Order o = ownOrder(call);
        if (o == null) return Backend.Reply.fail("订单不存在");
        if (o.status != CREATED) return Backend.Reply.fail("订单状态已更改");
        boolean alone = "0".equals(call.param("exclusiveFlag"));
        List<Trip> fit = tripsFor(o);
        List<Map<String, Object>> empty = new ArrayList<>(), shared = new ArrayList<>();
        for (Trip t : fit) {
            int left = t.car.clientSeats() - bookedSeats(t, o).size();
            if (left <= 0) continue;
            Map<String, Object> item = tripItem(t, left);
            shared.add(item);
            if (left == t.car.clientSeats()) empty.add(item);
        }
        boolean flag = alone && empty.isEmpty();
        List<Map<String, Object>> list = alone && !flag ? empty : shared;
        return Backend.Reply.ok(StartApi.map("destination", o.endTitle, "reservation_address", o.startTitle,
                "startappointtime", time(o.intercity.startAppoint), "endappointtime", time(o.intercity.endAppoint),
                "passengerCount", 0, "flag", flag, "list", list));
    }

    private Map<String, Object> tripItem(Trip t, int left) {
        Driver d = t.car.driver;
        return StartApi.map("tripId", t.id, "driverId", d.id, "brandName", d.carBrand, "modelName", t.car.model,
                "carColor", d.carColor, "plateNo", d.carNumber, "real_name", d.name, "nick_name", nick(d),
                "driverOrderCount", t.car.finishedOrders, "departure_time", time(t.departure),
                "departure_num", "", "carSeats", t.car.carSeats, "passengerCount", left,
                "head_portrait", "", "phone", d.phone.substring(d.phone.length() - 4));
    }

    static String nick(Driver d) {
        return d.name.substring(0, 1) + "师傅";
    }

    public Trip trip(long id) {
        for (Trip t : trips) {
            if (t.id == id) return t;
        }
        return null;
    }

    /** the seat table of a trip's car (IntercitySeatsInfoBean); errorcode 1 when the car has left */
    private Backend.Reply seatPrices(Backend.Call call) {
        Trip t = trip(call.longParam("tripId", -1));
        if (t == null) return Backend.Reply.fail("车辆信息不存在");
        if (t.travelStatus != 0) return reply("FAILURE", "车辆已出发", 1, null);
        String[] four = {"fourfirst", "foursecondleft", "foursecondmid", "foursecondright"};
        String[] six = {"sixfirst", "sixsecondleft", "sixsecondright", "sixthirdleft", "sixthirdmid", "sixthirdright"};
        String[] names = t.car.carSeats >= 7 ? six : four;
        Map<String, Object> m = new LinkedHashMap<>();
        for (String n : four) {
            m.put(n, 0.0);
            m.put(n + "price", 0.0);
        }
        for (String n : six) {
            m.put(n, 0.0);
            m.put(n + "price", 0.0);
        }
        for (int i = 0; i < names.length; i++) {
            m.put(names[i], t.car.seatAdds()[i]);
            m.put(names[i] + "price", seatPrice(t.line, t.car, i));
        }
        m.put("indexprice", alonePrice(t.line, t.car));
        m.put("checkedSteatslist", join(bookedSeats(t, null)));
        return Backend.Reply.ok(m);
    }

    /** locks the chosen seats of a trip for the order; errorcode 1 when the order's time has passed */
    private Backend.Reply chooseSeats(Backend.Call call) {
        Order o = ownOrder(call);
        Trip t = trip(call.longParam("tripId", -1));
        if (o == null || t == null) return Backend.Reply.fail("订单不存在");
        if (o.status != CREATED) return Backend.Reply.fail("订单状态已更改");
        if (o.intercity.endAppoint < System.currentTimeMillis() || t.travelStatus != 0) {
            return reply("FAILURE", "订单已超时", 1, null);
        }
        List<Integer> seats = new ArrayList<>();
        for (String s : call.param("steats", "").split(",")) {
            if (s.trim().isEmpty()) continue;
            int seat = Integer.parseInt(s.trim());
            if (seat < 0 || seat >= t.car.clientSeats()) return Backend.Reply.fail("座位不存在");
            seats.add(seat);
        }
        if (seats.isEmpty()) return Backend.Reply.fail("请选择座位");
        List<Integer> taken = bookedSeats(t, o);
        for (int s : seats) {
            if (taken.contains(s)) return Backend.Reply.fail("啊呀，这个座位已经被别人选了");
        }
        Ride r = o.intercity;
        r.trip = t;
        r.seats.clear();
        r.seats.addAll(seats);
        r.alone = seats.size() >= t.car.clientSeats();
        double amount = 0;
        if (r.alone) {
            amount = alonePrice(t.line, t.car);
        } else {
            for (int s : seats) amount += seatPrice(t.line, t.car, s);
        }
        o.amount = round(amount);
        o.couponId = 0;
        o.couponAmount = 0;
        o.payAmount = o.amount;
        o.driver = t.car.driver;
        r.payDeadline = System.currentTimeMillis() + PAY_SECONDS * 1000L;
        o.status = SEATS_CHOSEN;
        return Backend.Reply.ok(null);
    }

    /** gives the locked seats back: the order goes back to choosing a driver */
    private Backend.Reply releaseSeats(Backend.Call call) {
        Order o = ownOrder(call);
        if (o == null) return Backend.Reply.fail("订单不存在");
        if (o.status != SEATS_CHOSEN) return Backend.Reply.fail("订单状态已更改");
        release(o);
        o.status = CREATED;
        return Backend.Reply.ok(null);
    }

    private void release(Order o) {
        Ride r = o.intercity;
        o.couponId = 0;
        o.couponAmount = 0;
        r.trip = null;
        r.seats.clear();
        o.driver = null;
        o.amount = 0;
        o.payAmount = 0;
    }

    /**
     * the passenger cancels (the choose-driver screen before seats, or the cancel screen): an unpaid order is
     * cancelled (6) and its seats freed; a paid one is refunded to the balance (9)
     */
    private Backend.Reply cancel(Backend.Call call) {
        Order o = ownOrder(call);
        if (o == null) return Backend.Reply.fail("订单不存在");
        if (o.status == CANCELLED || o.status == CANCELLED_PAID || o.status == ARRIVED) {
            return Backend.Reply.fail("订单状态已更改");
        }
        if (o.status == IN_CAR || o.status == SEND_OTHER || o.status == SEND_ME) {
            return Backend.Reply.fail("您已上车，无法取消行程");
        }
        cancel(o, false);
        return Backend.Reply.ok(null, "取消成功");
    }

    /** cancels an order: unpaid 6 (seats freed), paid 9 with the paid amount back to the balance */
    public void cancel(Order o, boolean byService) {
        Ride r = o.intercity;
        if (o.paid) {
            r.refund = o.payAmount;
            backend.wallet.refund(o.account, o.payAmount, "城际订单退款");
            o.status = CANCELLED_PAID;
        } else {
            o.couponId = 0;
            o.couponAmount = 0;
            o.status = CANCELLED;
        }
        if (byService) backend.push(o.account, 80, StartApi.map("orderId", o.id));
    }

    private Backend.Reply unfinished(Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : backend.state.orders.toArray(new Order[0])) {
            if (o.account != call.account || o.serviceType != 6 || o.intercity == null || !isUnfinished(o)) continue;
            Ride r = o.intercity;
            list.add(StartApi.map("orderId", o.id, "tripId", r.trip == null ? 0 : r.trip.id,
                    "createTime", time(o.createTime), "passengerCount", r.seats.size(), "status", o.status,
                    "startCityCode", Integer.parseInt(o.cityCode), "endCityCode", Integer.parseInt(o.endCityCode),
                    "receiveFlag", 0, "sendFlag", 0, "tripStatus", r.trip == null ? 0 : r.trip.travelStatus));
        }
        return Backend.Reply.ok(list);
    }

    public static boolean isUnfinished(Order o) {
        return o.status != ARRIVED && o.status != CANCELLED && o.status != CANCELLED_PAID;
    }

    // ------------------------------------------------------------------------------------------- coupons and pay

    /** the account's intercity coupons (WalletApi) for this order: those it can use (the best first), then the others */
    private Backend.Reply couponsForPay(Backend.Call call) {
        Order o = ownOrder(call);
        if (o == null) return Backend.Reply.fail("订单不存在");
        List<WalletApi.Coupon> usable = backend.pay.usable(o);
        List<Map<String, Object>> list = new ArrayList<>();
        for (WalletApi.Coupon c : usable) list.add(couponJson(c, true, c == usable.get(0)));
        for (WalletApi.Coupon c : backend.wallet.coupons(o.account)) {
            if (c.serviceType == 6 && c.usable() && !usable.contains(c)) list.add(couponJson(c, false, false));
        }
        return Backend.Reply.ok(list);
    }

    private Map<String, Object> couponJson(WalletApi.Coupon c, boolean canUse, boolean recommended) {
        Map<String, Object> m = backend.wallet.intercityCouponJson(c);
        m.put("canUseForThisOrder", canUse);
        m.put("is_recommend", recommended ? 1 : 0);
        return m;
    }

    /** applies a coupon to the order (an empty couponId takes it off) and answers the new price */
    private Backend.Reply changeCoupon(Backend.Call call) {
        Order o = ownOrder(call);
        if (o == null) return Backend.Reply.fail("订单不存在");
        if (o.status != SEATS_CHOSEN) return Backend.Reply.fail("订单状态已更改");
        long id = call.longParam("couponId", 0);
        if (id != 0) {
            WalletApi.Coupon c = backend.wallet.coupon(o.account, id);
            if (c == null || !backend.pay.usable(o).contains(c)) return Backend.Reply.fail("该出行券不可用于本订单");
        }
        backend.pay.applyCoupon(o, id);
        o.couponChosen = true;
        Map<String, Object> m = orderBean(o);
        m.put("driverId", o.driver == null ? 0 : o.driver.id);
        return Backend.Reply.ok(m);
    }

    private Backend.Reply checkPay(Backend.Call call) {
        Order o = ownOrder(call);
        if (o == null) return Backend.Reply.fail("订单不存在");
        if (o.status != SEATS_CHOSEN) return reply("FAILURE", "订单状态已更改", 2, null);
        if (timeRemaining(o) <= 0) return reply("FAILURE", "支付超时，座位已释放", 1, null);
        return Backend.Reply.ok(null);
    }

    /**
     * pays the locked seats through PayApi's charge: the balance (3) pays at once when it covers the price (status
     * SUCCESS); an SDK channel answers what its SDK is handed and the order stays unpaid until that payment service
     * reports it paid (PayApi.sdkPaid)
     */
    private Backend.Reply pay(Backend.Call call) {
        Order o = ownOrder(call);
        if (o == null) return Backend.Reply.fail("订单不存在");
        if (o.status != SEATS_CHOSEN) return reply("FAILURE", "订单状态已更改", 2, null);
        if (timeRemaining(o) <= 0) return reply("FAILURE", "支付超时，座位已释放", 1, null);
        int payType = call.intParam("payType", -1);
        return backend.pay.charge(o.account, payType, o.payAmount, "城际行程：" + o.startTitle + "-" + o.endTitle,
                () -> paid(o, payType));
    }

    /** the money of an order is in: booked (5), its coupon used */
    void paid(Order o, int payType) {
        o.paid = true;
        o.payChannel = payType;
        o.paidTime = System.currentTimeMillis();
        o.status = PAID;
        if (o.couponId != 0) {
            WalletApi.Coupon c = backend.wallet.coupon(o.account, o.couponId);
            if (c != null) {
                c.usedOrderId = o.id;
                c.usedTime = o.paidTime;
            }
        }
        backend.log("intercity order " + o.id + " paid " + o.payAmount + " by channel " + payType);
    }

    public static long timeRemaining(Order o) {
        return Math.max(0, (o.intercity.payDeadline - System.currentTimeMillis()) / 1000);
    }

    /** the time to pay runs out (a run's or a test's call): push 79 as the service does */
    public void payTimeout(Order o) {
        o.intercity.payDeadline = System.currentTimeMillis();
        backend.push(o.account, 79, StartApi.map("orderId", o.id));
    }

    private Backend.Reply mySeats(Backend.Call call) {
        Order o = ownOrder(call);
        if (o == null || o.intercity.trip == null) return Backend.Reply.fail("订单不存在");
        Ride r = o.intercity;
        return Backend.Reply.ok(StartApi.map("orderId", o.id, "mySeat", join(r.seats),
                "seats", join(bookedSeats(r.trip, o)), "carSeats", r.trip.car.carSeats, "dispatchFlag", r.dispatched));
    }

    private Backend.Reply driverLocation(Backend.Call call) {
        Order o = ownOrder(call);
        if (o == null || o.driver == null) return Backend.Reply.fail("暂无司机位置");
        Driver d = o.driver;
        double meters = distance(d.lat, d.lng, o.status == SEND_ME || o.status == SEND_OTHER ? o.endLat : o.startLat,
                o.status == SEND_ME || o.status == SEND_OTHER ? o.endLng : o.startLng);
        return Backend.Reply.ok(StartApi.map("driverRealLocation", StartApi.map("latitude", d.lat,
                "longitude", d.lng, "orientation", "0", "time", System.currentTimeMillis()),
                "distance", Math.round(meters), "duration", Math.round(meters / 10), "interval", 6,
                "startLatitude", o.startLat, "startLongitude", o.startLng));
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dy = (lat2 - lat1) * 111_000, dx = (lng2 - lng1) * 111_000 * Math.cos(Math.toRadians(lat1));
        return Math.sqrt(dx * dx + dy * dy);
    }

    private Backend.Reply grade(Backend.Call call) {
        Order o = ownOrder(call);
        if (o == null || o.intercity.gradeScore == 0) return Backend.Reply.fail("暂无评价");
        Ride r = o.intercity;
        return Backend.Reply.ok(StartApi.map("score", r.gradeScore, "content", r.gradeContent,
                "reason", r.gradeReason, "orderId", o.id));
    }

    private Backend.Reply saveGrade(Backend.Call call) {
        Order o = ownOrder(call);
        if (o == null) return Backend.Reply.fail("订单不存在");
        if (o.status != ARRIVED) return Backend.Reply.fail("行程结束后才能评价");
        if (o.intercity.gradeScore != 0) return Backend.Reply.fail("您已评价过");
        int score = call.intParam("score", 0);
        if (score < 1 || score > 5) return Backend.Reply.fail("请选择评价");
        o.intercity.gradeScore = score;
        o.intercity.gradeContent = call.param("content", "");
        o.intercity.gradeReason = call.param("reason", "");
        return Backend.Reply.ok(null, "评价成功");
    }

    // ------------------------------------------------------------------------------------------- the trip

    /** the driver starts the trip: he goes to the first passenger's start (3), the others wait their turn (2); push 74 */
    public void startTrip(Trip t) {
        List<Order> list = passengers(t);
        if (list.isEmpty()) return;
        t.travelStatus = 1;
        Order first = list.get(0);
        t.car.driver.lat = first.startLat + 0.01;
        t.car.driver.lng = first.startLng + 0.01;
        for (Order o : list) o.status = o == first ? PICK_ME : PICK_OTHER;
        pushAll(t, 74);
    }

    /** the driver waits at this passenger's start (7); push 72 to him, 71 to the others */
    public void driverWaits(Order order) {
        Trip t = order.intercity.trip;
        t.car.driver.lat = order.startLat;
        t.car.driver.lng = order.startLng;
        order.status = WAITING;
        for (Order o : passengers(t)) {
            backend.push(o.account, o == order ? 72 : 71, StartApi.map("order", orderBean(o)));
        }
    }

    /** the passenger gets in (10): the driver goes to the next one (3); all in, push 73, else 71 */
    public void pickUp(Order order) {
        Trip t = order.intercity.trip;
        order.status = IN_CAR;
        Order next = null;
        for (Order o : passengers(t)) {
            if (o.status == PICK_OTHER && next == null) next = o;
        }
        if (next != null) {
            next.status = PICK_ME;
            pushAll(t, 71);
            return;
        }
        pushAll(t, 73);
    }

    /**
     * the driver sets this passenger down at his end (4, push 75: the trip ends for him and he is asked to rate it);
     * the next passenger to set down is taken to his end (14), the others wait (13) and get 75 (another arrived)
     */
    public void dropOff(Order order) {
        Trip t = order.intercity.trip;
        t.travelStatus = 2;
        t.car.driver.lat = order.endLat;
        t.car.driver.lng = order.endLng;
        order.status = ARRIVED;
        t.car.finishedOrders++;
        Order next = null;
        for (Order o : passengers(t)) {
            if (o.status == IN_CAR || o.status == SEND_OTHER) {
                if (next == null) next = o;
                o.status = o == next ? SEND_ME : SEND_OTHER;
            }
        }
        if (next == null) t.travelStatus = 4;
        backend.push(order.account, 75, StartApi.map("order", orderBean(order)));
        for (Order o : passengers(t)) {
            if (o != order && o.status != ARRIVED) backend.push(o.account, 75, StartApi.map("order", orderBean(o)));
        }
    }

    /**
     * the order's driver cannot come: the service moves it to another driver of the line at the same departure (same
     * number of seats, on seats free there) and tells the passenger (push 81, dispathFlage 1 once he is in the car)
     */
    public Trip redispatch(Order order) {
        Ride r = order.intercity;
        Trip old = r.trip;
        for (Car car : old.line.cars) {
            if (car == old.car) continue;
            Trip t = null;
            for (Trip x : trips) {
                if (x.car == car && x.travelStatus == old.travelStatus && x.from == old.from && x.departure == old.departure) t = x;
            }
            if (t == null) {
                t = new Trip(backend.state.nextId(), car, old.line, old.from, old.to, old.departure);
                t.travelStatus = old.travelStatus;
                trips.add(t);
            }
            List<Integer> taken = bookedSeats(t, order), seats = new ArrayList<>();
            for (int s = 0; s < car.clientSeats() && seats.size() < r.seats.size(); s++) {
                if (!taken.contains(s)) seats.add(s);
            }
            if (seats.size() < r.seats.size()) continue;
            r.trip = t;
            r.seats.clear();
            r.seats.addAll(seats);
            r.dispatched = true;
            order.driver = car.driver;
            backend.push(order.account, 81, StartApi.map("orderId", order.id, "travelId", t.id,
                    "setouttime", t.departure, "dispathFlage", order.status == IN_CAR || order.status == SEND_OTHER
                            || order.status == SEND_ME ? 1 : 0));
            return t;
        }
        return null;
    }

    /**
     * the driver did not come in time and no other could: the service cancels the paid order, pays it back to the
     * balance and gives the passenger a coupon for the trouble (push 77 with the coupons given)
     */
    public void driverLate(Order order) {
        cancel(order, false);
        WalletApi.Coupon c = backend.wallet.giveCoupon(order.account, 6, 1, "城际延误补偿券", 10, 0, 0);
        backend.push(order.account, 77, List.of(backend.wallet.intercityCouponJson(c)));
    }

    private void pushAll(Trip t, int title) {
        for (Order o : passengers(t)) {
            backend.push(o.account, title, StartApi.map("order", orderBean(o)));
        }
    }

    /**
     * an order of the account from 大厂 to 通州 for the next hour, brought to a status the way the app would have
     * brought it there (a seat of a trip chosen from 12 on, paid from 5 on; a test's or a run's shortcut)
     */
    private long orderAtWindow;

    public Order orderAt(Account account, int status) {
        Order o = backend.state.newOrder(account, 6);
        o.cityCode = "131028";
        o.endCityCode = "110112";
        o.startTitle = "大厂回族自治县人民政府";
        o.endTitle = "北京环球度假区";
        o.startLat = 39.886;
        o.startLng = 116.989;
        o.endLat = 39.8562;
        o.endLng = 116.6781;
        Ride r = new Ride();
        if (orderAtWindow < System.currentTimeMillis()) {
            orderAtWindow = (System.currentTimeMillis() / 600_000L + 6) * 600_000L;
        }
        r.startAppoint = orderAtWindow;
        r.endAppoint = r.startAppoint + 1800_000L;
        o.intercity = r;
        o.status = CREATED;
        if (status == CREATED) return o;
        List<Trip> fit = tripsFor(o);
        if (fit.isEmpty()) {
            Line line = line(o.cityCode, o.endCityCode);
            Trip t = new Trip(backend.state.nextId(), line.cars.get(0), line, langfang, beijing, r.startAppoint);
            trips.add(t);
            fit.add(t);
        }
        for (Trip t : fit) {
            List<Integer> taken = bookedSeats(t, o);
            for (int seat = 0; seat < t.car.clientSeats() && r.trip == null; seat++) {
                if (taken.contains(seat)) continue;
                r.trip = t;
                r.seats.add(seat);
                o.amount = o.payAmount = seatPrice(t.line, t.car, seat);
                o.driver = t.car.driver;
            }
            if (r.trip != null) break;
        }
        r.payDeadline = System.currentTimeMillis() + PAY_SECONDS * 1000L;
        o.status = status == CANCELLED ? CANCELLED : SEATS_CHOSEN;
        if (status == SEATS_CHOSEN || status == CANCELLED) return o;
        o.paid = true;
        o.payChannel = 3;
        o.paidTime = System.currentTimeMillis();
        o.status = status;
        if (status == CANCELLED_PAID) r.refund = o.payAmount;
        if (status != PAID && status != CANCELLED_PAID) {
            r.trip.travelStatus = status == ARRIVED ? 4 : status == SEND_ME || status == SEND_OTHER ? 2 : 1;
        }
        return o;
    }

    // ------------------------------------------------------------------------------------------- the order bean

    /** the order as IntercityOrderBean reads it (orderPriceInfo, the pushes) */
    public Map<String, Object> orderBean(Order o) {
        Ride r = o.intercity;
        Trip t = r.trip;
        Driver d = o.driver;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("serviceType", 6);
        m.put("orderId", o.id);
        m.put("status", o.status);
        m.put("startCityCode", o.cityCode);
        m.put("endCityCode", o.endCityCode);
        m.put("reservation_address", o.startTitle);
        m.put("destination", o.endTitle);
        m.put("start_latitude", o.startLat);
        m.put("start_longitude", o.startLng);
        m.put("end_latitude", o.endLat);
        m.put("end_longitude", o.endLng);
        m.put("startAppointTime", time(r.startAppoint));
        m.put("endAppointTime", time(r.endAppoint));
        m.put("setOutTime", time(t == null ? r.startAppoint : t.departure));
        m.put("departureTime", time(t == null ? r.startAppoint : t.departure));
        m.put("operationTime", time(o.createTime));
        m.put("setoutFlag", true);
        m.put("toDriverRemark", r.remark);
        m.put("travelId", t == null ? 0 : t.id);
        m.put("travelStatus", t == null ? 0 : t.travelStatus);
        m.put("carSeats", t == null ? 0 : t.car.carSeats);
        m.put("people", r.seats.size());
        m.put("totalPeople", t == null ? 0 : bookedSeats(t, null).size());
        m.put("pdFlag", !r.alone);
        m.put("driverId", d == null ? "" : String.valueOf(d.id));
        m.put("real_name", d == null ? "" : d.name);
        m.put("nick_name", d == null ? "" : nick(d));
        m.put("head_portrait", "");
        m.put("carBrandName", d == null ? "" : d.carBrand);
        m.put("carModelName", t == null ? "" : t.car.model);
        m.put("carColor", d == null ? "" : d.carColor);
        m.put("carPlateNo", d == null ? "" : d.carNumber);
        m.put("driverPhoneLast4Digit", d == null ? "" : d.phone.substring(d.phone.length() - 4));
        m.put("countByDriver", t == null ? 0 : t.car.finishedOrders);
        m.put("amount", o.amount);
        m.put("yhAmount", o.couponAmount);
        m.put("couponMemberId", o.couponId);
        m.put("realPay", o.payAmount);
        m.put("timeRemaining", o.status == SEATS_CHOSEN ? timeRemaining(o) : 0);
        m.put("realDistance", round(distance(o.startLat, o.startLng, o.endLat, o.endLng) / 1000));
        m.put("haveGrade", r.gradeScore != 0);
        m.put("gradeScore", r.gradeScore);
        m.put("gradeContent", r.gradeContent);
        m.put("gradeReason", r.gradeReason);
        m.put("refundAmount", r.refund);
        m.put("tuikuanAmount", r.refund);
        m.put("refundratio", o.paid && r.refund > 0 ? (int) Math.round(r.refund * 100 / o.payAmount) : 0);
        m.put("responsible", o.status == CANCELLED_PAID ? 1 : 0);
        m.put("cancelType", r.cancelType);
        m.put("haveDispatchLog", r.dispatched);
        m.put("dispatchRefoundflag", false);
        m.put("serviceTel", "");
        m.put("driverBeforeTime", 30);
        m.put("minCancelAmountPercent", 10);
        m.put("maxCancelAmountPercent", 50);
        List<Map<String, Object>> clients = new ArrayList<>();
        if (t != null && o.status != SEATS_CHOSEN && o.status != PAID) {
            for (Order p : passengers(t)) {
                boolean sending = p.status == SEND_ME || p.status == SEND_OTHER || p.status == ARRIVED;
                clients.add(StartApi.map("orderId", p.id, "phone", "尾号" + p.account.phone.substring(7),
                        "addr", sending ? p.endTitle : p.startTitle, "status", p.status,
                        "latitude", sending ? p.endLat : p.startLat, "longitude", sending ? p.endLng : p.startLng));
            }
        }
        m.put("orderListInfo", clients);
        return m;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String join(List<Integer> list) {
        StringBuilder sb = new StringBuilder();
        for (int i : list) sb.append(sb.length() == 0 ? "" : ",").append(i);
        return sb.toString();
    }

    /** a reply with its own status and errorcode (the envelope the app reads errorcode from) */
    static Backend.Reply reply(String status, String msg, int errorcode, Object data) {
        return new CodeReply(status, msg, errorcode, data);
    }

    static class CodeReply extends Backend.Reply {
        final int errorcode;

        CodeReply(String status, String msg, int errorcode, Object data) {
            super("500", status, msg, data);
            this.errorcode = errorcode;
        }

        @Override
        MockResponse toResponse(Gson gson) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", code);
            m.put("status", status);
            m.put("msg", msg);
            m.put("errorcode", errorcode);
            m.put("data", data);
            return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                    .setBody(gson.toJson(m));
        }
    }
}

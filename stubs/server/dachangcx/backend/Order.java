package dachangcx.backend;

/**
 * An order the backend stand-in keeps: a private-car (专车, serviceType 1) or intercity (城际, 6) ride. The areas
 * that create, move, pay, cancel, list and invoice orders share this one record; each adds what it needs.
 */
public class Order {
    public final long id;
    public final Account account;
    /** 1 private car, 6 intercity */
    public final int serviceType;
    /** the order's status code as the app reads it for its service type */
    public int status;
    public long createTime = System.currentTimeMillis();

    public String startTitle, endTitle;
    public double startLat, startLng, endLat, endLng;
    public String cityCode, endCityCode;

    /** the price before and after a coupon, yuan */
    public double amount, payAmount;
    public boolean paid;
    /** payment (PayApi): the member coupon applied (0 none) and its discount, whether the member has chosen one,
     *  the channel paid by (PayChannel codes, -1 none), a deposit paid before the ride (pre-pay), and invoicing */
    public long couponId;
    public double couponAmount;
    public boolean couponChosen;
    public int payChannel = -1;
    public boolean prePaid;
    public double prePayment;
    public int prePayChannel;
    public long paidTime;
    /** the invoice (InvoiceApi) this trip is on, 0 when none */
    public long invoiceId;

    public Driver driver;
    /** intercity (serviceType 6): the time window, the trip and seats, the rating... (IntercityApi) */
    public IntercityApi.Ride intercity;
    /** private car (serviceType 1): car types called, estimate, times of the trip, cancel fee, rating (OrderApi) */
    public OrderApi.CarRide car;

    public Order(long id, Account account, int serviceType) {
        this.id = id;
        this.account = account;
        this.serviceType = serviceType;
    }
}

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

    public Driver driver;

    public Order(long id, Account account, int serviceType) {
        this.id = id;
        this.account = account;
        this.serviceType = serviceType;
    }
}

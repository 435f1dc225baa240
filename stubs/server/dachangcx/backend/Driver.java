package dachangcx.backend;

/** a driver of the backend stand-in, who takes orders when a control call says so */
public class Driver {
    public final long id;
    public final String name, phone, carNumber, carBrand, carColor;
    public double lat, lng;

    public Driver(long id, String name, String phone, String carNumber, String carBrand, String carColor,
                  double lat, double lng) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.carNumber = carNumber;
        this.carBrand = carBrand;
        this.carColor = carColor;
        this.lat = lat;
        this.lng = lng;
    }
}

// Stand-in for the AMap search SDK: StreetNumber, the street, door number and distance (metres) of a reverse geocode.
package com.amap.api.services.geocoder;

public class StreetNumber {

    private final String street;
    private final String number;
    private final float distance;

    StreetNumber(String street, String number, float distance) {
        this.street = street;
        this.number = number;
        this.distance = distance;
    }

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }

    public float getDistance() {
        return distance;
    }
}

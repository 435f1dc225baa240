/*
 * Holds one trip that can be invoiced: its amount, pickup address, destination and creation time.
 * The @ParamAlias keys match the field names except for reservationAddress, which is tagged
 * reservation_address.
 */
package com.quaralix.dachangcx.menu.wallet.invoice.invoicejourney;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class InvoiceJourneyBean extends BaseBean {

    @ParamAlias("amount")
    private double amount;
    @ParamAlias("reservation_address")
    private String reservationAddress;
    @ParamAlias("destination")
    private String destination;
    @ParamAlias("create_time")
    private String create_time;

    public InvoiceJourneyBean() {
    }

    /**
     * The parameter order differs from the field order: time, pickup address, destination, then
     * amount. The fields are set without any change notification.
     */
    public InvoiceJourneyBean(String create_time, String reservationAddress, String destination, double amount) {
        this.amount = amount;
        this.create_time = create_time;
        this.destination = destination;
        this.reservationAddress = reservationAddress;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        // Each setter in this class stores the value and then notifies its own fixed property id,
        // so bound views pick up the change.
        this.amount = amount;
        notifyPropertyChanged(14);
    }

    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(188);
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(65);
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(61);
    }
}

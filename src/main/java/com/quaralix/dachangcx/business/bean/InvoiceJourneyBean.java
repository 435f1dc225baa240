/*
 * Carries one trip segment for invoicing: its fare, the reservation and destination addresses, a
 * creation time and a service-type text. Each setter assigns its field and then calls
 * notifyPropertyChanged with a fixed id, so views bound to the @Bindable getters show the new
 * value.
 */
package com.quaralix.dachangcx.business.bean;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

public class InvoiceJourneyBean extends BaseBean {
    /**
     * "amount": 13.93,  											//行程费用
     */
    @ParamNames("amount")
    private double amount;

    /**
     * "reservation_address": "黄崖关长城(西游记一条街西北123米)", 	 //途径地点
     */
    @ParamNames("reservation_address")
    private String reservationAddress;

    /**
     * "destination": "怀柔城区(黄崖关长城西南123米)", 				//途径详细地址
     */
    @ParamNames("destination")
    private String destination;

    /**
     * "create_time"				每段时间
     */
    @ParamNames("create_time")
    private String create_time;

    /**
     * "sType" : "" // 代叫车服务类型
     */
    @ParamNames("sType")
    private String type;

    @Bindable
    public double getAmount() {
        return amount;
    }

    /**
     * The fare is a double, so adding several fares can pick up binary rounding (0.1 + 0.2 gives
     * 0.30000000000000004); round or format before display.
     */
    public void setAmount(double amount) {
        this.amount = amount;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(155);
    }

    @Bindable
    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(48);
    }
    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(202);
    }
}

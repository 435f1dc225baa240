package com.quaralix.dachangcx.business.bean;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

import java.util.List;

/**
 * Pairs a time with its list of InvoiceChildrenBean entries.
 */
public class InvoiceBean extends BaseBean {

    @ParamNames("time")
    private String time;
    @ParamNames("list")
    private List<InvoiceChildrenBean> list;

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(187);
    }

    @Bindable
    public List<InvoiceChildrenBean> getList() {
        return list;
    }

    /**
     * Notifies only when the list reference is replaced. Adding, removing or changing entries in
     * place sends no notification, so replace the list or notify the changed child.
     */
    public void setList(List<InvoiceChildrenBean> list) {
        this.list = list;
        notifyPropertyChanged(96);
    }

    @Override
    public String toString() {
        return "InvoiceBean{" +
                "time='" + time + '\'' +
                ", list=" + list +
                '}';
    }


    public static class InvoiceChildrenBean extends BaseBean {
        @ParamNames("id")
        private int id;
        @ParamNames("createTime")
        private String createTime;
        @ParamNames("realPay")
        private double realPay;
        @ParamNames("reservationAddress")
        private String reservationAddress;
        @ParamNames("destination")
        private String destination;
        @ParamNames("distance")
        private double distance;
        @ParamNames("no")
        private String no;
        @ParamNames("sType")
        private String stype;

        /**
         * isChecked and time have no ParamNames key, unlike the fields above. They start as false
         * and null.
         */
        private boolean isChecked;
        private String time;

        @Bindable
        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
            notifyPropertyChanged(109);
        }

        @Bindable
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(81);
        }

        @Bindable
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(47);
        }

        @Bindable
        public double getRealPay() {
            return realPay;
        }

        public void setRealPay(double realPay) {
            this.realPay = realPay;
            notifyPropertyChanged(150);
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
        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
            notifyPropertyChanged(55);
        }

        @Bindable
        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Notifies only this child's own checked property; the enclosing InvoiceBean gets no
         * notification.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
            notifyPropertyChanged(31);
        }

        @Bindable
        public String getTime() {
            return time;
        }

        /**
         * Uses the same id, 187, as InvoiceBean.setTime, because binding ids follow the property
         * name.
         */
        public void setTime(String time) {
            this.time = time;
            notifyPropertyChanged(187);
        }

        @Bindable
        public String getStype() {
            return stype;
        }

        public void setStype(String stype) {
            this.stype = stype;
            notifyPropertyChanged(185);
        }
    }
}

/*
 * Models invoice data in two levels. InvoiceBean carries a time string, a list of nested Invoice
 * entries, order-style fields of its own and two boolean flags; each Invoice repeats those order
 * fields with its own checked flag. Fields with @ParamAlias are filled from the named keys, while
 * isChecked and isStartForSameMonth carry none and are changed through their setters. Setters
 * store the value and then call notifyPropertyChanged with a fixed int. Only the nested Invoice
 * implements Parcelable, and its Parcel constructor reads back what its writeToParcel writes.
 */
package com.quaralix.dachangcx.menu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

public class InvoiceBean extends BaseBean {


    @ParamAlias("time")
    private String time;
    @ParamAlias("no")
    private String no;
    @ParamAlias("id")
    private int id;
    @ParamAlias("createTime")
    private String createTime;
    @ParamAlias("realPay")
    private double realPay;
    @ParamAlias("reservationAddress")
    private String reservationAddress;
    @ParamAlias("destination")
    private String destination;
    @ParamAlias("distance")
    private double distance;
    private boolean isChecked;
    private boolean isStartForSameMonth;
    /**
     * Holds the nested entries. setList stores the given reference and getList returns that same
     * List, so a caller that mutates the returned list changes this bean without any notification.
     */
    @ParamAlias("list")
    private List<InvoiceBean.Invoice> list;

    /**
     * Leaves every field at its default: null strings and list, zero numbers and false flags.
     */
    public InvoiceBean() {
    }

    protected InvoiceBean(Parcel in) {
        no = in.readString();
        id = in.readInt();
        createTime = in.readString();
        realPay = in.readDouble();
        reservationAddress = in.readString();
        destination = in.readString();
        distance = in.readDouble();
        isChecked = in.readByte() != 0;
        isStartForSameMonth = in.readByte() != 0;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(218);
    }

    public List<Invoice> getList() {
        return list;
    }

    /**
     * Stores the reference as given. A null list is accepted, and getList then returns null.
     */
    public void setList(List<Invoice> list) {
        this.list = list;
        notifyPropertyChanged(115);
    }

    /**
     * Sets everything except time and list, which stay null until setTime and setList are called.
     * It assigns fields directly, so no change notifications are made.
     */
    public InvoiceBean(String no, int id, String createTime, double realPay, String reservationAddress, String destination, double distance, boolean isChecked, boolean isStartForSameMonth) {
        this.no = no;
        this.id = id;
        this.createTime = createTime;
        this.realPay = realPay;
        this.reservationAddress = reservationAddress;
        this.destination = destination;
        this.distance = distance;
        this.isChecked = isChecked;
        this.isStartForSameMonth = isStartForSameMonth;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
        notifyPropertyChanged(131);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(97);
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(60);
    }

    public double getRealPay() {
        return realPay;
    }

    public void setRealPay(double realPay) {
        this.realPay = realPay;
        notifyPropertyChanged(179);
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

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
        notifyPropertyChanged(69);
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Changes only this bean's flag; the isChecked flags of the entries in list are separate and
     * are not touched.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
        notifyPropertyChanged(40);
    }

    public boolean isStartForSameMonth() {
        return isStartForSameMonth;
    }

    public void setStartForSameMonth(boolean startForSameMonth) {
        isStartForSameMonth = startForSameMonth;
        notifyPropertyChanged(212);
    }

    /**
     * Leaves out time, list and isStartForSameMonth, so nested entries do not appear in the
     * output.
     */
    @Override
    public String toString() {
        return "InvoiceBean{" +
                "no='" + no + '\'' +
                ", id=" + id +
                ", createTime='" + createTime + '\'' +
                ", realPay=" + realPay +
                ", reservationAddress='" + reservationAddress + '\'' +
                ", destination='" + destination + '\'' +
                ", distance=" + distance +
                ", isChecked=" + isChecked +
                '}';
    }


    /**
     * One entry inside an InvoiceBean list, with the same order fields as the outer bean but
     * without time, list or isStartForSameMonth. It is Parcelable, so a single entry or an array
     * of entries can be placed in a Parcel.
     */
    public static class Invoice extends BaseBean implements Parcelable {
        @ParamAlias("no")
        private String no;
        @ParamAlias("id")
        private int id;
        @ParamAlias("createTime")
        private String createTime;
        @ParamAlias("realPay")
        private double realPay;
        @ParamAlias("reservationAddress")
        private String reservationAddress;
        @ParamAlias("destination")
        private String destination;
        @ParamAlias("distance")
        private double distance;
        private boolean isChecked;

        public Invoice() {
        }

        /**
         * Assigns fields directly, with no change notifications.
         */
        public Invoice(String no, int id, String createTime, double realPay, String reservationAddress, String destination, double distance, boolean isChecked) {
            this.no = no;
            this.id = id;
            this.createTime = createTime;
            this.realPay = realPay;
            this.reservationAddress = reservationAddress;
            this.destination = destination;
            this.distance = distance;
            this.isChecked = isChecked;
        }

        /**
         * Reads no, id, createTime, realPay, reservationAddress, destination, distance and
         * isChecked in the order writeToParcel writes them, and takes any nonzero byte as true.
         * Changing the order on only one side shifts every later value, for example reading a
         * string where an int was written.
         */
        protected Invoice(Parcel in) {
            no = in.readString();
            id = in.readInt();
            createTime = in.readString();
            realPay = in.readDouble();
            reservationAddress = in.readString();
            destination = in.readString();
            distance = in.readDouble();
            isChecked = in.readByte() != 0;
        }

        /**
         * Parcelable requires this static CREATOR field. createFromParcel calls the Parcel
         * constructor above, and newArray makes a typed array of the given size with null slots.
         */
        public static final Creator<Invoice> CREATOR = new Creator<Invoice>() {
            @Override
            public Invoice createFromParcel(Parcel in) {
                return new Invoice(in);
            }

            @Override
            public Invoice[] newArray(int size) {
                return new Invoice[size];
            }
        };

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
            notifyPropertyChanged(131);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(97);
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(60);
        }

        public double getRealPay() {
            return realPay;
        }

        public void setRealPay(double realPay) {
            this.realPay = realPay;
            notifyPropertyChanged(179);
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

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
            notifyPropertyChanged(69);
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
            notifyPropertyChanged(40);
        }

        @Override
        public String toString() {
            return "InvoiceBean{" +
                    "no='" + no + '\'' +
                    ", id=" + id +
                    ", createTime='" + createTime + '\'' +
                    ", realPay=" + realPay +
                    ", reservationAddress='" + reservationAddress + '\'' +
                    ", destination='" + destination + '\'' +
                    ", distance=" + distance +
                    ", isChecked=" + isChecked +
                    '}';
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the contract with the Parcel constructor, so a new field must go
            // at the same position on both sides.
            dest.writeString(no);
            dest.writeInt(id);
            dest.writeString(createTime);
            dest.writeDouble(realPay);
            dest.writeString(reservationAddress);
            dest.writeString(destination);
            dest.writeDouble(distance);
            // The boolean goes out as byte 1 or 0, which the != 0 test in the Parcel constructor
            // turns back into true or false.
            dest.writeByte((byte) (isChecked ? 1 : 0));
        }
    }

}

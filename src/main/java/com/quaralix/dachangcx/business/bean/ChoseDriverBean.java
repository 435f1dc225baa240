/*
 * Carries one result with trip-level fields and a list of driver entries. The outer bean holds a
 * destination, start and end appointment times, a passenger count, a flag and a reservation
 * address. Each ListBean holds one driver's car, identity, contact and order details. Everything
 * is plain get/set storage with no validation. The only logic is in ListBean, where is7SeatCar and
 * getClientSeatCount pass the stored carSeats value to OrderConstants.CarSeatType. ListBean is
 * Serializable on its own and holds only strings and primitives, so an entry can be passed around
 * without the outer bean.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.ui.bean.BaseBean;
import com.quaralix.dachangcx.constant.OrderConstants;

import java.io.Serializable;
import java.util.List;

public class ChoseDriverBean extends BaseBean {

    private String destination;//终点
    private String endappointtime;//结束时间
    /**
     * getList returns this same reference, not a copy. It stays null until setList is called, so
     * callers that iterate it must check for null first.
     */
    private List<ListBean> list;
    /**
     * Count for the whole result, kept apart from the passengerCount in each ListBean entry;
     * nothing here links or sums the two.
     */
    private int passengerCount;//乘客数量
    /**
     * Set only through setFlag and read only through isFlag; nothing in this class gives it a
     * meaning, and it defaults to false.
     */
    private boolean flag;
    private String reservation_address;
    private String startappointtime;

    public String getStartappointtime() {
        return startappointtime;
    }

    public void setStartappointtime(String startappointtime) {
        this.startappointtime = startappointtime;
    }

    public String getReservation_address() {
        return reservation_address;
    }

    public void setReservation_address(String reservation_address) {
        this.reservation_address = reservation_address;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getEndappointtime() {
        return endappointtime;
    }

    public void setEndappointtime(String endappointtime) {
        this.endappointtime = endappointtime;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One driver entry; Serializable works here because every field is a String, int or long.
     */
    public static class ListBean implements Serializable{
        private String brandName;//车品牌
        private String plateNo;//车牌号
        private int passengerCount;//乘客数量
        /**
         * Primitive ids default to 0 when never set, so here a 0 cannot be told apart from a
         * missing id.
         */
        private long tripId;//订单id
        private String real_name;//司机名
        private String modelName;
        private String carColor;
        private long driverId;//目标司机id
        private String nick_name;
        private int driverOrderCount;//司机完成订单
        private String departure_time;
        private String departure_num;
        /**
         * Raw seat count that the two helpers below pass unchanged to OrderConstants.CarSeatType;
         * an unset value reaches them as 0.
         */
        private int carSeats;
        private String head_portrait;
        private String phone;

        /**
         * Computed on every call from carSeats with nothing cached, so a later setCarSeats changes
         * this result at once.
         */
        public boolean is7SeatCar(){
            return OrderConstants.CarSeatType.is7SeatCar(carSeats);
        }

        /**
         * Same delegation as is7SeatCar: the value comes from
         * OrderConstants.CarSeatType.getClientSeat(carSeats), not from a stored field.
         */
        public int getClientSeatCount(){
            return OrderConstants.CarSeatType.getClientSeat(carSeats);
        }

        public int getCarSeats() {
            return carSeats;
        }

        public void setCarSeats(int carSeats) {
            this.carSeats = carSeats;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public int getPassengerCount() {
            return passengerCount;
        }

        public void setPassengerCount(int passengerCount) {
            this.passengerCount = passengerCount;
        }

        public long getTripId() {
            return tripId;
        }

        public void setTripId(long tripId) {
            this.tripId = tripId;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getCarColor() {
            return carColor;
        }

        public void setCarColor(String carColor) {
            this.carColor = carColor;
        }

        public long getDriverId() {
            return driverId;
        }

        public void setDriverId(long driverId) {
            this.driverId = driverId;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public int getDriverOrderCount() {
            return driverOrderCount;
        }

        public void setDriverOrderCount(int driverOrderCount) {
            this.driverOrderCount = driverOrderCount;
        }

        public String getDeparture_time() {
            return departure_time;
        }

        public void setDeparture_time(String departure_time) {
            this.departure_time = departure_time;
        }

        public String getDeparture_num() {
            return departure_num;
        }

        public void setDeparture_num(String departure_num) {
            this.departure_num = departure_num;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}

/*
 * Splits intercity order history into complete and uncomplete lists of OrderBean entries. Each
 * entry derives a status label from its integer code and reformats its creation time into a
 * display string when set.
 */
package com.quaralix.dachangcx.business.bean.module.intercity;

import com.quaralix.dachangcx.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class IntercityHistoryOrderBean {
    /**
     * Both lists are null until set, and nothing checks that an entry's status agrees with the
     * list holding it.
     */
    private List<OrderBean> complete;
    private List<OrderBean> uncomplete;

    public List<OrderBean> getComplete() {
        return complete;
    }

    public void setComplete(List<OrderBean> complete) {
        this.complete = complete;
    }

    public List<OrderBean> getUncomplete() {
        return uncomplete;
    }

    public void setUncomplete(List<OrderBean> uncomplete) {
        this.uncomplete = uncomplete;
    }

    /**
     * A non-static inner class, so each OrderBean needs an enclosing IntercityHistoryOrderBean to
     * be created, for example outer.new OrderBean().
     */
    public class OrderBean {
        private String createTime;
        private String destination;
        private int id;
        private int status;
        private String typeName;
        private String reservation_address;

        /**
         * Maps codes 1, 2, 3, 5, 7, 10 and 12 to "in progress", 6 and 9 to "cancelled", and 4 to
         * "completed". Any other code, such as 0 or 8, matches no case and returns the empty
         * string.
         */
        public String getStatusDes() {
            String des = "";
            switch (status) {
                case 1:
                case 2:
                case 3:
                case 5:
                case 7:
                case 12:
                case 10:
                    des = "进行中";
                    break;
                case 6:
                case 9:
                    des = "已取消";
                    break;
                case 4:
                    des = "已完成";
                    break;
            }
            return des;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getReservation_address() {
            return reservation_address;
        }

        public void setReservation_address(String reservation_address) {
            this.reservation_address = reservation_address;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Stores a reformatted copy, not the input: TimeUtils.parseServiceTime parses it, the
         * result becomes epoch millis, and those are printed with the pattern yyyy年MM月dd日 HH:mm,
         * so the raw server value is not kept.
         */
        public void setCreateTime(String createTime) {
            this.createTime = TimeUtils.millis2String(TimeUtils.parseServiceTime(createTime).getTime(), new SimpleDateFormat("yyyy年MM月dd日 HH:mm"));
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

/*
 * Defines order-related codes and lookups: ride order statuses with grouping predicates,
 * pre-payment states, plate colours mapped to drawables, call types, rating levels, intercity trip
 * and order statuses, and seat types. The intercity order predicates rank statuses by their
 * position in OrderStatusEnum rather than by number, so that enum's declaration order decides
 * their results.
 */
package com.quaralix.dachangcx.constant;

import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;

import java.util.Arrays;
import java.util.List;

public class OrderConstants {


    /**
     * 订单状态
     */
    public static class OrderStatus {


        public final static int ORDER_CREATED = 1;
        public final static int ORDER_GET = 2;
        public final static int ORDER_STARTED = 3;
        public final static int ORDER_ARRIVED = 4;
        public final static int ORDER_PAID = 5;
        public final static int ORDER_CANCELED = 6;
        public final static int ORDER_WAITING = 7;
        public final static int ORDER_CANCELED_PAY = 9;
        /**
         * A second pay-cancel code. Every cancel and pay-cancel check in this class accepts both 9
         * and 41.
         */
        public final static int ORDER_CANCELED_PAY_2 = 41;
        public final static int ORDER_EVALUATE = 10;


        /**
         * True for status 4 or for either pay-cancel code. For example, 41 gives true and 5 gives
         * false.
         */
        public static boolean isOrderStatusPay(int status) {
            return status == ORDER_ARRIVED || isOrderStatusPayCancel(status);
        }

        /**
         * Intercity variant of isOrderStatusPay: it tests status 2 instead of 4, plus the same
         * pay-cancel codes 9 and 41.
         */
        public static boolean isIntercityOrderStatusPay(int status) {
            return status == ORDER_GET || isOrderStatusPayCancel(status);
        }

        public static boolean isOrderStatusCancel(int status) {
            return status == ORDER_CANCELED
                    || status == ORDER_CANCELED_PAY
                    || status == ORDER_CANCELED_PAY_2;
        }

        public static boolean isOrderStatusPayCancel(int status) {
            return status == ORDER_CANCELED_PAY
                    || status == ORDER_CANCELED_PAY_2;
        }

        /**
         * Only 1, 2, 3 and 7 count as running; arrived, paid, the cancel codes and evaluated do
         * not.
         */
        public static boolean isOrderStatusRunning(int status) {
            return status == ORDER_CREATED || status == ORDER_GET || status == ORDER_WAITING || status == ORDER_STARTED;
        }
    }


    /**
     * 预支付状态
     * 1完成，2无状态，3退回
     */
    public static class OrderPrePayStatus {
        /**
         * 完成支付
         */
        public final static int COMPLETE_PAY = 1;
        /**
         * 无状态
         */
        public final static int NOTHING = 2;
        /**
         * 退回
         */
        public final static int REFUND = 3;
    }

    /**
     * 车辆车牌颜色
     */
    public enum CarPlatoColor {

        BLUE("1", "蓝色", R.mipmap.bg_car_plato_blue),
        YELLOW("2", "黄色", R.mipmap.bg_car_plato_yellow),
        BLACK("3", "黑色", R.mipmap.bg_car_plato_black),
        WHITE("4", "白色", R.mipmap.bg_car_plato_white),
        GREEN("5", "绿色", R.mipmap.bg_car_plato_green),
        OTHER("6", "其他", R.mipmap.bg_car_plato_other);
        private String colorCode;
        private String colorDesc;
        private int drawableRes;

        CarPlatoColor(String colorCode, String colorDesc, int drawableRes) {
            this.colorCode = colorCode;
            this.colorDesc = colorDesc;
            this.drawableRes = drawableRes;
        }

        /**
         * Linear search by string code. Since each stored code is non-null, a null or unmatched
         * code such as "7" falls back to OTHER's drawable, the same result that "6" gives.
         */
        public static int getDrawableRes(String colorCode) {
            CarPlatoColor[] values = values();
            for (CarPlatoColor value : values) {
                if (value.colorCode.equals(colorCode))
                    return value.drawableRes;
            }
            return OTHER.drawableRes;
        }
    }


    /**
     * NOT_AGENT and AGENT form a 0/1 flag separate from the call types 1 to 3. AGENT and
     * CALL_TYPE_NOW share the value 1, so keep the two groups apart when comparing.
     */
    public static class CarHailingCallType {
        public static final int CAR_HAILING_NOT_AGENT = 0;
        public static final int CAR_HAILING_AGENT = 1;
        /**
         * 立即用车
         */
        public static final int CAR_HAILING_CALL_TYPE_NOW = 1;
        /**
         * 预约用车
         */
        public static final int CAR_HAILING_CALL_TYPE_BOOK = 2;
        public static final int CAR_HAILING_CALL_TYPE_AGENT = 3;
    }


    /**
     * 评分
     */
    public enum EvaluateScore {

        SCORE_GOOD(5, "很好", R.array.evaluate_desc_list_good, R.mipmap.evaluate_face_good, R.drawable.gif_evaluate_face_good),
        SCORE_NORMAL(3, "一般", R.array.evaluate_desc_list_normal, R.mipmap.evaluate_face_normal, R.drawable.gif_evaluate_face_normal),
        SCORE_BAD(1, "太差", R.array.evaluate_desc_list_bad, R.mipmap.evaluate_face_bad, R.drawable.gif_evaluate_face_bad);


        private int score;
        private String description;
        private int staticPicResId;
        private int gifPicResId;
        private List<String> evaluateDescList;

        EvaluateScore(int score, String description, int evaluateDescListId, int staticPicResId, int gifPicResId) {
            this.score = score;
            this.description = description;
            // The list is loaded once from a string-array resource, when the enum initialises.
            // Arrays.asList gives a fixed-size list backed by that array, so every caller of
            // getEvaluateDescList shares it and cannot add or remove items.
            evaluateDescList = Arrays.asList(CommonUtils.getStringArray(evaluateDescListId));
            this.staticPicResId = staticPicResId;
            this.gifPicResId = gifPicResId;
        }

        public int getScore() {
            return score;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getEvaluateDescList() {
            return evaluateDescList;
        }

        public int getStaticPicResId() {
            return staticPicResId;
        }

        public int getGifPicResId() {
            return gifPicResId;
        }
    }


    public static class IntercityTravelStatus {
        /**
         * 0未出发，1接，2送，3取消，4行程结束
         */
        public static final int UN_START = 0;
        public static final int PICK = 1;
        public static final int SEND = 2;
        public static final int CANCEL = 3;
        public static final int END = 4;
    }

    public static class IntercityOrderStatus {

        /**
         * 订单状态：1已创建 2司机已接 3司机已出发 4到达目的地
         * 5支付完成 6取消订单 7司机就位等待 10接到乘客 14送乘客
         */

        public static final int CREATED = 1;
        public static final int PICK = 2;
        public static final int PICK_ME = 3;
        public static final int ARRIVED = 4;
        public static final int PAID = 5;
        public static final int CANCELED = 6;
        public static final int WAITING = 7;
        public static final int CANCELED_PAY = 9;
        public static final int PICKED_ME = 10;
        public static final int SEAT_CHOOSED = 12;
        public static final int SEND = 13;
        public static final int SEND_ME = 14;

        /**
         * Compares by enum position, not by number, and is true from PICK through PICKED_ME, that
         * is, codes 2, 3, 7 and 10. Code 12 lies numerically between 2 and 13 but is declared
         * before PICK, so it gives false.
         */
        public static boolean isPicking(int status) {
            return compare(status, PICK) >= 0 && compare(status, SEND) < 0;
        }

        /**
         * True only for SEND (13) and SEND_ME (14), the two entries that sit between SEND and
         * ARRIVED in the enum.
         */
        public static boolean isSending(int status) {
            return compare(status, SEND) >= 0 && compare(status, ARRIVED) < 0;
        }

        /**
         * True for CREATED, SEAT_CHOOSED and PAID. It is also true for any unrecognised code,
         * because getEnum maps that code to NON, which sorts first.
         */
        public static boolean isBeforePaidInclude(int status) {
            return compare(status, PAID) <= 0;
        }

        /**
         * True from PICKED_ME to the end of the enum, which covers 10, 13 and 14 and also ARRIVED
         * and both cancel codes.
         */
        public static boolean isInCar(int status) {
            return compare(status, PICKED_ME) >= 0;
        }

        /**
         * Returns the sign of the difference between the two enum positions. For example,
         * compare(2, 5) maps to PICK and PAID; PICK is declared after PAID, so the result is
         * positive even though 2 < 5.
         */
        public static int compare(int status1, int status2) {
            return getEnum(status1).compareTo(getEnum(status2));
        }

        public static OrderStatusEnum getEnum(int orderStatus) {
            OrderStatusEnum[] values = OrderStatusEnum.values();
            for (OrderStatusEnum orderStatusEnum : values) {
                if (orderStatusEnum.getStatus() == orderStatus)
                    return orderStatusEnum;
            }
            return OrderStatusEnum.NON;
        }

        public static boolean isCancel(int status) {
            return status == CANCELED || status == CANCELED_PAY;
        }

        /**
         * Uses an explicit list rather than an enum range: 5, 2, 3, 7, 10, 13 and 14. CREATED,
         * SEAT_CHOOSED, ARRIVED and the cancel codes are left out.
         */
        public static boolean isOrderStatusStartRunning(int status) {
            return status == PAID || status == PICK || status == PICK_ME || status == WAITING || status == PICKED_ME
                    || status == SEND || status == SEND_ME;
        }

        /**
         * Declaration order is the order that compare and every range check above rely on, so
         * moving or inserting an entry changes their results. Each value must equal the int
         * constant of the same name.
         */
        public enum OrderStatusEnum {

            NON(-1),
            CREATED(1),
            SEAT_CHOOSED(12),
            PAID(5),
            PICK(2),
            PICK_ME(3),
            WAITING(7),
            PICKED_ME(10),
            SEND(13),
            SEND_ME(14),
            ARRIVED(4),
            CANCELED(6),
            CANCELED_PAY(9),;
            private int status;

            OrderStatusEnum(int status) {
                this.status = status;
            }

            public int getStatus() {
                return status;
            }
        }
    }


    /**
     * 乘坐的汽车类型，5座和7座
     */
    public enum CarSeatType {
        /**
         * clientSeatCount is one less than the seat total in the type name: 4 for the 5-seat car,
         * 6 for the 7-seat car.
         */
        SEAT_5("5座车", 4),
        SEAT_7("7座车", 6);

        private String typeName;
        private int clientSeatCount;

        CarSeatType(String typeName, int clientSeatCount) {
            this.typeName = typeName;
            this.clientSeatCount = clientSeatCount;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getClientSeatCount() {
            return clientSeatCount;
        }

        /**
         * Enum constants are shared, so this setter changes the value for every caller, including
         * the threshold that is7SeatCar reads.
         */
        public void setClientSeatCount(int clientSeatCount) {
            this.clientSeatCount = clientSeatCount;
        }

        public static boolean is7SeatCar(int seatCount) {
            return seatCount >= SEAT_7.getClientSeatCount();
        }

        /**
         * Snaps any count to one of the two capacities. Six or more gives 6, and anything lower,
         * including 0 or negatives, gives 4; for example, 7 gives 6 and 5 gives 4.
         */
        public static int getClientSeat(int seatCount) {
            if (is7SeatCar(seatCount)) {
                return SEAT_7.getClientSeatCount();
            } else {
                return SEAT_5.getClientSeatCount();
            }
        }
    }

}

/*
 * Describes a purchasable round-trip card: its name, prices, purchase window, use count, texts,
 * images, validity days, and flags for buying and flash sales. Most fields carry @ParamNames tags,
 * and fifteen have @Bindable getters whose setters notify data binding with fixed ids. Prices and
 * times are kept as strings. getPurchaseEndTime parses the end time into a Date, and the
 * flash-sale methods compare seckill_time with the system clock.
 */
package com.quaralix.dachangcx.business.bean;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TravelCardBean extends BaseBean implements Serializable {

    /**
     * id : 14
     * card_name : 20、50、100一口价往返卡
     * original_price : 90.00
     * present_price : 50.00
     * purchase_start_time : 2017-12-09 00:00:00
     * purchase_end_time : 2017-12-10 23:59:59
     * times_use : 2
     * cover_name : testForPicture2017-12-12 19:15:58.jpg
     * coupons : [{"id":8,"couponNo":20,"title":"20面值现金券","type":"现金券","desc":"劲爆现金券与用户无门槛使用，20、50、100面值抵扣券只能选择一张叠加使用"},{"id":9,"couponNo":50,"title":"50面值现金券","type":"现金券","desc":"机会不容错过，抓住优惠，往返出行再也不用愁"},{"id":10,"couponNo":100,"title":"100面值现金券","type":"现金券","desc":"100元面值现金券"}]
     * create_time : 2017-12-12 19:24:42
     * card_introduce :
     * discount_introduce :
     * card_url : card_url.jpg
     * notice_use : notice_use
     * notice_purchase : notice_purchase
     * days : 365
     */

    @ParamNames("id")
    private int id;

    @ParamNames("card_name")
    private String card_name;

    /**
     * Prices arrive as decimal text and are stored unparsed, so nothing here rounds them.
     */
    @ParamNames("original_price")
    private String original_price;

    @ParamNames("present_price")
    private String present_price;

    @ParamNames("purchase_start_time")
    private String purchase_start_time;

    @ParamNames("purchase_end_time")
    private String purchase_end_time;

    @ParamNames("times_use")
    private int times_use;

    @ParamNames("cover_name")
    private String cover_name;

    /**
     * The coupon list is kept as one raw string rather than as CouponBean objects.
     */
    @ParamNames("coupons")
    private String coupons;

    @ParamNames("create_time")
    private String create_time;

    @ParamNames("card_introduce")
    private String card_introduce;//购买须知

    @ParamNames("discount_introduce")
    private String discount_introduce;

    @ParamNames("card_url")
    private String card_url;

    @ParamNames("notice_use")
    private String notice_use;//行程须知

    @ParamNames("notice_purchase")
    private String notice_purchase;

    /**
     * Stored as a plain count of days; this class does no date arithmetic with it.
     */
    @ParamNames("days")
    private int days;

    @ParamNames("canBuy")
    private boolean canBuy;//当前是否可购买
    @ParamNames("memberHasBuy")
    private int memberHasBuy;//1可购买,0用户已购买不可再购买,-1未知异常

    /**
     * Compared with System.currentTimeMillis, so it is epoch milliseconds; 0 or less means there
     * is no flash sale.
     */
    private long seckill_time;//秒杀时间

    private String pay_time;

    private int num;


    /**
     * Leaves references null, numbers 0 and canBuy false until they are set.
     */
    public TravelCardBean() {
    }

    @Bindable
    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
        // Each notifyPropertyChanged id must match its getter's binding id; a setter copied
        // without changing its id refreshes the wrong view.
        notifyPropertyChanged(26);
    }

    @Bindable
    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
        notifyPropertyChanged(121);
    }

    @Bindable
    public String getPresent_price() {
        return present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
        notifyPropertyChanged(140);
    }

    @Bindable
    public String getPurchase_start_time() {
        return purchase_start_time;
    }

    public void setPurchase_start_time(String purchase_start_time) {
        this.purchase_start_time = purchase_start_time;
        notifyPropertyChanged(144);
    }

    @Bindable
    public String getPurchase_end_time() {
        return purchase_end_time;
    }

    /**
     * Parses purchase_end_time with the pattern yyyy-MM-dd HH:mm:ss in the device's default time
     * zone. Text in another format throws ParseException, which is printed and turned into a null
     * return, so callers must check for null.
     */
    public Date getPurchaseEndTime() {
        // A new formatter is built on each call because SimpleDateFormat keeps parsing state and
        // must not be shared across threads.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(purchase_end_time);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setPurchase_end_time(String purchase_end_time) {
        this.purchase_end_time = purchase_end_time;
        // No parsed Date is cached; getPurchaseEndTime parses the current string again on every
        // call.
        notifyPropertyChanged(143);
    }

    @Bindable
    public int getTimes_use() {
        return times_use;
    }

    public void setTimes_use(int times_use) {
        this.times_use = times_use;
        notifyPropertyChanged(191);
    }

    @Bindable
    public String getCover_name() {
        return cover_name;
    }

    public void setCover_name(String cover_name) {
        this.cover_name = cover_name;
        notifyPropertyChanged(46);
    }

    @Bindable
    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
        notifyPropertyChanged(45);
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
    public String getCard_introduce() {
        return card_introduce;
    }

    public void setCard_introduce(String card_introduce) {
        this.card_introduce = card_introduce;
        notifyPropertyChanged(25);
    }

    @Bindable
    public String getDiscount_introduce() {
        return discount_introduce;
    }

    public void setDiscount_introduce(String discount_introduce) {
        this.discount_introduce = discount_introduce;
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getCard_url() {
        return card_url;
    }

    public void setCard_url(String card_url) {
        this.card_url = card_url;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getNotice_use() {
        return notice_use;
    }

    public void setNotice_use(String notice_use) {
        this.notice_use = notice_use;
        notifyPropertyChanged(113);
    }

    @Bindable
    public String getNotice_purchase() {
        return notice_purchase;
    }

    public void setNotice_purchase(String notice_purchase) {
        this.notice_purchase = notice_purchase;
        notifyPropertyChanged(112);
    }

    @Bindable
    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
        notifyPropertyChanged(49);
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        // id, canBuy, memberHasBuy and the fields after them have no @Bindable getter, so their
        // setters send no notification and bound views won't refresh after they run.
        this.id = id;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public int getMemberHasBuy() {
        return memberHasBuy;
    }

    public void setMemberHasBuy(int memberHasBuy) {
        this.memberHasBuy = memberHasBuy;
    }

    public boolean isSecKill() {
        // Any positive seckill_time counts as a flash sale, even one already past; use
        // getSeckillTimeLeft to tell whether it is still ahead.
        return seckill_time > 0;
    }

    public long getSeckill_time() {
        return seckill_time;
    }

    /**
     * 距离可以使用秒杀价格的一个差值
     */
    public long getSeckillTimeLeft() {
        // Returns milliseconds until the flash sale: with seckill_time at 1,000,000 and a clock of
        // 400,000 it returns 600,000. Once that moment passes the value goes negative, and with
        // seckill_time at 0 it is the negative of the current time.
        return seckill_time - System.currentTimeMillis();
    }

    public void setSeckill_time(long seckill_time) {
        this.seckill_time = seckill_time;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    /**
     * Fields of one entry in the coupon list (id, couponNo, title, type and desc) as a plain
     * static nested class with no binding.
     */
    public static class CouponBean {
        /**
         * id : 8
         * couponNo : 20
         * title : 20面值现金券
         * type : 现金券
         * desc : 劲爆现金券与用户无门槛使用，20、50、100面值抵扣券只能选择一张叠加使用
         */

        private int id;

        private int couponNo;

        private String title;

        private String type;

        private String desc;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCouponNo() {
            return couponNo;
        }

        public void setCouponNo(int couponNo) {
            this.couponNo = couponNo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

    }
}

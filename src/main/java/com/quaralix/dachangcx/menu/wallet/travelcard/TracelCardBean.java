/*
 * Observable travel-card bean whose fields are filled from keys named by ParamAlias. Prices and
 * purchase times are kept as raw strings, while the use count, days and id are ints. Each setter
 * except setId calls notifyPropertyChanged with its own fixed number, so observers bound to that
 * property refresh. The all-args constructor assigns fields directly, so construction notifies no
 * one.
 */
package com.quaralix.dachangcx.menu.wallet.travelcard;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class TracelCardBean extends BaseBean {

    /**
     * Every ParamAlias key here is spelled exactly like its field name.
     */
    @ParamAlias("card_name")
    private String card_name;
    /**
     * Both prices stay strings, so no arithmetic or formatting happens in this class.
     */
    @ParamAlias("original_price")
    private String original_price;
    @ParamAlias("present_price")
    private String present_price;
    @ParamAlias("purchase_start_time")
    private String purchase_start_time;
    @ParamAlias("purchase_end_time")
    private String purchase_end_time;
    /**
     * Stored as an int, so an absent key leaves it at zero.
     */
    @ParamAlias("times_use")
    private int times_use;
    @ParamAlias("cover_name")
    private String cover_name;
    @ParamAlias("coupons")
    private String coupons;
    @ParamAlias("create_time")
    private String create_time;
    @ParamAlias("card_introduce")
    private String card_introduce;
    @ParamAlias("discount_introduce")
    private String discount_introduce;
    @ParamAlias("card_url")
    private String card_url;
    @ParamAlias("notice_use")
    private String notice_use;
    @ParamAlias("notice_purchase")
    private String notice_purchase;
    @ParamAlias("days")
    private int days;
    @ParamAlias("id")
    private int id;

    /**
     * Leaves every String field null and every int zero until the setters or the alias mapping
     * fill them.
     */
    public TracelCardBean() {
    }

    /**
     * Direct field assignment; unlike the setters, this fires no property-change notification.
     */
    public TracelCardBean(String card_name, String original_price, String present_price, String purchase_start_time, String purchase_end_time, int times_use, String cover_name, String coupons, String create_time, String card_introduce, String discount_introduce, String card_url, String notice_use, String notice_purchase, int days, int id) {
        this.card_name = card_name;
        this.original_price = original_price;
        this.present_price = present_price;
        this.purchase_start_time = purchase_start_time;
        this.purchase_end_time = purchase_end_time;
        this.times_use = times_use;
        this.cover_name = cover_name;
        this.coupons = coupons;
        this.create_time = create_time;
        this.card_introduce = card_introduce;
        this.discount_introduce = discount_introduce;
        this.card_url = card_url;
        this.notice_use = notice_use;
        this.notice_purchase = notice_purchase;
        this.days = days;
        this.id = id;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
        // The number passed is the property id observers are told about. Each setter uses a
        // distinct value, and changing one redirects the notification.
        notifyPropertyChanged(34);
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
        notifyPropertyChanged(145);
    }

    public String getPresent_price() {
        return present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
        notifyPropertyChanged(167);
    }

    public String getPurchase_start_time() {
        return purchase_start_time;
    }

    public void setPurchase_start_time(String purchase_start_time) {
        this.purchase_start_time = purchase_start_time;
        notifyPropertyChanged(173);
    }

    public String getPurchase_end_time() {
        return purchase_end_time;
    }

    public void setPurchase_end_time(String purchase_end_time) {
        this.purchase_end_time = purchase_end_time;
        notifyPropertyChanged(172);
    }

    public int getTimes_use() {
        return times_use;
    }

    public void setTimes_use(int times_use) {
        this.times_use = times_use;
        // The int setters notify the same way as the String setters.
        notifyPropertyChanged(223);
    }

    public String getCover_name() {
        return cover_name;
    }

    public void setCover_name(String cover_name) {
        this.cover_name = cover_name;
        notifyPropertyChanged(59);
    }

    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
        notifyPropertyChanged(58);
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(61);
    }

    public String getCard_introduce() {
        return card_introduce;
    }

    public void setCard_introduce(String card_introduce) {
        this.card_introduce = card_introduce;
        notifyPropertyChanged(33);
    }

    public String getDiscount_introduce() {
        return discount_introduce;
    }

    public void setDiscount_introduce(String discount_introduce) {
        this.discount_introduce = discount_introduce;
        notifyPropertyChanged(68);
    }

    public String getCard_url() {
        return card_url;
    }

    public void setCard_url(String card_url) {
        this.card_url = card_url;
        // The card URL is what VpAdapter hands to Glide for the page image.
        notifyPropertyChanged(35);
    }

    public String getNotice_use() {
        return notice_use;
    }

    public void setNotice_use(String notice_use) {
        this.notice_use = notice_use;
        notifyPropertyChanged(133);
    }

    public String getNotice_purchase() {
        return notice_purchase;
    }

    public void setNotice_purchase(String notice_purchase) {
        this.notice_purchase = notice_purchase;
        notifyPropertyChanged(132);
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
        // Days uses its own id, separate from times_use.
        notifyPropertyChanged(63);
    }

    public int getId() {
        return id;
    }

    /**
     * The only setter that does not notify, so views bound to id are not refreshed when it
     * changes.
     */
    public void setId(int id) {
        this.id = id;
    }
}

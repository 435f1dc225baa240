/*
 * Holds the details of one coupon for a detail screen. Text fields cover the title, discount
 * wording, amount, usable car types and cities, validity dates, how the coupon was obtained and
 * its rules. An int flag records whether it may be given away. Dates and money are kept as
 * strings, so the class does no date or number parsing. Its only logic is canSend, which turns the
 * flag into a boolean.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 优惠券详情
 */
public class CouponDetailBean {

    //标题
    private String title;
    //优惠金额描述
    private String reduce_money;
    //金额
    private String amount;
    //可用车型
    private String car_type;
    //可用城市
    private String city;
    //开始时间 yyyy-MM-dd
    private String start_time;
    //结束时间 yyyy-MM-dd
    private String end_time;
    //获得方式
    private String obtain_type;
    //使用规则
    private String rule;
    //0 可转赠 1 不可转赠
    private int giver;

    /**
     * 是否可以转赠
     */
    public boolean canSend() {
        // Only the value 0 counts as giftable; 1 and any other value give false. An unset field is
        // 0, so a coupon whose flag was never filled also reads as giftable.
        return giver == 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReduce_money() {
        return reduce_money;
    }

    public void setReduce_money(String reduce_money) {
        this.reduce_money = reduce_money;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getObtain_type() {
        return obtain_type;
    }

    public void setObtain_type(String obtain_type) {
        this.obtain_type = obtain_type;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public int getGiver() {
        return giver;
    }

    public void setGiver(int giver) {
        this.giver = giver;
    }
}

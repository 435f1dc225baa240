/*
 * Plain data holder for one balance record, with a getter and setter per field.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 余额明细
 */
public class BalanceDetailBean {

    private int id;
    //1 收入 2 支出
    private int type;
    //描述
    private String title;
    //金额
    private String amount;
    //余额
    private String balance;
    //时间
    private String create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Other values are not checked here.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Amount and balance are kept as strings, so arithmetic needs parsing first.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * The time is kept as an unparsed string.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

}

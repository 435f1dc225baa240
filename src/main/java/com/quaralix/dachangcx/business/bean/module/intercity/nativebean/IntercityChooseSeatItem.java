/*
 * Represents one seat on the seat-choosing page, with its price, display name and position index.
 * All three are set together through the constructor and can be changed afterwards through the
 * setters.
 */
package com.quaralix.dachangcx.business.bean.module.intercity.nativebean;

/**
 * 选座页的座位
 */
public class IntercityChooseSeatItem {

    //座位价格
    private double amount;
    //座位名称
    private String name;
    //序号
    private int index;

    /**
     * Takes all three values up front, since there is no no-argument constructor. Nothing here
     * checks the index against other seats, so keeping indexes unique is the caller's job.
     */
    public IntercityChooseSeatItem(double amount, String name, int index) {
        this.amount = amount;
        this.name = name;
        this.index = index;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}

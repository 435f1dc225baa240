/*
 * Holds the per-vehicle-type fare estimates. The outer class wraps a list, and each nested
 * AmountBean carries one entry. Callers read getAmount() and go through the entries to show or
 * pass on each type's price.
 */
package com.quaralix.dachangcx.business.bean;

import java.util.List;

/**
 * 预估价的扩展信息（OrderAmountBean.ext 解密后的 json），呼叫时原样带给服务端
 */
public class CallCarExtBean {

    //各车型的预估价
    private List<AmountBean> amount;

    public List<AmountBean> getAmount() {
        return amount;
    }

    public void setAmount(List<AmountBean> amount) {
        this.amount = amount;
    }

    /**
     * One estimate entry. itemId ties it to a vehicle type. preferential and totalAmount are kept
     * as separate doubles, and the class does no arithmetic between them.
     */
    public static class AmountBean {
        //车型id
        private int itemId;
        //车型名称
        private String itemName;
        //优惠金额
        private double preferential;
        //预估总价
        private double totalAmount;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public double getPreferential() {
            return preferential;
        }

        public void setPreferential(double preferential) {
            this.preferential = preferential;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}

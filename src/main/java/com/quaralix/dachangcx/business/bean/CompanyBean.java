/*
 * Describes a company with an id, a display name and a customer-service phone number, as a plain
 * holder with no logic.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 所属公司
 */
public class CompanyBean {

    /**
     * Numeric company id; it is 0 until set.
     */
    private int id;
    //公司名称
    private String name;
    //客服电话
    private String phone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}

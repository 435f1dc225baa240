/*
 * Holds one address-book contact, a name and a phone number. The no-argument constructor leaves
 * both null, and the two-argument one sets them at once.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 通讯录联系人
 */
public class SystemContactBean {

    private String name;
    private String phone;

    public SystemContactBean() {
    }

    public SystemContactBean(String name, String phone) {
        this.name = name;
        this.phone = phone;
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

/*
 * Carries a single random value as a string, with a plain getter and setter.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 随机数
 */
public class RandBean {

    //随机数
    private String rand;

    public String getRand() {
        return rand;
    }

    public void setRand(String rand) {
        this.rand = rand;
    }

}

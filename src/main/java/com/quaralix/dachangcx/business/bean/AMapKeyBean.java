/*
 * Carries one map key string from the server through a plain getter and setter.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 服务端下发的高德 key
 */
public class AMapKeyBean {

    //高德 key，为空时使用本地配置的 key
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}

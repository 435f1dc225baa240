/*
 * Describes one destination city entry (id, code, city name, address and first-letter pinyin) that
 * can be serialized and shown in an indexed list. Its index hooks tie the list's sort text to
 * endCityName and the pinyin to firstPY, so those two fields also change through the
 * IndexableEntity methods, not only through their setters.
 */
package com.quaralix.dachangcx.cityaddress.bean;

import com.zalnonix.ui.bean.BaseBean;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

public class ZhuanXianCityBean extends BaseBean implements Serializable,IndexableEntity{

   private int id;
    private String endCode;
    private String endCityName;
    private String endAddress;
    private String firstPY;

    public ZhuanXianCityBean() {
    }

    public ZhuanXianCityBean(int id, String endCode, String endCityName,String endAddress, String firstPY) {
        this.id = id;
        this.endCode = endCode;
        this.endCityName = endCityName;
        this.endAddress = endAddress;
        this.firstPY = firstPY;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEndCode() {
        return endCode;
    }

    public void setEndCode(String endCode) {
        this.endCode = endCode;
    }

    public String getEndCityName() {
        return endCityName;
    }

    /**
     * The setters here send no change notifications, unlike those of ChooseAddressBean.
     */
    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getFirstPY() {
        return firstPY;
    }

    public void setFirstPY(String firstPY) {
        this.firstPY = firstPY;
    }

    @Override
    public String getFieldIndexBy() {
        return endCityName;
    }

    /**
     * Writes the same field that getFieldIndexBy reads, so setting an index text replaces the
     * stored city name.
     */
    @Override
    public void setFieldIndexBy(String endCityName) {
        this.endCityName = endCityName;
    }

    @Override
    public void setFieldPinyinIndexBy(String firstPY) {
        this.firstPY = firstPY;
    }


}

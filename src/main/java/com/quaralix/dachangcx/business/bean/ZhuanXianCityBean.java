/*
 * Describes one destination city in an indexed list: id, city code, city name, address and a
 * pinyin index string. It implements IndexableEntity from the indexablerv library, mapping the
 * index field to endCityName and the pinyin value to firstPY. It is also Serializable.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.ui.bean.BaseBean;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

public class ZhuanXianCityBean extends BaseBean implements IndexableEntity, Serializable {

    private int id;

    private String endCode;

    private String endCityName;

    private String endAddress;

    // 拼音索引
    private String firstPY;

    public ZhuanXianCityBean() {
    }

    public ZhuanXianCityBean(int id, String endCode, String endCityName, String endAddress, String firstPY) {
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

    /**
     * The index callbacks share fields with the normal accessors. setFieldIndexBy replaces
     * endCityName and setFieldPinyinIndexBy replaces firstPY, so these calls can overwrite values
     * set earlier through setEndCityName or setFirstPY.
     */
    @Override
    public String getFieldIndexBy() {
        return endCityName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        endCityName = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        firstPY = pinyin;
    }

}

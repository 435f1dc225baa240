/*
 * Holds the city name, city code and search keyword of an address query, and each setter reports
 * its change through the inherited notifyPropertyChanged so observers of that one property can
 * update.
 */
package com.quaralix.dachangcx.cityaddress.bean;

import com.zalnonix.ui.bean.BaseBean;

public class ChooseAddressBean extends BaseBean {
    private String city; // 城市名称
    private String cityCode; //城市编码
    private String queryWord; //搜索关键字

    public ChooseAddressBean() {

    }

    /**
     * Assigns the fields directly, so unlike the setters it sends no change notifications.
     */
    public ChooseAddressBean(String city , String cityCode , String queryWord){
        this.city = city;
        this.cityCode = cityCode;
        this.queryWord = queryWord;
    }

    public String getCity() {
        return city;
    }

    /**
     * Each of the three setters passes its own fixed id, so a listener learns which single
     * property changed.
     */
    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(42);
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
        notifyPropertyChanged(43);
    }

    public String getQueryWord() {
        return queryWord;
    }

    public void setQueryWord(String queryWord) {
        this.queryWord = queryWord;
        notifyPropertyChanged(174);
    }

    @Override
    public String toString() {
        return "ChooseAddressBean{" +
                "city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", queryWord='" + queryWord + '\'' +
                '}';
    }
}

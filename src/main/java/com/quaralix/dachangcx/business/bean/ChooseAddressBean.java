/*
 * Holds the city name, city code and search keyword used when choosing an address, with @Bindable
 * getters so bound views follow changes. Each setter stores the new value first and then calls
 * notifyPropertyChanged with a fixed id, so observers read the updated field.
 */
package com.quaralix.dachangcx.business.bean;

import androidx.databinding.Bindable;

import com.pririvel.library.ui.bean.BaseBean;

public class ChooseAddressBean extends BaseBean {
    /**
     * 城市名称
     */
    private String city;
    /**
     * 城市编码
     */
    private String addressCode;
    /**
     * 查询关键字
     */
    private String queryWord;

    /**
     * Leaves all three fields null until they are set.
     */
    public ChooseAddressBean() {
    }

    /**
     * Assigns the fields directly, so unlike the setters it sends no change notification to bound
     * views.
     */
    public ChooseAddressBean(String city, String addressCode, String queryWord) {
        this.city = city;
        this.addressCode = addressCode;
        this.queryWord = queryWord;
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
        notifyPropertyChanged(4);
    }

    @Bindable
    public String getQueryWord() {
        return queryWord;
    }

    public void setQueryWord(String queryWord) {
        this.queryWord = queryWord;
        notifyPropertyChanged(145);
    }



    @Override
    public String toString() {
        return "ChooseAddressBean{" +
                "city='" + city + '\'' +
                ", addressCode='" + addressCode + '\'' +
                ", queryWord='" + queryWord + '\'' +
                '}';
    }
}

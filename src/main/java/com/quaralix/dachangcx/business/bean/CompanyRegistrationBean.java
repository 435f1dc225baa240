/*
 * Holds one enterprise car-use registration: the city, company name, contact person, phone and the
 * stated demand, all kept as strings, plus an id. No setter validates its input.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 企业用车登记
 */
public class CompanyRegistrationBean {

    /**
     * Registration id as a long; it is 0 until a value is set.
     */
    private long id;
    //城市
    private String city;
    //公司名称
    private String companyName;
    //负责人
    private String principal;
    //联系电话
    private String phone;
    //用车需求
    private String damand;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The field and its accessors are spelled damand. Both the field name and the bean property
     * name derived from getDamand use that spelling.
     */
    public String getDamand() {
        return damand;
    }

    public void setDamand(String damand) {
        this.damand = damand;
    }

}

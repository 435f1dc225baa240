/*
 * Holds one coupon policy record as plain fields, each tagged with @ParamNames under a key
 * identical to the field's own name. Each field has its own getter and setter, and toString builds
 * a text form from most of them. No method reads or changes a field other than its own, so the
 * fields are the only shared state and calls can happen in any order.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

/**
 * The class declares no constructor, so a new instance starts with every String and Double field
 * null and every int field 0 until setters or the inherited BaseBean machinery fill them.
 */
public class CouponRandomPolicyBean extends BaseBean {

    /**
     * The audit, start, create and end times are kept as raw strings, and nothing here parses or
     * compares them, so any format check falls to the code that reads them.
     */
    @ParamNames("audit_time")
    private String audit_time;
    @ParamNames("one_flag")
    private String one_flag;
    @ParamNames("start_time")
    private String start_time;
    @ParamNames("service_type")
    private String service_type;
    @ParamNames("yu_type")
    private String yu_type;
    @ParamNames("creater")
    private String creater;
    @ParamNames("company")
    private String company;
    /**
     * The amount-like values are boxed Double: unboxing a null getter result into a primitive
     * double throws NullPointerException, so callers must test for null first.
     */
    @ParamNames("base_amount")
    private Double base_amount;
    /**
     * id and coupon_type are primitive int, so an unset value cannot be told apart from a real 0.
     */
    @ParamNames("id")
    private int id;
    @ParamNames("coupon_type")
    private int coupon_type;
    @ParamNames("status")
    private String status;
    @ParamNames("title")
    private String title;
    @ParamNames("remark")
    private String remark;
    /**
     * The key keeps its lower-case first letter, while the matching accessors are named getOType
     * and setOType.
     */
    @ParamNames("oType")
    private int oType;
    @ParamNames("type")
    private int type;
    @ParamNames("coupon_title")
    private String coupon_title;
    @ParamNames("price_flag")
    private String price_flag;
    @ParamNames("amount")
    private Double amount;
    /**
     * mini_price is a String, unlike the neighbouring Double money fields, so any arithmetic on it
     * needs an explicit parse by the caller.
     */
    @ParamNames("mini_price")
    private String mini_price;
    @ParamNames("create_time")
    private String create_time;
    @ParamNames("end_time")
    private String end_time;
    @ParamNames("percent_amount")
    private Double percent_amount;
    @ParamNames("coupon_desc")
    private String coupon_desc;
    @ParamNames("percent")
    private Double percent;
    @ParamNames("description")
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getOType() {
        return oType;
    }

    public void setOType(int oType) {
        this.oType = oType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public void setCoupon_title(String coupon_title) {
        this.coupon_title = coupon_title;
    }

    public String getPrice_flag() {
        return price_flag;
    }

    public void setPrice_flag(String price_flag) {
        this.price_flag = price_flag;
    }

    /**
     * Returns the stored reference unchanged, which is null when nothing was set.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getMini_price() {
        return mini_price;
    }

    public void setMini_price(String mini_price) {
        this.mini_price = mini_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public Double getPercent_amount() {
        return percent_amount;
    }

    public void setPercent_amount(Double percent_amount) {
        this.percent_amount = percent_amount;
    }

    public String getCoupon_desc() {
        return coupon_desc;
    }

    public void setCoupon_desc(String coupon_desc) {
        this.coupon_desc = coupon_desc;
    }

    public Double getPercent() {
        return percent;
    }

    public void setPercent(Double percent) {
        this.percent = percent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAudit_time() {
        return audit_time;
    }

    public void setAudit_time(String audit_time) {
        this.audit_time = audit_time;
    }

    public String getOne_flag() {
        return one_flag;
    }

    public void setOne_flag(String one_flag) {
        this.one_flag = one_flag;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getYu_type() {
        return yu_type;
    }

    public void setYu_type(String yu_type) {
        this.yu_type = yu_type;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public Double getBase_amount() {
        return base_amount;
    }

    public void setBase_amount(Double base_amount) {
        this.base_amount = base_amount;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Returns 0, not a marker value, when no id has been set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Concatenation prints null for unset references. title, remark, oType, type and
        // description are left out, so two beans that differ only in those fields give the same
        // text. For example, a fresh bean with only id set to 5 prints id=5, coupon_type=0 and
        // null for every other listed field.
        return "CouponRandomPolicyBean{" +
                "coupon_title=" + coupon_title +
                ", price_flag=" + price_flag +
                ", amount=" + amount +
                ", mini_price=" + mini_price +
                ", create_time=" + create_time +
                ", end_time=" + end_time +
                ", percent_amount=" + percent_amount +
                ", coupon_desc=" + coupon_desc +
                ", percent=" + percent +
                ", audit_time=" + audit_time +
                ", one_flag=" + one_flag +
                ", start_time=" + start_time +
                ", service_type=" + service_type +
                ", yu_type=" + yu_type +
                ", creater=" + creater +
                ", company=" + company +
                ", id=" + id +
                ", coupon_type=" + coupon_type +
                ", status=" + status +
                '}';
    }
}

/*
 * Describes a merchant's co-branded card: shop id, address and coordinates, shop name, card
 * images, logo, coupon and store counts, and an introduction. Each value comes under its
 * @ParamNames key. Unlike the invoice beans, its setters only assign and send no change notices,
 * so bound views will not refresh on their own. It implements Serializable, so it can be handed
 * along whole where a Serializable is expected, such as a Bundle extra.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * 联名卡信息
 */

public class JointlyBean extends BaseBean implements Serializable {

    /**
     * 数据库的id
     */
    @ParamNames("shopId")
    private int shopId;
    /**
     * 地址
     */
    @ParamNames("address")
    private String address;
    /**
     * 经度
     */
    @ParamNames("longitude")
    private double longitude;
    /**
     * 纬度
     */
    @ParamNames("latitude")
    private double latitude;
    /**
     * 联名卡主标题、 商户名称
     */
    @ParamNames("shopName")
    private String shopName;
    /**
     * 卡面图url
     */
    @ParamNames("unionCardPic")
    private String unionCardPic;
    @ParamNames("unionCardPicInfo")
    private String unionCardPicInfo;
    /**
     * logo 待用
     */
    @ParamNames("logo")
    private String logoUrl;
    /**
     * 联名卡优惠券数量
     */
    @ParamNames("couponNum")
    private int couponNum;
    /**
     * 门店总数
     */
    @ParamNames("storeNum")
    private int storeNum;
    /**
     * 商户简介
     */
    @ParamNames("introduce")
    private String introduce;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Coordinates default to 0.0, which is itself a valid point, so an unset position cannot be
     * told apart from a real one at 0.
     */
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * An int that stays 0 when no value is set.
     */
    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getUnionCardPic() {
        return unionCardPic;
    }

    public void setUnionCardPic(String unionCardPic) {
        this.unionCardPic = unionCardPic;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /**
     * The coupon and store counts are plain ints, also 0 when unset, and nothing here checks them
     * against any list.
     */
    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(int storeNum) {
        this.storeNum = storeNum;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getUnionCardPicInfo() {
        return unionCardPicInfo;
    }

    public void setUnionCardPicInfo(String unionCardPicInfo) {
        this.unionCardPicInfo = unionCardPicInfo;
    }
}

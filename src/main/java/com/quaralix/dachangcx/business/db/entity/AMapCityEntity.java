package com.quaralix.dachangcx.business.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 高德行政区划（省、市、区县），数据来自 assets/cl_json_amap_city.json
 */
@Entity
public class AMapCityEntity implements IndexableEntity, Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private Long id;
    //名称
    private String name;
    //区域编码
    private String adcode;
    //城市编码（电话区号）
    private String citycode;
    //级别 province / city / district
    private String level;
    //上级的 adcode
    private String parent;

    //拼音索引（列表用，不存库）
    @Transient
    private String pinyin;

    @Generated(hash = 1417396585)
    public AMapCityEntity(Long id, String name, String adcode, String citycode, String level,
            String parent) {
        this.id = id;
        this.name = name;
        this.adcode = adcode;
        this.citycode = citycode;
        this.level = level;
        this.parent = parent;
    }

    @Generated(hash = 1806939806)
    public AMapCityEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdcode() {
        return this.adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getCitycode() {
        return this.citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getLevel() {
        return this.level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getParent() {
        return this.parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}

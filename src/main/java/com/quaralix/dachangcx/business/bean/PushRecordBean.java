package com.quaralix.dachangcx.business.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 收到的推送记录，用于推送去重（保留24小时）
 */
@Entity
public class PushRecordBean {

    @Id(autoincrement = true)
    private Long id;
    //推送的唯一id
    private long uniquelyId;
    //收到的时间
    private long time;

    @Generated(hash = 1354651843)
    public PushRecordBean(Long id, long uniquelyId, long time) {
        this.id = id;
        this.uniquelyId = uniquelyId;
        this.time = time;
    }

    @Generated(hash = 1780296539)
    public PushRecordBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUniquelyId() {
        return this.uniquelyId;
    }

    public void setUniquelyId(long uniquelyId) {
        this.uniquelyId = uniquelyId;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

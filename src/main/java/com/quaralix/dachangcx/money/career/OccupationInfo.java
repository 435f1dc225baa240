/*
 * Holds occupation data in one serializable nested group whose two string fields have only
 * getters, so they are read-only from outside.
 */
package com.quaralix.dachangcx.money.career;

import java.io.Serializable;

/**
 * 职业分类 (CareerActivity 的列表数据)
 */
public class OccupationInfo {

    /**
     * Serializable, so a group can be passed as a Serializable extra.
     */
    public static class OccupationGroup implements Serializable {
        private String occupationList;//职业名
        private String parentOctIdList;//职业ID

        public String getOccupationList() {
            return occupationList;
        }

        public String getParentOctIdList() {
            return parentOctIdList;
        }
    }
}

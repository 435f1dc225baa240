/*
 * Wraps a list of occupation entries, each holding four string fields: an id, a name, a type and a
 * parent id. The outer bean and its entries are both Serializable, and there is no logic beyond
 * plain accessors and toString. The list field is filled from the key List.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class OccupationBean extends BaseBean implements Serializable {
    @ParamNames("List")
    private List<Occupation> list;

    public List<Occupation> getList() {
        return list;
    }

    public void setList(List<Occupation> list) {
        this.list = list;
    }


    @Override
    public String toString() {
        return "OccupationBean{" +
                "list=" + list +
                '}';
    }

    /**
     * A non-static inner class, so every Occupation instance keeps a reference to an enclosing
     * OccupationBean. When serialized, it carries that outer bean along with it.
     */
    public class Occupation implements Serializable {
        @ParamNames("OctId")
        private String octId;
        @ParamNames("Occupation")
        private String occupation;
        @ParamNames("Type")
        private String type;
        @ParamNames("ParentOctId")
        private String parentOctId;

        public String getOctId() {
            return octId;
        }

        public void setOctId(String octId) {
            this.octId = octId;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getParentOctId() {
            return parentOctId;
        }

        public void setParentOctId(String parentOctId) {
            this.parentOctId = parentOctId;
        }

        @Override
        public String toString() {
            return "OccupationBean{" +
                    "octId='" + octId + '\'' +
                    ", occupation='" + occupation + '\'' +
                    ", type='" + type + '\'' +
                    ", parentOctId='" + parentOctId + '\'' +
                    '}';
        }
    }
}

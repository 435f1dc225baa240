/*
 * Wraps a list of occupation entries read under the List alias. Each entry holds an id, an
 * occupation name, a type and a parent id, all as strings. None of the setters here raise change
 * notifications, so bound views do not see values changed through them.
 */
package com.quaralix.dachangcx.menu.bean;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class OccupationBean extends BaseBean implements Serializable {


    /**
     * Stays null until setList is called, and toString then prints list=null.
     */
    @ParamAlias("List")
    private List<OccupationItem> list;

    public List<OccupationItem> getList() {
        return list;
    }

    public void setList(List<OccupationItem> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "OccupationBean{" +
                "list=" + list +
                '}';
    }

    /**
     * OccupationItem is a non-static inner class, so each item keeps a reference to its enclosing
     * OccupationBean and needs an outer instance to be created.
     */
    public class OccupationItem implements Serializable {

        @ParamAlias("OctId")
        private String octId;
        @ParamAlias("Occupation")
        private String occupation;
        @ParamAlias("Type")
        private String type;
        /**
         * Stored as a plain string; nothing in this class matches it against the octId of other
         * items.
         */
        @ParamAlias("ParentOctId")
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

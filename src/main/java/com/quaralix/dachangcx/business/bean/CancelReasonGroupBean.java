/*
 * Models a titled group of cancellation reasons with its child reasons, both mapped from id and
 * title keys through @ParamNames. Each child also keeps an isCheck flag that has no @ParamNames,
 * so the selection state is held locally on the bean. isMultiChecked decides from the group id
 * alone whether several children of a group may be checked.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

import java.util.List;

public class CancelReasonGroupBean extends BaseBean {

    /**
     * The mapped key is id while the field is groupId; likewise title feeds groupTiltle, spelled
     * as it stands.
     */
    @ParamNames("id")
    private int groupId;
    @ParamNames("title")
    private String groupTiltle;
    @ParamNames("allChild")
    private List<CancelReasonChildBean> childReasons;

    public String getGroupTiltle() {
        return groupTiltle;
    }

    public void setGroupTiltle(String groupTiltle) {
        this.groupTiltle = groupTiltle;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public List<CancelReasonChildBean> getChildReasons() {
        return childReasons;
    }

    public void setChildReasons(List<CancelReasonChildBean> childReasons) {
        this.childReasons = childReasons;
    }

    /**
     * True only for group ids 2 and 5; for example, groupId 3 returns false.
     */
    public boolean isMultiChecked() {
        return groupId == 2 || groupId == 5;
    }

    public static class CancelReasonChildBean extends BaseBean {

        @ParamNames("id")
        private int childId;
        @ParamNames("title")
        private String childTitle;

        private boolean isCheck;

        public String getChildTitle() {
            return childTitle;
        }

        public void setChildTitle(String childTitle) {
            this.childTitle = childTitle;
        }

        public int getChildId() {
            return childId;
        }

        public void setChildId(int childId) {
            this.childId = childId;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}

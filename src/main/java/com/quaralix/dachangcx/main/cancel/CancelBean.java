/*
 * Data holder for a titled group with an id and a list of AllChild entries. Each field is tagged
 * with a ParamAlias key ("title", "id", "allChild"), so the field named tiltle is tied to the
 * "title" key, not to its own name. The constructor stores the list as given.
 */
package com.quaralix.dachangcx.main.cancel;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

/**
 * 描述：取消订单的model实体类
 */
public class CancelBean extends BaseBean {

    @ParamAlias("title")
    private String tiltle;

    @ParamAlias("id")
    private int id;

    @ParamAlias("allChild")
    private List<AllChild> allChild;

    public CancelBean(String tiltle, int id, List<AllChild> allChild) {
        this.tiltle = tiltle;
        this.id = id;
        this.allChild = allChild;
    }

    public List<AllChild> getAllChild() {
        return allChild;
    }

    public void setAllChild(List<AllChild> allChild) {
        this.allChild = allChild;
    }

    public String getTiltle() {
        return tiltle;
    }

    public void setTiltle(String tiltle) {
        this.tiltle = tiltle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * AllChild is an inner, non-static class, so creating one directly needs an enclosing
     * CancelBean instance. Its check flag has no ParamAlias, starts false and changes only through
     * setCheck.
     */
    public class AllChild extends BaseBean {
        @ParamAlias("title")
        private String title;

        @ParamAlias("id")
        private int id;

        private boolean check;

        public AllChild(String title, int id) {
            this.title = title;
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

}

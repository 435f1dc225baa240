/*
 * Immutable pair of display text and id for one picker row; because it is Serializable it can be
 * passed in an Intent or Bundle extra.
 */
package com.pririvel.library.ui.bean;

import java.io.Serializable;

/**
 * 选择器的一项: 显示内容和对应的 id
 */
public class Pickers implements Serializable {

    private String showConetnt;
    private String showId;

    public Pickers(String showConetnt, String showId) {
        this.showConetnt = showConetnt;
        this.showId = showId;
    }

    public String getShowConetnt() {
        return showConetnt;
    }

    public String getShowId() {
        return showId;
    }
}

/*
 * Pairs an image resource id with its click listener in two public fields.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.ui.callback.PerfectClickListener;

public class MainActivityTitleImgInfo {
    public int imgRes;
    public PerfectClickListener onClickListener;
}

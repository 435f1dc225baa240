/*
 * Click listener that carries a position and a data item set by the caller, so the
 * repeat-click-guarded onNoDoubleClick inherited from PerfectClickListener can read whatever was
 * stored last.
 */
package com.pririvel.library.ui.adapter;

import com.pririvel.library.ui.callback.PerfectClickListener;

/**
 * ViewHolder 的 item 点击监听: 记录当前绑定的位置和数据, 防止重复点击
 */
public abstract class OnItemHolderClickListener<T> extends PerfectClickListener {

    private int position;
    private T data;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

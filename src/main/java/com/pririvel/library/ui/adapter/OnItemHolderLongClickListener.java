/*
 * Long-click listener that holds a position and data item set by the caller for onLongClick to
 * read; unlike the click variant it has no repeat-click guard, so every long press reaches
 * onLongClick.
 */
package com.pririvel.library.ui.adapter;

import android.view.View;

/**
 * ViewHolder 的 item 长按监听: 记录当前绑定的位置和数据
 */
public abstract class OnItemHolderLongClickListener<T> implements View.OnLongClickListener {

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

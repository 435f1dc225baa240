/*
 * Callback for a click on a marquee item, giving its view, its data and its position.
 */
package com.pririvel.library.ui.widget.marqueen.util;

/**
 * 跑马灯条目点击
 */
public interface OnItemClickListener<V, E> {
    void onItemClickListener(V view, E data, int position);
}

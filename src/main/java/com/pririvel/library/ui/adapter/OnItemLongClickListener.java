/*
 * Long-press callback; returning true tells the view the press was consumed.
 */
package com.pririvel.library.ui.adapter;

public interface OnItemLongClickListener<T> {
    boolean onLongClick(int position, T data);
}

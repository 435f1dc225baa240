/*
 * Callback that receives a clicked row's position and its item.
 */
package com.pririvel.library.ui.adapter;

public interface OnItemClickListener<T> {
    void onClick(int position, T data);
}

/*
 * Wheel view that shows the display text of a list of Pickers and hands the matching Pickers
 * object to the listener when an index is selected. The list is a private copy kept in the same
 * order as the wheel's items, which is what lets an index map back to its item.
 */
package com.pririvel.library.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.pririvel.library.ui.bean.Pickers;
import com.pririvel.library.ui.widget.picker.wheelpicker.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择控件: 显示 {@link Pickers} 的内容, 选中后回调选中的 Pickers
 */
public class PickerScrollView extends WheelView {

    private final List<Pickers> mData = new ArrayList<>();
    private onSelectListener mSelectListener;

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOffset(1);
        setOnItemSelectListener(index -> {
            // The range check guards against indexes outside the copied list, for example any
            // reported while the list is empty.
            if (mSelectListener != null && index >= 0 && index < mData.size()) {
                mSelectListener.onSelect(mData.get(index));
            }
        });
    }

    public void setData(List<Pickers> data) {
        mData.clear();
        // Null is treated as an empty list, and the selection is reset to the first row.
        if (data != null) {
            mData.addAll(data);
        }
        List<String> contents = new ArrayList<>();
        for (Pickers pickers : mData) {
            contents.add(pickers.getShowConetnt());
        }
        setItems(contents, 0);
    }

    /**
     * 选中第 selected 项 (不回调)
     */
    public void setSelected(int selected) {
        // Rebuilds the same item strings from mData and passes the new index; the list itself is
        // not changed.
        List<String> contents = new ArrayList<>();
        for (Pickers pickers : mData) {
            contents.add(pickers.getShowConetnt());
        }
        setItems(contents, selected);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public interface onSelectListener {
        void onSelect(Pickers pickers);
    }
}

/*
 * Base for building one item view per data element through generateMarqueeItemView. setData
 * rebuilds both lists together, so the view at index i always belongs to the data at index i; null
 * clears both lists.
 */
package com.pririvel.library.ui.widget.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯条目工厂: 为每个数据生成一个条目 View
 */
public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    protected List<T> mViews = new ArrayList<>();
    protected List<E> mDatas = new ArrayList<>();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        mDatas.clear();
        mViews.clear();
        if (datas == null) {
            return;
        }
        mDatas.addAll(datas);
        for (E data : mDatas) {
            mViews.add(generateMarqueeItemView(data));
        }
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<T> getMarqueeViews() {
        return mViews;
    }

    public List<E> getData() {
        return mDatas;
    }
}

/*
 * Base ListView adapter that inflates one layout per row and hands subclasses a ViewHolder to fill
 * in showData. getView inflates only when no recycled view is offered, and it stores the holder in
 * the view's tag; recycled views reuse that holder and its child views, which are cached by id.
 * The list is held by reference, so changes to it show only after notifyDataSetChanged.
 */
package com.quaralix.dachangcx.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView 通用适配器：子类只需在 showData 中把数据填到 ViewHolder 的控件上
 */
public abstract class AbsAdapter<T> extends BaseAdapter {

    private final Context context;
    private final List<T> datas;
    private final int layoutRes;

    public AbsAdapter(Context context, List<T> datas, int layoutRes) {
        this.context = context;
        this.datas = datas;
        this.layoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView never asks getView or getItem for a row of
        // it.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The parent is passed so the row gets its layout params, but attachToRoot is false
            // because the ListView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view carries the holder that was stored when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        showData(holder, getItem(position), position);
        return convertView;
    }

    /**
     * 显示数据
     */
    public abstract void showData(ViewHolder holder, T data, int position);

    public static class ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();
        private final View mItemView;

        public ViewHolder(View itemView) {
            this.mItemView = itemView;
        }

        public View getItemView() {
            return mItemView;
        }

        /**
         * 根据 id 获取子控件（缓存）
         */
        public View getView(int id) {
            // A missing id gives null and is cached as null, so it is searched again on every
            // call.
            View view = mViews.get(id);
            if (view == null) {
                view = mItemView.findViewById(id);
                mViews.put(id, view);
            }
            return view;
        }
    }
}

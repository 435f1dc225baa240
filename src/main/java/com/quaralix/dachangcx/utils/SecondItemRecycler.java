/*
 * Reuses the child views of a ViewGroup so that a list with an unchanged item layout can be
 * rebound without inflating a view for each item. bindChildViews pairs list items with children by
 * position. Where a child is missing, it takes one from a pool of detached views or inflates a new
 * binding. It then detaches surplus children from the end into that pool. Each inflated root
 * carries its binding as its tag, which is how bound data reaches the listener.
 */
package com.quaralix.dachangcx.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.LinkedList;
import java.util.List;

/**
 * 可以使View循环利用，重复利用，避免不必要的流程，使得ViewGroup以及其他的布局继续使用
 * 使用范围：layout不变，view内容发生变化
 */

public class SecondItemRecycler<VDB extends ViewDataBinding,T> {
    /**
     * Detached item roots kept for reuse, taken from the front and added at the back.
     */
    private LinkedList<View> mItemRecycler;
    private int mItemLayoutResId;

    public SecondItemRecycler(int layoutId){
        mItemRecycler = new LinkedList<>();
        this.mItemLayoutResId = layoutId;
    }

    public void bindChildViews(ViewGroup parent,List<T> list, OnBindDataListener onBindDataListener){
        // A null list counts as empty, so every child is later moved into the pool.
        int listCount = 0;
        if (list != null) {
            listCount = list.size();
            //小于就增加，大于了就删除
            for (int i = 0; i < listCount; i++) {
                View child = parent.getChildAt(i);
                //如果不够就补出来
                if (child == null){
                    // Child views have no gaps, so the first missing index is the end and addView
                    // appends in order.
                    child = getChildView(parent);
                    parent.addView(child);
                }
                //直接setData即可，循环利用
                VDB vdb = (VDB) child.getTag();
                if (onBindDataListener != null){
                    onBindDataListener.onBindData(vdb,list.get(i));
                }
            }
        }
        //如果没有相等，则一定是剩余了View循环利用
        int freeChildCount = parent.getChildCount() - listCount;
        if (freeChildCount > 0){
            for (int i = 0; i < freeChildCount; i++) {
                // Removes from the end so children 0..listCount-1 keep their items; with 5
                // children and 3 items, indices 4 and then 3 go to the pool.
                View childAt = parent.getChildAt(parent.getChildCount() - 1);
                parent.removeView(childAt);
                mItemRecycler.addLast(childAt);
            }
        }
    }

    private View getChildView(ViewGroup parent){
        if (mItemRecycler.size() > 0){
            return mItemRecycler.removeFirst();
        }else {
            VDB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    mItemLayoutResId, parent,false);
            // The tag is set only at inflation, so pooled views keep their binding when reused.
            binding.getRoot().setTag(binding);
            return binding.getRoot();
        }
    }

    public interface OnBindDataListener<VDB,T>{
        void onBindData(VDB vdb,T t);
    }
}

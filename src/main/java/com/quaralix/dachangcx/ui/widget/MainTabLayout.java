/*
 * Horizontal RecyclerView used as a tab strip. The outer class and TabAdapter share mDatas and
 * mSelectedPosition. Binding styles the selected tab larger, red and bold with its indicator
 * shown. A click on another tab stores the new position, rebinds every item and then notifies the
 * listener.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;

import java.util.ArrayList;
import java.util.List;

public class MainTabLayout extends RecyclerView {

    public static class Data {
        public String title;
        public Object extra;

        public Data() {
        }

        public Data(String title, Object extra) {
            this.title = title;
            this.extra = extra;
        }
    }

    private List<Data> mDatas = new ArrayList<>();

    private int mSelectedPosition;

    private TabAdapter mAdapter;

    private OnTabSelectedListener mTabSelectedListener;

    private int redColor = CommonUtils.getColor(R.color.ui_color_red);

    public MainTabLayout(Context context) {
        this(context, null);
    }

    public MainTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Left padding of 8dp; the other sides are 0.
        setPadding(UIUtils.dp2px(context, 8), 0, 0, 0);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new TabAdapter();
        setAdapter(mAdapter);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public Data getSelectedTab() {
        // Returns null when there are no tabs or the index given to setTabs is out of range,
        // because setTabs does not check it.
        if (mSelectedPosition >= 0 && mSelectedPosition < mDatas.size()) {
            return mDatas.get(mSelectedPosition);
        }
        return null;
    }

    public List<Data> getTabs() {
        // Returns the live backing list; changing it does not notify the adapter.
        return mDatas;
    }

    public void setTabs(List<Data> datas, int selectedPosition) {
        mDatas.clear();
        // Reset to 0 first, so null or empty input leaves position 0 with no tabs, and
        // getSelectedTab returns null.
        mSelectedPosition = 0;
        if (ObjectUtils.isNotEmpty(datas)) {
            mDatas.addAll(datas);
            mSelectedPosition = selectedPosition;
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setTabSelectedListener(OnTabSelectedListener listener) {
        this.mTabSelectedListener = listener;
    }

    private class TabAdapter extends Adapter<TabViewHolder> {

        @NonNull
        @Override
        public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the layout_* attributes on the tab layout's root are
            // not applied.
            return new TabViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_tab_layout_tab, null));
        }

        @Override
        public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
            final Data data = mDatas.get(position);
            holder.tvTitle.setText(data.title);
            if (mSelectedPosition == position) {
                mSelectedPosition = position;
                holder.tvTitle.setTextSize(14);
                holder.tvTitle.setTextColor(redColor);
                holder.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                holder.indicator.setVisibility(VISIBLE);
            } else {
                // Unselected tabs use 13sp black regular text with the indicator invisible, so it
                // still takes up space.
                holder.tvTitle.setTextSize(13);
                holder.tvTitle.setTextColor(Color.BLACK);
                holder.tvTitle.setTypeface(Typeface.DEFAULT);
                holder.indicator.setVisibility(INVISIBLE);
            }
            // The listener captures this bind's position. Each click calls notifyDataSetChanged,
            // which rebinds all items, so the captured positions stay current.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the selected tab does nothing and sends no callback.
                    if (mSelectedPosition == position) return;
                    mSelectedPosition = position;
                    mAdapter.notifyDataSetChanged();
                    if (mTabSelectedListener != null) {
                        // The listener is called after the rebind was requested, with the holder
                        // and data of the clicked tab.
                        mTabSelectedListener.onTabSelected(position, holder, data);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }
    }

    public static class TabViewHolder extends ViewHolder {
        public TextView tvTitle;
        public View indicator;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            indicator = itemView.findViewById(R.id.indicator);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, TabViewHolder holder, Data data);
    }
}

/*
 * Base RecyclerView adapter that inflates one layout per item and lets subclasses fill rows in
 * showData, passing whether the row is the last one clicked. Each bind installs a click listener
 * that stores the clicked adapter position in selectedPosition and then notifies the optional
 * OnItemClickListener. A change of selection does not refresh any row by itself: showData sees the
 * new value only when a row is bound again, for example after notifyDataSetChanged.
 */
package com.quaralix.dachangcx.ui.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView 通用适配器：子类只需在 showData 中把数据填到 ViewHolder 的控件上；
 * 支持条目点击，并记录最后点击（选中）的位置
 */
public abstract class AbsReAdapter<T> extends RecyclerView.Adapter<AbsReAdapter.ViewHolder> {

    /**
     * Kept for subclasses; this class itself never reads it.
     */
    protected final RecyclerView recyclerView;
    protected final List<T> datas;
    private final int layoutRes;
    /**
     * -1 matches no real position, so every row binds as unselected until a click or
     * setSelectedPosition.
     */
    private int selectedPosition = -1;
    private OnItemClickListener onItemClickListener;

    public AbsReAdapter(RecyclerView recyclerView, List<T> datas, int layoutRes) {
        this.recyclerView = recyclerView;
        this.datas = datas;
        this.layoutRes = layoutRes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time instead of using the bound one, so a row that has
            // moved since binding reports its current index.
            int pos = holder.getAdapterPosition();
            // NO_POSITION shows up while an item is being removed or before layout; such clicks
            // are dropped without touching the selection.
            if (pos == RecyclerView.NO_POSITION) return;
            // Set before the listener runs, so the listener gets this row from
            // getSelectedPosition.
            selectedPosition = pos;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, pos);
            }
        });
        // Example: after a click on row 3, rebinding row 3 passes isSelected as true, and every
        // other row gets false.
        showData(holder, datas.get(position), position, position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows, so onBindViewHolder never indexes it.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the value; rows show the change the next time they are bound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * 显示数据
     *
     * @param isSelected 是否为最后点击的条目
     */
    public abstract void showData(ViewHolder holder, T data, int position, boolean isSelected);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * 根据 id 获取子控件（缓存）
         */
        public View getView(int id) {
            View view = mViews.get(id);
            if (view == null) {
                // A miss is cached as null, so a missing id is looked up again each time.
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            return view;
        }
    }
}

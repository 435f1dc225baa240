/*
 * Generic RecyclerView adapter that keeps its rows in one list and passes each row's item to a
 * data-bound holder; each mutator changes the list and then fires a matching change notification.
 * Click and long-click listeners are stored here and pushed into each holder at bind time. The
 * holder then hands the position and item to them.
 */
package com.pririvel.library.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecylerViewHolder> {

    protected List<T> data = new ArrayList<>();

    protected OnItemClickListener<T> itemClickListener;
    protected OnItemLongClickListener<T> itemLongClickListener;


    /**
     * 最好重写同类该方法 避免传入不同类型引起crash
     */
    @Override
    public void onBindViewHolder(@NonNull BaseRecylerViewHolder holder, int position) {
        // A holder that already carries a listener keeps it; with no adapter listener, the
        // holder's is cleared so recycled views stop reacting.
        if (itemClickListener != null) {
            if (holder.getItemClickListener() == null)
                holder.setOnItemClickListener(itemClickListener);
        } else {
            holder.setOnItemClickListener(null);
        }
        if (itemLongClickListener != null) {
            if (holder.getItemLongClickListener() == null)
                holder.setOnItemLongClickListener(itemLongClickListener);
        } else {
            holder.setOnItemLongClickListener(null);
        }
        // Listeners are attached before this call so the holder can record the position and item
        // in them.
        holder.onBaseBindViewHolder(position, data.get(position));
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        itemClickListener = listener;
        notifyDataSetChanged();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        itemLongClickListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        clear();
        addAll(data);
    }

    public void add(T data) {
        try {
            this.data.add(data);
            // Announces the new last index; for example, a fourth item is inserted at 3.
            notifyItemInserted(this.data.size() - 1);
        } catch (Exception e) {
        }
    }

    public void addAll(List<T> data) {
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void remove(T t) {
        try {
            // A missing item gives -1, whose removal fails inside remove(int), which catches and
            // logs it.
            int i = this.data.indexOf(t);
            remove(i);
        } catch (Exception e) {
        }
    }

    public void remove(int position) {
        try {
            data.remove(position);
            notifyItemRemoved(position);
            // Rebinds the rows after the gap so their stored positions move down: removing row 1
            // of 5 leaves 4 rows and refreshes range (1, 3).
            notifyItemRangeChanged(position, data.size() - position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeAll(List<T> list) {
        try {
            data.removeAll(list);
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }
}

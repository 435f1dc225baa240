/*
 * Data-bound RecyclerView holder that inflates a layout through data binding, keeps its binding,
 * and wraps item click and long-click listeners in per-holder view listeners. The adapter sets
 * listeners first and then calls onBaseBindViewHolder. That call hands the current position and
 * item to the wrappers before the subclass fills the binding, and then the pending bindings run at
 * once.
 */
package com.pririvel.library.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecylerViewHolder<T,V extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public V mBinding;
    private OnItemHolderClickListener<T> mHolderClickListener;
    private OnItemClickListener<T> mItemClickListener;
    private OnItemHolderLongClickListener<T> mHolderLongClickListener;
    private OnItemLongClickListener<T> mItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> clickListener) {
        mItemClickListener = clickListener;
        if (mItemClickListener != null) {
            // A new wrapper is built for each non-null listener and gets its position and item
            // only on the next onBaseBindViewHolder.
            mHolderClickListener = new OnItemHolderClickListener<T>() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Reads the holder's current listener field at click time.
                    if (mItemClickListener != null) {
                        mItemClickListener.onClick(getPosition(), getData());
                    }
                }
            };
            itemView.setOnClickListener(mHolderClickListener);
        } else {
            mHolderClickListener = null;
            itemView.setOnClickListener(null);
        }
    }

    public OnItemClickListener<T> getItemClickListener() {
        return mItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> clickListener) {
        mItemLongClickListener = clickListener;
        if (mItemLongClickListener != null) {
            mHolderLongClickListener = new OnItemHolderLongClickListener<T>() {
                @Override
                public boolean onLongClick(View v) {
                    if (mItemLongClickListener != null) {
                        return mItemLongClickListener.onLongClick(getPosition(), getData());
                    }
                    // With no listener, the long click is reported as not handled.
                    return false;
                }
            };
            itemView.setOnLongClickListener(mHolderLongClickListener);
        } else {
            mHolderLongClickListener = null;
            itemView.setOnLongClickListener(null);
        }
    }

    public OnItemLongClickListener<T> getItemLongClickListener() {
        return mItemLongClickListener;
    }


    public BaseRecylerViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        // Inflates without attaching to the parent, which RecyclerView does itself; the binding is
        // then looked up from the root view.
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
        mBinding = DataBindingUtil.getBinding(itemView);
    }

    public void onBaseBindViewHolder(int position, T data) {
        if (mHolderClickListener != null) {
            mHolderClickListener.setPosition(position);
            mHolderClickListener.setData(data);
        }
        if (mHolderLongClickListener != null) {
            mHolderLongClickListener.setPosition(position);
            mHolderLongClickListener.setData(data);
        }
        onBindViewHolder(position, data);
        // Applies the binding changes now, so the row shows the new item immediately rather than
        // on a later frame.
        mBinding.executePendingBindings();
    }

    protected abstract void onBindViewHolder(int position, T data);

}

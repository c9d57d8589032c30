/*
 * A RecyclerView adapter that inflates one layout for every row through DataBinding and sets each
 * row's item as one binding variable. Subclasses only fix the layout and variable ids. setNewData
 * swaps the whole list and redraws, and one optional listener receives taps and long presses along
 * with the item.
 */
package com.velnofen.core_library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBinding 列表适配器：每项以 brId 绑定到 layoutId 的布局
 */
public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends RecyclerView.Adapter<BaseDBRVAdapter.BindingHolder<DB>> {

    private final int layoutId;
    private final int brId;
    private List<T> data = new ArrayList<>();
    private OnItemClickListener<T> listener;

    public BaseDBRVAdapter(int layoutId, int brId) {
        this.layoutId = layoutId;
        this.brId = brId;
    }

    public void setNewData(List<T> data) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing; a
        // non-null list is kept by reference.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BindingHolder<DB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingHolder<DB> holder, int position) {
        final T item = data.get(position);
        holder.binding.setVariable(brId, item);
        // Applies the binding now rather than on the next frame, so the row shows its final
        // content when RecyclerView measures it.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, so it follows later moves; it can be -1
                    // (NO_POSITION) if the row was removed.
                    listener.onItemClick(item, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without a listener this returns false, so the long press is not consumed.
                return listener != null && listener.onItemLongClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class BindingHolder<DB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final DB binding;

        BindingHolder(DB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

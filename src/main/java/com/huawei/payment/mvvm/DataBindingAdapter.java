package com.huawei.payment.mvvm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.Objects;

/**
 * A list of items, each row inflated from getLayoutId() and filled by bindItem. A tap on a row
 * goes to itemClickListener with the row's position and item. Subclasses name the item type T,
 * or extend it raw and take any list.
 */
public abstract class DataBindingAdapter<T> extends ListAdapter<T, DataBindingViewHolder<ViewDataBinding>> {

    public StringCallback itemClickListener;

    public DataBindingAdapter() {
        // The list is applied at once, on the caller's thread: the screens read getItemCount()
        // right after submitList to choose between the list and its empty state.
        super(new AsyncDifferConfig.Builder<T>(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return Objects.equals(oldItem, newItem);
            }
        }).setBackgroundThreadExecutor(Runnable::run).setMainThreadExecutor(Runnable::run).build());
    }

    /** The row's item; public, as the screens' click handlers read rows by position. */
    @Override
    public T getItem(int position) {
        return super.getItem(position);
    }

    public abstract int getLayoutId();

    public abstract void bindItem(ViewDataBinding binding, int position, T item);

    @NonNull
    @Override
    public DataBindingViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(), parent, false);
        return new DataBindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder<ViewDataBinding> holder, int position) {
        T item = getItem(position);
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, holder.getAdapterPosition(), item);
            }
        });
        bindItem(holder.binding, position, item);
        holder.binding.executePendingBindings();
    }

    public interface StringCallback<T> {
        void onItemClick(View view, int position, T item);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position, Object item);
    }
}

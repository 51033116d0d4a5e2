package com.huawei.payment.mvvm;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder that keeps the row's binding.
 */
public class DataBindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public DataBindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

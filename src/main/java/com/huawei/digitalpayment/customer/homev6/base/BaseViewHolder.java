package com.huawei.digitalpayment.customer.homev6.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.huawei.payment.mvvm.DataBindingViewHolder;

/**
 * The home adapters' row holder: the row's binding and its context.
 */
public class BaseViewHolder<B extends ViewDataBinding> extends DataBindingViewHolder<B> {

    public BaseViewHolder(B binding) {
        super(binding);
    }

    public Context context() {
        return itemView.getContext();
    }
}

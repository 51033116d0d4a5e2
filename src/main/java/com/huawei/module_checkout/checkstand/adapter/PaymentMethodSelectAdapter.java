package com.huawei.module_checkout.checkstand.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.module_checkout.R;

import java.util.List;

/**
 * The funds sources of a checkout, one row each; the row of {@link #selected} carries the check
 * mark, and sources that are not available are dimmed.
 */
public class PaymentMethodSelectAdapter extends BaseQuickAdapter<FundsSourceInfoDisplay, BaseViewHolder> {
    public FundsSourceInfoDisplay selected;

    public PaymentMethodSelectAdapter(@Nullable List<FundsSourceInfoDisplay> data, FundsSourceInfoDisplay selected) {
        super(R.layout.checkout_item_payment_method, data);
        this.selected = selected;
        // A tapped source that can be used takes the mark, unless the owner sets its own listener.
        setOnItemClickListener((adapter, view, position) -> {
            FundsSourceInfoDisplay item = getItem(position);
            if (item.isAvailable()) {
                this.selected = item;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FundsSourceInfoDisplay item) {
        holder.setText(R.id.tv_pay_method_name, item.getName());
        holder.getView(R.id.iv_pay_method_selected).setVisibility(item.equals(selected) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setAlpha(item.isAvailable() ? 1f : 0.5f);
    }
}

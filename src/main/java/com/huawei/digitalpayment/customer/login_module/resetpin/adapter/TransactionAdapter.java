/*
 * Binds each TransactionInfo to a row of the given layout, showing the amount with its currency,
 * the reference number and the transaction date. The row's delete icon gets a click listener built
 * from this adapter and the row's item.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.TransactionInfo;

import app.home.callbacks.MultiTargetClickListener;

import java.util.ArrayList;

public class TransactionAdapter extends BaseQuickAdapter<TransactionInfo, BaseViewHolder> {

    public TransactionAdapter(int layoutResId, @Nullable ArrayList<TransactionInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, TransactionInfo item) {
        // Amount and currency are joined with one space, so 12.5 and USD show as "12.5 USD".
        baseViewHolder.setText(R.id.tv_amount, item.getAmount() + " " + item.getCurrency());
        baseViewHolder.setText(R.id.tv_transaction_number, item.getReferenceNumber());
        baseViewHolder.setText(R.id.tv_transaction_date, item.getTransactionDate());
        ImageView ivDelete = baseViewHolder.getView(R.id.iv_delete);
        // A new listener on every bind keeps the captured item matched to the row currently shown,
        // since recycled rows are rebound.
        ivDelete.setOnClickListener(new MultiTargetClickListener(this, item, 2));
    }


    public OnDeleteListener onDeleteListener;

    public interface OnDeleteListener {
    }
}

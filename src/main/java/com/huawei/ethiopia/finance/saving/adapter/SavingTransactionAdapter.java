/*
 * Displays TransactionInfo rows through a ListAdapter, which compares each submitted list against
 * the previous one using DIFF_CALLBACK and rebinds only rows that changed. Each row shows title,
 * content and an amount, and its click is handed to a TransactionClickListener built with this
 * adapter and the row's transaction.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionBinding;
import com.huawei.ethiopia.finance.resp.TransactionInfo;
import com.huawei.payment.mvvm.DataBindingViewHolder;

import listener.TransactionClickListener;

public class SavingTransactionAdapter extends ListAdapter<TransactionInfo, RecyclerView.ViewHolder> {
    /**
     * One shared stateless instance serves every adapter, since the callback keeps no fields.
     */
    public static final TransactionDiffCallback DIFF_CALLBACK = new TransactionDiffCallback();

    /**
     * Not used by the code shown here; TransactionListener declares no methods.
     */
    public TransactionListener listener;

    public SavingTransactionAdapter() {
        // ListAdapter requires the item callback at construction to diff lists passed to
        // submitList.
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FinanceItemSavingProductTransactionBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.finance_item_saving_product_transaction, parent, false);
        // The holder keeps the typed binding that onBindViewHolder casts back to.
        return new DataBindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DataBindingViewHolder<FinanceItemSavingProductTransactionBinding> dataBindingHolder =
                (DataBindingViewHolder<FinanceItemSavingProductTransactionBinding>) holder;
        // getItem reads the list most recently applied by submitList.
        TransactionInfo product = getItem(position);
        dataBindingHolder.binding.tvTitle.setText(product.getShowTitle());
        dataBindingHolder.binding.tvContent.setText(product.getShowContent());
        // This title text is overwritten at once by the next line, so it never shows.
        dataBindingHolder.binding.tvAmount.setText(product.getShowTitle());
        // Prefers transactionAmount and falls back to the display amount when it is empty; with
        // transactionAmount "" and showAmount "50.00" the row shows "50.00".
        dataBindingHolder.binding.tvAmount.setText(TextUtils.isEmpty(product.getTransactionAmount()) ? product.getShowAmount() : product.getTransactionAmount());
        dataBindingHolder.binding.getRoot().setOnClickListener(new TransactionClickListener(this, product));
    }


    public interface TransactionListener {
    }

    /**
     * Identity uses title, content and display amount. Two rows equal in all three count as one
     * item. Contents also compare transactionAmount, so a change in it triggers a rebind.
     */
    private static class TransactionDiffCallback extends DiffUtil.ItemCallback<TransactionInfo> {
        @Override
        public boolean areItemsTheSame(@NonNull TransactionInfo oldItem, @NonNull TransactionInfo newItem) {
            // Delegates to the shared three-field check so identity and content comparison agree
            // on which fields matter.
            return isSameTransaction(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull TransactionInfo oldItem, @NonNull TransactionInfo newItem) {
            // Contents can differ only when items are already the same, so a changed
            // transactionAmount alone causes a rebind, not a remove-and-insert.
            return isSameTransaction(oldItem, newItem)
                    && TextUtils.equals(oldItem.getTransactionAmount(), newItem.getTransactionAmount());
        }

        /**
         * TextUtils.equals treats two nulls as equal, so two rows with a null title and matching
         * content and amount count as the same item.
         */
        public static boolean isSameTransaction(@NonNull TransactionInfo oldItem, @NonNull TransactionInfo newItem) {
            return TextUtils.equals(oldItem.getShowTitle(), newItem.getShowTitle()) && TextUtils.equals(oldItem.getShowContent(), newItem.getShowContent())
                    && TextUtils.equals(oldItem.getShowAmount(), newItem.getShowAmount());
        }
    }
}

/*
 * Binds each credit pay contract to a row showing its contract title and amount text. Taps on the
 * row's view are registered as child clicks, so they reach the adapter's child-click listener.
 */
package com.huawei.ethiopia.finance.od.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.CreditPayContractsInfo;

import java.util.List;

/**
 * The contracts of one credit pay group: title and amount; the row's view opens the detail.
 */
public class FinanceCreditPayContactsAdapter extends BaseQuickAdapter<CreditPayContractsInfo, BaseViewHolder> {

    /**
     * The list is handed to BaseQuickAdapter, which shows these items as its data.
     */
    public FinanceCreditPayContactsAdapter(List<CreditPayContractsInfo> data) {
        super(R.layout.finance_item_credit_pay_contract, data);
        // Registers R.id.view for child clicks. Without this, the child-click listener would not
        // fire for taps on it.
        addChildClickViewIds(R.id.view);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CreditPayContractsInfo info) {
        // Uses the contract's display texts as they are, without formatting them here.
        holder.setText(R.id.tv_title, info.getContractTitle());
        holder.setText(R.id.tv_amount, info.getAmountDisplay());
    }
}

package com.huawei.ethiopia.finance.loan.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;

import java.util.List;

/**
 * The loan contracts under one product card: product name and outstanding amount, with a repay
 * button whose clicks go to the item-child listener the card sets.
 */
public class FinanceLoanContractsAdapter extends BaseQuickAdapter {

    public FinanceLoanContractsAdapter(List<LoanContractsInfo> data) {
        super(R.layout.finance_item_finance_contracts, data);
        addChildClickViewIds(R.id.btn_repay);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        LoanContractsInfo info = (LoanContractsInfo) item;
        helper.setText(R.id.tvTitle, info.getProductNameI18n());
        helper.setText(R.id.tvAmount, info.getOutstandingAmount());
    }
}

package com.huawei.ethiopia.finance.loan.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;

import java.util.ArrayList;

import finance.ui.ContractGroup;

/**
 * The customer's loan contracts, one card per product: the product name over its contracts.
 */
public class LoanContractGroupAdapter extends BaseQuickAdapter<ContractGroup, BaseViewHolder> {

    public LoanContractGroupAdapter() {
        super(R.layout.finance_item_credit_pay_group);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContractGroup group) {
        holder.setText(R.id.tv_group_name, group.title);
        ArrayList<LoanContractsInfo> items = new ArrayList<>();
        for (Object item : group.items) {
            items.add((LoanContractsInfo) item);
        }
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new FinanceLoanContractsAdapter(items));
    }
}

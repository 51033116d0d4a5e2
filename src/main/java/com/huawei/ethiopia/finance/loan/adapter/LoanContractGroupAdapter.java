/*
 * Each ContractGroup row gets its title and a nested FinanceLoanContractsAdapter built from its
 * items, each cast to LoanContractsInfo. A tap on a nested contract routes to the contract detail
 * page with that contract and the lender code held by BankInfo.instance.
 */
package com.huawei.ethiopia.finance.loan.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;

import java.util.ArrayList;

import app.finance.ui.BankInfo;
import app.route.RouteUtils;
import finance.ui.ContractGroup;

/**
 * The customer's loan contracts, one card per product: the product name over its contracts.
 */
public class LoanContractGroupAdapter extends BaseQuickAdapter<ContractGroup, BaseViewHolder> {

    /**
     * Only the layout is given; rows arrive through the base adapter's data setters.
     */
    public LoanContractGroupAdapter() {
        super(R.layout.finance_item_credit_pay_group);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContractGroup group) {
        holder.setText(R.id.tv_group_name, group.title);
        // A fresh copy on each bind; an item that isn't a LoanContractsInfo throws
        // ClassCastException in this loop.
        ArrayList<LoanContractsInfo> items = new ArrayList<>();
        for (Object item : group.items) {
            items.add((LoanContractsInfo) item);
        }
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // A new layout manager and adapter on every bind, so a recycled row drops the previous
        // group's contracts.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        FinanceLoanContractsAdapter contractsAdapter = new FinanceLoanContractsAdapter(items);
        // A tap on a contract opens its detail (statement, repayment, repay in advance).
        contractsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("contractsInfo", items.get(position));
            // The lender code is read at tap time from BankInfo.instance, not from the group.
            bundle.putString("bankCode", BankInfo.instance.bankCode);
            RouteUtils.route(null, "/finance/loanContractDetail", bundle, null);
        });
        recyclerView.setAdapter(contractsAdapter);
    }
}

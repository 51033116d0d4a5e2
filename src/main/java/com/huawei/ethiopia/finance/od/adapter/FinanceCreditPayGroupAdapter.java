/*
 * Binds each credit pay contract group to one card: the group name goes into a text view and the
 * group's contracts fill a nested vertical list with its own adapter. Child clicks inside that
 * nested list go to a listener built from both the inner adapter and the group, so each click can
 * be tied back to the group it came from.
 */
package com.huawei.ethiopia.finance.od.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.CreditPayContractsGroup;
import com.huawei.ethiopia.finance.resp.CreditPayContractsInfo;

import java.util.ArrayList;
import java.util.List;

import finance.creditpay.listener.ContactsGroupClickListener;

/**
 * The credit pay contracts, one card per group: the group name over its contracts, each of which
 * opens the contract detail.
 */
public class FinanceCreditPayGroupAdapter extends BaseQuickAdapter<CreditPayContractsGroup, BaseViewHolder> {
    public static final int ITEM_TYPE = 0;

    public FinanceCreditPayGroupAdapter() {
        super(R.layout.finance_item_credit_pay_group);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CreditPayContractsGroup group) {
        holder.setText(R.id.tv_group_name, group.getGroupName());
        List<CreditPayContractsInfo> items = group.getContractItems();
        // A null contract list is replaced by an empty list, so the nested adapter always gets a
        // non-null list.
        FinanceCreditPayContactsAdapter contactsAdapter = new FinanceCreditPayContactsAdapter(items == null ? new ArrayList<>() : items);
        contactsAdapter.setOnItemChildClickListener(new ContactsGroupClickListener(contactsAdapter, group));
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // The layout manager and adapter are set again on every bind because a recycled view
        // holder, with its nested list, may have shown another group.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(contactsAdapter);
    }
}

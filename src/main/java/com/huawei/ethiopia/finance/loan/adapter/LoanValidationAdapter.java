package com.huawei.ethiopia.finance.loan.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.display.DisplayItem;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemPreApplyResultBinding;
import com.huawei.ethiopia.finance.resp.FinanceDisplayItem;

import java.util.ArrayList;

/**
 * The rows of a loan trial (what the customer would get and pay), and the repayment schedule of
 * that trial, which the schedule entry shows in a dialog over the activity.
 */
public class LoanValidationAdapter extends BaseQuickAdapter<FinanceDisplayItem, BaseViewHolder> {
    public final FragmentActivity activity;
    /** One row per instalment of the last trial: its end date and total amount. */
    public final ArrayList<DisplayItem> repaymentSchedules = new ArrayList<>();

    public LoanValidationAdapter(FragmentActivity activity) {
        super(R.layout.finance_item_pre_apply_result);
        this.activity = activity;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, FinanceDisplayItem item) {
        FinanceItemPreApplyResultBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.displayView.setTitle(item.getTitle());
        binding.displayView.setContent(item.getValue());
    }
}

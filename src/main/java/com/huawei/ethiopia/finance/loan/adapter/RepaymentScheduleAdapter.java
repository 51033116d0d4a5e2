/*
 * Maps each instalment onto the basic UI module's common label/value row, the same layout
 * ResultAdapter uses for its DisplayItem rows.
 */
package com.huawei.ethiopia.finance.loan.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.resp.AppRepaymentSchedule;
import com.huawei.module_basic_ui.R;

/**
 * A loan contract's instalments: due date and amount per row.
 */
public class RepaymentScheduleAdapter extends BaseQuickAdapter<AppRepaymentSchedule, BaseViewHolder> {

    public RepaymentScheduleAdapter() {
        // One layout serves every row; there are no other item types.
        super(R.layout.item_common_success);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AppRepaymentSchedule item) {
        // The end date goes in the label and the total amount in the value; setText returns the
        // holder, so both calls chain.
        holder.setText(R.id.tv_label, item.getEndDate()).setText(R.id.tv_value, item.getTotalScheduleAmount());
    }
}

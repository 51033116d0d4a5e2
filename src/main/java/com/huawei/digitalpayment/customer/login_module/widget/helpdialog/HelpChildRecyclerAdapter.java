/*
 * Shows a list of HelpChildFunction entries, inflating item_dialog_child for each row and writing
 * the entry's name into its text view; HelpRecyclerAdapter creates one of these for each group to
 * fill that group's nested grid.
 */
package com.huawei.digitalpayment.customer.login_module.widget.helpdialog;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ItemDialogChildBinding;

public class HelpChildRecyclerAdapter extends BaseQuickAdapter<HelpChildFunction, BaseViewHolder> {
    public HelpChildRecyclerAdapter() {
        super(R.layout.item_dialog_child);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, HelpChildFunction item) {
        ItemDialogChildBinding itemBiding = DataBindingUtil.bind(baseViewHolder.itemView);
        itemBiding.tvFunctionName.setText(item.getName());
    }
}

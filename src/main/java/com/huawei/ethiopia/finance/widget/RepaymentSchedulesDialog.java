package com.huawei.ethiopia.finance.widget;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.display.DisplayItem;
import com.huawei.common.widget.dialog.BottomDialog;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceBottomDisplayDialogLayoutBinding;
import com.huawei.ethiopia.finance.loan.adapter.ResultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog listing repayment schedule items under a title.
 */
public class RepaymentSchedulesDialog extends BottomDialog<FinanceBottomDisplayDialogLayoutBinding> {

    public String title;

    public List<DisplayItem> items;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = getArguments().getString("title");
        items = (List<DisplayItem>) getArguments().getSerializable("items");

        // A null title shows as empty text.
        binding.tvTitle.setText(title);

        binding.ivClose.setOnClickListener(v -> dismiss());

        // Divider colour and thickness are applied before the adapter is attached.
        int color = ContextCompat.getColor(Utils.getApp(), R.color.colorDividerLight);
        binding.rvSchedules.addItemDecoration(new RecycleViewDivider(color, SizeUtils.dp2px(0.33f)));

        BaseQuickAdapter<DisplayItem, BaseViewHolder> adapter = new ResultAdapter();
        binding.rvSchedules.setAdapter(adapter);
        // The list is used as passed in (or as the arguments give it back to a re-created
        // dialog), without a copy, and is set again each time the view is created.
        adapter.setNewData(items);
    }

    public RepaymentSchedulesDialog() {
    }

    /**
     * The items list is kept by reference, so changes made by the caller afterwards show up the
     * next time the view is built. Title and items are kept in the arguments too, so a dialog the
     * framework makes again (with the constructor above) has them.
     */
    public RepaymentSchedulesDialog(String title, ArrayList<DisplayItem> items) {
        this.title = title;
        this.items = items;
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("items", items);
        setArguments(bundle);
    }

    @Override
    public final int getLayoutId() {
        // Must stay the layout that FinanceBottomDisplayDialogLayoutBinding is generated from, or
        // binding.tvTitle, ivClose and rvSchedules will not match.
        return R.layout.finance_bottom_display_dialog_layout;
    }

}

/*
 * Shows one saving transaction in a centred, cancelable dialog as five labelled rows. The
 * constructor stores the TransactionInfo both in a field and in the fragment arguments.
 * onViewCreated reads it back from the arguments, binds the layout named by getLayoutId, and fills
 * a ResultAdapter on a vertical RecyclerView with DisplayItem label and value pairs. onStart sizes
 * and styles the window once it exists.
 */
package com.huawei.ethiopia.finance.saving.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.display.DisplayItem;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceDialogSavingTransactionDetailBinding;
import com.huawei.ethiopia.finance.loan.adapter.ResultAdapter;
import com.huawei.ethiopia.finance.resp.TransactionInfo;

import java.util.ArrayList;

/**
 * Saving transaction details.
 */
public class SavingTransactionDetailDialog extends BaseDialog {
    @Override
    public final void onStart() {
        super.onStart();
        // Both the dialog and its window are null-checked; when either is missing, the window
        // keeps its default size and style.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                // Width is the screen width less 32 dp, which leaves 16 dp each side because
                // gravity is centre. On a 1080 px screen at density 3 that is 1080 - 96 = 984 px.
                // Height wraps the content.
                window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32), WindowManager.LayoutParams.WRAP_CONTENT);
                // A transparent window background lets the layout's own background show instead of
                // the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
            }
        }
    }

    /**
     * Set by the argument constructor, then replaced in onViewCreated by the copy read from the
     * arguments, which is the one the rows use.
     */
    public TransactionInfo transactionInfo;

    /**
     * Lets the framework create the fragment again with no constructor arguments. The field then
     * stays null until onViewCreated reads the arguments.
     */
    public SavingTransactionDetailDialog() {
    }

    /**
     * The transaction is kept in the arguments too, so a dialog the framework makes again (with
     * the constructor above) has it; onViewCreated reads it from them before building the rows.
     */
    public SavingTransactionDetailDialog(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
        Bundle bundle = new Bundle();
        // The key "transactionInfo" must match the one read in onViewCreated, or the read there
        // gets nothing.
        bundle.putSerializable("transactionInfo", transactionInfo);
        setArguments(bundle);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.finance_dialog_saving_transaction_detail;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
        requireDialog().setTitle(R.string.transaction_detail);

        // The cast assumes the bundle holds a TransactionInfo under that key. That holds only when
        // the instance was built with, or restored from, the argument constructor.
        transactionInfo = (TransactionInfo) getArguments().getSerializable("transactionInfo");
        final FinanceDialogSavingTransactionDetailBinding binding = DataBindingUtil.bind(view);
        BaseQuickAdapter<DisplayItem, BaseViewHolder> adapter = new ResultAdapter();

        binding.recyclerView.setAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        binding.recyclerView.setLayoutManager(manager);
        // Rows appear in insertion order: number, type, amount, time, then balance. Each label
        // comes from a string resource and each value straight from its getter, with no formatting
        // here.
        ArrayList<DisplayItem> list = new ArrayList<>();
        list.add(new DisplayItem(getString(R.string.transaction_no), transactionInfo.getWalletOrderID()));
        list.add(new DisplayItem(getString(R.string.transaction_type), transactionInfo.getTransactionTitle()));
        list.add(new DisplayItem(getString(R.string.checkout_transaction_amount), transactionInfo.getShowAmount()));
        list.add(new DisplayItem(getString(R.string.designstandard_transaction_time), transactionInfo.getTransactionTime()));
        list.add(new DisplayItem(getString(R.string.balance_in_current_period), transactionInfo.getBalance()));
        // setNewData hands the whole list to the adapter, replacing any rows it held.
        adapter.setNewData(list);
    }
}

/*
 * Shows a dialog pinned to the bottom of the screen that summarizes one loan contract.
 * onViewCreated fills the title, unpaid amount, currency and status from the ContractResp given to
 * the constructor, and onStart sizes and positions the window. The close icon dismisses the
 * dialog, and the repay view passes its click to a ClickDispatcher built with this dialog and 9.
 */
package com.huawei.ethiopia.finance.repayment.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;

import app.dialog.DialogUtils;
import app.home.callbacks.ClickRefreshDelegate;
import app.torlemex.ClickDispatcher;

public class LoanContractDialog extends BaseDialog {
    public static final int DEFAULT_CODE = 0;

    public LoanContractDialog(ContractResp contractResp, ClickRefreshDelegate clickRefreshDelegate) {
        this.contractResp = contractResp;
        listener = clickRefreshDelegate;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.loan_contract_dialog;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleTv = view.findViewById(R.id.tv_title);
        TextView amountTv = view.findViewById(R.id.tv_amount);
        TextView unitTv = view.findViewById(R.id.tv_unit);
        TextView statusTv = view.findViewById(R.id.tv_status_value);
        // If the detail is null, every text view keeps its layout default, but both click
        // listeners are still attached below.
        ContractResp.ContractDetailBean contractDetail = contractResp.getContractDetail();
        if (contractDetail != null) {
            titleTv.setText(contractDetail.getTitle());
            amountTv.setText(contractDetail.getUnpaidAmountDisplay());
            unitTv.setText(contractDetail.getCurrency());
            statusTv.setText(contractDetail.getStatusDisplay());
            String bgColor;
            // Calling equals on the literal avoids a NullPointerException, so a null status simply
            // takes the non-overdue colors.
            if ("Overdue".equals(contractDetail.getStatus())) {
                statusTv.setTextColor(Color.parseColor("#ed1c24"));
                bgColor = "#fcf0f0";
            } else {
                statusTv.setTextColor(Color.parseColor("#008fd5"));
                bgColor = "#f4f4f4";
            }
            // Each branch picks only the colors, so this one call sets the background for both
            // cases.
            statusTv.setBackgroundColor(Color.parseColor(bgColor));
        }
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.lv_repay).setOnClickListener(new ClickDispatcher(this, 9));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The null checks skip the window setup when there is no dialog or window yet.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // The window spans the full width, and its height fits the content.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                DialogUtils.applyDialogConfig(window, R.style.BottomAnimation, dialog, true, true);
            }
        }
    }

    public interface ContractListener {

    }

    /**
     * This must be non-null, because onViewCreated dereferences it without a check.
     */
    public final ContractResp contractResp;
    public final ContractListener listener;
}

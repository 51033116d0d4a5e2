/*
 * Confirmation screen for a repayment: it reads the ContractResp and the repayment type from the
 * intent extras. It shows the title, unpaid amount and currency, and lists the contract's display
 * items in a RecyclerView. The confirm button's click listener handles what happens next.
 */
package com.huawei.ethiopia.finance.repayment.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ClickDispatcher3;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentConfirmationBinding;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;
import com.huawei.ethiopia.finance.repayment.viewmodel.FinanceRepaymentViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import repaymentform.DisplayItemAdapter;

import toolbar.ToolbarHelper;

@Route(path = "/finance/repaymentConfirmation")
public class FinanceRepaymentConfirmationActivity extends DataBindingActivity<ActivityFinanceRepaymentConfirmationBinding,
        FinanceRepaymentViewModel> {
    /**
     * This is the serialized contract passed in by the previous screen under "contractResp".
     */
    public ContractResp contractResp;

    public String rePaymentType;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_finance_repayment_confirmation;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ToolbarHelper.setup(this, getString(R.string.confirmation),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The contract arrives as a Serializable extra, so it is deserialized as a copy of the
        // sender's object.
        this.contractResp = (ContractResp) getIntent().getSerializableExtra("contractResp");
        this.rePaymentType = getIntent().getStringExtra("rePaymentType");

        (((ActivityFinanceRepaymentConfirmationBinding) this.binding)
                .tvTitle).setText(this.contractResp.getTitle());
        ContractResp.ContractDetailBean contractDetail = this.contractResp.getContractDetail();
        // The contract detail is optional; without it, the unpaid amount and currency views keep
        // their layout values.
        if (contractDetail != null) {
            (((ActivityFinanceRepaymentConfirmationBinding) this.binding)
                    .tvUnpaidAmount).setText(contractDetail.getUnpaidAmountDisplay());
            (((ActivityFinanceRepaymentConfirmationBinding) this.binding)
                    .tvCurrency).setText(contractDetail.getCurrency());
        }
        (((ActivityFinanceRepaymentConfirmationBinding) this.binding).recyclerView)
                .setLayoutManager(new LinearLayoutManager(this));
        (((ActivityFinanceRepaymentConfirmationBinding) this.binding).recyclerView)
                .setAdapter(new DisplayItemAdapter(R.layout.item_common_success,
                        this.contractResp.getDisplayItems()));
        (((ActivityFinanceRepaymentConfirmationBinding) this.binding)
                .btnConfirm)
                .setOnClickListener(new ClickDispatcher3(this, 6));
    }
}

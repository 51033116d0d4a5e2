/*
 * onCreate reads the four extras, fills the rows from the contract and the total from the
 * statement, then at once sends an advance-repay request for the contract id and that amount.
 * advancedRepayResult is observed through a ContractFlowObserver before it is set to loading, and
 * the request's callback is given the view model. The pay button's listener is built from this
 * activity; a reply to request 1113 with RESULT_OK passes its data to this page's caller and
 * closes the page.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.ContractFlowObserver;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityContractDetailBinding;
import com.huawei.ethiopia.finance.loan.adapter.ResultAdapter;
import com.huawei.ethiopia.finance.loan.repository.AdvanceRepayContractRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.ContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.finance.ui.FinanceUtils;
import app.loan.callback.AdvancedRepayCallback;
import app.resource.Resource;
import app.torlemex.ClickActionListener;
import toolbar.ToolbarHelper;

/**
 * A loan contract before it is repaid in full: the amount to pay, the contract's rows, and the pay
 * button that opens the repayment. Extras: "loanStatementResp", "loanContractsInfo", "bankCode"
 * and "contractId".
 */
@Route(path = "/finance/contractDetail")
public class ContractDetailActivity extends DataBindingActivity<ActivityContractDetailBinding, ContractDetailViewModel> {
    public static final int DEFAULT_CODE = 0;

    /** The statement the repayment is made against (its amount and id). */
    public LoanStatementResp repayment;
    /**
     * The contract whose detail items fill the list.
     */
    public LoanContractsInfo contractDetail;
    public String bankCode;
    /**
     * Sent with the advance-repay request made on creation.
     */
    public String contractId;
    public ResultAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_contract_detail;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.contract_details), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Both serializable extras are required: their getters are called below without null
        // checks.
        repayment = (LoanStatementResp) getIntent().getSerializableExtra("loanStatementResp");
        contractDetail = (LoanContractsInfo) getIntent().getSerializableExtra("loanContractsInfo");
        bankCode = getIntent().getStringExtra("bankCode");
        contractId = getIntent().getStringExtra("contractId");

        adapter = new ResultAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // setNewData replaces whatever list the adapter held before.
        adapter.setNewData(contractDetail.getContractDetailItems());
        binding.totalAmountText.setText(repayment.getRepaymentAmount());
        binding.currencyText.setText(FinanceUtils.getCurrency());
        binding.payButton.setOnClickListener(new ClickActionListener(this, 8));
        // Observed before the loading value is set, so the observer sees loading first.
        viewModel.advancedRepayResult.observe(this, new ContractFlowObserver(this, 1));
        viewModel.advancedRepayResult.setValue(Resource.loading());
        // Sent on creation, not on a click, with the statement's repayment amount as the amount;
        // the repository object is not kept.
        new AdvanceRepayContractRepository(contractId, repayment.getRepaymentAmount()).sendRequest(new AdvancedRepayCallback(viewModel));
    }

    /** The repayment (request 1113) done, its result goes on to the contract's page. */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1113 && resultCode == RESULT_OK) {
            // Passes the repayment page's data on unchanged, so the caller receives the same
            // extras.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}

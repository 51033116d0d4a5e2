/*
 * The amount shown comes straight from the "repaymentAmount" extra. When the PIN input reports it
 * is complete, repay builds a RepayLoanRepository from the PIN, that amount, the statement id and
 * the full-repayment flag and sends it, after setting repayResult to loading; repayResult is
 * observed through an ObserverDispatcher. The view model keeps the current repository, so each new
 * PIN cancels the request before it. Of the eight extras, three go into the request; the others
 * are only stored on the activity.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLoanRepayBinding;
import com.huawei.ethiopia.finance.loan.repository.RepayLoanRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceLoanRepayViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.fuel.listener.ObserverDispatcher;
import app.loan.callback.LoanRepayBaseCallback;
import app.resource.Resource;
import toolbar.ToolbarHelper;

/**
 * Repays a loan statement: the amount, then the PIN; a full PIN sends the repayment and the
 * result goes back to the caller. Extras: "repaymentAmount", "isFullRepayment", "statementId",
 * "bankCode", "contractId", "productId", "productName", "allowRepayInAdvance".
 */
@Route(path = "/finance/repayLoan")
public class FinanceLoanRepayActivity extends DataBindingActivity<FinanceActivityLoanRepayBinding, FinanceLoanRepayViewModel> {
    public String repayAmount;
    /**
     * Kept as the extra's string, not parsed, and sent as is.
     */
    public String isFullRepayment;
    public String statementId;
    public String bankCode;
    public String contractId;
    public String productId;
    /**
     * Holds the "productName" extra.
     */
    public String loanProduct;
    public String allowRepayInAdvance;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_loan_repay;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.loan), com.huawei.payment.mvvm.R.layout.common_toolbar);
        repayAmount = getIntent().getStringExtra("repaymentAmount");
        isFullRepayment = getIntent().getStringExtra("isFullRepayment");
        statementId = getIntent().getStringExtra("statementId");
        bankCode = getIntent().getStringExtra("bankCode");
        contractId = getIntent().getStringExtra("contractId");
        productId = getIntent().getStringExtra("productId");
        loanProduct = getIntent().getStringExtra("productName");
        allowRepayInAdvance = getIntent().getStringExtra("allowRepayInAdvance");
        binding.amountText.setText(repayAmount);
        // The PIN input calls repay with the entered PIN once entry is complete.
        binding.pinInput.setOnCompleteListener(this::repay);
        viewModel.repayResult.observe(this, new ObserverDispatcher(this, 3));
    }

    /**
     * Sends one repayment for the given PIN; a second call first cancels the request the view
     * model still holds.
     */
    public void repay(String pin) {
        if (viewModel.repayRepository != null) {
            viewModel.repayRepository.cancel();
        }
        viewModel.repayResult.setValue(Resource.loading());
        // Argument order is PIN, amount, statement id, full-repayment flag.
        viewModel.repayRepository = new RepayLoanRepository(pin, repayAmount, statementId, isFullRepayment);
        viewModel.repayRepository.sendRequest(new LoanRepayBaseCallback(viewModel));
    }
}

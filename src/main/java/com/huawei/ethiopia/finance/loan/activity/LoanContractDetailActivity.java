/*
 * onCreate reads the contract, shows it as a single card in contractList, and sets up the detail
 * list and a ConcatAdapter that shows the schedule rows and then the transaction rows in one
 * scrolling list. It then asks the view model to load the contract by id; contractResult and
 * productDetailResult are observed through dispatcher objects built from this activity and a
 * number. The card's child clicks go to a CallbackAdapter wrapping this activity, and a reply to
 * request 1112 or 1113 with RESULT_OK opens the result page and closes this one.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.buyairtime.activity.ObserverDispatcher;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLoanContractDetailBinding;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionTitleBinding;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanContractsAdapter;
import com.huawei.ethiopia.finance.loan.adapter.RepaymentScheduleAdapter;
import com.huawei.ethiopia.finance.loan.adapter.ResultAdapter;
import com.huawei.ethiopia.finance.loan.viewmodel.LoanContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.saving.adapter.SavingTransactionAdapter;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.listeners.CallbackAdapter;
import app.ui.listener.SwitchingObserver;
import app.route.RouteUtils;
import toolbar.ToolbarHelper;

/**
 * One loan contract ("contractsInfo", of the lender "bankCode"): its card with the repay button,
 * its details, its repayment schedule and transactions, and repay-in-advance when the product
 * allows it.
 */
@Route(path = "/finance/loanContractDetail")
public class LoanContractDetailActivity extends DataBindingActivity<FinanceActivityLoanContractDetailBinding, LoanContractDetailViewModel> {
    public static final int DEFAULT_CODE = 0;
    public static final int defaultCode = 0;

    /**
     * Required: its getters are called in onCreate without checks.
     */
    public LoanContractsInfo contractInfo;
    /**
     * The lender's bank code.
     */
    public String source;
    /**
     * Taken from the contract extra when the page is created.
     */
    public String outstandingAmount;
    public String productId;

    public FinanceLoanContractsAdapter contractAdapter;
    public ResultAdapter detailAdapter;
    public RepaymentScheduleAdapter repaymentAdapter;
    public SavingTransactionAdapter transactionAdapter;
    public FinanceItemSavingProductTransactionTitleBinding transactionTitleBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_loan_contract_detail;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ToolbarHelper.setup(this, getString(R.string.contract_details), com.huawei.payment.mvvm.R.layout.common_toolbar);
        contractInfo = (LoanContractsInfo) getIntent().getSerializableExtra("contractsInfo");
        source = getIntent().getStringExtra("bankCode");
        outstandingAmount = contractInfo.getOutstandingAmount();
        productId = contractInfo.getProductId();

        // Starts empty; updateContractView fills it.
        contractAdapter = new FinanceLoanContractsAdapter(new ArrayList<>());
        contractAdapter.setOnItemChildClickListener(new CallbackAdapter(this));
        binding.contractList.setLayoutManager(new LinearLayoutManager(this));
        binding.contractList.setAdapter(contractAdapter);

        detailAdapter = new ResultAdapter();
        binding.detailList.setLayoutManager(new LinearLayoutManager(this));
        binding.detailList.setAdapter(detailAdapter);

        repaymentAdapter = new RepaymentScheduleAdapter();
        transactionAdapter = new SavingTransactionAdapter();
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        // The ConcatAdapter lists all of repaymentAdapter's rows, then all of
        // transactionAdapter's, e.g. 3 schedule rows and 5 transactions give positions 0 to 7.
        binding.contentList.setAdapter(new ConcatAdapter(repaymentAdapter, transactionAdapter));

        // Shows the card from the extra before the load returns.
        updateContractView();
        viewModel.contractResult.observe(this, new ObserverDispatcher(this, 4));
        viewModel.productDetailResult.observe(this, new SwitchingObserver(this, 6));
        // The observers are attached before the load starts.
        viewModel.loadContractDetail(contractInfo.getContractId());
    }

    /**
     * Shows the contract card with the contract held now.
     */
    public final void updateContractView() {
        // Wrapped in a new ArrayList because the adapter keeps the list it is given, and a
        // singletonList can't change size.
        contractAdapter.setNewData(new ArrayList<>(Collections.singletonList(contractInfo)));
    }

    /**
     * A repayment of this contract done (1112 from its statement, 1113 in advance from the
     * contract's repayment page): the result page, and this page closes.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 1112 || requestCode == 1113) && resultCode == RESULT_OK) {
            // No bundle is passed, so the result page gets no title, amount or rows.
            RouteUtils.route(null, "/finance/transactionResult", null, null);
            finish();
        }
    }
}

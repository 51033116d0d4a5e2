/*
 * validateAmount sends the typed amount through a LoanPreValidtionRepository whose callback gets
 * the view model, and the PIN page's reply in onActivityResult sends an ApplyLoanProductRepository
 * the same way. Each request sets its LiveData to loading first; both LiveData are observed in
 * onCreate by listener objects built from this activity and a number. The view model keeps the
 * current trial repository, so a new trial can cancel the one in flight. The "productInfo" extra
 * is required, since its name sets the toolbar title at once.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ActionClickListener;
import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.bank.transfer.activity.TransferFlowObserver;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityApplyLoanProductBinding;
import com.huawei.ethiopia.finance.loan.adapter.LoanValidationAdapter;
import com.huawei.ethiopia.finance.loan.repository.ApplyLoanProductRepository;
import com.huawei.ethiopia.finance.loan.repository.LoanPreValidtionRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.ApplyLoanProductViewModel;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.nio.charset.StandardCharsets;

import app.loan.callback.ApplyLoanProductCallback;
import app.loan.callback.LoanTrialCallback;
import app.resource.Resource;
import app.torlemex.ResultObserver;
import toolbar.ToolbarHelper;

/**
 * Applying for a loan product: the customer enters an amount and runs a trial (what would be paid
 * and when); after a successful trial Confirm asks for the PIN and applies for the tried amount.
 * Extras: "productInfo" and "bankCode".
 */
@Route(path = "/finance/applyLoanProduct")
public class ApplyLoanProductActivity extends DataBindingActivity<FinanceActivityApplyLoanProductBinding, ApplyLoanProductViewModel> {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_CODE = 0;

    public ProductInfo product;
    public String bankCode;
    /** The key of the loan page's refresh flag, raised when an application succeeds. */
    public String accountKey;
    /** The amount of the last trial sent. */
    public String amount;
    /**
     * The trimmed text of the last trial sent; amount holds the same string.
     */
    public String pendingInput;
    /**
     * The amount sent with the application once the PIN comes back.
     */
    public String lastValidatedInput;
    /**
     * Shows the trial's rows and also receives the schedule entry's clicks through its dispatcher.
     */
    public LoanValidationAdapter validationAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_apply_loan_product;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        product = (ProductInfo) getIntent().getSerializableExtra("productInfo");
        bankCode = getIntent().getStringExtra("bankCode");
        // The refresh-flag key is simply the lender's bank code.
        accountKey = bankCode;
        ToolbarHelper.setup(this, product.getProductName(), com.huawei.payment.mvvm.R.layout.common_toolbar);

        validationAdapter = new LoanValidationAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(validationAdapter);
        binding.checkButton.setOnClickListener(v -> validateAmount());
        binding.scheduleEntry.setOnClickListener(new ViewClickDispatcher(validationAdapter, 9));
        binding.confirmButton.setOnClickListener(new ActionClickListener(this, 8));

        // Both observers follow this activity's lifecycle, so a value set while it is stopped is
        // delivered when it starts again.
        viewModel.preValidationResult.observe(this, new TransferFlowObserver(this, 2));
        viewModel.applyResult.observe(this, new ResultObserver(this, 3));
    }

    /** Runs the trial for the amount entered. */
    public final void validateAmount() {
        // Trimmed before use, e.g. " 500 " is sent as "500".
        pendingInput = binding.amountInput.getText().toString().trim();
        amount = pendingInput;
        // An earlier trial still held by the view model is cancelled before the new one replaces
        // it.
        if (viewModel.preValidationRepository != null) {
            viewModel.preValidationRepository.cancel();
        }
        // Loading is set before the request is sent, so the observer sees it ahead of any result.
        viewModel.preValidationResult.setValue(Resource.loading());
        viewModel.preValidationRepository = new LoanPreValidtionRepository(product, pendingInput);
        viewModel.preValidationRepository.sendRequest(new LoanTrialCallback(viewModel));
    }

    /** The PIN page answers request 100 with the PIN; the tried amount is then applied for. */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold: data present, request 100 and RESULT_OK; a cancelled PIN page
        // changes nothing here.
        if (data != null && requestCode == 100 && resultCode == RESULT_OK) {
            // The PIN arrives as UTF-8 bytes under "pin", e.g. the bytes 0x31 0x32 0x33 0x34
            // decode to "1234".
            String pin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
            // Loading first, so the page shows progress while the application is sent.
            viewModel.applyResult.setValue(Resource.loading());
            viewModel.applyRepository = new ApplyLoanProductRepository(product.getProductId(), lastValidatedInput, pin);
            viewModel.applyRepository.sendRequest(new ApplyLoanProductCallback(viewModel));
        }
    }
}

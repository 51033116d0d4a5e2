package com.huawei.ethiopia.finance.loan.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.MultiCaseObserver;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceDispacherViewModel;

/**
 * Opens a finance service ("productType": finance_loan, finance_saving, finance_overdraft) of a
 * funds lender ("fundsLenderId"): its home page when it is active, else its activation agreement
 * ("protocolUrl"); then closes.
 */
@Route(path = "/finance/financeDispacher")
public class FinanceDispacherActivity extends AppCompatActivity {
    public String productType;
    public String fundsLenderId;
    public ViewModel viewModel;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productType = getIntent().getStringExtra("productType");
        fundsLenderId = getIntent().getStringExtra("fundsLenderId");
        FinanceDispacherViewModel model = new ViewModelProvider(this).get(FinanceDispacherViewModel.class);
        model.protocolUrl = getIntent().getStringExtra("protocolUrl");
        viewModel = model;
        model.stateLiveData.observe(this, new MultiCaseObserver(this, 4));
        model.refresh(productType, fundsLenderId);
    }
}

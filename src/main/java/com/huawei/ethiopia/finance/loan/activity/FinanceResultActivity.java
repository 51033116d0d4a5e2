/*
 * All content comes from intent extras, so no view model state is used. The rows go to a
 * LoanValidationAdapter, the same adapter the trial page uses. The done button routes to "execute"
 * only when it is non-empty and closes the page either way.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceResultBinding;
import com.huawei.ethiopia.finance.loan.adapter.LoanValidationAdapter;
import com.huawei.ethiopia.finance.resp.FinanceDisplayItem;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;

import app.route.RouteUtils;
import toolbar.ToolbarHelper;

/**
 * The result of a finance transaction: "title" over "amount" and "unit", the "displayItems" rows,
 * and the done button, which opens the "execute" route (the finance page to return to) and closes.
 */
@Route(path = "/finance/transactionResult")
public class FinanceResultActivity extends DataBindingActivity<FinanceActivityFinanceResultBinding, ViewModel> {
    /**
     * Empty or missing means done just closes the page.
     */
    public String execute;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_finance_result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.successful), com.huawei.payment.mvvm.R.layout.common_toolbar);
        String amount = getIntent().getStringExtra("amount");
        String unit = getIntent().getStringExtra("unit");
        execute = getIntent().getStringExtra("execute");
        binding.titleText.setText(getIntent().getStringExtra("title"));
        // An empty amount leaves the layout's text as it is. Amount "500" with unit "U" shows
        // "500U", with no space; with no unit it shows "500".
        if (!TextUtils.isEmpty(amount)) {
            binding.amountText.setText(TextUtils.isEmpty(unit) ? amount : amount + unit);
        }
        LoanValidationAdapter adapter = new LoanValidationAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The extra must be an ArrayList of FinanceDisplayItem for this cast; when it is missing,
        // no rows are added.
        ArrayList<FinanceDisplayItem> items = (ArrayList<FinanceDisplayItem>) getIntent().getSerializableExtra("displayItems");
        if (items != null) {
            adapter.setList(items);
        }
        binding.doneButton.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(execute)) {
                // Routed by path only; no bundle is passed on.
                RouteUtils.route(null, execute, null, null);
            }
            finish();
        });
    }
}

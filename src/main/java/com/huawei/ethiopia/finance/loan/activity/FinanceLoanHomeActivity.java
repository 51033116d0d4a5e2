/*
 * onCreate builds two LoanContractsFragment pages for the same product type and lender, differing
 * only in the status "Active" or "Closed", and gives them to a SimpleFragmentStateAdapter on the
 * pager. Each tab gets a click listener built from this activity and 10, through two different
 * listener classes.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ActionClickListener2;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceLoanHomeBinding;
import com.huawei.ethiopia.finance.loan.adapter.SimpleFragmentStateAdapter;
import com.huawei.ethiopia.finance.loan.fragment.LoanContractsFragment;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceMyTelebirrTelaViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ClickRouter;
import toolbar.ToolbarHelper;

/**
 * The loan home: the active and the closed loan contracts of the lender ("bankCode") in a
 * two-page pager with its tabs.
 */
@Route(path = "/finance/loanHome")
public class FinanceLoanHomeActivity extends DataBindingActivity<FinanceActivityFinanceLoanHomeBinding, FinanceMyTelebirrTelaViewModel> {
    /**
     * Passed to both pages so each lists this lender's contracts.
     */
    public String bankCode;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_finance_loan_home;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ToolbarHelper.setup(this, getString(R.string.my_loans), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Read before the pages are built; a missing extra passes null to both.
        bankCode = getIntent().getStringExtra("bankCode");
        SimpleFragmentStateAdapter<Fragment> adapter = new SimpleFragmentStateAdapter<>(this);
        List<Fragment> fragments = new ArrayList<>();
        // The list order is the pager order: position 0 shows active contracts, position 1 closed
        // ones.
        fragments.add(LoanContractsFragment.newInstance("finance_loan", "Active", bankCode));
        fragments.add(LoanContractsFragment.newInstance("finance_loan", "Closed", bankCode));
        adapter.setFragments(fragments);
        binding.viewPager.setAdapter(adapter);
        binding.tvActive.setOnClickListener(new ActionClickListener2(this, 10));
        binding.tvClosed.setOnClickListener(new ClickRouter(this, 10));
    }
}

/*
 * Hosts the credit pay contracts of one lender in a two-page ViewPager. The lender code comes from
 * the "bankCode" extra and is passed to both pages. The active and closed tab texts each get a
 * click listener. The activity also observes the ViewModel's deactivateLiveData through an
 * ActionResultObserver.
 */
package com.huawei.ethiopia.finance.od.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.PageClickListener;
import com.huawei.bank.transfer.activity.SecondaryClickListener;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditPayHomeBinding;
import com.huawei.ethiopia.finance.loan.adapter.SimpleFragmentStateAdapter;
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;
import com.huawei.ethiopia.finance.od.viewmodel.FinanceCreditPayViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;
import java.util.List;

import data.resource.ActionResultObserver;
import toolbar.ToolbarHelper;

/**
 * The credit pay (overdraft) home: the active and the closed contracts of the lender
 * ("bankCode") in a two-page pager with its tabs.
 */
@Route(path = "/finance/odHome")
public class CreditPayHomeActivity extends DataBindingActivity<FinanceActivityCreditPayHomeBinding, FinanceCreditPayViewModel> {
    public static final int DEFAULT_CODE = 0;

    /**
     * Is null if the "bankCode" extra is missing. Either way it is passed unchanged to both pages.
     */
    public String bankCode;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_credit_pay_home;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ToolbarHelper.setup(this, getString(R.string.endekise), com.huawei.payment.mvvm.R.layout.common_toolbar);
        bankCode = getIntent().getStringExtra("bankCode");
        SimpleFragmentStateAdapter<Fragment> adapter = new SimpleFragmentStateAdapter<>(this);
        List<Fragment> fragments = new ArrayList<>();
        // Page 0 takes the flag true and page 1 takes false. The tab listeners and the pager rely
        // on this order, active first and closed second.
        fragments.add(CreditPayContractsFragment.newInstance(bankCode, true));
        fragments.add(CreditPayContractsFragment.newInstance(bankCode, false));
        // The fragments are given to the adapter before it is set on the ViewPager, so both pages
        // exist when the pager first lays out.
        adapter.setFragments(fragments);
        binding.viewPager.setAdapter(adapter);
        // Both tab listeners take this activity, so they can act on its pager.
        binding.tvActive.setOnClickListener(new PageClickListener(this, 6));
        binding.tvClosed.setOnClickListener(new SecondaryClickListener(this, 10));
        // The deactivation result is observed for the activity's whole lifetime.
        viewModel.deactivateLiveData.observe(this, new ActionResultObserver(this, 7));
    }
}

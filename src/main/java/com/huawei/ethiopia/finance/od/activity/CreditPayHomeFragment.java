package com.huawei.ethiopia.finance.od.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.bank.transfer.activity.MultiCaseObserver;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentCreditPayHomeBinding;
import com.huawei.ethiopia.finance.od.viewmodel.FinanceStateViewModel;
import com.huawei.ethiopia.finance.resp.FinanceMenu;

import app.click2.ClickDispatcher;
import app.loading.LoadingStatusViewFactory;
import loadstatus.AdapterViewBinder;

/**
 * The credit pay (overdraft) page of a funds lender: while the service is inactive it offers the
 * activation; once active, the observer of its state sets up the active/closed contracts pager.
 * Arguments: "fundsLenderId", "bankCode" and the service's "financeMenu".
 */
public class CreditPayHomeFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;

    public FinanceFragmentCreditPayHomeBinding binding;
    public AdapterViewBinder.LoadingController stateView;
    public FinanceStateViewModel tracker;
    public String fundsLenderId;
    public String bankCode;
    /**
     * The lender code the contracts pages query with.
     */
    public String productCode;
    public FinanceMenu overdraftInfo;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.finance_fragment_credit_pay_home, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            fundsLenderId = getArguments().getString("fundsLenderId");
            bankCode = getArguments().getString("bankCode");
            overdraftInfo = (FinanceMenu) getArguments().getSerializable("financeMenu");
        }
        productCode = bankCode;
        stateView = AdapterViewBinder.create(new LoadingStatusViewFactory()).bind(binding.contentLayout);
        stateView.retryTask = () -> tracker.refresh("finance_overdraft", fundsLenderId);
        binding.inactiveLayout.activateButton.setOnClickListener(new ClickDispatcher(this, 7));
        tracker = new ViewModelProvider(this).get(FinanceStateViewModel.class);
        tracker.stateLiveData.observe(getViewLifecycleOwner(), new MultiCaseObserver(this, 6));
        tracker.refresh("finance_overdraft", fundsLenderId);
    }

    /**
     * Marks which tab is selected: the active contracts (true) or the closed ones.
     */
    public final void updateTabState(boolean active) {
        binding.primaryButton.setSelected(active);
        binding.secondaryButton.setSelected(!active);
    }

    /** The same as updateTabState, under the name the contracts observer calls once the pager is set. */
    public final void refresh(Boolean active) {
        updateTabState(active);
    }
}

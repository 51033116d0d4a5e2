package com.huawei.ethiopia.finance.loan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.v_2;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.bank.transfer.activity.LoginFinanceFlowObserver;
import com.huawei.bank.transfer.activity.MultiCaseObserver;
import com.huawei.bank.transfer.activity.StateChangeObserver;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentServiceBinding;
import com.huawei.ethiopia.finance.loan.adapter.SimpleFragmentStateAdapter;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceServiceViewModel;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;
import com.huawei.ethiopia.finance.resp.FinanceMenu;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;

import java.util.List;

import app.finance.ui.FinanceUtils;
import app.loading.LoadingStatusViewFactory;
import finance.ui.FinanceBalanceToggleListener;
import loadstatus.AdapterViewBinder;
import session.SessionUtils;

/**
 * The finance page of one bank: the loan limits and saving balance at the top (each can be hidden),
 * and a tab with a page per service of the bank's menu (loan, saving, overdraft). The observer of
 * the menu builds the pages; the page listener and the entry clicks move between them.
 * Arguments: "bankCode" and "IS_SELECT_OVERDRAFT" ("true" opens the overdraft tab).
 */
public class FinanceServiceFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_CODE = 0;

    public FinanceFragmentServiceBinding binding;
    public FinanceServiceViewModel viewModel;
    public AdapterViewBinder.LoadingController stateHandler;
    public String bankCode;
    /** The signed-in customer; the hidden-balance switches are kept per customer. */
    public String userId;
    public String fundsLenderId;
    public List<FinanceMenu> menuItems;
    public SimpleFragmentStateAdapter<Fragment> pagerAdapter;
    public ApplyLoanFragment applyLoanFragment;
    public SavingFragment savingFragment;
    public CreditPayHomeFragment creditPayFragment;

    public static FinanceServiceFragment newInstance(String bankCode, String selectOverDraft) {
        Bundle bundle = new Bundle();
        bundle.putString("bankCode", bankCode);
        bundle.putString("IS_SELECT_OVERDRAFT", selectOverDraft);
        FinanceServiceFragment fragment = new FinanceServiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.finance_fragment_service, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            bankCode = getArguments().getString("bankCode");
        }
        userId = FinanceUtils.getAppName();
        stateHandler = AdapterViewBinder.create(new LoadingStatusViewFactory()).bind(binding.contentView);
        stateHandler.retryTask = () -> viewModel.loadMenu(bankCode);
        viewModel = new ViewModelProvider(this).get(FinanceServiceViewModel.class);
        viewModel.menuResult.observe(getViewLifecycleOwner(), new LoginFinanceFlowObserver(this, 3));
        viewModel.loadingState.observe(getViewLifecycleOwner(), new StateChangeObserver(this, 2));
        viewModel.productsResult.observe(getViewLifecycleOwner(), new MultiCaseObserver(this, 5));
        viewModel.loadMenu(bankCode);
    }

    /** The menu entry of a service, or null when the bank's menu has none. */
    public final FinanceMenu findMenu(String id) {
        if (menuItems == null) {
            return null;
        }
        for (FinanceMenu menu : menuItems) {
            if (TextUtils.equals(menu.getId(), id)) {
                return menu;
            }
        }
        return null;
    }

    /** Shows the page at index (0 loan, 1 saving, 2 overdraft) and marks its tab. */
    public final void selectTab(int index) {
        binding.viewPager.setCurrentItem(index, false);
        selectPage(index);
    }

    /** A tap on a service entry opens its page. */
    public final void selectService(int index) {
        selectTab(index);
    }

    /** Marks the tab of the page now shown. */
    public final void selectPage(int position) {
        binding.loanTab.setSelected(position == 0);
        binding.savingTab.setSelected(position == 1);
        binding.overdraftTab.setSelected(position == 2);
    }

    /**
     * Shows a stored amount (kept per customer under key) with its label; a tap on the label hides
     * or shows the amount.
     */
    public final void showAmount(String key, String label, TextView labelView, TextView amountView) {
        labelView.setText(label);
        refreshBalance(key, label, amountView, labelView);
        labelView.setOnClickListener(new FinanceBalanceToggleListener(this, key, label, amountView, labelView));
    }

    public final boolean isBalanceHidden(String key) {
        return v_2.c("finance_sp_name_no_cache").a.getBoolean(userId + "_hideBalance_" + key, false);
    }

    /** Writes the amount kept under key, or stars while it is hidden; the label shows the state. */
    public final void refreshBalance(String key, String label, TextView amountView, TextView toggleView) {
        boolean hidden = isBalanceHidden(key);
        String amount = SPUtils.getInstance().getString(userId + "_" + SessionUtils.getCurrentId() + "_" + key, "");
        amountView.setText(hidden ? "****" : amount + " " + FinanceUtils.getCurrency());
        toggleView.setSelected(hidden);
    }
}

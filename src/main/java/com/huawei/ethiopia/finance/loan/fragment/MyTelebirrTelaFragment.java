/*
 * Builds a two-page pager of LoanContractsFragment instances with the same product type
 * "finance_loan": status "Active" at page 0 and "Closed" at page 1, both reporting under bankCode.
 * The adapter is created from this fragment, so the pages are its child fragments and follow its
 * lifecycle. Each of the two tab labels gets a click listener that holds this fragment.
 */
package com.huawei.ethiopia.finance.loan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.huawei.bank.transfer.activity.MultiTargetClickListener;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentMyTelebirrTelaBinding;
import com.huawei.ethiopia.finance.loan.adapter.SimpleFragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import album.preview.ActionClickListener4;

/**
 * My loans: the active and the closed loan contracts of the lender ("bankCode") in a two-page
 * pager with its tabs.
 */
public class MyTelebirrTelaFragment extends Fragment {
    public FinanceFragmentMyTelebirrTelaBinding binding;
    public String bankCode;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.finance_fragment_my_telebirr_tela, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Without arguments bankCode stays null, and both pages then get a null report label.
            bankCode = getArguments().getString("bankCode");
        }
        SimpleFragmentStateAdapter<Fragment> adapter = new SimpleFragmentStateAdapter<>(this);
        List<Fragment> fragments = new ArrayList<>();
        // The order of this list fixes the page mapping: index 0 is Active and 1 is Closed.
        fragments.add(LoanContractsFragment.newInstance("finance_loan", "Active", bankCode));
        fragments.add(LoanContractsFragment.newInstance("finance_loan", "Closed", bankCode));
        // The list is set before the adapter goes to the pager, so the pager's first layout
        // already counts both pages.
        adapter.setFragments(fragments);
        binding.viewPager.setAdapter(adapter);
        binding.tvActive.setOnClickListener(new ActionClickListener4(this, 6));
        binding.tvClosed.setOnClickListener(new MultiTargetClickListener(this, 8));
    }
}

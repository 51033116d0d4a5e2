/*
 * Shows the credit-pay contracts of one channel, with a summary header above a list. onViewCreated
 * reads the bankCode and isActive arguments, hides the limit rows when the contract is inactive
 * and fills the header from a placeholder response. It then creates FinanceCreditPayViewModel,
 * observes its contracts and deactivation LiveData, posts a loading state and starts the contracts
 * query. Deactivation starts only in onActivityResult, when a PIN result arrives; the PIN goes to
 * DeactivateCreditRepository and its outcome reaches deactivateLiveData. The view model keeps both
 * repositories so that it can cancel them when it is cleared.
 */
package com.huawei.ethiopia.finance.od.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentCreditPayContractsBinding;
import com.huawei.ethiopia.finance.loan.repository.QueryCreditPayContractsRepository;
import com.huawei.ethiopia.finance.od.adapter.FinanceCreditPayGroupAdapter;
import com.huawei.ethiopia.finance.od.repository.DeactivateCreditRepository;
import com.huawei.ethiopia.finance.od.viewmodel.FinanceCreditPayViewModel;
import com.huawei.ethiopia.finance.resp.CreditPayContractsListResp;

import finance.ui.FinanceContractsObserver;

import app.creditpay.CreditPayContractsCallback;
import app.creditpay.CreditPayStatusCallback;

import album.preview.DispatchClickListener;

import java.nio.charset.StandardCharsets;

import loadstatus.AdapterViewBinder;

import app.fuel.listener.ResultObserver;

import app.engine.launch.BackgroundTask;

import app.resource.Resource;

public class CreditPayContractsFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public FinanceFragmentCreditPayContractsBinding binding;

    public AdapterViewBinder.LoadingController progressDialog;

    public boolean active;

    public String bankCode;

    public FinanceCreditPayGroupAdapter adapter;

    public FinanceCreditPayViewModel viewModel;

    public CreditPayContractsListResp listResp;

    /**
     * The bundle keys must match the ones onViewCreated reads back; channelCode is stored under
     * "bankCode".
     */
    public static CreditPayContractsFragment newInstance(String channelCode, boolean isActive) {
        Bundle bundle = new Bundle();
        bundle.putString("bankCode", channelCode);
        bundle.putBoolean("isActive", isActive);
        CreditPayContractsFragment fragment = new CreditPayContractsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager attaches it.
        // setViewsVisible and bindListResp dereference binding, so they work only after this has
        // run.
        binding = DataBindingUtil.inflate(inflater, R.layout.finance_fragment_credit_pay_contracts, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading controller wraps contentLayout and gets its retry task before it is kept in
        // progressDialog.
        AdapterViewBinder.LoadingController with = AdapterViewBinder.getInstance().bind(binding.contentLayout);
        with.retryTask = new BackgroundTask(this, 3);
        progressDialog = with;
        // With no arguments at all, active keeps its field default of false and bankCode stays
        // null. With a bundle that lacks a key, the defaults here apply: active true and bankCode
        // "".
        if (getArguments() != null) {
            active = getArguments().getBoolean("isActive", true);
            bankCode = getArguments().getString("bankCode", "");
        }
        // Visibility is set before any data arrives, so the limit rows of an inactive contract are
        // never shown, even briefly.
        setViewsVisible(active);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(ContextCompat.getColor(requireContext(),
                R.color.colorDividerLight), SizeUtils.dp2px(1.0F)));
        // Fails fast when the fragment is not attached to an activity.
        requireActivity();
        adapter = new FinanceCreditPayGroupAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.actionButton.setOnClickListener(new DispatchClickListener(this, 7));

        // A response carrying only the active flag fills the header before the query returns.
        CreditPayContractsListResp resp = new CreditPayContractsListResp();
        resp.setActive(active);
        bindListResp(resp);

        // The provider is scoped to this fragment, so the view model outlives a recreated view,
        // but the query below is still sent again on each onViewCreated.
        viewModel = new ViewModelProvider(this).get(FinanceCreditPayViewModel.class);
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and never touch a binding that is gone.
        viewModel.contractsLiveData.observe(getViewLifecycleOwner(),
                new FinanceContractsObserver(this,
                        1));
        viewModel.deactivateLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this,
                2));

        // Loading is published before the request is sent, so observers see the loading state
        // first.
        viewModel.contractsLiveData.setValue(Resource.loading());
        // The repository is stored on the view model so that onCleared can cancel the request.
        viewModel.queryRepository = new QueryCreditPayContractsRepository(active);
        viewModel.queryRepository.sendRequest(new CreditPayContractsCallback(viewModel));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                       @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK (-1) and non-null data is handled; any other result
        // is ignored.
        if (data != null && requestCode == 100 && resultCode == -1) {
            // The PIN arrives as bytes and is decoded as UTF-8 before it goes to the repository.
            String pin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
            viewModel.deactivateLiveData.setValue(Resource.loading());
            viewModel.deactivateRepository = new DeactivateCreditRepository(pin);
            viewModel.deactivateRepository.sendRequest(new CreditPayStatusCallback(viewModel));
        }
    }

    public final void setViewsVisible(boolean visible) {
        // GONE also frees the layout space, so the summary collapses when the contract is
        // inactive.
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.layoutSummary.tvAvailableLimit.setVisibility(visibility);
        binding.layoutSummary.tvAvailableLimitTitle.setVisibility(visibility);
        binding.layoutSummary.tvTotalLimit.setVisibility(visibility);
        binding.layoutSummary.tvTotalLimitTitle.setVisibility(visibility);
    }

    public final void bindListResp(CreditPayContractsListResp listResp) {
        // A null response is ignored and leaves the previous texts on screen.
        if (listResp != null) {
            binding.layoutSummary.tvMainAmountTitle.setText(listResp.getMainAmountTitle());
            binding.layoutSummary.tvMainAmount.setText(listResp.getMainAmount());
            binding.layoutSummary.tvAvailableLimit.setText(listResp.getAvailableLimit());
            binding.layoutSummary.tvAvailableLimitTitle.setText(listResp.getAvailableLimitTitle());
            binding.layoutSummary.tvTotalLimit.setText(listResp.getTotalLimit());
            binding.layoutSummary.tvTotalLimitTitle.setText(listResp.getTotalLimitTitle());
        }
    }
}

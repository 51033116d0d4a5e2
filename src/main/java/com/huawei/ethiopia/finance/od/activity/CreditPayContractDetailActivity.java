/*
 * Shows one credit pay contract. The title and amount come straight from the contract passed in
 * the intent. The detail query starts in onCreate, and its loading, success or error state goes
 * into the ViewModel's detailLiveData. A dispatcher observing that LiveData handles the state,
 * while the contract's transactions are shown in a RecyclerView through SavingTransactionAdapter.
 */
package com.huawei.ethiopia.finance.od.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.login_module.login.ObserverDispatcher;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditPayContractDetailBinding;
import com.huawei.ethiopia.finance.od.repository.QueryOdContractDetailRepository;
import com.huawei.ethiopia.finance.od.viewmodel.CreditPayContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.CreditContractsInfo;
import com.huawei.ethiopia.finance.resp.CreditPayContractsInfo;
import com.huawei.ethiopia.finance.saving.adapter.SavingTransactionAdapter;
import com.huawei.common.exception.BaseException;
import request.RequestCallback;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.resource.Resource;
import toolbar.ToolbarHelper;

/**
 * One credit pay contract: its title and amount, and its transactions. Extras: the contract as
 * "contractsInfo" and the group name as "title".
 */
@Route(path = "/finance/creditContractDetail")
public class CreditPayContractDetailActivity extends DataBindingActivity<FinanceActivityCreditPayContractDetailBinding, CreditPayContractDetailViewModel> {
    /**
     * Read from the "contractsInfo" extra. The code reads its title, amount and contract number
     * without a null check, so the extra must be present.
     */
    public CreditPayContractsInfo contractInfo;
    /**
     * Lists the transactions. It is created in onCreate and attached to the list before any answer
     * arrives.
     */
    public SavingTransactionAdapter transactionAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_credit_pay_contract_detail;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        // A missing or empty "title" extra gives an empty toolbar title.
        ToolbarHelper.setup(this, TextUtils.isEmpty(title) ? "" : title, com.huawei.payment.mvvm.R.layout.common_toolbar);
        contractInfo = (CreditPayContractsInfo) getIntent().getSerializableExtra("contractsInfo");
        transactionAdapter = new SavingTransactionAdapter();
        binding.rvContractDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContractDetail.setAdapter(transactionAdapter);
        // Fills the header from the intent data at once, without waiting for the detail query.
        showContractInfo(contractInfo);
        // The observer is registered before loading is posted, so it sees the loading state as
        // well as the final answer.
        viewModel.detailLiveData.observe(this, new ObserverDispatcher(this, 2));

        viewModel.detailLiveData.setValue(Resource.loading());
        // Queries the detail by the contract number of the intent's contract. The repository is
        // kept on the ViewModel rather than in the activity.
        viewModel.detailRepository = new QueryOdContractDetailRepository(contractInfo.getContractNo());
        viewModel.detailRepository.sendRequest(new RequestCallback<CreditContractsInfo>() {
            @Override
            public void onLoading(CreditContractsInfo data) {
            }

            @Override
            public void onSuccess(CreditContractsInfo data) {
                // Posts the whole contract detail. The dispatcher observing detailLiveData handles
                // it.
                viewModel.detailLiveData.setValue(Resource.success(data));
            }

            @Override
            public void onError(BaseException e) {
                viewModel.detailLiveData.setValue(Resource.error(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Needs a non-null info. It sets only the two header texts and leaves the transaction list to
     * the adapter.
     */
    public void showContractInfo(CreditPayContractsInfo info) {
        binding.contractTitle.setText(info.getContractTitle());
        binding.amountText.setText(info.getAmountDisplay());
    }
}

/*
 * Loads one loan contract's details by contract ID and publishes them through contractResult,
 * first as loading and then as success or error. Each call cancels the previous detail request and
 * replaces it, and onCleared cancels the one still stored.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.repository.QueryContractDetailRepository;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;

import app.resource.Resource;

import request.RequestCallback;

/**
 * 贷款合同详情ViewModel - MVVM模式
 */
public class LoanContractDetailViewModel extends ViewModel {
    // LiveData
    public final MutableLiveData<Resource<LoanContractsInfo>> contractResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<ProductDetailInfo>> productDetailResult = new MutableLiveData<>();

    public QueryContractDetailRepository detailRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        if (detailRepository != null) {
            detailRepository.cancel();
        }
    }

    /**
     * 加载贷款合同详情数据
     */
    public final void loadContractDetail(String contractId) {
        // Loading is set before the old request is cancelled, so observers see it right away even
        // when a previous request is being replaced.
        contractResult.setValue(Resource.loading());

        if (detailRepository != null) {
            detailRepository.cancel();
        }
        detailRepository = new QueryContractDetailRepository(contractId);
        detailRepository.sendRequest(new RequestCallback() {
            @Override
            public void onLoading(Object response) {
            }

            @Override
            public void onSuccess(Object o) {
                LoanContractsInfo resp = (LoanContractsInfo) o;
                contractResult.setValue(Resource.success(resp));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(BaseException e) {
                // On failure the earlier contract value is replaced by the error, so no stale
                // contract is left in contractResult.
                contractResult.setValue(Resource.error(e));
            }
        });
    }
}

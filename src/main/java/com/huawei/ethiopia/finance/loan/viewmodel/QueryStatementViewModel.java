/*
 * Fetches the loan statement for one contract and reports its progress through resultLiveData as a
 * loading Resource, then a success or error Resource. loadStatement builds a
 * QueryStatementRepository from the contract number and the product id of the contracts info. The
 * request callback writes the outcome back to the LiveData, and onCleared cancels whichever
 * repository is current when the view model is discarded.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.repository.QueryStatementRepository;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;

import app.resource.Resource;

import request.RequestCallback;

public class QueryStatementViewModel extends ViewModel {
    /**
     * Observers first see loading and then exactly one of success or error for each loadStatement
     * call.
     */
    public final MutableLiveData<Resource<LoanStatementResp>> resultLiveData;

    /**
     * Holds only the latest request, because each loadStatement call replaces it.
     */
    public QueryStatementRepository repository;

    public QueryStatementViewModel() {
        this.resultLiveData = new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (repository != null) {
            repository.cancel();
        }
    }

    /**
     * Each call cancels the earlier request before replacing repository, so onCleared need cancel
     * only the most recent request. contractsInfo must be non-null.
     */
    public final void loadStatement(String contractNo, LoanContractsInfo contractsInfo) {
        resultLiveData.setValue(Resource.loading());
        if (repository != null) {
            repository.cancel();
        }
        repository = new QueryStatementRepository(contractNo, contractsInfo.getProductId());
        repository.sendRequest(new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                // The cast assumes the repository delivers a LoanStatementResp; any other type
                // throws ClassCastException.
                LoanStatementResp resp = (LoanStatementResp) data;
                resultLiveData.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                resultLiveData.setValue(Resource.error(e));
            }

            // Completion and progress callbacks leave resultLiveData unchanged, so only onSuccess
            // and onError end the loading state.
            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(Object data) {
            }
        });
    }
}

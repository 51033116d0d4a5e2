/*
 * Drives the customer's loan page: queryContracts loads the contract list and deactivateLoan turns
 * the loan service off. Each one first sets its LiveData to loading and then sends one repository
 * request. The contract result is handled by ContractsListCallback, which receives this view
 * model, while the deactivation result is written directly into deactivateResult. onCleared
 * cancels both requests if they exist.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.repository.DeactivateLoanRepository;
import com.huawei.ethiopia.finance.loan.repository.QueryLoanContractsRepository;
import com.huawei.ethiopia.finance.resp.ContractsListResp;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import app.loan.callback.ContractsListCallback;

import app.resource.Resource;

import request.RequestCallback;

/**
 * 金融我的贷款ViewModel - MVVM模式
 */
public class FinanceMyTelebirrTelaViewModel extends ViewModel {
    public final MutableLiveData<Resource<ContractsListResp>> contractsResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<BaseResp>> deactivateResult = new MutableLiveData<>();

    public QueryLoanContractsRepository contractsRepository;
    public DeactivateLoanRepository deactivateRepository;

    /**
     * 查询贷款合同列表
     *
     * @param initiatorPin   发起人PIN
     * @param status         状态
     * @param requireRefresh 是否需要刷新数据
     */
    public final void queryContracts(String initiatorPin, String status, boolean requireRefresh) {
        // Cancels a query still running, so only the latest contract query is left in flight.
        if (contractsRepository != null) {
            contractsRepository.cancel();
        }

        contractsResult.setValue(Resource.loading());

        // requireRefresh is passed straight to the repository; this method does not itself decide
        // whether to refetch.
        contractsRepository = new QueryLoanContractsRepository(initiatorPin, status, requireRefresh);
        contractsRepository.sendRequest(new ContractsListCallback(this));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (contractsRepository != null) {
            contractsRepository.cancel();
        }
        if (deactivateRepository != null) {
            deactivateRepository.cancel();
        }
    }

    /**
     * 取消贷款关闭服务
     *
     * @param initiatorPin  发起人PIN
     * @param serviceTypeId 服务类型ID，可选
     */
    public final void deactivateLoan(String initiatorPin, String serviceTypeId) {
        deactivateResult.setValue(Resource.loading());

        deactivateRepository = new DeactivateLoanRepository(initiatorPin);
        // TextUtils.isEmpty treats null and "" alike, so serviceTypeId is sent only when it has at
        // least one character.
        if (!TextUtils.isEmpty(serviceTypeId)) {
            deactivateRepository.addParams("serviceTypeId", serviceTypeId);
        }

        // Both outcomes replace the loading value set above, so deactivateResult leaves the
        // loading state whether the request succeeds or fails.
        deactivateRepository.sendRequest(new RequestCallback() {
            @Override
            public void onLoading(Object response) {
            }

            @Override
            public void onSuccess(Object o) {
                BaseResp resp = (BaseResp) o;
                deactivateResult.setValue(Resource.success(resp));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(BaseException e) {
                deactivateResult.setValue(Resource.error(e));
            }
        });
    }


}

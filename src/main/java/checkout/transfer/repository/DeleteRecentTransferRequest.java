package checkout.transfer.repository;

import androidx.lifecycle.LiveData;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.HashMap;

import app.resource.Resource;

/**
 * Deletes recent transfers: the params name which ones, and an empty map deletes them all.
 * observable carries the answer as a Resource, for BaseViewModel.request.
 */
public final class DeleteRecentTransferRequest {
    public final LiveData<Resource<BaseResp>> observable;

    public DeleteRecentTransferRequest(SendMoneyRepository repository, HashMap params) {
        this.observable = SendMoneyRepository.asResource(repository.client.deleteRecentTransfer(params));
    }
}

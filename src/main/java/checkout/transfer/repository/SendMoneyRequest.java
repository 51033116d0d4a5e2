package checkout.transfer.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.HashMap;

import app.resource.Resource;
import app.resource.Result2;

/**
 * Deletes recent transfers: the params name which ones, and an empty map deletes them all.
 * observable carries the answer as a Resource, for BaseViewModel.request.
 */
public final class SendMoneyRequest {
    public final LiveData<Resource<BaseResp>> observable;

    public SendMoneyRequest(SendMoneyRepository repository, HashMap params) {
        this.observable = Transformations.map(repository.client.deleteRecentTransfer(params), SendMoneyRequest::toResource);
    }

    private static Resource<BaseResp> toResource(Result2<BaseResp> result) {
        if (result instanceof Result2.SuccessResult) {
            return Resource.success(((Result2.SuccessResult<BaseResp>) result).data);
        }
        if (result instanceof Result2.ErrorResult) {
            return Resource.error(((Result2.ErrorResult<BaseResp>) result).exception);
        }
        return Resource.loading();
    }
}

/*
 * Runs a payment verification and publishes its progress as a Resource stream: loading first, then
 * success with the response or error with the exception. Only the most recent repository is kept,
 * so onCleared cancels just the last request started.
 */
package com.huawei.qrcode.verify;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;

import app.resource.Resource;

import request.RequestCallback;

public class VerifyPaymentViewModel extends ViewModel {
    public final MutableLiveData<Resource<VerifyPaymentResp>> resultLiveData = new MutableLiveData<>();
    public VerifyPaymentRepository repository;

    public final void verifyPayment(String tranID) {
        // Loading is posted before the request is sent, so observers can show progress.
        resultLiveData.setValue(Resource.loading());
        // Each verification asks for the transaction ID typed
        repository = new VerifyPaymentRepository(tranID);
        repository.sendRequest(new RequestCallback() {
            @Override
            public final void onSuccess(Object data) {
                VerifyPaymentResp resp = (VerifyPaymentResp) data;
                // setValue must be called on the main thread, so this callback has to arrive
                // there.
                resultLiveData.setValue(Resource.success(resp));
            }

            @Override
            public final void onComplete() {
            }

            @Override
            public final void onError(BaseException e) {
                resultLiveData.setValue(Resource.error(e));
            }

            @Override
            public final void onLoading(Object data) {
            }
        });
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The repository is null if verifyPayment was never called.
        if (repository != null) {
            repository.cancel();
        }
    }
}

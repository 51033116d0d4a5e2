/*
 * Activates the finance service: activate publishes loading, builds an ActiveFinanceRepository
 * from the two PINs and sends it. The callback turns the reply into a success or error Resource on
 * liveData. The last repository is kept so that onCleared can cancel it.
 */
package com.huawei.ethiopia.finance.od.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.od.repository.ActiveFinanceRepository;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import request.RequestCallback;

import app.resource.Resource;

public class FinanceActiveViewModel extends ViewModel {
    public final MutableLiveData<Resource<BaseResp>> liveData = new MutableLiveData<>();

    public ActiveFinanceRepository repository;

    public final void activate(String mpin, String mpin2, String serviceTypeId) {
        // Loading is posted before the request, so observers disable input or show progress first.
        liveData.setValue(Resource.loading());
        // Each call replaces the stored repository; only the latest one is cancelled in onCleared.
        repository = new ActiveFinanceRepository(mpin, mpin2);
        // serviceTypeId is added only when it is non-empty, so a null or "" value sends no such
        // parameter.
        if (!TextUtils.isEmpty(serviceTypeId)) {
            repository.addParams("serviceTypeId", serviceTypeId);
        }
        repository.sendRequest(new RequestCallback() {
            @Override
            public final void onSuccess(Object o) {
                // The result is cast to BaseResp, matching the LiveData type.
                BaseResp resp = (BaseResp) o;
                FinanceActiveViewModel.this.liveData.setValue(Resource.success(resp));
            }

            @Override
            public final void onComplete() {}

            @Override
            public final void onError(BaseException e) {
                FinanceActiveViewModel.this.liveData.setValue(Resource.error(e));
            }

            @Override
            public final void onLoading(Object o) {}
        });
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (repository != null) {
            repository.cancel();
        }
    }
}

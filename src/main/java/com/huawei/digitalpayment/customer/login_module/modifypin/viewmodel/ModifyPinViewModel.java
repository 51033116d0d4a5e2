/*
 * Sends a PIN change request and exposes its result through LiveData. changePin encrypts the old
 * and new PIN, adds the current PIN key version, raises the base loading flag and subscribes an
 * error-mapping observer to the API call. A response sets pinChangeSuccess to true, a mapped
 * failure is posted to the base error LiveData, and completion clears loading.
 */
package com.huawei.digitalpayment.customer.login_module.modifypin.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;

import app.common2.SchedulerTransformer;
import app.network2.ApiClient;
import app.network2.ApiService;
import app.network.ErrorMappingObserver;
import security.SecurityConfig;

import java.util.HashMap;

public class ModifyPinViewModel extends BaseViewModel {

    public final ApiService apiService;

    public final MutableLiveData<Boolean> pinChangeSuccess = new MutableLiveData<>(false);
    /**
     * Observers of this view only get a value when it differs from the previous one, so repeated
     * true posts after a success reach them once.
     */
    public final LiveData<Boolean> pinChangeSuccessState = Transformations.distinctUntilChanged(pinChangeSuccess);

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public ModifyPinViewModel() {
        apiService = ApiClient.createApi();
    }

    public final void changePin(String oldPin, String newPin) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
        params.put("oldPin", SecurityConfig.encryptPin(oldPin));
        params.put("newPin", SecurityConfig.encryptPin(newPin));
        // Loading is set here before the call starts. Only onComplete sets it back to false;
        // showError posts the exception and leaves loading as it is.
        loading.setValue(true);
        ErrorMappingObserver<BaseResp> bankTransferBeanErrorMappingObserver = new ErrorMappingObserver<BaseResp>() {
            @Override
            public final void showError(BaseException throwable) {
                error.setValue(throwable);
            }

            @Override
            public final void onComplete() {
                loading.setValue(false);
            }

            @Override
            public final void onNext(BaseResp result) {
                pinChangeSuccess.setValue(true);
            }
        };
        apiService.changePin(params).b(new SchedulerTransformer<>()).subscribe(bankTransferBeanErrorMappingObserver);
        // Once subscribed, the observer is passed to the base view model's addDisposable as well.
        addDisposable(bankTransferBeanErrorMappingObserver);
    }
}

/*
 * Seeds a biometric-login switch from stored settings when the view model is constructed and
 * exposes it both raw and through distinctUntilChanged. Observers of biometricSwitchChanges see
 * only real changes. The constructor also creates an API service.
 */
package com.huawei.kbz.setting;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;

import app.common2.ConfigStore;

import app.network2.ApiClient;
import app.network2.ApiService;

public class BiometricSwitchViewModel
        extends BaseViewModel
{

    public final MutableLiveData<Boolean> biometricSwitch = new MutableLiveData<>();

    /**
     * Emits only when the value differs from the last one emitted, so setting the same Boolean
     * twice notifies observers once.
     */
    public final LiveData<Boolean> biometricSwitchChanges = Transformations.distinctUntilChanged(
            biometricSwitch);


    public final ApiService repository;


    public BiometricSwitchViewModel()
    {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        String number = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
        // The key ends with the most recently logged-in phone number, so each number keeps its own
        // switch, and it defaults to false when none is stored.
        biometricSwitch.setValue(
                ConfigStore.getInstance("Biometric").getBoolean("biometric_login_switch_" + number,
                        false));
        mutableLiveData.setValue(
                ConfigStore.getInstance("Biometric").getBoolean("face_login_switch_" + number,
                        false));
        repository = ApiClient.createApi();
    }

}

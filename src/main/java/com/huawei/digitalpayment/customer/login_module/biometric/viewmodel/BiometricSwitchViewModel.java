/*
 * Reads two login switches for the phone number last used to log in and exposes them as LiveData,
 * together with an API service created once per view model. Both switches are read from the
 * "Biometric" config store when the view model is built and default to false. After that, only
 * code that sets the LiveData changes them. The distinct view passes on a biometric value only
 * when it differs from the last one it passed on, so re-setting the same Boolean does not wake its
 * observers.
 */
package com.huawei.digitalpayment.customer.login_module.biometric.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;

import app.common2.ConfigStore;

import app.network2.ApiClient;
import app.network2.ApiService;

public class BiometricSwitchViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> biometricSwitchSetting = new MutableLiveData<>();

    public final LiveData<Boolean> distinctBiometricSwitch = Transformations.distinctUntilChanged(biometricSwitchSetting);

    public final MutableLiveData<Boolean> faceLoginSwitch = new MutableLiveData<>();

    /**
     * Field initializers run in declaration order before the constructor body, so this number is
     * already read when the constructor builds its keys.
     */
    public final String recentPhoneNumber = ConfigStore.getDefaultStore().getString("recent_login_phone_number");

    public final ApiService dataProvider;

    public BiometricSwitchViewModel() {
        // The key is the prefix joined to the phone number. If the number is null, string
        // concatenation yields the prefix followed by "null" rather than throwing.
        biometricSwitchSetting.setValue(ConfigStore.getInstance("Biometric").getBoolean("biometric_login_switch_" + recentPhoneNumber, false));
        faceLoginSwitch.setValue(ConfigStore.getInstance("Biometric").getBoolean("face_login_switch_" + recentPhoneNumber, false));
        dataProvider = ApiClient.createApi();
    }
}

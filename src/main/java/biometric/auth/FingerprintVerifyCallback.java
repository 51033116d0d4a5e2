/*
 * Counterpart of FaceSwitchVerifyCallback for a passed fingerprint check: it logs the pass,
 * encrypts a credential from the latest login phone number, identity id, Android ID and a random
 * value, then builds an open-biometric-login request with type "01", that credential, the
 * encrypted PIN and the PIN key version. The Cipher and credential go to a FingerprintTokenSaver
 * in the request chain, and a FaceSwitchObserver is attached and registered with the view model
 * through addDisposable. Only error code 7 shows a dialog, about fingerprint suspension.
 */
package biometric.auth;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;
import com.huawei.digitalpayment.customer.login_module.biometric.viewmodel.BiometricSwitchViewModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.biometric.FaceSwitchObserver;
import app.biometric.FingerprintTokenSaver;
import app.common2.ConfigStore;
import app.common2.SchedulerTransformer;
import app.session2.UserCache;
import security.SecurityConfig;

import reactive.core.h;

import request.RequestCallback;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import javax.crypto.Cipher;

/**
 * 指纹验证回调
 */
public final class FingerprintVerifyCallback implements RequestCallback {

    public final BiometricSwitchActivity activity;

    public FingerprintVerifyCallback(BiometricSwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        Cipher cipher = (Cipher) data;
        int code = BiometricSwitchActivity.DEFAULT_CODE;
        ChatLogger.logDebugWithTag("BiometricSwitchActivity", "指纹验证通过");
        BiometricSwitchViewModel viewModel = activity.viewModel;
        byte[] pin = activity.pin;
        viewModel.getClass();
        HashMap<String, Object> map = new HashMap<>();
        map.put("msisdn", ConfigStore.getDefaultStore().getString("recent_login_phone_number"));
        map.put("identityId", UserCache.getCustomer().getIdentityId());
        map.put("deviceId", DeviceUtils.getAndroidID());
        map.put("random", SecurityConfig.generateRandom());
        // The JSON of all four fields is encrypted into one string, which is used both in the
        // request body and by FingerprintTokenSaver.
        String credential = SecurityConfig.encryptPin(GsonUtils.toJson(map));
        // Clearing before reuse keeps the four plain fields out of the request body, leaving only
        // their encrypted form.
        map.clear();
        map.put("biometricType", "01");
        map.put("credential", credential);
        map.put("initiatorPin", SecurityConfig.encryptPin(new String(pin, StandardCharsets.UTF_8)));
        map.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
        // The loading flag is raised on the view model before the request chain is built.
        viewModel.loading.setValue(Boolean.TRUE);
        h request = viewModel.dataProvider.openBiometricLogin(map).c(new FingerprintTokenSaver(viewModel, cipher, credential)).b(new SchedulerTransformer());
        FaceSwitchObserver observer = new FaceSwitchObserver(viewModel);
        request.a(observer);
        viewModel.addDisposable(observer);
    }

    @Override
    public void onError(BaseException error) {
        if (error.getCode() == 7) {
            DialogManager.showMessage(activity.getSupportFragmentManager(), activity.getString(R.string.login_fingerprint_is_already_suspended_by_your_phone_system_because), activity.getString(R.string.login_ok));
        }
    }


    @Override
    public void onComplete() {

    }

    @Override
    public void onLoading(Object data) {

    }
}

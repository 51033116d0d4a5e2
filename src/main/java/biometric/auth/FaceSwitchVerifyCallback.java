/*
 * After a successful face check on the biometric login switch screen, builds an
 * open-biometric-login request through the activity's view model and attaches an observer to it.
 * The Cipher from the check and the encrypted credential are handed to a FaceTokenSaver in the
 * request chain, and the observer is registered with the view model through addDisposable. Only
 * error code 7 gets a response, a dialog saying the phone system has suspended face use;
 * onComplete and onLoading do nothing.
 */
package biometric.auth;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;
import com.huawei.digitalpayment.customer.login_module.biometric.viewmodel.BiometricSwitchViewModel;

import app.biometric.FaceTokenSaver;
import app.biometric.FingerprintSwitchObserver;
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
 * 人脸验证回调
 */
public final class FaceSwitchVerifyCallback implements RequestCallback {

    public final BiometricSwitchActivity activity;

    public FaceSwitchVerifyCallback(BiometricSwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        Cipher cipher = (Cipher) data;
        int code = BiometricSwitchActivity.DEFAULT_CODE;
        BiometricSwitchViewModel viewModel = activity.viewModel;
        byte[] pin = activity.pin;
        viewModel.getClass();
        // First use of the map: the phone number of the latest login, the customer identity id,
        // the Android ID and a fresh random value, serialized to JSON and encrypted as a whole
        // into the credential.
        HashMap<String, Object> map = new HashMap<>();
        map.put("msisdn", ConfigStore.getDefaultStore().getString("recent_login_phone_number"));
        map.put("identityId", UserCache.getCustomer().getIdentityId());
        map.put("deviceId", DeviceUtils.getAndroidID());
        map.put("random", SecurityConfig.generateRandom());
        String credential = SecurityConfig.encryptPin(GsonUtils.toJson(map));
        // Reusing the cleared map means the request body carries only the encrypted credential,
        // not these four fields in readable form.
        map.clear();
        // Type "00" marks face here; FingerprintVerifyCallback sends "01".
        map.put("biometricType", "00");
        map.put("credential", credential);
        map.put("initiatorPin", SecurityConfig.encryptPin(new String(pin, StandardCharsets.UTF_8)));
        map.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
        viewModel.loading.setValue(Boolean.TRUE);
        h request = viewModel.dataProvider.openBiometricLogin(map).c(new FaceTokenSaver(viewModel, cipher, credential)).b(new SchedulerTransformer());
        FingerprintSwitchObserver observer = new FingerprintSwitchObserver(viewModel);
        request.a(observer);
        viewModel.addDisposable(observer);
    }

    @Override
    public void onError(BaseException error) {
        if (error.getCode() == 7) {
            DialogManager.showMessage(activity.getSupportFragmentManager(), activity.getString(R.string.login_face_is_already_suspended_by_your_phone_system_because), activity.getString(R.string.login_ok));
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onLoading(Object data) {

    }
}

/*
 * RxJava mapping step run on a successful response. It encrypts the given plaintext with a
 * prepared Cipher, then saves the Base64 ciphertext, the hex IV and a true face_login_switch flag
 * in the Biometric ConfigStore under keys ending in the view model's recent phone number. The
 * response is then handed onward wrapped by ReactiveHelper.just.
 */
package app.biometric;

import android.util.Base64;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.login_module.biometric.viewmodel.BiometricSwitchViewModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import reactive.core.ReactiveHelper;

import io.reactivex.rxjava3.functions.Function;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

import app.common2.ConfigStore;
import app.codec.HexUtils;

public final class FaceTokenSaver implements Function<Object, Object> {
    public final Cipher cipher;
    public final String plainText;
    public final BiometricSwitchViewModel viewModel;
    public FaceTokenSaver (BiometricSwitchViewModel viewModel , Cipher cipher, String plaintext) {
        this.viewModel = viewModel;
        this.cipher = cipher;
        this.plainText = plaintext;
    }
    @Override
    public Object apply(Object o) {
        BaseResp resp = (BaseResp) o;
        String phoneNumber = viewModel.recentPhoneNumber;
        try {
            Cipher cipher = this.cipher;
            // doFinal encrypts the whole plaintext in one call; the cipher must already be
            // initialized for encryption, and a failure here lands in the catch below.
            byte[] encryptedData = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            String encryptedDataString = Base64.encodeToString(encryptedData, Base64.NO_WRAP);
            // The IV is saved hex-encoded beside the ciphertext, since decrypting needs both.
            String iv = HexUtils.toHexString(cipher.getIV());
            // Keys end in the phone number, so each number keeps its own token, IV and switch; a
            // null recentPhoneNumber gives the literal suffix "null".
            ConfigStore.getInstance("Biometric").putString("permanent_face_token_key_" + phoneNumber, encryptedDataString, false);
            ConfigStore.getInstance("Biometric").putString("permanent_face_token_iv_" + phoneNumber, iv, false);
            ConfigStore.getInstance("Biometric").putBoolean("face_login_switch_" + phoneNumber,true);
        } catch (Exception e) {
            ChatLogger.logErrorWithTag("TAG", e.getMessage());
            // Failures are logged, then rethrown unchecked so RxJava delivers them as the stream's
            // error; puts that already ran are not undone.
            throw new RuntimeException(e);
        }
        return ReactiveHelper.just(resp);
    }
}

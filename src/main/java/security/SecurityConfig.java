package security;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import com.huawei.digitalpayment.customer.httplib.bean.PinKeyBean;
import com.huawei.digitalpayment.customer.httplib.bean.SignKeyBean;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.common2.ConfigStore;
import com.huawei.digitalpayment.topup.view.PayLoadingDialog;
import app.crypto2.TokenCipher;

/**
 * The keys the HTTP path uses: the request sign key (SignInterceptor) and the PIN key
 * (encryptPin), both versioned and replaced by newer ones from v1/configVerify.
 */
public final class SecurityConfig {
    /** The top-up page's loading dialog, one shared by its requests (TopUpObserver); none shows while hideLoading is set. */
    public static boolean hideLoading;

    public static PayLoadingDialog loadingDialog;

    /** The newer sign key v1/configVerify stored, else the built-in one, version 1: the appKey the app's own signer (app/bridge/SignParamsHandler) uses. */
    public static SignKeyBean currentSignKey = stored("SIGN_KEY", SignKeyBean.class, new SignKeyBean("1", "APP_KEY_PLACEHOLDER"));

    /** The PIN key v1/configVerify stored; none before it hands one out. */
    public static PinKeyBean currentPinKey = stored("PIN_KEY", PinKeyBean.class, new PinKeyBean("", null));

    /** Takes up the keys v1/configVerify stores (PIN_KEY, SIGN_KEY) as soon as they are written. */
    private static final SharedPreferences.OnSharedPreferenceChangeListener KEY_WATCHER = (preferences, key) -> {
        if ("PIN_KEY".equals(key)) {
            currentPinKey = stored("PIN_KEY", PinKeyBean.class, currentPinKey);
        } else if ("SIGN_KEY".equals(key)) {
            currentSignKey = stored("SIGN_KEY", SignKeyBean.class, currentSignKey);
        }
    };

    static {
        ConfigStore.getDefaultStore().preferences.registerOnSharedPreferenceChangeListener(KEY_WATCHER);
    }

    /** A key bean kept as encrypted JSON in the default store (see ConfigVerifyResource), or the built-in one. */
    private static <T> T stored(String name, Class<T> type, T builtIn) {
        String text = ConfigStore.getDefaultStore().getString(name);
        return TextUtils.isEmpty(text) ? builtIn : new Gson().fromJson(TokenCipher.INSTANCE.decrypt(text), type);
    }

    /** RSA over the UTF-8 PIN with the current pin key (Base64 X.509), Base64 without wrapping. */
    public static String encryptPin(String pin) {
        try {
            byte[] der = Base64.decode(currentPinKey.getPinKey(), Base64.NO_WRAP);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(pin.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("PIN encryption failed", e);
        }
    }

    /** 16 random bytes as hex: the nonce that makes each biometric credential different. */
    public static String generateRandom() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}

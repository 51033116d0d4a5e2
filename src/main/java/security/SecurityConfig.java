package security;

import android.util.Base64;

import com.huawei.digitalpayment.customer.httplib.bean.PinKeyBean;
import com.huawei.digitalpayment.customer.httplib.bean.SignKeyBean;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * The keys the HTTP path uses: the request sign key (SignInterceptor) and the PIN key
 * (encryptPin), both versioned and replaced by newer ones from v1/configVerify.
 */
public final class SecurityConfig {
    /** Built-in sign key, version 1: the appKey the app's own signer (app/bridge/SignParamsHandler) uses. */
    public static SignKeyBean currentSignKey = new SignKeyBean("1", "APP_KEY_PLACEHOLDER");

    /** No PIN key until v1/configVerify hands one out. */
    public static PinKeyBean currentPinKey = new PinKeyBean("", null);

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
}

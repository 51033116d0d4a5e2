/*
 * Handles the result of a biometric prompt shown while enabling biometric payment. On success it
 * encrypts the payload with the cipher unlocked by the prompt and stores three values in the
 * Biometric store: the Base64 ciphertext, the hex IV and an enabled switch. Each key ends with the
 * last login phone number. It then shows a confirmation dialog. On a prompt error, or any failure
 * during encryption or storing, the activity finishes with the current transfer result.
 */
package app.checkout.biometric;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import app.click.ClickDispatcher;
import app.common2.ConfigStore;
import app.codec.HexUtils;

import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.activity.CheckStandActivity;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final CheckStandActivity activity;

    public final String payload;

    public BiometricAuthCallback(CheckStandActivity activity, String payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onAuthenticationError(
            final int errorCode, @NonNull final CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        // A prompt error ends checkout with whatever transfer result the view model holds, without
        // saving anything.
        activity.finishWithResult(activity.viewModel.transferResult.getValue());
    }

    @Override
    public final void onAuthenticationSucceeded(
            @NonNull final BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        boolean success = false;
        // Without a cipher in the crypto object nothing is stored and success stays false.
        if (result.getCryptoObject() != null && result.getCryptoObject().getCipher() != null) {
            final Cipher cipher = result.getCryptoObject().getCipher();
            try {
                // NO_WRAP keeps the Base64 text on a single line with no line breaks.
                final String encrypted =
                        Base64.encodeToString(
                                cipher.doFinal(payload.getBytes(StandardCharsets.UTF_8)),
                                Base64.NO_WRAP);
                // hex-encode the cipher IV
                final byte[] iv = cipher.getIV();
                final char[] hex = new char[iv.length * 2];
                for (int index = 0; index < iv.length; index++) {
                    // Masking turns the signed byte into 0 to 255; e.g. byte -93 gives 163, whose
                    // high nibble 10 and low nibble 3 pick the two digits.
                    final int value = iv[index] & 0xff;
                    final int position = index * 2;
                    hex[position] = HexUtils.HEX_DIGITS[value >>> 4];
                    hex[position + 1] = HexUtils.HEX_DIGITS[value & 0xf];
                }
                final String ivHex = new String(hex);
                final String phoneNumber =
                        ConfigStore.getDefaultStore().getString("recent_login_phone_number");
                ConfigStore.getInstance("Biometric")
                        .putString("FINGERPRINT_PAY_PIN_KEY_" + phoneNumber, encrypted, false);
                ConfigStore.getInstance("Biometric")
                        .putString("FINGERPRINT_PAY_IV_KEY_" + phoneNumber, ivHex, false);
                // The switch is written last, after both the ciphertext and the IV keys have been
                // stored.
                ConfigStore.getInstance("Biometric")
                        .putBoolean("KEY_BIOMETRIC_PAY_SWITCH_" + phoneNumber, true);
                success = true;
            } catch (Exception e) {
                // encryption failed; biometric payment stays disabled
            }
        }
        if (success) {
            final TipsDialog.Builder builder = new TipsDialog.Builder();
            builder.content =
                    activity.getString(
                            R.string
                                    .checkout_enable_fingerprint_payment_successfully_you_can_use);
            builder.positiveText = activity.getString(R.string.designstandard_ok);
            builder.confirmListener = new ClickDispatcher(this, 16);
            builder.build().show(activity.getSupportFragmentManager(), "TipsDialog");
        } else {
            // Reached when no cipher was present or when encryption or storing threw.
            activity.finishWithResult(activity.viewModel.transferResult.getValue());
        }
    }
}

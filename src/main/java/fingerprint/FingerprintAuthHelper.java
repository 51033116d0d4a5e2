/*
 * Builds a strong-biometric prompt whose title and negative button come from string resources, and
 * asks it to authenticate the held Cipher wrapped in a CryptoObject. The results arrive on the
 * activity's main executor and go to authenticationCallback. That callback must be set before the
 * prompt answers, or the results are dropped.
 */
package fingerprint;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.common.exception.BaseException;

import javax.crypto.Cipher;

import request.RequestCallback;

/**
 * Shows the system fingerprint prompt for a Cipher. The authenticated Cipher goes to
 * authenticationCallback.onSuccess; an error goes to onError with the prompt's error code
 * (7: too many attempts, the sensor is locked).
 */
public class FingerprintAuthHelper {
    public final FragmentActivity activity;

    public final Cipher cipher;

    public RequestCallback authenticationCallback;

    public FingerprintAuthHelper(FragmentActivity activity, Cipher cipher) {
        this.activity = activity;
        this.cipher = cipher;
    }

    public final void authenticate(int titleRes, int negativeRes) {
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(titleRes))
                .setNegativeButtonText(activity.getString(negativeRes))
                .setAllowedAuthenticators(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();
        // A new prompt is built on each call and bound to the activity that hosts it.
        BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        // The numeric error code becomes the BaseException's code as a string, so
                        // error 7 gives "7", with the prompt's message as the exception's text.
                        if (authenticationCallback != null) {
                            authenticationCallback.onError(new BaseException(String.valueOf(errorCode), errString.toString()));
                        }
                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        // A success that carries no crypto object is ignored, so onSuccess only
                        // receives the Cipher that came back from this authentication.
                        if (authenticationCallback != null && result.getCryptoObject() != null) {
                            authenticationCallback.onSuccess(result.getCryptoObject().getCipher());
                        }
                    }
                });
        prompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
    }
}

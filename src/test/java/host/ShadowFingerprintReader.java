package host;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.Executor;

/**
 * Host part: a phone's fingerprint reader under the system's biometric prompt. The prompt waits for a finger;
 * touch() is the enrolled finger on the reader, and the prompt answers with the CryptoObject it was given (the
 * app's keystore cipher, now usable), as a phone does. Robolectric's own prompt shadow answers without it.
 */
@Implements(BiometricPrompt.class)
public class ShadowFingerprintReader extends ShadowBiometricPrompt {
    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;

    @Implementation
    @Override
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        wait(crypto, executor, callback);
    }

    @Implementation
    @Override
    protected void authenticate(CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        wait(null, executor, callback);
    }

    private static synchronized void wait(BiometricPrompt.CryptoObject c, Executor e, BiometricPrompt.AuthenticationCallback cb) {
        crypto = c;
        executor = e;
        callback = cb;
    }

    /** The enrolled finger on the reader: the prompt that is waiting succeeds. False when none is waiting. */
    public static synchronized boolean touch() {
        if (callback == null) return false;
        BiometricPrompt.AuthenticationCallback cb = callback;
        BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                ClassParameter.from(BiometricPrompt.CryptoObject.class, crypto),
                ClassParameter.from(int.class, 2 /* AUTHENTICATION_RESULT_TYPE_BIOMETRIC */));
        callback = null;
        crypto = null;
        executor.execute(() -> cb.onAuthenticationSucceeded(result));
        return true;
    }
}

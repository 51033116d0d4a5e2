// Stands in for the phone maker's face-recognition SDK (com.huawei.facerecognition, not served by
// Maven Central): the face unit of a phone that has none. It reports no hardware and no enrolled
// face, and an authentication ends at once with error 1 (hardware unavailable).
package com.huawei.facerecognition;

import android.os.CancellationSignal;
import android.os.Handler;

import javax.crypto.Cipher;

public class FaceManager {
    public static final int FACE_ERROR_HW_UNAVAILABLE = 1;

    public boolean isHardwareDetected() {
        return false;
    }

    public boolean hasEnrolledTemplates() {
        return false;
    }

    public boolean isSecure3D() {
        return false;
    }

    public void authenticate(CryptoObject crypto, CancellationSignal cancel, int flags,
                             AuthenticationCallback callback, Handler handler) {
        callback.onAuthenticationError(FACE_ERROR_HW_UNAVAILABLE, "Face hardware is not available");
    }

    public static final class CryptoObject {
        private final Cipher cipher;

        public CryptoObject(Cipher cipher) {
            this.cipher = cipher;
        }

        public Cipher getCipher() {
            return cipher;
        }
    }

    public static class AuthenticationResult {
        private final CryptoObject cryptoObject;

        public AuthenticationResult(CryptoObject cryptoObject) {
            this.cryptoObject = cryptoObject;
        }

        public CryptoObject getCryptoObject() {
            return cryptoObject;
        }
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
        }

        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }
}

package app.crypto2;

import android.security.keystore.KeyGenParameterSpec;

// Helper class to disable user authentication on KeyGenParameterSpec.Builder
public final class KeyGenBuilderHelper {

    /**
     * Returns the same builder for chaining. Keys built from it can be used without the user
     * authenticating.
     */
    public static KeyGenParameterSpec.Builder disableUserAuthentication(KeyGenParameterSpec.Builder builder) {
        return builder.setUserAuthenticationRequired(false);
    }
}

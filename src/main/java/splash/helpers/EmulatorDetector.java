package splash.helpers;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class EmulatorDetector {

    // Treats SDK product builds and devices without an Android ID as emulators
    public static boolean isEmulator(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String product = Build.PRODUCT;
        // A null PRODUCT alone is not enough; only the exact names "sdk" or "google_sdk", or a
        // missing ID, match.
        return (product != null && ("sdk".equals(product) || "google_sdk".equals(product)))
                || (androidId == null);
    }

}

package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.JsonObject;

import java.util.function.Supplier;

import appserver.AppServer;
import appserver.AppState;

/**
 * Starts the app-server stand-in (stubs/appserver) for this JVM, which also points every base URL
 * at it (https.proxyHost/https.proxyPort and the trust store); and gives the app its "AndroidKeyStore".
 */
public final class AppServerSetup {
    private AppServerSetup() {}

    public static void start() throws Exception {
        MemoryKeyStoreProvider.install();
        AppServer.startLocal();
    }

    /** Puts a customer back as an account not yet activated: inactive, with no PIN, answers or devices. */
    public static void deactivate(String msisdn) {
        AppState st = AppServer.localState();
        synchronized (st) {
            JsonObject customer = st.customer(msisdn);
            customer.addProperty("status", "INACTIVE");
            customer.addProperty("pin", "");
            customer.remove("securityAnswers");
            customer.remove("devices");
        }
    }

    /** Makes the app report another version name than its manifest's. */
    public static void setVersionName(String versionName) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
    }

    /** Runs the main looper until the value is there (answers are posted to the main thread). */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("no answer from the app server stand-in");
    }
}

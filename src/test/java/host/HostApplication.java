package host;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.huawei.ethiopia.allmodule.MainApplication;

/**
 * The host's part (named in src/test/resources/robolectric.properties): the manifest's MainApplication, with one
 * difference of the JVM made good first. The app logs every analytics event as blankj GsonUtils.toJson of a Bundle.
 * On a phone a Bundle's class loader is the boot class loader, whose few fields Gson writes; under Robolectric it is
 * the sandbox's class loader, and its references are the JDK's, whose internals Gson can't write, so each log
 * threw. Class loaders and the JDK classes' own fields are left out of that JSON; the rest is blankj's own Gson
 * (nulls written, no HTML escaping).
 * A second difference: a phone's platform hostname verifier (HttpsURLConnection's default, which the app's Glide
 * client checks names with) is OkHttp's; Robolectric's refuses every name.
 */
public class HostApplication extends MainApplication {
    @Override
    public void onCreate() {
        javax.net.ssl.HttpsURLConnection.setDefaultHostnameVerifier(okhttp3.internal.tls.OkHostnameVerifier.INSTANCE);
        GsonUtils.setGsonDelegate(new GsonBuilder().serializeNulls().disableHtmlEscaping()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        String owner = f.getDeclaringClass().getName();
                        return owner.startsWith("java.") || owner.startsWith("jdk.")
                                || ClassLoader.class.isAssignableFrom(f.getDeclaredClass());
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                }).create());
        super.onCreate();
    }
}

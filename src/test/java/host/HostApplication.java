package host;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.huawei.ethiopia.allmodule.MainApplication;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * The host's part (named in src/test/resources/robolectric.properties): the manifest's MainApplication, with two
 * differences of the JVM made good first. The JDK's default host check (HttpsURLConnection's, which the app's
 * PlatformHostnameVerifier reads once and hands on to) refuses every host; a phone's passes a host the server's
 * certificate names. And the app logs every analytics event as blankj GsonUtils.toJson of a Bundle.
 * On a phone a Bundle's class loader is the boot class loader, whose few fields Gson writes; under Robolectric it is
 * the sandbox's class loader, and its references are the JDK's, whose internals Gson can't write, so each log
 * threw. Class loaders and the JDK classes' own fields are left out of that JSON; the rest is blankj's own Gson
 * (nulls written, no HTML escaping).
 */
public class HostApplication extends MainApplication {
    @Override
    public void onCreate() {
        HttpsURLConnection.setDefaultHostnameVerifier(HostApplication::namedInCertificate);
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

    static boolean namedInCertificate(String host, SSLSession session) {
        try {
            Collection<List<?>> names = ((X509Certificate) session.getPeerCertificates()[0]).getSubjectAlternativeNames();
            for (List<?> name : names == null ? List.<List<?>>of() : names) {
                if (host.equalsIgnoreCase(String.valueOf(name.get(1)))) return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}

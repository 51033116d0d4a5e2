package host;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.huawei.ethiopia.allmodule.MainApplication;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.common2.ConfigStore;
import app.lifecycle.LifecycleComponents;
import app.lifecycle.ModuleBase;
import app.lifecycle.ModuleManager;
import app.route.RouteUtils;
import app.voice.ActivityRegistry;
import router.NativeSchemeHandler;
import router.WebSchemeHandler;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * The host's part (named in src/test/resources/robolectric.properties): the manifest's MainApplication, with two
 * differences of the JVM made good first. The default host check of HttpsURLConnection (which the app's
 * PlatformHostnameVerifier and its Glide client read) refuses every host under Robolectric; a phone's is OkHttp's,
 * which passes a host the server's certificate names. And the app logs every analytics event as blankj
 * GsonUtils.toJson of a Bundle.
 * On a phone a Bundle's class loader is the boot class loader, whose few fields Gson writes; under Robolectric it is
 * the sandbox's class loader, and its references are the JDK's, whose internals Gson can't write, so each log
 * threw. Class loaders and the JDK classes' own fields are left out of that JSON; the rest is blankj's own Gson
 * (nulls written, no HTML escaping).
 * Each test's application is a new start of the process: the module lists the app's start fills (statics that an
 * earlier test's start left full), route handlers, the activity stack, the mini apps' screen slots and the kept
 * preferences files start empty, as in a new process.
 */
public class HostApplication extends MainApplication {
    @Override
    public void onCreate() {
        // Each test's application is a new start of the app's process, in which the lists the app's start fills are
        // empty; under Robolectric they are statics that an earlier test's start filled.
        ModuleBase.registered.clear();
        ModuleManager.instance.modules.clear();
        synchronized (LifecycleComponents.components) {
            LifecycleComponents.components.clear();
        }
        RouteUtils.routerChain = null;
        // no screen of an earlier test is on blankj's activity stack (a route from its top screen went there)
        // and no mini app holds a screen slot
        ActivityUtils.finishAllActivities();
        Arrays.fill(ActivityRegistry.singleProcessAppIds, "");
        // and no preferences file an earlier test opened is kept by name (blankj's SPUtils and ConfigStore keep one
        // per name, with the values of that test's files, such as the home's cached balance)
        try {
            Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            spUtils.setAccessible(true);
            ((Map<?, ?>) spUtils.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        synchronized (ConfigStore.INSTANCES) {
            ConfigStore.INSTANCES.clear();
        }
        RouteUtils.addRouter(new NativeSchemeHandler());
        RouteUtils.addRouter(new WebSchemeHandler());
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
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

    /**
     * The end of the test's process: a moment for what the app still has on its way to the main thread (a request's
     * answer a little late) to arrive, so that Robolectric's reset of the main thread after this drops it, and the next
     * test's start, before its application is there, does not run it.
     */
    @Override
    public void onTerminate() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        super.onTerminate();
    }
}

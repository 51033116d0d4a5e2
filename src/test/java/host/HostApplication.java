package host;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.huawei.ethiopia.allmodule.MainApplication;

import app.lifecycle.LifecycleComponents;
import app.lifecycle.ModuleBase;
import app.lifecycle.ModuleManager;
import app.route.RouteUtils;
import router.NativeSchemeHandler;

/**
 * The host's part (named in src/test/resources/robolectric.properties): the manifest's MainApplication, with two
 * differences of the JVM made good first: the start-up's static lists begin empty, as in a new process (see onCreate),
 * and the analytics JSON. The app logs every analytics event as blankj GsonUtils.toJson of a Bundle.
 * On a phone a Bundle's class loader is the boot class loader, whose few fields Gson writes; under Robolectric it is
 * the sandbox's class loader, and its references are the JDK's, whose internals Gson can't write, so each log
 * threw. Class loaders and the JDK classes' own fields are left out of that JSON; the rest is blankj's own Gson
 * (nulls written, no HTML escaping).
 */
public class HostApplication extends MainApplication {
    @Override
    public void onCreate() {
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
        // A phone starts the app in a new process; Robolectric keeps the sandbox's statics from one test to the next.
        // The app's start-up (AppInitTask) adds its modules, lifecycle components and route handlers to static lists,
        // so each earlier test's would stay and run again (sign-in answers dispatched to every copy).
        ModuleBase.registered.clear();
        ModuleManager.instance.modules.clear();
        LifecycleComponents.components.clear();
        RouteUtils.routerChain = null;
        RouteUtils.addRouter(new NativeSchemeHandler());
        super.onCreate();
    }
}

package router;

import com.alibaba.android.arouter.facade.template.ILogger;

/**
 * Stands in for the started state of ARouter's facade, com.alibaba.android.arouter.launcher.ARouter
 * (arouter-api 1.5.2), under its shrunk name: the state app.init.ARouterInitializer keeps (ARouter's own
 * hasInit is private). Callers use ARouter itself for getInstance, build and inject.
 */
public final class ARouterConfig {
    public static volatile boolean initialized;
    public static ILogger logger;
}

package router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Stands in for ARouter's facade, com.alibaba.android.arouter.launcher.ARouter (arouter-api 1.5.2),
 * under its shrunk name: the state app.init.ARouterInitializer keeps, and the calls hand on to ARouter.
 */
public final class ARouterConfig {
    public static volatile boolean initialized;
    public static ILogger logger;

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public static void inject(Object thiz) {
        ARouter.getInstance().inject(thiz);
    }
}

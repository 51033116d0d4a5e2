package routing;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stands in for com.alibaba.android.arouter.core.LogisticsCenter.init (arouter-api 1.5.2) as
 * app.init.ARouterInitializer calls it. The library keeps its started state in private fields that
 * only ARouter.init sets, so this hands on to ARouter.init, which runs LogisticsCenter.init with the
 * library's own executor.
 */
public final class ARouterRuntime {
    public static void init(Application application, ThreadPoolExecutor executor) {
        ARouter.init(application);
    }
}

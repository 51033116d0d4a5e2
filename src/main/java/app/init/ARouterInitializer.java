/*
 * Initializes the router once per process. A flag on ARouterConfig skips repeat calls. Under the
 * ARouterCore class lock it stores the application, runs ARouterRuntime.init with the core's
 * config, and creates a main-looper Handler. Only after that does it resolve the interceptor
 * service by path and keep it on ARouterCore.
 */
package app.init;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;

import router.ARouterConfig;
import router.ARouterCore;
import routing.ARouterRuntime;

public final class ARouterInitializer {

    public static final ARouterInitializer INSTANCE = new ARouterInitializer();

    public static void init(Application application){
        if (ARouterConfig.initialized) {
            return;
        }
        // The core's logger is copied into ARouterConfig so that code reading
        // ARouterConfig.logger, such as RejectedTaskLogger, logs through the same instance.
        final DefaultLogger logger = ARouterCore.logger;
        ARouterConfig.logger = logger;
        final String TAG = "ARouter::";
        logger.info("ARouter::", "ARouter init start.");
        // The application, runtime setup, initialized flag and main Handler are all set inside one
        // ARouterCore class lock.
        synchronized (ARouterCore.class) {
            ARouterCore.application = application;
            ARouterRuntime.init(application, ARouterCore.config);
            logger.info(TAG, "ARouter init success!");
            ARouterCore.initialized = true;
            ARouterCore.mainHandler = new Handler(Looper.getMainLooper());
        }
        ARouterConfig.initialized = true;
        if (ARouterConfig.initialized) {
            ARouter.getInstance();
            // This navigation runs only after the runtime setup above, and its result is cached on
            // ARouterCore.
            InterceptorService interceptorService = (InterceptorService) ARouter.getInstance().build("/arouter/service/interceptor").navigation();
            ARouterCore.interceptorService = interceptorService;
        }
        logger.info(TAG, "ARouter init over.");
    }
}

package app.init;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.service.InterceptorService;

import logging.ARouterLogger;
import router.ARouterConfig;
import router.ARouterCore;
import routing.ARouterRuntime;

public final class ARouterInitializer {

    public static final ARouterInitializer INSTANCE = new ARouterInitializer();

    public static void init(Application application){
        if (ARouterConfig.initialized) {
            return;
        }
        final ARouterLogger logger = ARouterCore.logger;
        ARouterConfig.logger = logger;
        final String TAG = "ARouter::";
        logger.info("ARouter::", "ARouter init start.");
        synchronized (ARouterCore.class) {
            ARouterCore.application = application;
            ARouterRuntime.init(application, ARouterCore.config);
            logger.info(TAG, "ARouter init success!");
            ARouterCore.initialized = true;
            ARouterCore.mainHandler = new Handler(Looper.getMainLooper());
        }
        ARouterConfig.initialized = true;
        if (ARouterConfig.initialized) {
            ARouterConfig.getInstance();
            InterceptorService interceptorService = (InterceptorService) ARouterConfig.build("/arouter/service/interceptor").navigation();
            ARouterCore.interceptorService = interceptorService;
        }
        logger.info(TAG, "ARouter init over.");
    }
}

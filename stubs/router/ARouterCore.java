/*
 * Keeps ARouter's core state in public static fields (the library's own are private) and takes a
 * path's first segment as its default group, giving null after logging a warning when that segment
 * is empty.
 */
package router;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;
import com.alibaba.android.arouter.utils.DefaultLogger;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stands in for ARouter's package-private core, com.alibaba.android.arouter.launcher._ARouter
 * (arouter-api 1.5.2), under its shrunk name: the fields app.init.ARouterInitializer writes, and
 * extractGroup as _ARouter has it (private there).
 */
public final class ARouterCore {
    public static DefaultLogger logger = new DefaultLogger("ARouter::");
    public static volatile boolean initialized;
    public static Application application;
    public static ThreadPoolExecutor config = DefaultPoolExecutor.getInstance();
    public static Handler mainHandler;
    public static InterceptorService interceptorService;

    public static String extractGroup(String path) {
        if (TextUtils.isEmpty(path) || !path.startsWith("/")) {
            throw new HandlerException("ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!");
        }
        try {
            String defaultGroup = path.substring(1, path.indexOf("/", 1));
            if (TextUtils.isEmpty(defaultGroup)) {
                throw new HandlerException("ARouter::Extract the default group failed! There's nothing between 2 '/'!");
            }
            return defaultGroup;
        } catch (Exception e) {
            logger.warning("ARouter::", "Failed to extract default group! " + e.getMessage());
            return null;
        }
    }
}

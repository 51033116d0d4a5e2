/*
 * Drops rejected tasks without running them, only logging an error through ARouterConfig.logger,
 * which ARouterInitializer.init assigns.
 */
package concurrent;

import router.ARouterConfig;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectedTaskLogger implements RejectedExecutionHandler {

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        ARouterConfig.logger.error("ARouter::", "Task rejected, too many task!");
    }
}

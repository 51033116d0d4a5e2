/*
 * Runnable that asks InternalRequestUtil for the latest version of appId and hands the reply to a
 * LatestAppInfoCallback, which compares it with currentVersion and reports through the given
 * ResultCallback.
 */
package app.handler;

import app.bridge.api.ResultCallback;

import app.holder.InternalRequestUtil;

public final class AppUpdateTask implements Runnable {
    public final DefaultGarsarexEventHandler handler;
    public final String appId;
    public final ResultCallback callback;
    public final String currentVersion;

    public AppUpdateTask(DefaultGarsarexEventHandler handler, String appId, ResultCallback callback, String currentVersion) {
        this.handler = handler;
        this.appId = appId;
        this.callback = callback;
        this.currentVersion = currentVersion;
    }

    @Override
    public void run() {
        handler.getClass();
        InternalRequestUtil.INSTANCE.queryLatestVersion(appId,
                new LatestAppInfoCallback(callback, currentVersion));
    }
}

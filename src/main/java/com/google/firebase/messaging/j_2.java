package com.google.firebase.messaging;

import app.bridge.api.HostContainer;
import app.core.GarsarexLauncher;
import app.engine.launch.MiniAppLauncher;
import app.launch.AppLauncher;
import app.voice.ValueCache;
import com.huawei.astp.garsarex.model.CallbackCodeEnum;
import com.huawei.astp.garsarex.model.CallbackInfo;

/**
 * The app's shrunk UI-thread task: constructor (target, argument, case number), one case per use.
 */
public final class j_2 implements Runnable {
    private final Object target;
    private final Object argument;
    private final int caseNo;

    public j_2(Object target, Object argument, int caseNo) {
        this.target = target;
        this.argument = argument;
        this.caseNo = caseNo;
    }

    @Override
    public void run() {
        switch (caseNo) {
            case 1: {
                // AppLauncher.start: with the framework in place, the app's engine is built on the
                // host; its logic layer loads the service page and opens the entry page when ready.
                AppLauncher launcher = (AppLauncher) target;
                HostContainer host = (HostContainer) argument;
                // The running app of this screen, under the key the APIs and the screen's onDestroy use.
                ValueCache.cache.put(host.getHostActivity().getClass().getName(), launcher);
                launcher.setEngine(new MiniAppLauncher(launcher.getAppDiskPath(), launcher, host));
                // The start went through: the host that opened the app hears it under "<appId>_start",
                // where the start's failures are told.
                GarsarexLauncher.INSTANCE.getCurrentInstance().notifyCallback(launcher.getAppId() + "_start",
                        new CallbackInfo(CallbackCodeEnum.SUCCESS.getValue(), "success"), true);
                return;
            }
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}

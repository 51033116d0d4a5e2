/*
 * Runnable that picks its work from a type code given at construction. Type 0 asks the current app
 * session's event handler to import the framework archive bundled in the app assets into the
 * preload store's directory. Any other type does nothing.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

import app.bridge.api.AppManager;
import app.launch.AppIdEncoder;
import app.nativeapi.GarsarexSession;
import files.FilePath;
import files.PreloadFileStore;

public final class FrameworkCopyTask implements Runnable {

    public final int taskType;

    public FrameworkCopyTask(final int taskType) {
        super();
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                PreloadFileStore preload = AppIdEncoder.instance.getPreloadFileStore();
                GarsarexSession import_internal_access = AppManager.getCurrentInstance();
                // The preload store must also implement FilePath, or this cast throws.
                String path = ((FilePath) preload).getPath();
                import_internal_access.getEventHandler().importFramework("file:///android_asset/framework.zip", path);
                break;
            default:
                break;
        }
    }
}

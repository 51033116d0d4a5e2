/*
 * Receives the result of a subpackage download, hides the loading view, then moves the next step
 * onto the manager's main-thread handler: loading the subpackage's service script on success, or
 * failing the caller's callback.
 */
package app.engine.launch

import android.util.Log
import app.bridge.api.ResultCallback
import org.json.JSONObject

class SubPackageDownloadCallback(
    val manager: SubPackageManager,
    val subPackage: SubPackageInfo,
    val callback: ResultCallback,
) : ResultCallback {
    override fun success(outputParams: JSONObject) {
        manager.miniAppEngine.pageNavigator.hideLoading2()
        Log.i("SubPackageManager", "download subpackage[${subPackage.root}] success")
        // Posted rather than called directly so that loading runs on the main looper whatever
        // thread the download reports from.
        manager.mainHandler.post {
            manager.loadAppService(subPackage, callback)
        }
    }

    override fun fail(outputParams: JSONObject) {
        manager.miniAppEngine.pageNavigator.hideLoading2()
        Log.e("SubPackageManager", "download subpackage[${subPackage.root}] false")
        manager.mainHandler.post {
            callback.fail()
        }
    }
}

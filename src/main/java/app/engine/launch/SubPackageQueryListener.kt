/*
 * Handles the server's answer about the mini app before a sub package is fetched. An ACTIVE
 * status, a reply without data and a failed request all continue to routeCache.openPage with a
 * SubPackageDownloadCallback, which carries the original callback. INACTIVE posts a
 * CallbackRunnable to the UI thread. Any other status posts an ErrorReportTask that hides loading,
 * shows a toast and fails the callback.
 */
package app.engine.launch

import android.text.TextUtils
import android.util.Log
import app.api.CallbackRunnable
import app.bridge.api.ResultCallback
import app.bridge.api.StringCallback
import com.google.gson.Gson
import com.huawei.astp.macle.R
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import org.json.JSONObject

internal class SubPackageQueryListener(private val subPackageManager: SubPackageManager, private val subPkgRoot: SubPackageInfo, private val callback: ResultCallback) : StringCallback {
    override fun onSuccess(response: String) {
        // The data field holds a JSON string that Gson parses again. JSONObject throws if the
        // whole reply is not a JSON object.
        val data = JSONObject(response).optString("data", "")
        val info = Gson().fromJson(data, MiniAppResponseInfo::class.java)
        // A response without data is logged and, like a failed query, the sub package is fetched anyway.
        if (info == null || info.data == null) {
            Log.e("SubPackageManager", "query mini app info failed. response invalid!")
            subPackageManager.routeCache.openPage(subPackageManager.maApp, subPkgRoot.root, SubPackageDownloadCallback(subPackageManager, subPkgRoot, callback))
            return
        }
        val appInfo = info.data
        val subPackageManager = subPackageManager
        val hostActivity = subPackageManager.miniAppEngine.pageNavigator.gui.getHostActivity()
        if (TextUtils.equals(appInfo.status, "INACTIVE")) {
            // The INACTIVE case never reaches the download or the callback chain here; the
            // CallbackRunnable alone handles it.
            hostActivity.runOnUiThread(CallbackRunnable(subPackageManager, hostActivity, 1))
            return
        }
        var errMsg = ""
        // Only DEPRECATED gets a message text; other non-ACTIVE statuses reach the toast with an
        // empty text.
        if (TextUtils.equals(appInfo.status, "DEPRECATED")) {
            errMsg = hostActivity.getString(R.string.garsarex_mini_program_deprecate)
        }
        val equals = TextUtils.equals(appInfo.status, "ACTIVE")
        val resultCallback = callback
        if (!equals) {
            hostActivity.runOnUiThread(ErrorReportTask(subPackageManager, hostActivity, errMsg, resultCallback))
            return
        }
        subPackageManager.routeCache.openPage(subPackageManager.maApp, subPkgRoot.root, SubPackageDownloadCallback(subPackageManager, subPkgRoot, resultCallback))
    }

    override fun onFail(errorCode: Int, errorMsg: String) {
        Log.e("SubPackageManager", "query app info failed.")
        // The failure path skips the status check and goes straight to the download, using the
        // same callback chain as an ACTIVE reply.
        this.subPackageManager.routeCache.openPage(this.subPackageManager.maApp, this.subPkgRoot.root, SubPackageDownloadCallback(this.subPackageManager, this.subPkgRoot, this.callback))
    }
}

/*
 * Handles the navigateToMiniProgram bridge call: it checks the arguments, queries the target app's
 * latest version on a new thread, then starts navigation on the host activity's UI thread. Every
 * failure here is reported through callback.fail with an errMsg object, while on success the
 * callback is handed to NavigateToMiniAppTask instead of being answered in this file.
 */
package com.huawei.astp.garsarex.api

import android.text.TextUtils
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.bridge.api.StringCallback
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import app.api.NavigateToMiniAppTask
import org.json.JSONObject
import app.holder.InternalRequestUtil

@HandlerName("navigateToMiniProgram")
object NavigateToMiniProgramApi : ApiHandler {
    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val appId = params.optString("appId", "")
        if (TextUtils.isEmpty(appId)) {
            callback.fail(
                JSONObject().put(
                    "errMsg",
                    "navigateToMiniProgram fail, the appId in param is empty."
                )
            )
            return
        }

        val path = params.optString("path", "")
        // The value kept as scene comes from the "params" key; non-empty params with an empty path
        // is refused, while a path alone, or neither, passes.
        val scene = params.optString("params", "")
        if (TextUtils.isEmpty(path) && !TextUtils.isEmpty(scene)) {
            callback.fail(
                JSONObject().put(
                    "errMsg",
                    "navigateToMiniProgram fail, there is params but no path."
                )
            )
            return
        }

        Thread {
            InternalRequestUtil.queryLatestVersion(
                appId,
                NavigateCallback(
                    callback = callback,
                    context = context,
                    path = path,
                    params = scene
                )
            )
        }.start()
    }

    class NavigateCallback(
        private val callback: ResultCallback,
        private val context: ApiContext,
        private val path: String,
        private val params: String,
    ) : StringCallback {
        override fun onSuccess(response: String) {
            // The body must be a JSON object, or the JSONObject constructor throws; its "data"
            // string is then parsed a second time by Gson.
            val data = JSONObject(response).optString("data", "")
            if (data.isEmpty()) {
                callback.fail(
                    JSONObject().put(
                        "errMsg",
                        "navigateToMiniProgram fail, query the mini app fail."
                    )
                )
                return
            }
            val appInfo = Gson().fromJson(data, MiniAppResponseInfo::class.java)
            // A present "data" string is not enough: the parsed info's own data must be set too,
            // else the same query failure is reported.
            if (appInfo.data == null) {
                callback.fail(
                    JSONObject().put(
                        "errMsg",
                        "navigateToMiniProgram fail, query the mini app fail."
                    )
                )
                return
            }
            Log.i("navigateToMiniProgram", "query appInfo success")
            val activity = context.hostContainer.hostActivity

            // runOnUiThread runs the task at once when already on the UI thread and otherwise
            // queues it there.
            activity.runOnUiThread(
                NavigateToMiniAppTask(
                    context,
                    appInfo,
                    path,
                    params,
                    callback
                )
            )
        }

        /**
         * errorCode and errorMsg are dropped, so callers get the same generic message as for an
         * empty result.
         */
        override fun onFail(errorCode: Int, errorMsg: String) {
            callback.fail(
                JSONObject().put(
                    "errMsg",
                    "navigateToMiniProgram fail, query the mini app fail."
                )
            )
        }
    }
}

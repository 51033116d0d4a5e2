/*
 * Handles "networkAbort" by marking a registered download task as aborted, looked up by the task
 * id the caller passes.
 */
package app.api

import android.text.TextUtils
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.download.DownloadRegistry
import app.download.DownloadTask
import com.huawei.astp.garsarex.R
import org.json.JSONObject

@HandlerName("networkAbort")
object NetworkAbortApi : ApiHandler {

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        Log.i("[API:networkAbort]", "input: $params")

        // A missing taskId defaults to the empty string, so absent and empty ids both take the
        // failure branch below.
        val taskId = params.optString("taskId", "")
        if (TextUtils.isEmpty(taskId)) {
            val activity = context.getHostContainer().getHostActivity()
            val value = activity.getString(R.string.taskId_empty)
            val resultMap = JSONObject()
            resultMap.put("errMsg", "MaDownload:fail, $value")
            callback.fail(resultMap)
            Log.d("[API:networkAbort]", "parameter.taskId is empty")
            return
        }

        // An unknown id yields null and nothing is flagged.
        val task = DownloadRegistry.tasks[taskId] as DownloadTask?
        if (task != null) {
            // Only sets the flag; stopping the transfer is left to whatever code reads
            // DownloadTask.aborted.
            task.aborted = true
            Log.i(task.tag, "DownloadTask abort download task")
        }
    }
}

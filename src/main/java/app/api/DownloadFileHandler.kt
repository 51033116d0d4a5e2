/*
 * Starts a file download on its own thread and reports the outcome through the caller's
 * ResultCallback. execute checks the url and builds a DownloadTask with the app id from
 * ValueCache. It pairs the task with a DownloadTaskListener in a DownloadRunner, registers the
 * runner in DownloadRegistry under the task id, and starts it. The listener turns an abort or
 * failure into a fail result plus a performance record via reportDownload, and forwards progress
 * to the app as a DownloadProgressEvent.
 */
package app.api

import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.download.DownloadListener
import app.download.DownloadRegistry
import app.download.DownloadRunner
import app.holder.MainThreadHolder
import app.launch.AppLauncher
import app.video.event.DownloadProgressEvent
import app.voice.ValueCache
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.download.DownloadTask
import com.huawei.astp.garsarex.util.PagePathUtils
import org.json.JSONObject
import report.PerformanceReporter
import telemetry.RequestData

private const val TAG = "[API:downloadFile]"

@HandlerName("downloadFile")
object DownloadFileHandler : ApiHandler {

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        // Request headers may carry credentials, so they are left out of the log
        val loggedParams = JSONObject(params.toString())
        loggedParams.remove("header")
        Log.i(TAG, "input: $loggedParams")
        // A missing url and an empty one both default to "" and fail the same way.
        val url: String = params.optString("url", "")
        if (url.isEmpty()) {
            val reason = context.hostContainer.hostActivity.getString(R.string.urlNotString)
            reportFailure(reason, callback)
            Log.d(TAG, "parameter.url should be String")
            return
        }
        val taskID: String = params.optString("taskId", "")
        // Without a header key the task gets an empty object; getJSONObject throws if the key
        // holds a non-object.
        val header = params.run {
            if (has("header")) {
                getJSONObject("header")
            } else {
                JSONObject()
            }
        }
        val pagePath: String = params.optString("pagePath", "")

        val app = ValueCache.cache[context.hostContainer.hostActivity.javaClass.name] as AppLauncher
        val startTime = System.currentTimeMillis()
        val listener = DownloadTaskListener(app, taskID, context, pagePath, url, startTime, callback)
        val appId = app.appId
        val abModel = DownloadTask(appId, taskID, url, header)
        val d = DownloadRunner(abModel, listener)
        // The runner is stored under taskID before the thread starts, so it is already registered
        // when the download begins.
        DownloadRegistry.tasks.put(taskID, d)

        val t = Thread(d)
        t.start()
    }

    /**
     * A null or empty reason gives "downloadFile: fail"; otherwise the reason is appended after a
     * comma.
     */
    fun reportFailure(reason: String?, callback: ResultCallback) {
        val errMsg = if (TextUtils.isEmpty(reason)) "downloadFile: fail" else "downloadFile: fail, $reason"
        val result = JSONObject()
        result.put("errMsg", errMsg)
        callback.fail(result)
    }

    /**
     * A record is sent only if the app is still in ValueCache. Duration is measured from
     * startTime: a start of 1000 and a current time of 1450 gives 450 ms. An empty pagePath falls
     * back to the context's current page path.
     */
    fun reportDownload(context: ApiContext, pagePath: String?, startTime: Long,
                       url: String, retCode: Int, retDesc: String) {
        val hostActivity = context.hostContainer.hostActivity
        val app = ValueCache.cache[hostActivity.javaClass.name]
        val path: String =
            if (TextUtils.isEmpty(pagePath)) PagePathUtils.getPagePath(context) else pagePath!!
        if (app != null) {
            (app as AppLauncher).also {
                PerformanceReporter.reportRecord(
                    RequestData(
                        it.appId,
                        it.version,
                        "download",
                        path,
                        (System.currentTimeMillis() - startTime),
                        System.currentTimeMillis(),
                        url,
                        retCode,
                        retDesc
                    )
                )
            }
        }
    }

    class DownloadTaskListener(
        private val app: AppLauncher?, private val taskID: String,
        val context: ApiContext, val pagePath: String?,
        val url: String,
        val startTime: Long,
        val callback: ResultCallback
    ): DownloadListener {

        override fun onAborted(abModel: DownloadTask) {
            val errorMsg = "the download task is aborted"
            // Abort results run on the main thread: directly when already there, otherwise posted
            // at the front of the main queue so they run before other pending messages.
            val r = Runnable {
                Log.e(TAG, "fail: errorMsg = $errorMsg")
                val result = JSONObject()
                result.put("errMsg", "downloadFile: fail, $errorMsg")
                callback.fail(result)
                reportDownload(context, pagePath, startTime, url, -1, errorMsg)
            }
            if (Looper.getMainLooper() == Looper.myLooper()) {
                r.run()
            } else {
                MainThreadHolder.mainHandler.postAtFrontOfQueue(r)
            }
        }

        override fun onFailed(abModel: DownloadTask, errorMsg: String) {
            Log.e(TAG, "fail: errorMsg = $errorMsg")
            // Uses the same message rule as reportFailure; the record is sent with code -1 and the
            // raw errorMsg.
            val msg: String =
                if (TextUtils.isEmpty(errorMsg)) "downloadFile: fail" else "downloadFile: fail, $errorMsg"
            val result = JSONObject()
            result.put("errMsg", msg)
            callback.fail(result)
            reportDownload(context, pagePath, startTime, url, -1, errorMsg)
        }

        override fun onProgress(abModel: DownloadTask, progress: Int) {
            Log.d(TAG, "progress $progress")
            val activity = context.hostContainer.hostActivity
            // Each progress tick goes to the app with the task's total and downloaded counts,
            // tagged with taskID.
            app!!.bindEngine(activity, DownloadProgressEvent(abModel.total, abModel.downloaded, progress, taskID))
        }
    }
}

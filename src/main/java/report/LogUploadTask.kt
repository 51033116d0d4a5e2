/*
 * Posts one prepared log envelope to the monitor endpoint and reports the outcome to an optional
 * callback. On failure, the envelope's uploadInfos array is handed back to the record dispatcher
 * as a CacheLogTask, and the callback is told not to retry.
 */
package report

import app.bridge.api.ResultCallback
import android.util.Log
import app.bridge.api.AppManager
import app.bridge.api.StringCallback
import app.holder.InternalRequestUtil
import app.stats.CacheLogTask
import app.stats.LogDispatcher
import com.huawei.astp.garsarex.util.RequestUtil
import org.json.JSONArray
import org.json.JSONObject

class LogUploadTask(
    private val reportType: String,
    private val uploadData: JSONObject,
    private val callback: ResultCallback?
) : Runnable {
    override fun run() {
        val listener = object : StringCallback {
            override fun onSuccess(response: String) {
                Log.d("DataSendTask", "uploadOperator success")
                callback?.let { successCb ->
                    val res = JSONObject().put("errMsg", "submitReport:ok")
                    successCb.success(res)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                // The lowercased type is used only in the log message; the CacheLogTask below
                // receives reportType unchanged.
                var formatReportType = reportType
                formatReportType = formatReportType.lowercase()
                Log.e("DataSendTask", "upload $formatReportType logs fail, will retry next time")
                // Keep the failed entries cached so they are sent again later
                val uploadInfo = uploadData["uploadInfos"] as JSONArray
                val task = CacheLogTask(reportType, uploadInfo)
                LogDispatcher.recordDispatcher.handleLog(task)
                callback?.let { failCb ->
                    val res = JSONObject().put("errMsg", "submitReport:fail, No need to retry, it will automatically retry later")
                    failCb.fail(res)
                }
            }
        }

        // The !! throws before any request is sent when no base URL is configured. The body is the
        // whole envelope, serialized as one JSON string.
        val retryUrl = AppManager.currentInstance.config.getBaseUrl()!! + "/miniprogram/monitor"
        val retryData = uploadData.toString()
        RequestUtil.request(
            retryUrl,
            retryData,
            "POST",
            InternalRequestUtil.buildHeaders(3),
            20000,
            listener
        )
    }
}

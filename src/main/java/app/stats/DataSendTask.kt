/*
 * POSTs a JSON array of log records to the configured server URL with "/miniprogram/statistic"
 * appended, using InternalRequestUtil.buildHeaders(3) and a timeout argument of 20000. On success
 * the optional callback gets "submitReport:ok". On failure it queues a CacheLogTask so the same
 * records go back into "cache_log" for the next flush, and the callback gets a fail message saying
 * retry is automatic.
 */
package app.stats

import android.util.Log
import app.bridge.api.AppManager
import app.bridge.api.ResultCallback
import app.bridge.api.StringCallback
import app.core.GarsarexLauncherHolder
import app.holder.InternalRequestUtil
import com.huawei.astp.garsarex.util.RequestUtil
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * 后台发日志到服务器
 */
class DataSendTask(val reportType: String, val data: JSONArray, val callback: ResultCallback? = null) :
    Runnable {
    override fun run() {
        val b = data
        // The !! throws before any request is made if the config has no server URL.
        val url = AppManager.getCurrentInstance().config.getServerUrl()!! + "/miniprogram/statistic"
        RequestUtil.request(
            url,
            b.toString(),
            "POST",
            InternalRequestUtil.buildHeaders(3),
            20000,
            object : StringCallback {
                override fun onFail(errorCode: Int, errorMsg: String) {
                    Log.e(
                        "DataSendTask",
                        "upload " + reportType.lowercase(Locale.ROOT) + " logs fail, will retry next time"
                    )
                    // 引擎实例未初始化时抛出异常
                    GarsarexLauncherHolder.currentInstance
                    // The re-cache runs on LogDispatcher.dispatcher, not the upload dispatcher,
                    // and is what keeps the records after FlushLogTask has already cleared the
                    // store.
                    LogDispatcher.dispatcher.execute(CacheLogTask(reportType, data))
                    callback?.fail(JSONObject().put("errMsg", "submitReport:fail, No need to retry, it will automatically retry later"))
                }

                override fun onSuccess(response: String) {
                    Log.d("DataSendTask", "uploadOperator success")
                    callback?.success(JSONObject().put("errMsg", "submitReport:ok"))
                }
            })
    }
}

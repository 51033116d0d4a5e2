/*
 * Handles "uploadFile". It validates the url and the file list on the calling thread, building
 * UploadFileInfo entries either from a files array or from a single filePath and name. It then
 * runs an UploadTask on a new thread, passing a main-looper Handler. UploadFileCallback posts
 * outcomes to such a Handler and, like UploadFileFailRunnable, calls reportUpload to record the
 * time elapsed since startTime. failWithMessage gives failures the "MaUploadFile:fail," prefix.
 */
package app.api

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.launch.AppLauncher
import app.voice.ValueCache
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.UploadFileInfo
import com.huawei.astp.garsarex.util.PagePathUtils
import files.FileUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import report.PerformanceReporter
import telemetry.RequestData

@HandlerName("uploadFile")
object UploadFileApi : ApiHandler {

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val url = params.optString("url", "")

        if (url.isEmpty()) {
            Log.e("[API:uploadFile]", "parameter.url should be String")
            failWithMessage(
                context.hostContainer.hostActivity.getString(R.string.urlNotString),
                callback
            )
            return
        }

        val fileStr = params.optString("files")
        val uploadFiles = mutableListOf<UploadFileInfo>()
        // A non-empty files value selects multi-file mode even if filePath is also given; a files
        // value that is not an array only logs an error and leaves the list empty.
        if (fileStr.isNotEmpty()) {
            // 多文件上传，传入files
            try {
                val files = params.get("files")
                if (files !is JSONArray) {
                    Log.e("[API:uploadFile]", "params invalid")
                } else {
                    for (i in 0 until files.length()) {
                        val file = files.getJSONObject(i)
                        val path = file.optString("path")
                        // Entries whose path fails FileUtils.isSafePath are skipped silently, and
                        // names are not checked here, so an empty name is kept.
                        if (FileUtils.isSafePath(path)) {
                            val name = file.optString("name")
                            uploadFiles.add(UploadFileInfo(name, path))
                        }
                    }
                }
            } catch (e: JSONException) {
                Log.e("[API:uploadFile]", "parse files params failed.")
            }
        } else {
            // 传入filePath和name
            try {
                val fileUrl = params.optString("filePath")
                if (fileUrl.isEmpty()) {
                    Log.e("[API:uploadFile]", "file path is invalid")
                } else if (!fileUrl.startsWith("mafile://tmp_") &&
                    !fileUrl.startsWith("mafile://store_")
                ) {
                    Log.e("[API:uploadFile]", " parameter.filePath is not a local path")
                } else if (FileUtils.isSafePath(fileUrl)) {
                    val name = params.optString("name")
                    if (name.isEmpty()) {
                        Log.e("[API:uploadFile]", "name is empty")
                    } else {
                        uploadFiles.add(UploadFileInfo(name, fileUrl))
                    }
                } else {
                    Log.e("[API:uploadFile]", "parameter.filePath is invalid")
                }
            } catch (e: JSONException) {
                Log.e("[API:uploadFile]", "parse file params failed.")
            }
        }

        // Rejections from either mode all end here with the nameEmpty message.
        if (uploadFiles.isEmpty()) {
            Log.e("[API:uploadFile]", "name is empty")
            failWithMessage(
                context.hostContainer.hostActivity.getString(R.string.nameEmpty),
                callback
            )
            return
        }

        val header = params.optJSONObject("header")
        val formData = params.optJSONObject("formData")
        // Runnables posted to this Handler run on the main thread.
        val handler: Handler = Handler(Looper.getMainLooper())
        // Timeout defaults to 60000 when it is absent or not a number.
        val timeout = params.optInt("timeout", 60000)

        val launcher = ValueCache.cache[context.hostContainer.hostActivity.javaClass.name] as AppLauncher?
        val startTime = System.currentTimeMillis()
        val task =
            UploadTask(
                url,
                uploadFiles,
                launcher,
                header,
                formData,
                timeout,
                handler,
                context,
                params,
                startTime,
                callback
            )
        val thread = Thread(task)
        thread.start()
    }

    /**
     * 上报文件上传耗时
     */
    fun reportUpload(
        context: ApiContext,
        parameter: JSONObject,
        startTime: Long,
        url: String,
        statusCode: Int, errorMsg: String,
    ) {
        val activity = context.hostContainer.hostActivity
        val launcher = ValueCache.cache[activity.javaClass.name] as AppLauncher?
        var pagePath: String? = parameter.optString("pagePath", "")
        if (TextUtils.isEmpty(pagePath)) {
            pagePath = PagePathUtils.getPagePath(context)
        }
        // Without a cached launcher nothing is reported, since the record needs the launcher's
        // appId and version.
        if (launcher != null) {
            val appID = launcher.appId
            val version = launcher.version

            // 上报
            PerformanceReporter.reportRecord(
                RequestData(
                    appID,
                    version,
                    "upload",
                    pagePath!!,
                    System.currentTimeMillis() - startTime,
                    System.currentTimeMillis(),
                    url,
                    statusCode,
                    errorMsg
                )
            )
        }
    }

    /**
     * Example: the message "x" becomes errMsg "MaUploadFile:fail,x".
     */
    fun failWithMessage(message: String, callback: ResultCallback) {
        val o = JSONObject()
        o.put(
            "errMsg", "MaUploadFile:fail" + "," + message
        )
        callback.fail(o)
    }
}

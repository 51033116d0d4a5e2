/*
 * Sends a multipart/form-data upload on whichever thread runs it and reports the result to the
 * bridge. run builds an UploadCallback whose two methods post to the given handler, compute the
 * time elapsed since startTime and pass the result JSON to the callback on the host activity's UI
 * thread. The request body is written in order: form fields, then files through
 * RequestUtil.writeUploadFiles, then the closing boundary. After that,
 * RequestUtil.handleUploadResponse reads the reply and calls the UploadCallback. Any exception on
 * the way is reported as a failure with status -1.
 */
package app.api

import android.os.Handler
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ResultCallback
import app.core.GarsarexLauncher
import app.launch.AppLauncher
import com.huawei.astp.garsarex.model.UploadFileInfo
import com.huawei.astp.garsarex.util.RequestUtil
import org.json.JSONObject
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL

private const val TAG = "[RequestUtil]"

class UploadTask(
    private val url: String?,
    private val files: List<UploadFileInfo>,
    private val appLauncher: AppLauncher?,
    private val headers: JSONObject?,
    private val formData: JSONObject?,
    private val timeout: Int,
    private val handler: Handler,
    private val context: ApiContext,
    private val params: JSONObject,
    private val startTime: Long,
    private val callback: ResultCallback
) : Runnable {

    override fun run() {
        val requestCallback = object : UploadCallback {
            override fun onSuccess(statusCode: Int, body: String, header: JSONObject) {
                handler.post {
                    // Duration is taken when the handler runs the posted block, so it includes the
                    // request and any wait in that handler's queue.
                    val cost = System.currentTimeMillis() - startTime
                    val outObj = JSONObject()
                    // Success puts the response text under "data", while onFail puts its error
                    // object under "body" and sends an empty header.
                    outObj.put("data", body)
                    outObj.put("statusCode", statusCode)
                    outObj.put("header", header)
                    outObj.put("duration", cost)
                    context.hostContainer.hostActivity.runOnUiThread {
                        callback.success(outObj)
                    }
                }
            }

            override fun onFail(statusCode: Int, error: String) {
                handler.post {
                    val cost = System.currentTimeMillis() - startTime
                    val outObj = JSONObject()
                    outObj.put("statusCode", statusCode)
                    val body = JSONObject()
                    body.put("errMsg", error)
                    outObj.put("body", body)
                    outObj.put("header", JSONObject())
                    outObj.put("duration", cost)
                    context.hostContainer.hostActivity.runOnUiThread {
                        callback.fail(outObj)
                    }
                }
            }
        }
        // url and appLauncher must be non-null; if either is null the request is not recorded
        // and the failure callback is sent.
        if (url == null || appLauncher == null) {
            requestCallback.onFail(-1, "url or appLauncher is null")
            return
        }
        val requestUrl: String = url
        val launcher: AppLauncher = appLauncher
        val sessionId = launcher.appId
        val eventRecorder = GarsarexLauncher.currentInstance.eventHandler
        // The request is recorded only after both values are known to be non-null, just before the
        // connection is opened.
        eventRecorder.onRequest()
        
        // Built from the current time, e.g. "Boundary-123"; the same value goes to
        // configureUploadConnection and into the body, so the server can split the parts.
        val boundary = "Boundary-${System.currentTimeMillis()}"
        try {
            val urlObj = URL(requestUrl)
            val connection = urlObj.openConnection() as HttpURLConnection
            RequestUtil.configureUploadConnection(connection, boundary, headers, timeout)
            
            val out = DataOutputStream(connection.outputStream)
            // build text data
            val sb = StringBuilder()
            formData?.let { data ->
                data.keys()?.let { keys ->
                    while (keys.hasNext()) {
                        val key = keys.next()
                        sb.append("\r\n--$boundary\r\n")
                        sb.append("Content-Disposition: form-data; name=\"$key\"")
                        sb.append("\r\n\r\n")
                        sb.append(data[key])
                    }
                }
            }
            // use closes the stream after the closing boundary is written, so the whole body has
            // been sent before the response is read.
            out.use {
                // write text data
                out.write(sb.toString().toByteArray(Charsets.UTF_8))
                
                // write file data
                RequestUtil.writeUploadFiles(boundary, sessionId, files, out)
                
                // write closer
                out.write("\r\n--$boundary--\r\n".toByteArray(Charsets.UTF_8))
            }
            
            RequestUtil.handleUploadResponse(connection, requestCallback)
        } catch (e: Exception) {
            // A null exception message becomes the text "null" in the failure.
            val msg = e.message.toString()
            Log.e(TAG, "Request Exception: $msg")
            requestCallback.onFail(-1, msg)
        }

    }
}

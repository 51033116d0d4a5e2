/*
 * Downloads a custom font as a Runnable. It opens an HTTP connection to the font URL and passes it
 * to RequestUtil.saveDownloadFile to write to the font's path on a 2xx or 3xx response, or to
 * RequestUtil.handleFailResponse otherwise. Every outcome, including any exception, reaches the
 * caller through one FontLoadListener built from the task's fields. The connection is disconnected
 * at the end whenever one was opened.
 */
package app.api

import android.app.Activity
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ResultCallback
import app.core.GarsarexLauncher
import com.huawei.astp.garsarex.model.CustomFont
import com.huawei.astp.garsarex.util.RequestUtil
import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class FontDownloadTask(
    private val fontUrl: String,
    private val context: ApiContext,
    private val customFont: CustomFont,
    private val activity: Activity,
    private val needDownloadAgain: Boolean,
    private val callback: ResultCallback,
) : Runnable {

    override fun run() {
        // The listener carries needDownloadAgain and the result callback, so this task reports its
        // result only through it.
        val loadCallback = FontLoadListener(activity, needDownloadAgain, context, customFont, callback)
        val filePath: String = customFont.fontPath
        var connection: HttpURLConnection? = null
        try {
            // 尝试建立连接
            GarsarexLauncher.currentInstance.eventHandler.onRequest()
            val url = URL(fontUrl)
            connection = url.openConnection() as HttpURLConnection

            var timeout = 60000
            val jsonParam = ""
            try {
                val jsonData = JSONObject(jsonParam)
                timeout = jsonData.optInt("timeout", 60000)
            } catch (e: JSONException) {
                Log.d("[RequestUtil]", "json param is invalid")
            }

            // 设置超时时间
            connection.connectTimeout = timeout
            connection.connect()

            Log.i("[RequestUtil]", "Response Code of Connection is: ${connection.responseCode}")

            // Codes 200 to 399 count as success: for example, 304 goes to saveDownloadFile and 404
            // goes to handleFailResponse.
            if (connection.responseCode in 200..399) {
                RequestUtil.saveDownloadFile(connection, context, filePath, loadCallback)
            } else {
                RequestUtil.handleFailResponse(connection, loadCallback)
            }
        } catch (e: Exception) {
            // Any exception, such as a malformed URL or a failed connect, is reported with code
            // -1. A missing message becomes the text "null".
            val message = e.message.toString()
            Log.e("[RequestUtil]", "Request Exception: $message")
            loadCallback.onFail(-1, message)
        } finally {
            // connection stays null only if the URL could not be parsed or opened, and then
            // disconnect is skipped.
            connection?.disconnect()
        }
    }

}

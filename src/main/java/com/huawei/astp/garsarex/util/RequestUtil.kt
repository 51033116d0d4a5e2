/*
 * Sends JSON HTTP requests, writes multipart upload bodies, saves downloads and reads responses,
 * all on caller-supplied HttpURLConnection objects, and reports results to bridge callbacks. A
 * JSON request goes from request into requestWithAuthRetry, which calls configureJsonConnection to
 * set properties and write the body, then reads the result through readResponseBody. On an auth
 * failure it retries at most once with a refreshed access-token. For uploads,
 * configureUploadConnection sets POST and doOutput, which HttpURLConnection needs before its
 * output stream can be taken and handed to writeUploadFiles. handleUploadResponse reads the reply
 * afterwards.
 */
package com.huawei.astp.garsarex.util

import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import app.api.FontLoadListener
import app.api.UploadCallback
import app.bridge.api.ApiContext
import app.bridge.api.StringCallback
import app.core.GarsarexLauncher
import app.voice.fetchCachedValue
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.UploadFileInfo
import files.FilePath
import org.json.JSONException
import org.json.JSONObject
import storage.AppStorage
import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

object RequestUtil {

    private const val TAG = "[RequestUtil]"

    /**
     * 发送网络请求
     * @param url 请求url
     * @param requestJson 请求参数
     * @param method GET/POST
     * @param header 请求header
     * @param timeOut 请求时长
     * @param callback 网络请求回调
     */
    @JvmStatic
    fun request(
        url: String,
        requestJson: String,
        method: String,
        header: JSONObject?,
        timeOut: Int,
        callback: StringCallback
    ) {
        // isRetry starts as false, so a caller gets at most one extra attempt after an auth
        // failure.
        requestWithAuthRetry(
            url,
            requestJson,
            method,
            header,
            timeOut,
            callback,
            isRetry = false
        )
    }

    /**
     * Either reports exactly once through the callback or recurses once with isRetry set to true.
     * A second AUTH_FAILED body is passed to onSuccess, and a second 401 falls through to onFail.
     */
    @JvmStatic
    fun requestWithAuthRetry(
        url: String,
        requestJson: String,
        method: String,
        header: JSONObject?,
        timeOut: Int,
        callback: StringCallback,
        isRetry: Boolean
    ) {
        try {
            // 触发请求事件回调
            GarsarexLauncher.currentInstance.eventHandler.onRequest()
            // 建立请求连接
            val connection: HttpURLConnection = URL(url).openConnection() as HttpURLConnection
            Log.d(TAG, "request url: $url")
            // For POST and PUT this writes the body, which already opens the connection, so the
            // following connect() has no further effect.
            configureJsonConnection(connection, method, header, requestJson, timeOut)
            // 连接服务器，发送请求request
            connection.connect()
            // Reading responseCode makes HttpURLConnection receive the status line and headers,
            // and readResponseBody depends on it to choose the stream.
            val responseCode = connection.responseCode
            Log.i(TAG, "Response Code of Connection is: $responseCode")
            // 获取服务器响应response
            val response = readResponseBody(connection)
            Log.d(TAG, "response: $response")
            // The body is stored as a raw string under "data", not parsed, so callers receive
            // whatever text the server sent.
            val resultObj = JSONObject()
            resultObj.put("data", response)
            resultObj.put("statusCode", responseCode)
            resultObj.put("errMsg", "MaRequest:ok")
            // Redirects that HttpURLConnection did not follow itself also land here and are
            // treated as success.
            if (responseCode in 200..399) {
                // A body that is not JSON becomes an empty object, so optString gives "" and the
                // response goes to onSuccess.
                val responseJson = try {
                    JSONObject(response)
                } catch (e: JSONException) {
                    JSONObject()
                }
                val errorType = responseJson.optString("type", "")

                // For example, a 200 reply with {"type":"AUTH_FAILED"} on the first attempt puts a
                // fresh token in the header and drops to the retry below.
                if (errorType == "AUTH_FAILED" && !isRetry) {
                    // When header is null nothing is stored, and the retry goes out without any
                    // token.
                    header?.put(
                        "access-token",
                        fetchCachedValue()
                    )
                } else {
                    callback.onSuccess(resultObj.toString())
                    return
                }
            } else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED && !isRetry) {
                header?.put(
                    "access-token",
                    fetchCachedValue()
                )
            } else if (responseCode == 500) {
                val responseJson = try {
                    JSONObject(response)
                } catch (e: JSONException) {
                    JSONObject()
                }
                // optString returns "" for a missing message, which matches neither substring and
                // leads to the generic failure.
                val errorMsg = responseJson.optString("message")
                if (errorMsg.contains("bundle-id")) {
                    callback.onFail(
                        CallbackCodeEnum.BUNDLE_ID_THIRD_PARTY_ID_NOT_CORRSPOND.value,
                        errorMsg
                    )
                    return
                }
                if (errorMsg.contains("third-party")) {
                    callback.onFail(
                        CallbackCodeEnum.THIRD_PARTY_ID_INVALID.value,
                        errorMsg
                    )
                    return
                }
                callback.onFail(responseCode, "request failed. code = $responseCode")
                return
            } else {
                callback.onFail(responseCode, "request failed. code = $responseCode")
                return
            }
            // Reached only from the two token-refresh branches; every other branch has already
            // returned.
            requestWithAuthRetry(
                url,
                requestJson,
                method,
                header,
                timeOut,
                callback,
                isRetry = true
            )
        } catch (e: Exception) {
            // A null message becomes the text "null". Because onSuccess is called inside this try,
            // an exception it throws also ends up in onFail.
            val errMsg = e.message.toString()
            Log.e(TAG, "Request Exception: $errMsg")
            // The code -1 marks a local exception rather than an HTTP status.
            callback.onFail(-1, errMsg)
        }
    }

    /**
     * 将上传文件列表按multipart格式写入输出流
     */
    @JvmStatic
    fun writeUploadFiles(
        boundary: String,
        appId: String,
        fileList: List<UploadFileInfo>,
        outputStream: DataOutputStream
    ) {
        for (info in fileList) {
            // 有文本内容时直接写入文本内容
            if (!TextUtils.isEmpty(info.content)) {
                // Inline text is sent under the fixed field name "file", with the whole path as
                // filename, and info.key is not used.
                val textPart = StringBuilder("\r\n--$boundary\r\n")
                    .append("Content-Disposition:form-data;name=\"file\";filename=\"").append(info.path)
                    .append("\"\r\nContent-Type:text/plain\r\n\r\n").append(info.content).toString()
                outputStream.write(textPart.toByteArray(Charsets.UTF_8))
                continue
            }
            // 去掉路径前缀，得到文件名
            val fileName = info.path.substring(9)
            // A "tmp_" name resolves against the temp directory and any other name against the
            // user directory.
            val fileDir = if (fileName.startsWith("tmp_")) AppStorage.tempDir(appId) else AppStorage.userDir(appId)
            val file = (fileDir as FilePath).resolve(fileName).toFile()
            val extension = file.name.substringAfterLast('.', "")
            // Canonical paths make a name such as "../x" resolve outside the directory and fail
            // here. Returning stops writing all remaining files, not just this one.
            if (!isInsideDir(fileDir.resolve(".").toFile(), file)) {
                Log.d(TAG, "the file is not in the app storage")
                return
            }
            if (!file.exists()) {
                Log.d(TAG, "the file is not exist")
                return
            }
            // The MIME type is looked up only from the text after the last dot; a name with no dot
            // passes an empty extension.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            val filePart = StringBuilder("\r\n--$boundary\r\n").append("Content-Disposition:form-data;")
                .append("name=\"" + info.key + "\";").append("filename=\"").append(fileName).append("\"")
                .append("\r\nContent-Type:$mimeType\r\n\r\n").toString()
            outputStream.write(filePart.toByteArray(Charsets.UTF_8))
            // Copies in 1024-byte blocks, so the file is never held in memory whole.
            file.forEachBlock(1024) { buffer, bytesRead ->
                outputStream.write(buffer, 0, bytesRead)
            }
        }
    }

    /**
     * Appending a separator keeps "/a/app" from accepting "/a/app2/x". The base directory itself
     * does not count as inside.
     */
    private fun isInsideDir(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalFile.path
        val filePath = file.canonicalFile.path
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return filePath.startsWith(prefix)
    }

    /**
     * 将下载响应保存到文件并回调结果
     */
    @JvmStatic
    fun saveDownloadFile(
        connection: HttpURLConnection,
        apiContext: ApiContext,
        savePath: String,
        listener: FontLoadListener
    ) {
        // contentLength is -1 when the server sends no length, and that is rejected too.
        val contentLength = connection.contentLength
        // 文件大小需大于0且小于200M
        if (contentLength <= 0 || contentLength >= 209715200) {
            throw RuntimeException(apiContext.hostContainer.hostActivity.getString(R.string.bigThan200M))
        }
        // use closes both streams even if the copy fails.
        connection.inputStream.use { inputStream ->
            BufferedOutputStream(FileOutputStream(savePath)).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
        val resultObj = JSONObject()
        resultObj.put("tempFilePath", "mafile://tmp_" + File(savePath).name)
        resultObj.put("statusCode", connection.responseCode)
        resultObj.put("errMsg", "MaDownload:ok")
        listener.onSuccess(resultObj.toString())
    }

    @JvmStatic
    fun readResponseBody(connection: HttpURLConnection): String {
        // Codes below 400 are read from inputStream, because getInputStream throws for error
        // statuses. Other codes are read from errorStream.
        return if (connection.responseCode < HttpURLConnection.HTTP_BAD_REQUEST) {
            connection.inputStream.bufferedReader().use { it.readText() }
        } else {
            connection.errorStream.bufferedReader().use { it.readText() }
        }
    }

    @JvmStatic
    fun configureUploadConnection(
        connection: HttpURLConnection,
        boundary: String,
        header: JSONObject?,
        timeOut: Int
    ) {
        // Header entries are added with addRequestProperty, so a Content-Type in header is sent
        // alongside this one rather than replacing it. Each value must be a String, or the cast
        // throws ClassCastException.
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        header?.let {
            for (key in it.keys()) {
                connection.addRequestProperty(key, it[key] as String)
            }
        }
        connection.requestMethod = "POST"
        connection.connectTimeout = timeOut
        connection.readTimeout = timeOut
        connection.doInput = true
        connection.doOutput = true
    }

    @JvmStatic
    fun configureJsonConnection(
        connection: HttpURLConnection,
        method: String,
        header: JSONObject?,
        requestJson: String,
        timeOut: Int
    ) {
        // All properties are set before outputStream is taken, because HttpURLConnection rejects
        // property changes once connected.
        connection.requestMethod = method
        connection.connectTimeout = timeOut
        connection.readTimeout = timeOut
        connection.doInput = true
        connection.setRequestProperty("Content-Type", "application/json")
        header?.let {
            for (key in it.keys()) {
                // setRequestProperty lets a header entry replace the default Content-Type.
                connection.setRequestProperty(key, it[key] as String)
            }
        }
        // 在开始和结束之间提供一个输出流写入请求正文字节
        // 默认情况下，返回的输出流不缓存，所以必须在源字节到达时提供字节。因此，指定一个已知的长度使用setFixedLengthStreamingMode(int)或setChunkedStreamingMode(int)以避免内部缓冲
        if (method == "POST" || method == "PUT") {
            // Only POST and PUT send requestJson. For other methods it is only logged.
            connection.doOutput = true
            OutputStreamWriter(connection.outputStream, "UTF-8").use { wr ->
                wr.append(requestJson)
                wr.flush()
            }
        }
        // 只记录header的键，避免将access-token写入日志
        Log.d(TAG, "header: ${header?.keys()?.asSequence()?.toList()}")
        Log.d(TAG, "request: $requestJson")
    }

    /**
     * 读取失败响应并回调失败结果
     */
    @JvmStatic
    fun handleFailResponse(connection: HttpURLConnection, listener: FontLoadListener) {
        // Reads from errorStream for codes of 400 and above, so the server's error text is
        // included in errMsg.
        val response = readResponseBody(connection)
        val errMsg = "Connection Failed, Response Code is " + connection.responseCode + ", Response is " + response
        Log.e(TAG, errMsg)
        val resultObj = JSONObject()
        resultObj.put("statusCode", connection.responseCode)
        resultObj.put("errMsg", errMsg)
        listener.onFail(connection.responseCode, resultObj.toString())
    }

    /**
     * 读取上传响应并回调成功结果
     */
    @JvmStatic
    internal fun handleUploadResponse(connection: HttpURLConnection, callback: UploadCallback) {
        val responseCode = connection.responseCode
        val response = connection.inputStream.bufferedReader().use { it.readText() }
        Log.d(TAG, "responseCode: $responseCode, responseText: $response")
        val header = JSONObject()
        // HttpURLConnection lists the status line under a null key, which is skipped. Repeated
        // headers are joined with commas.
        connection.headerFields.forEach { (name, values) -> if (name != null) header.put(name, values.joinToString(",")) }
        callback.onSuccess(responseCode, response, header)
    }
}

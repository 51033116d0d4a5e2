/*
 * Downloads one HTTP resource into the request's temp file on a worker thread and reports the
 * outcome to an optional listener. run calls connect, which checks the status and content length,
 * then readData, which streams the body to disk while a Timer repeatedly runs a ProgressTask;
 * finally reportResult compares the bytes written with the content length. The volatile aborted
 * flag can stop the work before connecting or between read chunks; an abort, or any exception,
 * removes the temp file. The connection and input stream are kept in fields so run's finally block
 * can close them, and finish then cancels the timer.
 */
package app.download

import android.util.Log
import app.api.DownloadFileHandler
import app.core.GarsarexLauncher
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Timer
import org.json.JSONObject

internal class DownloadTask(request: com.huawei.astp.garsarex.download.DownloadTask, listener: DownloadFileHandler.DownloadTaskListener?) :
    Runnable {
    val tag = DownloadTask::class.java.name

    /**
     * Volatile so a write from another thread is seen by run and by the read loop; it is checked
     * before connecting, after each chunk is read and again after readData returns.
     */
    @Volatile
    var aborted = false
    val request: com.huawei.astp.garsarex.download.DownloadTask
    private val url: URL?
    val listener: DownloadListener?
    private val connectTimeout = 60 * 1000
    private val readTimeout = 60 * 1000
    /**
     * Stays 0 until connect stores the response's content length; finish and reportResult both
     * divide by or compare against it.
     */
    var fileSize: Long = 0
    /**
     * 200 * 2^20 = 209,715,200 bytes; a larger content length is rejected before any data is read.
     */
    private val maxFileSize = 200 * (1 shl 20) // 200M
    /**
     * 1 MiB read buffer, allocated once for each readData call.
     */
    private val bufferSize = 1 shl 20

    /**
     * Held as a field, not a local, so closeStreams can close it from run's finally block even
     * when readData throws.
     */
    var inputStream: BufferedInputStream? = null
    var connection: HttpURLConnection? = null
    val timer: Timer

    init {
        this.request = request
        this.listener = listener
        timer = Timer()
        // A malformed URL is only logged here, leaving url null, so the failure surfaces later
        // inside connect.
        var url1: URL? = null
        try {
            url1 = URL(request.url)
        } catch (e: MalformedURLException) {
            Log.e(tag, "new downloadTask exception: occur MalformedURLException")
        }
        url = url1
    }

    override fun run() {
        Log.d("DownloadTask", "download task thread run.")
        try {
            // An abort set before the thread starts skips all network work: onAborted is called
            // and run returns, but the finally block still runs closeStreams and finish.
            if (!aborted) {
                val code = connect()
                readData()
                // readData has already called onAborted when it broke out of its loop, so only the
                // partial file is removed here and no result is reported.
                if (aborted) {
                    Log.i(tag, "DownloadTask run download task abort")
                    deleteTempFile()
                } else {
                    reportResult(code)
                }
            } else {
                Log.d("DownloadTask", "DownloadTask download task finish at begining")
                if (listener != null) {
                    listener.onAborted(request)
                }
                return
            }
        } catch (e: IOException) {
            Log.e(tag, "download task IOException: occur IOException")
            deleteTempFile()
            if (listener != null) {
                listener.onFailed(request, "")
            }
        } catch (e: Exception) {
            Log.e(tag, "download task Exception: occur Exception")
            deleteTempFile()
            if (listener != null) {
                listener.onFailed(request, e.message.toString())
            }
        } finally {
            closeStreams()
            finish()
        }
        Log.d("DownloadTask", "run download task thread over.")
    }

    @Throws(IOException::class)
    fun connect(): Int {
        Log.d("DownloadTask", "DownloadTask download task prepareDownload")
        GarsarexLauncher.currentInstance.eventHandler.onRequest()
        connection =
            (if (url != null) url.openConnection() else null) as HttpURLConnection
        val header: JSONObject? = request.header
        if (header != null) {
            // Each header value is cast to String; a non-string value throws ClassCastException,
            // which run catches and reports through onFailed.
            val keys = header.keys()
            while (keys.hasNext()) {
                val key: String = keys.next()
                connection!!.setRequestProperty(
                    key,
                    header[key] as String
                )
            }
        }
        // Timeouts must be set before responseCode, because reading responseCode is what sends the
        // request.
        connection!!.connectTimeout = connectTimeout
        connection!!.readTimeout = readTimeout
        val code: Int = connection!!.responseCode
        // Only 200 is accepted; for example 206 or 304 also fails, with an empty message.
        if (HttpURLConnection.HTTP_OK != code) {
            Log.e(
                tag,
                " DownloadTask down getresponsecode " + "code:" + code + "."
            )
            throw RuntimeException("")
        }
        // HttpURLConnection reports -1 when the length is unknown, so a response without a content
        // length fails the check below.
        fileSize = connection!!.contentLength.toLong()
        request.downloaded = fileSize
        if (fileSize < 0) {
            throw RuntimeException("")
        } else if (fileSize > maxFileSize) {
            throw RuntimeException("exceed max file size")
        }
        // A file left over from an earlier attempt is removed before the new body is written.
        deleteTempFile()
        Log.d(tag, "; connected to server!")
        return code
    }

    @Throws(IOException::class)
    fun readData() {
        Log.d("DownloadTask", "DownloadTask download task readData")
        // The ProgressTask is scheduled with no delay and repeats every 100 ms until finish
        // cancels the timer.
        timer.schedule(ProgressTask(this), 0, 100)
        inputStream = BufferedInputStream(connection!!.inputStream)
        val byteArray = ByteArray(bufferSize)
        var numbytes: Int
        try {
            // FileOutputStream creates or truncates the temp file; use closes the output stream
            // even when the loop breaks on abort.
            BufferedOutputStream(FileOutputStream(request.tempFile.toFile())).use { outputStream ->
            while (inputStream!!.read(byteArray).also { numbytes = it } != -1) {
                // The abort check comes after a read but before the write, so the chunk just read
                // is dropped.
                if (aborted) {
                    Log.d(tag, "abort download")
                    if (listener != null) {
                        listener.onAborted(request)
                    }
                    break
                }
                outputStream.write(byteArray, 0, numbytes)
                // total is added to, never reset, and is the figure both finish and reportResult
                // use.
                request.total = request.total + numbytes
            }
            outputStream.flush()
            }
        } catch (e: IOException) {
            Log.e(tag, "read data IOException: occur IOException")
            throw e
        }
        Log.d(tag, "readData end. mDownloadedSize= " + request.total)
    }

    /**
     * Sends a final progress value as a whole percentage; for example 3,145,728 bytes read of
     * 6,291,456 gives 50, and when fileSize is 0, as when the connection failed, it sends 0.
     */
    fun finish() {
        if (listener != null) {
            var progress = 0
            if (fileSize > 0) {
                progress = (request.total * 100 / fileSize).toInt()
            }
            listener.onProgress(request, progress)
        }
        // Cancelling stops further ProgressTask runs; a cancelled java.util.Timer cannot take new
        // tasks, so each instance runs only once.
        timer.cancel()
    }

    private fun reportResult(code: Int) {
        Log.i(
            tag, "DownloadTask run downloadedSize= "
                    + request.total + "  fileSize= " + fileSize
        )

        //判断下载的文件大小是否一致
        val isReadSizeSuccess = request.total == fileSize
        Log.i(tag, "DownloadTask run isReadSizeSuccess = $isReadSizeSuccess")
        // Any shortfall counts as failure; for example 1,000 bytes read against a content length
        // of 1,024 leads to onFailed with "download failed".
        if (isReadSizeSuccess) {
            if (listener != null) {
                // The cast assumes the listener passed to the constructor was a
                // DownloadTaskListener, whose callback, context, page path and start time are used
                // below.
                val item: DownloadFileHandler.DownloadTaskListener =
                    listener as DownloadFileHandler.DownloadTaskListener
                val res = JSONObject()
                // The returned path names the temp file the download was saved to, under the mafile
                // scheme.
                res.put("tempFilePath", "mafile://" + request.tempFile.toFile().name)
                res.put("errMsg", "downloadFile: ok")
                res.put("statusCode", code)
                Log.i("[API:downloadFile]", "success, output: $res")
                item.callback.success(res)
                // The download is recorded with the same status code only after the caller's
                // success callback has run.
                DownloadFileHandler.reportDownload(
                    item.context,
                    item.pagePath,
                    item.startTime,
                    item.url,
                    code,
                    "success"
                )
            }
        } else {
            Log.i(tag, "DownloadTask run isSuccess false.")
            if (listener != null) {
                val item: DownloadFileHandler.DownloadTaskListener? =
                    listener as DownloadFileHandler.DownloadTaskListener?
                item?.onFailed(request, "download failed")
            }
        }
    }

    /**
     * Removes the temp file when one exists; a missing file is not an error.
     */
    private fun deleteTempFile() {
        if (request.tempFile.exists()) {
            request.tempFile.toFile().delete()
        }
    }

    /**
     * A close failure is only logged, so disconnect below still runs.
     */
    private fun closeStreams() {
        try {
            if (inputStream != null) {
                inputStream!!.close()
            }
        } catch (e: IOException) {
            Log.e(tag, "buffer input stream close failed, occur IOException")
        }
        if (connection != null) {
            connection!!.disconnect()
        }
    }
}

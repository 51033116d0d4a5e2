/*
 * Downloads a URL into saveDir with one blocking stream copy and returns the outcome as a
 * ServiceStatus. Names starting with "framework" are saved as framework.zip, the name
 * importFramework writes. When isDownloadFromServer is set, the saved file is handed to b_2.a and
 * its status is returned. Any exception yields the generic failure status.
 */
package app.handler

import android.text.TextUtils
import android.util.Log
import app.bridge.api.ServiceStatus
import app.core.GarsarexLauncher
import app.nativeapi.GarsarexSession
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import kotlinx.coroutines.flow.internal.b_2
import java.io.File
import java.io.FileOutputStream
import java.net.URL

object PackageDownloader {

    fun download(appInfo: String, saveDir: String, isDownloadFromServer: Boolean): ServiceStatus {
        try {
            // Empty or null input returns the url-empty code before any URL parsing.
            if (TextUtils.isEmpty(appInfo)) {
                return DownloadResult(false, "download failed, url is empty.",
                    CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_URL_EMPTY.getValue())
            }
            val url = URL(appInfo)
            // The last path segment names the file, so ".../pkg/app.zip" gives "app.zip".
            var filename = appInfo.substring(appInfo.lastIndexOf("/") + 1)
            val session: GarsarexSession = GarsarexLauncher.currentInstance
            session.eventHandler.pause()

            val connection = url.openConnection()
            val input = connection.getInputStream()
            // contentLength is -1 when the server sends no length, and that -1 then appears in the
            // success message.
            val totalSize = connection.contentLength
            Log.e("MY_TAG_1", "contentLength = " + totalSize);
            if (filename.startsWith("framework")) {
                filename = "framework.zip"
            }
            val file = File(saveDir, filename)
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            // Copies in 1024-byte chunks until read returns -1, writing only the n bytes actually
            // read.
            val buffer = ByteArray(1024)
            var n = 0
            val stream: FileOutputStream = FileOutputStream(file)
            while (true) {
                n = input.read(buffer)
                if (n == -1) {
                    break
                }
                stream.write(buffer, 0, n)
            }
            Log.e("MY_TAG_1", "download-finish");
            stream.close()
            input.close()

            if (isDownloadFromServer) {
                // The package unzips into saveDir, the folder the zip was written to; the zip is kept.
                return b_2.a(file)
            }

            // No spaces are inserted, so app.zip at 1024 bytes gives
            // "downloadapp.zipsuccess，total1024bytes".
            return DownloadResult(true, "download" + filename + "success，total" + totalSize + "bytes",
                CallbackCodeEnum.SUCCESS.getValue())
        } catch (exception: Exception) {
            Log.e("MY_TAG_1", "download failed.");
        }
        return DownloadResult(false, "download failed",
            CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.getValue())
    }

    class DownloadResult(private val availability: Boolean, private val resultVal: String, private val resultCode: Int) : ServiceStatus {
        override fun getValue(): String {
            return resultVal
        }

        override fun getCode(): Int {
            return resultCode
        }

        override fun isAvailable(): Boolean {
            return availability
        }

    }

}

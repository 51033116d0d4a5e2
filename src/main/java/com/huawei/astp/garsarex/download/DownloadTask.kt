/*
 * Serializable download record: url, task id, headers, a temp file under the app's file system,
 * and byte counters that start at zero.
 */
package com.huawei.astp.garsarex.download

import files.FilePath
import files.PreloadFileStore
import java.io.Serializable
import app.launch.AppIdEncoder
import org.json.JSONObject

class DownloadTask(
    appId: String,
    taskId: String,
    downloadUrl: String,
    header: JSONObject
) : Serializable {
    var url = downloadUrl
    var taskId = taskId
    var header = header
    var fileName: String? = downloadUrl.substring(downloadUrl.indexOf("/", 6) + 1)
    var tempFile: FilePath = (AppIdEncoder.instance.getFileSystem(appId) as FilePath).resolve("tmp_${tempName(fileName!!)}")
    var downloaded = 0L
    var total = 0L

    companion object {
        const val serialVersionUID = -6890582795450586957L

        private fun tempName(name: String): String =
            name.replace('/', '_').replace('\\', '_')
    }
}

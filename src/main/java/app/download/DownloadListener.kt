package app.download

import com.huawei.astp.garsarex.download.DownloadTask

/**
 * Hears how one file download ends (aborted or failed) and how far it has come.
 */
interface DownloadListener {
    fun onAborted(abModel: DownloadTask)

    fun onFailed(abModel: DownloadTask, errorMsg: String)

    fun onProgress(abModel: DownloadTask, progress: Int)
}

/*
 * Reports download progress for one task. The payload copies the task id, the progress value and
 * both byte counters unchanged, and dispatch uses the default logic-layer path.
 */
package app.video.event

import android.app.Activity
import org.json.JSONObject

@BridgeEventName("ON_DOWNLOAD_PROGRESS_UPDATE")
class DownloadProgressEvent(
    private val totalBytesWritten: Long,
    private val totalBytesExpectedToWrite: Long,
    private val progress: Int,
    private val taskId: String,
) : BridgeEvent {
    override fun buildPayload(activity: Activity): JSONObject {
        return JSONObject().apply {
            put("taskId", taskId)
            put("progress", progress)
            put("totalBytesWritten", totalBytesWritten)
            put("totalBytesExpectedToWrite", totalBytesExpectedToWrite)
        }
    }
}

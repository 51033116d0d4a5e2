/*
 * Reports a finished camera recording with the fixed message stopRecord: ok and the temporary
 * video and thumbnail paths.
 */
package app.video.event

import android.app.Activity
import org.json.JSONArray
import org.json.JSONObject

@BridgeEventName("ON_CAMERA_RECORD_FINISH")
class StopRecordEvent(
    private val tempVideoPath: String,
    private val tempThumbPath: String,
    private val webViewIds: JSONArray,
) :
    BridgeEvent {

    override fun buildPayload(activity: Activity): JSONObject {
        return JSONObject().apply {
            // Only the first web view id is used; an empty array makes get(0) throw.
            put("webviewId", webViewIds.get(0))
            put("errMsg", "stopRecord: ok")
            put("tempVideoPath", tempVideoPath)
            put("tempThumbPath", tempThumbPath)
        }
    }

}

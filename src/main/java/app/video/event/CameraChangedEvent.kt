/*
 * Reports a camera change. The payload carries the camera id and event name, plus the detail
 * string parsed into an object. Dispatch posts delivery to the view layers on the main thread
 * instead of using the logic-layer path.
 */
package app.video.event

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.engine.launch.MiniAppLauncher
import org.json.JSONArray
import org.json.JSONObject

@BridgeEventName("ON_CAMERA_CHANGED")
class CameraChangedEvent(
    private val cameraId: String,
    private val eventName: String,
    private val detail: String,
    val extras: JSONArray
) :
    BridgeEvent {
    override fun buildPayload(activity: Activity): JSONObject {
        val output = JSONObject()
        output.put("cameraId", cameraId)
        output.put("eventName", eventName)

        // Detail is parsed and added only when it is non-empty; a non-JSON string makes the
        // JSONObject constructor throw.
        if (!TextUtils.isEmpty(detail)) {
            output.put("detail", JSONObject(detail))
        }
        return output
    }

    override fun dispatch(activity: Activity, engine: MiniAppLauncher) {

        val output = buildPayload(activity)

        val tag = "[event:" + name() + "]"

        Log.i(tag, "output: " + output)

        Handler(Looper.getMainLooper()).post(CameraEventTask(engine, this, output))

    }

}

/*
 * Reports a memory warning; the payload holds only the given level integer and goes through the
 * default dispatch.
 */
package app.video.event

import android.app.Activity
import org.json.JSONObject

@BridgeEventName("ON_MEMORY_WARNING")
class MemoryWarningEvent(private val level: Int) : BridgeEvent {
    override fun buildPayload(activity: Activity): JSONObject {
        return JSONObject().apply {
            put("level", level)
        }
    }
}

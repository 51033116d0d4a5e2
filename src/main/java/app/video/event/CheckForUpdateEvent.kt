/*
 * Reports an update check; the payload holds only the hasUpdate flag. Construction calls name()
 * once and discards the result.
 */
package app.video.event

import android.app.Activity
import org.json.JSONObject

@BridgeEventName("ON_CHECK_FOR_UPDATE")
class CheckForUpdateEvent(private val hasUpdate: Boolean) : BridgeEvent {
    init {
        // Resolves the annotated event name on construction.
        name()
    }

    override fun buildPayload(activity: Activity): JSONObject {
        return JSONObject().apply {
            put("hasUpdate", hasUpdate)
        }
    }
}

package app.video.event

import android.app.Activity
import org.json.JSONObject

@BridgeEventName("ON_UPDATE_READY")
class UpdateReadyEvent : BridgeEvent {
    init {
        // Resolves the annotated event name on construction.
        name()
    }

    /**
     * Always an empty object; the event name is the whole message.
     */
    override fun buildPayload(activity: Activity): JSONObject {
        return JSONObject()
    }
}

/*
 * Reports the ON_APP_HIDE bridge event with an empty JSON payload.
 */
package app.video.event

import android.app.Activity
import org.json.JSONObject

@BridgeEventName("ON_APP_HIDE")
class AppHideEvent : BridgeEvent {

    override fun buildPayload(activity: Activity): JSONObject {
        return JSONObject()
    }

}

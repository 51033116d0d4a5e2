/*
 * Reports network status changes with the connected flag and the network type string, sent through
 * the default logic-layer dispatch.
 */
package app.video.event

import android.app.Activity
import org.json.JSONObject

@BridgeEventName("ON_NETWORK_STATUS_CHANGE")
class NetworkStatusEvent(
    private val isConnected: Boolean,
    private val networkType: String
) : BridgeEvent {
    override fun buildPayload(activity: Activity): JSONObject {
        return JSONObject().apply {
            put("isConnected", isConnected)
            put("networkType", networkType)
        }
    }
}

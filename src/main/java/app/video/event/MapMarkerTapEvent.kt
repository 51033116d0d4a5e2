/*
 * Reports a tap on a map marker. The payload holds the map id and marker id. Dispatch does no
 * logging; it posts a lambda to the main looper that sends the name, the extras array text and the
 * payload to the view layers.
 */
package app.video.event

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.engine.launch.MiniAppLauncher
import org.json.JSONArray
import org.json.JSONObject

@BridgeEventName("ON_MAP_MARKER_TAP")
class MapMarkerTapEvent(
    private val mapId: String,
    private val markerId: Int,
    val extras: JSONArray
) : BridgeEvent {
    override fun buildPayload(activity: Activity): JSONObject {
        return JSONObject().apply {
            put("mapId", mapId)
            put("markerId", markerId)
        }
    }

    override fun dispatch(activity: Activity, engine: MiniAppLauncher) {

        val output = buildPayload(activity)

        Handler(Looper.getMainLooper()).post {
            engine.pageNavigator.notifyViewLayers(
                name(),
                extras.toString(),
                output.toString()
            )
        }
    }

}

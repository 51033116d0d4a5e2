/*
 * Reports a tap on a map at a coordinate; the payload carries the map id, longitude and latitude.
 * Dispatch builds the payload on the calling thread and posts a MapTapTask, so delivery to the
 * view layers runs on the main looper.
 */
package app.video.event

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.engine.launch.MiniAppLauncher
import org.json.JSONArray
import org.json.JSONObject

@BridgeEventName("ON_MAP_TAP")
class MapTapEvent(
    private val mapId: String,
    private val longitude: Double,
    private val latitude: Double,
    val extras: JSONArray
) : BridgeEvent {
    override fun buildPayload(activity: Activity): JSONObject {
        return JSONObject().apply {
            put("mapId", mapId)
            put("longitude", longitude)
            put("latitude", latitude)
        }
    }

    override fun dispatch(activity: Activity, engine: MiniAppLauncher) {

        val output = buildPayload(activity)

        Handler(Looper.getMainLooper()).post( MapTapTask(engine, this, output))
    }
}

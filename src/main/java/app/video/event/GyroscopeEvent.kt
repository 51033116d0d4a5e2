/*
 * Reports gyroscope readings by mapping the first three sensor values to x, y and z.
 */
package app.video.event

import android.app.Activity
import android.hardware.SensorEvent
import org.json.JSONObject

@BridgeEventName("ON_GYROSCOPE_CHANGE")
class GyroscopeEvent(private val sensorEvent: SensorEvent) : BridgeEvent {
    override fun buildPayload(activity: Activity): JSONObject {
        return JSONObject().apply {
            // Needs at least three values; a shorter array throws.
            put("x", sensorEvent.values[0])
            put("y", sensorEvent.values[1])
            put("z", sensorEvent.values[2])
        }
    }
}

package app.sensor

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import app.video.event.GyroscopeEvent
import app.voice.ValueCache

/**
 * Hands each gyroscope reading to the mini app running in the activity, as ON_GYROSCOPE_CHANGE.
 * Readings arriving while no app is cached under the activity are dropped.
 */
class GyroscopeListener(private val activity: Activity) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        ValueCache.cache[activity::class.java.name]?.also {
            it.bindEngine(activity, GyroscopeEvent(event))
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}

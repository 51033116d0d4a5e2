/*
 * Serves the getScreenBrightness bridge call by reading the system brightness setting and
 * returning it as a fraction of BrightnessConstants.MAX_BRIGHTNESS under value, with errMsg
 * getScreenBrightness:ok, or getScreenBrightness:fail if reading throws.
 */
package app.api

import android.provider.Settings
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.holder.BrightnessConstants
import org.json.JSONObject

@HandlerName("getScreenBrightness")
object GetScreenBrightnessApi : ApiHandler {
    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        try {
            val activity = context.hostContainer.hostActivity
            // Settings.System.getInt without a default throws SettingNotFoundException when the
            // setting is missing, and the catch below turns that into a fail result.
            val brightness = Settings.System.getInt(
                activity.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            )
            Log.i("[ScreenBrightnessUtil]", "screen brightness value from system: $brightness")
            // Float division keeps the fraction; a setting equal to MAX_BRIGHTNESS gives 1.0.
            sendBrightness((brightness.toFloat() / BrightnessConstants.MAX_BRIGHTNESS), callback) }
        catch (e: Exception) { Log.i("[API:getScreenBrightness]", "getScreenBrightness fail")
            val result = JSONObject().apply { put("errMsg", "getScreenBrightness:fail") }
            callback.fail(result) }
    }

    private fun sendBrightness(value: Float, callback: ResultCallback) {
        val result = JSONObject()
        result.put("value", value)
        result.put("errMsg", "getScreenBrightness:ok")
        Log.i("[API:getScreenBrightness]", "getScreenBrightness success, result: $result")
        callback.success(result) }
}

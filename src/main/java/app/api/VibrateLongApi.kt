/*
 * Handles the vibrateLong bridge call by running the device vibrator for 400 ms and reporting
 * vibrateLong:ok, or vibrateLong:fail when getting the service or vibrating throws.
 */
package app.api

import android.content.Context
import android.os.Vibrator
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import org.json.JSONObject

@HandlerName("vibrateLong")
object VibrateLongApi : ApiHandler {
    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val activity = context.hostContainer.hostActivity
        Log.d("[API:vibrateLong]", "callVibrateService: 400 ms")
        // Success is sent only after vibrate returns, so an exception skips it and the catch sends
        // fail instead.
        try { (activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(400)
            val result = JSONObject().apply { put("errMsg", "vibrateLong:ok") }
            callback.success(result) }
        catch (e: Exception) { Log.i("[VibrateUtil]", "vibrate fail: vibrateLong:fail")
            val result = JSONObject().apply { put("errMsg", "vibrateLong:fail") }
            callback.fail(result) }
    }
}

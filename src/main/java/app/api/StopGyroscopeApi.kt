/*
 * Implements stopGyroscope. It unregisters the sensor listener held on the host MaBaseActivity and
 * clears that activity's sensorManager and sensorListener fields. A null sensorManager means the
 * sensor is not running, and the call fails with the gyroscopeSensorHaveNotEnabled text.
 */
package app.api

import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

@HandlerName("stopGyroscope")
object StopGyroscopeApi : ApiHandler {
    /**
     * Set at the start of every call, before any check, so it holds the latest request's context
     * whether that request succeeded or failed. Reading it before the first call throws.
     */
    lateinit var lastContext: ApiContext

    override fun execute(context: ApiContext, param: JSONObject, callback: ResultCallback) {
        lastContext = context
        val activity = context.hostContainer.hostActivity
        // For any other host activity the request fails.
        if (activity is MaBaseActivity) {
            if (activity.sensorManager == null) {
                val failMsg = "fail " + context.hostContainer.hostActivity
                    .getString(R.string.gyroscopeSensorHaveNotEnabled)
                Log.i("[API:stopGyroscope]", "stopGyroscope fail:$failMsg")
                val ret = JSONObject()
                ret.put("errMsg", "stopGyroscope:$failMsg")
                callback.fail(ret)
                return
            }
            // Clearing both fields after unregistering makes a second stop call take the failure
            // branch above.
            activity.sensorManager?.unregisterListener(activity.sensorListener)
            activity.sensorManager = null
            activity.sensorListener = null
            Log.i("[API:stopGyroscope]", "stopGyroscope success")
            val ret = JSONObject()
            ret.put("errMsg", "stopGyroscope:ok")
            callback.success(ret)
        } else {
            val ret = JSONObject()
            ret.put("errMsg", "stopGyroscope:fail")
            callback.fail(ret)
        }
    }


}

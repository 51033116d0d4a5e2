/*
 * Sets or clears the host window's keep-screen-on flag from the "keepScreenOn" boolean of a bridge
 * request. execute stores the context, reads and type-checks the parameter, changes the flag and
 * answers "setKeepScreenOn:ok". A missing key or a non-boolean value goes through buildFailMessage
 * and sendFailure instead. buildFailMessage reads the context stored by execute, so execute must
 * run first.
 */
package app.api

import android.util.Log
import android.view.WindowManager
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.R
import org.json.JSONObject

@HandlerName("setKeepScreenOn")
object SetKeepScreenOn : ApiHandler {

    private const val TAG = "[API:setKeepScreenOn]"
    private const val NAME = "setKeepScreenOn"

    lateinit var context: ApiContext

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        this.context = context
        Log.d(TAG, "input: $params")
        val keepScreenOn: Any?
        try {
            // get throws for a missing key, and that case is reported with undefinedKeepScreenOn.
            keepScreenOn = params["keepScreenOn"]
        } catch (e: Exception) {
            sendFailure(buildFailMessage(
                context.hostContainer.hostActivity.getString(R.string.undefinedKeepScreenOn)), callback)
            return
        }
        // Only a JSON boolean passes; the string "true" or the number 1 fall through to the
        // shouldBeBoolean failure.
        if (keepScreenOn is Boolean) {
            Log.d(TAG, "set keepScreenOn flag: $keepScreenOn")
            if (keepScreenOn) {
                Log.i("[ScreenBrightnessUtil]", "keepScreenOn Enabled")
                // The flag belongs to the host activity's window, so the screen stays on only
                // while that window is shown and only until the flag is cleared.
                context.hostContainer.hostActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                Log.i("[ScreenBrightnessUtil]", "keepScreenOn Disabled")
                context.hostContainer.hostActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            Log.d(TAG, "setKeepScreenOn success")
            val outParam = JSONObject()
            outParam.put("errMsg", "$NAME:ok")
            callback.success(outParam)
        } else {
            sendFailure(buildFailMessage(
                context.hostContainer.hostActivity.getString(R.string.shouldBeBoolean)), callback)
        }
    }

    fun sendFailure(msg: String, callback: ResultCallback) {
        Log.d(TAG, "setKeepScreenOn fail: $msg")
        val outParam = JSONObject()
        outParam.put("errMsg", "$NAME:$msg")
        callback.fail(outParam)
    }

    fun buildFailMessage(msg: String): String {
        return "fail ${context.hostContainer.hostActivity.getString(R.string.keepScreenOnParameterError)} $msg"
    }
}

/*
 * Reports the system status bar height in density-independent units. It looks up the platform's
 * status_bar_height dimension, divides its pixel size by the display density and rounds the result
 * with GarsarexLauncher.roundToInt.
 */
package app.api

import android.content.res.Resources
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.core.GarsarexLauncher
import org.json.JSONObject

@HandlerName("getStatusBarHeight")
object GetStatusBarHeightApi : ApiHandler {
    override fun execute(context: ApiContext, param: JSONObject, callback: ResultCallback) {
        val resultObj = JSONObject()
        val system = Resources.getSystem()
        val statusBarHeightResourceId = system.getIdentifier("status_bar_height", "dimen", "android")
        // For example, 72 px at density 3.0 gives 24, which is returned under
        // xm_string_callback_key.
        val value = GarsarexLauncher.roundToInt(
            system.getDimensionPixelSize(statusBarHeightResourceId) / system.displayMetrics.density
        )
        resultObj.put("xm_string_callback_key", value)
        callback.success(resultObj)
    }
}

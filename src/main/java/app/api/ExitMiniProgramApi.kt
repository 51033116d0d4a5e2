/*
 * Handles exitMiniProgram through the native-API path: it takes the host activity from the native
 * context's GUI, logs its class name, finishes it and reports success with an empty JSON object.
 */
package app.api

import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.nativeapi.NativeApiContext
import org.json.JSONObject

@HandlerName("exitMiniProgram")
object ExitMiniProgramApi : ApiHandler {

    override fun execute(context: ApiContext, param: JSONObject, callback: ResultCallback) {
    }

    override fun handle(
        context: NativeApiContext,
        param: JSONObject,
        callback: ResultCallback
    ) {
        val activity = context.garsarexGui.hostActivity
        Log.i("[API:exitMiniProgram]", "finish current activity: [" + activity.javaClass.name + "]")
        // finish only asks the system to close the activity, so success is sent before the
        // activity is actually gone.
        activity.finish()
        callback.success(JSONObject())
    }
}

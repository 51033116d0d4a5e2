/*
 * Reports an input change. The given JSON object is used as the payload as-is, and dispatch logs
 * it with the target web view array before posting an InputChangeTask to the main looper.
 */
package app.video.event

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.engine.launch.MiniAppLauncher
import org.json.JSONArray
import org.json.JSONObject

@BridgeEventName("ON_INPUT_CHANGE")
class InputChangeEvent(
    private val value: JSONObject,
    val webView: JSONArray
) : BridgeEvent {

    /**
     * The name is resolved once, at construction.
     */
    private val tag = "[event:" + this.name() + "]"

    override fun dispatch(activity: Activity, engine: MiniAppLauncher) {

        val output = buildPayload(activity)

        Log.i(tag, "output: $output,webView: $webView")

        Handler(Looper.getMainLooper()).post( InputChangeTask(engine, this, output))

    }

    override fun buildPayload(activity: Activity): JSONObject {
        return value
    }

}

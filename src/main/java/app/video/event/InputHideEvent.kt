/*
 * Reports input hiding with a raw JSON string. Dispatch logs only the string's UTF-8 byte size and
 * posts the string, unparsed, to the view layers on the main thread.
 */
package app.video.event

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.engine.launch.MiniAppLauncher
import org.json.JSONArray
import org.json.JSONObject

@BridgeEventName("ON_INPUT_HIDE")
class InputHideEvent(private val json: String, private val webView: JSONArray) : BridgeEvent {

    private val tag = "[event:" + this.name() + "]"

    override fun dispatch(activity: Activity, engine: MiniAppLauncher) {

        Log.i(tag, "output len = : ${json.toByteArray(Charsets.UTF_8).size}, webView: $webView")

        Handler(Looper.getMainLooper()).post( {engine!!.pageNavigator.notifyViewLayers(
            name(),
            webView.toString(),
            json
        ) })

    }

    /**
     * Only this path parses the string, so malformed JSON throws here but not in dispatch.
     */
    override fun buildPayload(activity: Activity): JSONObject {

        return JSONObject(json)
    }

}

/*
 * Bridge events build a JSON payload; the default dispatch logs it under the annotated name and
 * passes the name and payload text to the engine's logic layer.
 */
package app.video.event

import android.app.Activity
import android.util.Log
import app.engine.launch.MiniAppLauncher
import org.json.JSONObject

interface BridgeEvent {


    fun dispatch(activity: Activity, engine: MiniAppLauncher) {

        val output = buildPayload(activity)

        val tag = "[event:" + name() + "]"

        Log.i(tag, "output: " + output)

        engine!!.viewLayer.dispatchToLogic(name(), "", output.toString())
    }


    fun buildPayload(activity: Activity): JSONObject

    fun name(): String {
        val anno = javaClass.getAnnotation(BridgeEventName::class.java)
        // Without a BridgeEventName annotation on the class, the name falls back to an empty
        // string.
        return anno?.value?: ""
    }
}

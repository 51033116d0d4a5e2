/*
 * Bridge event for a video player that stopped. buildPayload() holds only the player id.
 * dispatch() builds and logs that object, then posts an EventDispatchTask on the main looper,
 * which sends it to the view layers together with the payload array.
 */
package app.video.event

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.engine.launch.MiniAppLauncher
import org.json.JSONArray
import org.json.JSONObject

/**
 * 视频停止事件。
 */
@BridgeEventName("ON_VIDEO_STOP")
class VideoStopEvent(val videoId: String, val payload: JSONArray) :
    BridgeEvent {

    override fun dispatch(activity: Activity, engine: MiniAppLauncher) {
        val output = buildPayload(activity)
        Log.i("[event:${name()}]", "output: $output")
        // The main-looper Handler makes notifyViewLayers run on the UI thread, whatever thread
        // dispatch was called from.
        Handler(Looper.getMainLooper()).post(EventDispatchTask(engine, this, output))
    }

    override fun buildPayload(activity: Activity): JSONObject {
        val jSPayloadResult = JSONObject()
        jSPayloadResult.put("videoPlayerId", this.videoId)
        return jSPayloadResult
    }
}

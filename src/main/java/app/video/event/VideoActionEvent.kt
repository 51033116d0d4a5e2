/*
 * Bridge event for a change in a video player's action. dispatch() builds a JSON object with the
 * player id, the event name and the parsed detail, logs it, and posts a CacheUpdateTask on the
 * main looper to pass the event on.
 */
package app.video.event

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.engine.launch.MiniAppLauncher
import org.json.JSONArray
import org.json.JSONObject

/**
 * 视频动作事件。
 */
@BridgeEventName("ON_VIDEO_ACTION_CHANGED")
class VideoActionEvent(
    val videoId: String,
    val eventName: String,
    val detail: String,
    val payload: JSONArray,
) :
    BridgeEvent {

    override fun dispatch(activity: Activity, engine: MiniAppLauncher) {
        val output = buildPayload(activity)
        Log.i("[event:${name()}]", "output: $output")
        // Posting to the main looper moves the hand-off onto the UI thread, whatever thread
        // dispatch runs on.
        Handler(Looper.getMainLooper()).post(CacheUpdateTask(engine, this, 0, output))
    }

    override fun buildPayload(activity: Activity): JSONObject {
        val output = JSONObject()
        output.put("videoPlayerId", this.videoId)
        output.put("eventName", this.eventName)
        if (!TextUtils.isEmpty(detail)) {
            // A detail string that is not a valid JSON object throws JSONException here, and
            // nothing catches it, so dispatch stops before anything is posted.
            val detailJson = JSONObject(detail)
            output.put("detail", detailJson)
        }
        return output
    }
}

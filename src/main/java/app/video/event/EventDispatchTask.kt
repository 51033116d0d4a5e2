/*
 * Runs on the main thread after VideoStopEvent.dispatch posts it. It passes the event name, the
 * event's payload array as text and the built output object as text to
 * pageNavigator.notifyViewLayers.
 */
package app.video.event

import app.engine.launch.MiniAppLauncher
import org.json.JSONObject

/**
 * 事件分发任务。
 */
class EventDispatchTask(
    val engine: MiniAppLauncher, val source: VideoStopEvent,
    val output: JSONObject,
) : Runnable {
    override fun run() {
        val eventName = source.name()
        val eventParams = source.payload.toString()
        val jsFunctionList = output.toString()
        engine.pageNavigator.notifyViewLayers(
            eventName, eventParams, jsFunctionList,
        )
    }
}

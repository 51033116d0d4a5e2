/*
 * Runnable that sends a map tap's name, the extras array text and the payload text to the engine's
 * view layers.
 */
package app.video.event

import app.engine.launch.MiniAppLauncher
import org.json.JSONObject

internal class MapTapTask(
    private val engine: MiniAppLauncher,
    private val event: MapTapEvent,
    private val output: JSONObject
) : Runnable {
    override fun run() {
        engine.pageNavigator.notifyViewLayers(
            event.name(),
            event.extras.toString(),
            output.toString()
        )
    }
}

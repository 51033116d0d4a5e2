/*
 * Runnable that sends a camera event's name, its extras array text and the payload text to the
 * view layers.
 */
package app.video.event

import app.engine.launch.MiniAppLauncher
import org.json.JSONObject

internal class CameraEventTask(
    private val engine: MiniAppLauncher,
    private val event: CameraChangedEvent, private val output: JSONObject
) : Runnable {
    override fun run() {
        engine.pageNavigator.notifyViewLayers(event.name(), event.extras.toString(), output.toString())
    }
}

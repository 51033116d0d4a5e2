/*
 * Runnable that passes an input change's name, the web view array text and the payload text to the
 * engine's view layers.
 */
package app.video.event

import app.engine.launch.MiniAppLauncher
import org.json.JSONObject

internal class InputChangeTask(

    private val engine: MiniAppLauncher,
    private val event: InputChangeEvent, private val output: JSONObject
) : Runnable {
    override fun run() {
        engine.pageNavigator.notifyViewLayers(event.name(), event.webView.toString(), output.toString())
    }
}

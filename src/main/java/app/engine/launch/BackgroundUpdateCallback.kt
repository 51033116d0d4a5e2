/*
 * Reacts to the result of a background update of the mini app. On success or failure it binds the
 * launcher's host activity to the app instance, with an UpdateReadyEvent or an UpdateFailedEvent.
 * A failure also records the instance's app id and instance id through AppIdEncoder.
 */
package app.engine.launch

import android.util.Log
import app.bridge.api.ResultCallback
import app.launch.AppIdEncoder
import org.json.JSONObject
import app.video.event.UpdateFailedEvent
import app.video.event.UpdateReadyEvent

internal class BackgroundUpdateCallback(private val miniAppEngine: MiniAppLauncher) :
    ResultCallback {
    override fun success(outputParams: JSONObject) {
        Log.i("MiniAppEngine", "backgroundUpdateMiniApp success")
        val appInstance = miniAppEngine.appInstance
        appInstance.bindEngine(miniAppEngine.hostActivity, UpdateReadyEvent())
    }

    override fun fail(outputParams: JSONObject) {
        Log.i("MiniAppEngine", "backgroundUpdateMiniApp failed")
        val appInstance = miniAppEngine.appInstance
        appInstance.bindEngine(miniAppEngine.hostActivity, UpdateFailedEvent())
        val appId = appInstance.appId
        val appInstanceId = appInstance.appInstanceId
        AppIdEncoder.recordFailure(appId, appInstanceId)
    }
}

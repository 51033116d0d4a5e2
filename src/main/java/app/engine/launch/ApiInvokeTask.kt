/*
 * Runs one native API call coming from a page's web view, picking a handler by checking which of
 * the page's command sets contains the command name. Each run builds one ApiResultCallback bound
 * to the page's current web view and the call's id, so the result goes back to the script that
 * asked. Handlers are tried in a fixed order, and anything not in a named set falls through to the
 * engine's API registry. Any exception thrown by a handler is turned into a fail result, so the
 * caller always gets an answer for a failed call.
 */
package app.engine.launch

import app.api.ApiResultCallback
import app.crypto.FieldMath
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.garsarex.engine.EngineFlag
import org.json.JSONObject

class ApiInvokeTask(
    val page: BasePage,
    val command: String,
    val inputParams: String,
    val callbackId: Int,
) : Runnable {
    override fun run() {
        // The callback id is put in the log tag, so a log line can be matched with the script call
        // that produced it.
        FieldMath.logDebug(EngineFlag.VIEW_INVOKE_NATIVE, "Api${callbackId} $command", inputParams)
        val callback = ApiResultCallback(page.currentWebView, callbackId, false)
        try {
            // Only the first matching branch runs, so a command name found in two sets goes to the
            // earlier one.
            when {
                BasePage.NAVIGATE_METHODS.contains(command) -> {
                    page.viewNative.handleNavigation(callback, command, inputParams)
                }

                BasePage.MAP_METHODS.contains(command) -> {
                    page.viewNative.handleMap(callback, command, inputParams)
                }

                BasePage.VIDEO_PLAYER_METHODS.contains(command) -> {
                    page.viewNative.handleVideo(callback, command, inputParams)
                }

                BasePage.CAMERA_METHODS.contains(command) -> {
                    page.viewNative.handleCamera(callback, command, inputParams)
                }

                BasePage.HTML_WEB_VIEW_METHODS.contains(command) -> {
                    page.insertWebComponent(inputParams, callback)
                }

                BasePage.COVER_VIEW_METHODS.contains(command) -> {
                    // Cover view, cover image and record calls get no callback here, so this task
                    // sends no success result back for them.
                    page.viewNative.handleCoverView(command, inputParams)
                }

                BasePage.COVER_IMAGE_METHODS.contains(command) -> {
                    page.viewNative.handleCoverImage(command, inputParams)
                }

                BasePage.DOCUMENT_METHODS.contains(command) -> {
                    page.viewNative.engine.appInfo.handleDocument(page.viewNative.gui, command, inputParams, callback)
                }

                BasePage.STORAGE_METHODS.contains(command) -> {
                    page.viewNative.engine.engineContext.handleStorage(callback, command, inputParams)
                }

                BasePage.RECORD_METHODS.contains(command) -> {
                    page.viewNative.handleRecord(command, inputParams)
                }

                BasePage.VOICE_METHODS.contains(command) -> {
                    page.viewNative.engine.voicePlayer.handleVoice(
                        page.viewNative.gui,
                        command,
                        inputParams,
                        callback
                    )
                }

                else -> {
                    // The general registry receives every command not claimed above, so a new
                    // command that belongs to a named set must be added to that set, not to the
                    // registry.
                    page.viewNative.engine.apiRegistry.dispatch(page.viewNative.gui, command, inputParams, callback)
                }
            }
        } catch (e: Exception) {
            // Only a fixed message is sent back; the exception itself is not passed to the
            // callback.
            callback.fail(JSONObject().put("errMsg", "exception occurred when api run on basePage"))
        }
    }
}

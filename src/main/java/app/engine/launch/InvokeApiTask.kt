/*
 * Routes one API call from the logic layer's script to its native handler. The task gets the
 * command name, raw JSON-string parameters and the call's id. When run, it picks a handler by
 * which LogicEngine command set holds the command. Results go back to the logic layer's WebView
 * through a callback tied to that id.
 */
package app.engine.launch

import app.api.ApiResultCallback
import app.api.WebViewCallback
import app.crypto.FieldMath.logDebug
import com.huawei.astp.garsarex.engine.EngineFlag
import org.json.JSONObject

internal class InvokeApiTask(
    private val engine: LogicEngine,
    private val command: String,
    private val inputParams: String,
    private val apiId: Int,
) : Runnable {
    override fun run() {
        logDebug(EngineFlag.LOGIC_INVOKE_NATIVE, "Api$apiId $command", inputParams)
        // apiId goes into the callback so the script can match the reply to its call. isLogicLayer
        // is set because the call came from the logic layer's WebView.
        val callback = ApiResultCallback(engine.webView, apiId = apiId, isLogicLayer = true)
        try {
            // The sets are tested from top to bottom, so a name in two sets would go to the first
            // one. For example, "MAP_ACTION_CHANGED" is only in mapApis and reaches handleMap.
            when (command) {
                in LogicEngine.navigationApis -> {
                    engine.miniAppEngine.pageNavigator.handleNavigation(callback, command, inputParams)
                }
                in LogicEngine.fileApis -> {
                    engine.miniAppEngine.appInfo.handleFileApi(engine.hostPage,
                        command, inputParams, callback)
                }
                in LogicEngine.storageApis -> {
                    engine.miniAppEngine.engineContext.handleStorage(callback, command, inputParams)
                }
                in LogicEngine.cameraApis -> {
                    engine.miniAppEngine.pageNavigator.handleCamera(callback, command, inputParams)
                }
                in LogicEngine.socketApis -> {
                    engine.miniAppEngine.cacheManager.handleCommand(callback, command, inputParams)
                }
                in LogicEngine.mapApis -> {
                    engine.miniAppEngine.pageNavigator.handleMap(callback, command, inputParams)
                }
                in LogicEngine.recordApis -> {
                    // handleRecord is given no callback object, unlike the other branches.
                    engine.miniAppEngine.pageNavigator.handleRecord(command, inputParams)
                }
                in LogicEngine.audioApis -> {
                    engine.miniAppEngine.voicePlayer.handleVoice(engine.miniAppEngine.pageNavigator.gui, command, inputParams, callback)
                }
                "request" -> {
                    engine.miniAppEngine.apiRegistry.dispatch(
                        engine.hostPage, command, inputParams, WebViewCallback(engine.webView,
                            requestId = apiId,
                            isLogicLayer = true
                        )
                    )
                }
                else -> {
                    // A command in none of the sets goes to the general registry with the standard
                    // callback.
                    engine.miniAppEngine.apiRegistry.dispatch(engine.hostPage, command, inputParams, callback)
                }
            }
        } catch (e: Exception) {
            val failMessage = JSONObject().put("errMsg", "exception occurred when api run")
            callback.fail(failMessage)
        }
    }
}

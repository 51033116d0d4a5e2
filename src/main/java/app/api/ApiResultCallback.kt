/*
 * Turns a native API result into a JavaScript call back into the mini-app. Both `success` and
 * `fail` serialize the JSONObject and wrap it in an `onInvokeFinished` call on the logic-layer or
 * view-layer object. They log the script under the matching direction flag, then evaluate it in
 * the WebViewForMiniApp. Status 0 means success and 1 means failure.
 */
package app.api

import app.crypto.FieldMath
import com.huawei.astp.garsarex.engine.EngineFlag
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import app.bridge.api.ResultCallback
import org.json.JSONObject

/**
 * API结果回调
 */
class ApiResultCallback(
    private val jsRunnable: WebViewForMiniApp,
    private val apiId: Int,
    private val isLogicLayer: Boolean
) : ResultCallback {
    /**
     * The JSON text is pasted in as a literal object, not a quoted string. For example, apiId 7,
     * status 0 and `{"a":1}` on the logic layer give `logicLayer.onInvokeFinished(7, 0, {"a":1})`.
     */
    private fun buildInvokeScript(apiId: Int, status: Int, json: String): String {
        val layer = if (isLogicLayer) "logicLayer" else "viewLayer"
        return "$layer.onInvokeFinished($apiId, $status" + ", " + json + ")"
    }

    override fun fail(jsonObject: JSONObject) {
        val msg = jsonObject.toString()
        val js = buildInvokeScript(apiId, 1, msg)
        // Failures are logged at error level and successes at debug level. Both use the same
        // layer-dependent flag that `buildInvokeScript` uses to pick the target object.
        FieldMath.logError(if (isLogicLayer) EngineFlag.NATIVE_TO_LOGIC else EngineFlag.NATIVE_TO_VIEW, "Api$apiId <fail>", js)
        jsRunnable.evaluateJavascript(js)
    }

    override fun success(jsonObject: JSONObject) {
        val msg = jsonObject.toString()
        val js = buildInvokeScript(apiId, 0, msg)
        FieldMath.logDebug(if (isLogicLayer) EngineFlag.NATIVE_TO_LOGIC else EngineFlag.NATIVE_TO_VIEW, "Api$apiId <success>", js)
        jsRunnable.evaluateJavascript(js)
    }
}

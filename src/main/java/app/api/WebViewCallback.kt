/*
 * Sends a bridge call's result back into JavaScript: each callback method builds an
 * onInvokeFinished call on the logic or view layer, logs it with a direction flag, and evaluates
 * it in the web view. success, fail and onResult differ only in the status code and log tag.
 */
package app.api

import app.bridge.api.JsonResultCallback
import core.MiniAppWebView
import com.huawei.astp.garsarex.engine.EngineFlag
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import app.crypto.FieldMath
import org.json.JSONObject

class WebViewCallback internal constructor(
    jsRunnable: WebViewForMiniApp,
    private val requestId: Int,
    private val isLogicLayer: Boolean
) : JsonResultCallback {

    /**
     * Held as MiniAppWebView and cast back to WebViewForMiniApp before each evaluation.
     */
    private val webView: MiniAppWebView = jsRunnable

    // status: 0 success, 1 fail, 2 preload
    private fun buildScript(requestId: Int, status: Int, data: String?): String {
        // For example, request 7 on the logic layer with status 0 and data {"a":1} gives
        // logicLayer.onInvokeFinished(7, 0, {"a":1}).
        val target = if (isLogicLayer) "logicLayer" else "viewLayer"
        return target + ".onInvokeFinished(" +
                requestId +
                ", " +
                status +
                ", " +
                data +
                ")"
    }

    override fun success(jsonObject: JSONObject) {
        // Serialized JSON is inserted unquoted as a JavaScript object literal.
        val data = jsonObject.toString()
        val script = buildScript(requestId, 0, data)
        // The flag marks the direction, native to logic or native to view, matching the target
        // layer.
        FieldMath.logError(
            if (isLogicLayer) EngineFlag.NATIVE_TO_LOGIC else EngineFlag.NATIVE_TO_VIEW,
            "Api" + this.requestId + " <success>",
            script
        )
        (webView as WebViewForMiniApp).evaluateJavascript(script)

    }

    override fun fail(jsonObject: JSONObject) {
        val data = jsonObject.toString()
        val script = buildScript(requestId, 1, data)
        FieldMath.logError(
            if (isLogicLayer) EngineFlag.NATIVE_TO_LOGIC else EngineFlag.NATIVE_TO_VIEW,
            "Api" + this.requestId + " <fail>",
            script
        )
        (webView as WebViewForMiniApp).evaluateJavascript(script)
    }

    override fun onResult(resultMap: JSONObject) {
        val data = resultMap.toString()
        val script = buildScript(requestId, 2, data)
        FieldMath.logError(
            if (isLogicLayer) EngineFlag.NATIVE_TO_LOGIC else EngineFlag.NATIVE_TO_VIEW,
            "Api" + this.requestId + " <preload>",
            script
        )
        (webView as WebViewForMiniApp).evaluateJavascript(script)
    }
}

/*
 * Turns a native API result into a JavaScript call that is evaluated in the mini-app WebView,
 * logging the script first. Success and failure both invoke window.JSBridge.onSuccess and differ
 * only in the code field, 200 or -1.
 */
package app.api

import android.text.TextUtils
import app.bridge.api.ResultCallback
import app.crypto.FieldMath
import com.huawei.astp.garsarex.engine.EngineFlag
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import org.json.JSONObject

class JsCallback(
    private val jsRunnable: WebViewForMiniApp,
    private val apiName: String,
) : ResultCallback {

    override fun fail(jsonObject: JSONObject) {
        val jsScript = buildCallbackScript(apiName, -1, jsonObject)
        FieldMath.logError(EngineFlag.XM_NATIVE_SCHEMA, "Api$apiName <fail>", jsScript)
        jsRunnable.evaluateJavascript(jsScript)
    }

    override fun success(jsonObject: JSONObject) {
        val jsScript = buildCallbackScript(apiName, 200, jsonObject)
        FieldMath.logDebug(EngineFlag.XM_NATIVE_SCHEMA, "Api$apiName <success>", jsScript)
        jsRunnable.evaluateJavascript(jsScript)
    }

    companion object {
        private const val COMPLEX_CB_KEY = "xm_string_callback_key"

        // A string result under COMPLEX_CB_KEY replaces the whole data object
        @JvmStatic
        fun buildCallbackScript(apiName: String, errCode: Int, data: JSONObject): String {
            // optString with an empty default means a missing or empty key leaves data as the full
            // result object.
            val complexCbKey = data.optString(COMPLEX_CB_KEY, "")
            val resultData = JSONObject()
                .put("code", errCode)
            if (complexCbKey.isEmpty()) {
                resultData.put("data", data)
            } else if (!TextUtils.isEmpty(complexCbKey)) {
                resultData.put("data", complexCbKey)
            }
            // For example, apiName getX, code 200 and data {"a":1} give
            // window.JSBridge.onSuccess('getX', {"code":200,"data":{"a":1}}).
            return "window.JSBridge.onSuccess('$apiName', $resultData)"
        }
    }
}

/*
 * Reports each evaluation result as success inside a JSONObject under "value"; org.json drops that
 * key when the result is null.
 */
package app.engine.launch

import android.webkit.ValueCallback
import app.bridge.api.ResultCallback
import org.json.JSONObject

class JsValueCallback(private val callback: ResultCallback) : ValueCallback<String?> {

    override fun onReceiveValue(value: String?) {
        val callbackResult = JSONObject()
        callbackResult.put("value", value)
        callback.success(callbackResult)
    }
}

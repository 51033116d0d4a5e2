/*
 * Answers the authorize call by passing the requested scope, the host activity and a callback
 * adapter to AppManager.invokeOnScope. The adapter turns the outcome into a fixed errMsg:
 * onSuccess reports "permission authorize allow" through success, and onFail reports "permission
 * authorize deny" through fail.
 */
package app.api

import android.text.TextUtils
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.AppManager
import app.bridge.api.Callback2
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import org.json.JSONObject

@HandlerName("authorize")
object AuthorizeHandler : ApiHandler {

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        // getString throws when the key is absent, so the check below only turns away an empty
        // value.
        val scope: String = params.getString("scope")
        if (TextUtils.isEmpty(scope)) {
            callback.fail(JSONObject().put("errMsg", "param invalid. return"))
            return
        }

        AppManager.invokeOnScope(context.hostContainer.hostActivity, AuthorizeCallback(callback), scope)
    }

    class AuthorizeCallback (private val callback: ResultCallback): Callback2 {
        override fun onFail(obj: Any?) {
            val res = JSONObject().put("errMsg","permission authorize deny")
            callback.fail(res)
        }

        override fun onSuccess(obj: Any?) {
            val res = JSONObject().put("errMsg","permission authorize allow")
            callback.success(res)
        }
    }
}

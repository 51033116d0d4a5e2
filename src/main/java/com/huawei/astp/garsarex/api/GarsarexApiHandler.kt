package com.huawei.astp.garsarex.api

import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.ResultCallback
import org.json.JSONObject

/**
 * One of the engine's own handlers in ApiManager's list. The code names no command for it (it has
 * no HandlerName), so the registry maps no name to it and it answers none; a direct call is
 * reported as not supported.
 */
object GarsarexApiHandler : ApiHandler {
    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        callback.fail(JSONObject().put("errMsg", "api not supported"))
    }
}

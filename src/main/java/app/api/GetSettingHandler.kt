/*
 * Reports the app's scope authorizations as an authSetting object that maps each scopeId to true
 * when its result is ALLOW and false otherwise. It fails, under the key reason, when no
 * AppLauncher is cached for the host activity or the app has no engine.
 */
package app.api

import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.launch.AppLauncher
import app.voice.ValueCache
import com.huawei.astp.garsarex.model.ScopeAuthItem
import com.huawei.astp.garsarex.sdk.AuthResult
import org.json.JSONObject

@HandlerName("getSetting")
object GetSettingHandler : ApiHandler {
    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val activity = context.hostContainer.hostActivity
        val app = ValueCache.cache[activity.javaClass.name] as AppLauncher?
        if (app == null) {
            callback.fail(JSONObject().put("reason", "app not exist, return"))
            return
        }
        val engine = app.engine
            ?: run {
                callback.fail(JSONObject().put("reason", "engine not exist, return"))
                return
            }

        val items: List<ScopeAuthItem> = engine.uiHelper.getScopeAuthItems()
        val settings = JSONObject()
        // A repeated scopeId keeps the value of its last item, because put replaces the earlier
        // entry.
        items.forEach {
            settings.put(it.scopeId, it.result == AuthResult.ALLOW)
        }
        callback.success(JSONObject().put("authSetting", settings).put("errMsg", "getSetting: ok"))
    }
}

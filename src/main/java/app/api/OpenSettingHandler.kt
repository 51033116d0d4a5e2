/*
 * Opens the authorization settings screen for the current app and answers with the current scope
 * authorizations. It looks up the AppLauncher for the host activity and then its engine, failing
 * if either is absent. It builds authSetting from the engine's scope items the same way
 * GetSettingHandler does, then starts AuthSettingActivity with the app id, app name and host
 * activity class name.
 */
package app.api

import android.content.Intent
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.launch.AppLauncher
import app.voice.ValueCache
import com.huawei.astp.garsarex.model.ScopeAuthItem
import com.huawei.astp.garsarex.sdk.AuthResult
import com.huawei.astp.garsarex.ui.AuthSettingActivity
import org.json.JSONObject

@HandlerName("openSetting")
object OpenSettingHandler : ApiHandler {
    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val activity = context.hostContainer.hostActivity
        val app = ValueCache.cache[activity.javaClass.name] as AppLauncher?
        if (app == null) {
            callback.fail(JSONObject().put("errMsg", "get maApp failed"))
            return
        }
        val engine = app.engine
            ?: run {
                callback.fail(JSONObject().put("errMsg", "engine not exist, return"))
                return
            }

        val items: List<ScopeAuthItem> = engine.uiHelper.getScopeAuthItems()
        val settings = JSONObject()
        items.forEach {
            settings.put(it.scopeId, it.result == AuthResult.ALLOW)
        }
        val res = JSONObject().put("authSetting", settings)

        val intent = Intent(activity, AuthSettingActivity::class.java)
        intent.putExtra("appId", app.appId)
        intent.putExtra("appName", app.appName)
        intent.putExtra("activityName", activity.javaClass.name)
        activity.startActivity(intent)
        // Success is sent right after startActivity, so authSetting holds the values from before
        // the user changes anything on the settings screen.
        callback.success(res.put("errMsg", "openSetting: ok"))
    }
}

/*
 * Returns basic mini-app info for the current host activity. The AppLauncher is looked up in
 * ValueCache by the activity's class name, and the result is built from its id, name and
 * percent-decoded logo.
 */
package app.api

import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.launch.AppLauncher
import app.voice.ValueCache
import org.json.JSONObject
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * 获取小程序简要基础信息接口
 */
@HandlerName("getsmallappinfo")
object GetSmallAppInfoApi : ApiHandler {
    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val activity = context.hostContainer.hostActivity
        val appInfo = ValueCache.cache[activity::class.java.name] as AppLauncher?
        if (appInfo == null) {
            // This failure uses the key "reason", not "errMsg" as the other failures do.
            callback.fail(JSONObject().put("reason", "app not exist, return"))
            return
        }

        val result = JSONObject().apply {
            put("appId", appInfo.appId)
            put("name", appInfo.appName)
        }

        try {
            // The logo is URL-decoded as UTF-8, so "a%20b" becomes "a b". Because `success` is
            // called inside the try, an exception thrown by the callback also ends up in the
            // `fail` branch.
            result.put("appIcon", URLDecoder.decode(appInfo.appLogo, StandardCharsets.UTF_8.name()))
            callback.success(result)
        } catch (e: Exception) {
            callback.fail(JSONObject().put("errMsg", "decode logo url failed."))
        }
    }
}

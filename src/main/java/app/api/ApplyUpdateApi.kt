/*
 * Handles the applyUpdate bridge call by finding the launcher cached for the current host activity
 * and starting a new launcher built from it. The cache lookup is keyed by the activity's class
 * name, so nothing can start until a launcher for that activity has been stored there. A missing
 * entry, or any exception along the way, is reported as failure through the callback.
 */
package app.api

import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.launch.AppIdEncoder
import app.launch.AppLauncher
import app.nativeapi.NativeApiContext
import app.voice.ValueCache
import org.json.JSONObject

@HandlerName("applyUpdate")
object ApplyUpdateApi : ApiHandler {

    override fun execute(apiContext: ApiContext, args: JSONObject, callback: ResultCallback) {

    }

    override fun handle(apiContext: NativeApiContext, args: JSONObject, callback: ResultCallback) {
        val garsarexGUI = apiContext.garsarexGui
        try {
            Log.i("[API:applyUpdate]", "input: $args")

            // 获取原来的appid，创建新实例
            val hostActivity = garsarexGUI.hostActivity
            var launcher = ValueCache.cache[hostActivity::class.java.name] as AppLauncher?
            if (launcher != null) {
                // The new launcher keeps the old appId, version, name, logo and package url, and
                // takes the encoded id as its second argument; a null encoding throws here and
                // ends in failure.
                val newAppId = AppIdEncoder.encode(launcher.appId)!!
                launcher =
                    AppLauncher(
                        launcher.appId,
                        newAppId,
                        launcher.version,
                        false,
                        launcher.appName,
                        launcher.appLogo,
                        launcher.appPackageUrl,
                        ""
                    )
                launcher.start(garsarexGUI)
                callback.success(JSONObject())
            } else {
                callback.fail()
            }
        } catch (e: Exception) {
            Log.e("[API:applyUpdate]", "fail: ${e.message}")
            callback.fail()
        }
    }
}

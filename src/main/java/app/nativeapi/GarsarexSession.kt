/*
 * Holds the state shared by one session: the app context, event handler and settings, a config
 * built from the settings and handler, and mutable registries of API handlers, permission scopes,
 * report handlers by type and callbacks by key. notifyCallback routes a result to the callback
 * stored under its key.
 */
package app.nativeapi

import android.content.Context
import android.util.Log
import app.bridge.api.ApiHandler
import app.bridge.api.BridgeHost
import app.bridge.api.Callback2
import app.bridge.api.PermissionScope
import app.message.ReportRecord
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.model.MiniAppConfigInfo
import com.huawei.astp.garsarex.sdk.GarsarexSettings
import com.huawei.astp.garsarex.sdk.v2.ReportType

class GarsarexSession(
    val appContext: Context,
    garsarexEventHandler: BridgeHost,
    garsarexSettings: GarsarexSettings,
) {
    val eventHandler: BridgeHost = garsarexEventHandler
    val settings: GarsarexSettings = garsarexSettings
    @JvmField
    val config = SessionConfig(garsarexSettings, garsarexEventHandler)
    private val logTag = GarsarexSession::class.simpleName

    val apiHandlers = ArrayList<ApiHandler>()
    val permissionScopes = ArrayList<PermissionScope>()
    val reportHandlers = HashMap<ReportType, ReportRecord>()
    var appConfig: MiniAppConfigInfo = MiniAppConfigInfo(true, 5)
    val callbacks = HashMap<String, Callback2>()

    // 根据key回调对应的callback
    fun notifyCallback(key: String, res: CallbackInfo, success: Boolean) {
        // The entry stays in the map after dispatch, so a later call with the same key reaches it
        // again; an unknown key is only logged.
        val callback = callbacks[key]
        val msg = "callback not found. key=$key"
        if (callback == null) {
            Log.e(logTag, msg)
            return
        }
        if (success) {
            callback.onSuccess(res)
        } else {
            callback.onFail(res)
        }
    }
}

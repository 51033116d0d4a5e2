/*
 * Supplies the API context for native calls: the host container it was built with, the session
 * that was current at construction, and the app id of the launcher cached for the host activity.
 */
package app.nativeapi

import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.HostContainer
import app.core.GarsarexLauncher
import app.launch.AppLauncher
import app.voice.ValueCache

class NativeApiContext(val garsarexGui: HostContainer) :
    ApiContext {
    val session: GarsarexSession = GarsarexLauncher.currentInstance
    override fun getWebView(): GarsarexSession = session

    override fun getHostContainer(): HostContainer = this.garsarexGui

    override fun getPageUrl(): String {
            val hostActivity = garsarexGui.hostActivity
            // Keyed by the activity's class name; with no cached launcher, the miss is logged and
            // an empty string returned.
            val launcher = ValueCache.cache[hostActivity::class.java.name] as AppLauncher?
            if (launcher == null) {
                Log.e("NativeApiContext", "getAppId get app error")
                return ""
            }
            return launcher.appId
        }
}

package app.sync

import app.bridge.api.ApiContext
import app.engine.launch.MiniAppLauncher
import app.engine.launch.StorageManager
import app.holder.GlobalStore
import app.launch.AppLauncher
import app.voice.ValueCache
import org.json.JSONObject

/**
 * What the synchronous bridge commands read: the running mini app's key/value store and the
 * options it was launched with.
 */
object MiniAppStore {

    private fun engineOf(context: ApiContext): MiniAppLauncher? {
        val activity = context.hostContainer.hostActivity
        return (ValueCache.cache[activity.javaClass.name] as AppLauncher?)?.engine
    }

    /** The store of the mini app whose host activity the context names; null when none runs there. */
    fun storage(context: ApiContext): StorageManager? = engineOf(context)?.engineContext

    /**
     * The launch options of the running mini app: its start page's path and query (the engine's
     * PreloadUrlInfo), as JSON text; "{}" when none runs.
     */
    fun launchOptions(): String {
        val context = GlobalStore.values["native_api_context"] as? ApiContext ?: return "{}"
        val info = engineOf(context)?.preloadUrlInfo ?: return "{}"
        return JSONObject().put("path", info.url).put("query", info.queryInfo).toString()
    }
}

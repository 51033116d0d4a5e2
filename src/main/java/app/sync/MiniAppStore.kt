package app.sync

import android.net.Uri
import app.bridge.api.ApiContext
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

    /** The store of the mini app whose host activity the context names; null when none runs there. */
    fun storage(context: ApiContext): StorageManager? {
        val activity = context.hostContainer.hostActivity
        return (ValueCache.cache[activity.javaClass.name] as AppLauncher?)?.engine?.engineContext
    }

    /**
     * The launch options of the running mini app: the start page its screen was opened with
     * ("pageUrl"), as its path and its query as an object, in JSON text; "{}" when none runs.
     */
    fun launchOptions(): String {
        val context = GlobalStore.values["native_api_context"] as? ApiContext
        val activity = context?.hostContainer?.hostActivity ?: return "{}"
        val uri = Uri.parse(activity.intent.getStringExtra("pageUrl") ?: "")
        val query = JSONObject()
        for (name in uri.queryParameterNames) {
            query.put(name, uri.getQueryParameter(name))
        }
        return JSONObject().put("path", uri.path ?: "").put("query", query).toString()
    }
}

/*
 * Serves "getBackgroundFetchData" from the native bridge by returning the engine's preloaded URL
 * info. Only fetchType "pre" is accepted, and the reply is built on a background thread.
 */
package app.api

import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.launch.AppLauncher
import app.nativeapi.NativeApiContext
import app.voice.ValueCache
import org.json.JSONObject

@HandlerName("getBackgroundFetchData")
object GetBackgroundFetchDataHandler: ApiHandler {
    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {

    }

    override fun handle(nativeContext: NativeApiContext, params: JSONObject, callback: ResultCallback) {
        val appLauncher: AppLauncher? = ValueCache.cache[nativeContext.garsarexGui.hostActivity.javaClass.name]
        val engine = appLauncher?.engine
        // A missing fetchType counts as "pre". Any other value fails at once.
        val type = params.optString("fetchType", "pre")
        if (type != "pre") {
            JSONObject().put("errMsg", "getBackgroundFetchData:fail, unsupported fetchType")
                .let { callback.fail(it) }
            return
        }
        // The callback is invoked from this new thread. If the launcher, engine or preloadUrlInfo
        // is null, no callback is made at all.
        Thread {
            engine?.preloadUrlInfo?.let {
                val fetchData = JSONObject()
                fetchData.put("path", it.url)
                fetchData.put("query", it.queryInfo)
                fetchData.put("eTag", it.eTag)
                if (type == "pre") {
                    fetchData.put("fetchedData", it.getFetchData())
                    fetchData.put("timeStamp", it.getFetchDataTimeStamp())
                }
                JSONObject().put("fetchType", type).put("data", fetchData).let { data ->
                    callback.success(data)
                }
            }
        }.start()
    }
}

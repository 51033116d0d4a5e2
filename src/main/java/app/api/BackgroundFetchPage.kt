package app.api

import app.engine.launch.MiniAppLauncher
import org.json.JSONObject

/**
 * A page answer the mini app fetched in the background ("pre" fetch, as PreloadManager stores it):
 * its path, query and ETag, the fetched data and when it came.
 */
class BackgroundFetchPage(private val entry: JSONObject) {
    val url: String = entry.optString("path")
    val queryInfo: JSONObject? = entry.optJSONObject("query")
    val eTag: String = entry.optString("eTag")

    fun getFetchData(): Any? = entry.optJSONObject("fetchedData")?.opt("data")

    fun getFetchDataTimeStamp(): Long = entry.optLong("timeStamp")
}

/** The app's newest background-fetched page, or null when nothing was fetched. */
val MiniAppLauncher.hostPage: BackgroundFetchPage?
    get() = preloader.fetchDataStorage.storage.readAll().values
        .map { JSONObject(it.toString()) }
        .filter { it.optString("fetchType") == "pre" }
        .maxByOrNull { it.optLong("timeStamp") }
        ?.let { BackgroundFetchPage(it) }

package app.voice

import android.app.Activity
import android.net.Uri
import app.fetchdata.FetchDataStorage
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject
import java.security.MessageDigest

/**
 * Which mini app (id and type) a host activity preloads pages for: the page the app was started
 * on (its path and query) and the newest answer prefetched for the app, as getBackgroundFetchData
 * reports them.
 */
class PreloadUrlInfo(val activity: Activity, val appId: String, val type: String) {
    private val startPage: Uri
        get() = Uri.parse((activity as? MaBaseActivity)?.startPageUrl ?: "")

    /** The start page's path; "" when the app opened on its entry page. */
    val url: String
        get() = startPage.path ?: ""

    /** The start page's query as an object: "?a=1" gives {"a":"1"}. */
    val queryInfo: JSONObject
        get() = JSONObject().also { q ->
            startPage.queryParameterNames.forEach { q.put(it, startPage.getQueryParameter(it)) }
        }

    /** The hex MD5 of the prefetched answer, so a page can tell a changed answer; "" when none. */
    val eTag: String
        get() = getFetchData().takeIf { it.isNotEmpty() }?.let { data ->
            MessageDigest.getInstance("MD5").digest(data.toByteArray()).joinToString("") { "%02x".format(it) }
        } ?: ""

    /** The newest "pre" entry the preloader stored for this app. */
    private fun newest(): JSONObject? = FetchDataStorage(activity, appId).storage.readAll().values
        .mapNotNull { runCatching { JSONObject(it.toString()) }.getOrNull() }
        .filter { it.optString("fetchType") == "pre" }
        .maxByOrNull { it.optLong("timeStamp") }

    fun getFetchData(): String = newest()?.opt("fetchedData")?.toString() ?: ""

    fun getFetchDataTimeStamp(): Long = newest()?.optLong("timeStamp") ?: 0L
}

/*
 * Sends requests to the cloud's mini app management endpoints under the configured base URL. Each
 * request goes through `RequestUtil` with the headers from `buildHeaders(3)` and a 20000 ms
 * connect timeout. `queryAppInfo` and `queryAppVersionInfo` share one POST to the releaseApp
 * endpoint and differ only in the JSON body. `getConfigInfo` wraps its callback in
 * `ConfigCallback`, which turns the raw response string into a config object before passing it on.
 * Every method reads the base URL with `!!`, so calling them before a base URL is configured
 * throws `NullPointerException`.
 */
package app.holder

import android.text.TextUtils
import app.bridge.api.AppManager
import app.bridge.api.Callback2
import app.bridge.api.StringCallback
import app.core.GarsarexLauncher
import app.voice.fetchCachedValue
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.MiniAppConfigInfo
import com.huawei.astp.garsarex.model.RsMiniAppConfigInfo
import com.huawei.astp.garsarex.util.RequestUtil
import android.util.Log
import org.json.JSONObject

object InternalRequestUtil {
    fun queryLatestVersion(appId: String, callback: StringCallback) {
        val globalSession = GarsarexLauncher.currentInstance
        // Throws if the launcher config has no base URL yet.
        val baseUrl = globalSession.config.getBaseUrl()!!
        var appInfoUrl = baseUrl + "/garsarex-cloud/api/app/miniapp-management/v1/latestVersion/query"
        val method = "POST"
        val body = "{\"mappId\":\"$appId\"}"
        val headers = buildHeaders(3)
        // Passed to `RequestUtil` as the connect timeout in milliseconds.
        val connectTimeout = 20000
        RequestUtil.request(appInfoUrl, body, method, headers, connectTimeout, callback)
    }

    fun queryTrialApp(appId: String, version: String, signature: String?, callback: StringCallback) {
        val globalSession = GarsarexLauncher.currentInstance
        val baseUrl = globalSession.config.getBaseUrl()!!
        var appInfoUrl = baseUrl + "/garsarex-cloud/api/app/miniapp-management/v1/trialApp/query"
        val method = "POST"
        val body =
            "{\"mappId\":\"$appId\",\"version\":\"$version\",\"sign\":\"$signature\"}"
        val headers = buildHeaders(3)
        val connectTimeout = 20000
        RequestUtil.request(appInfoUrl, body, method, headers, connectTimeout, callback)
    }

    /** The released mini app's info (its status decides whether its packages may be fetched). */
    fun queryAppInfo(appId: String, callback: StringCallback) {
        queryReleaseApp(JSONObject().put("mappId", appId), callback)
    }

    /** The same for one version of the app, named by its version id. */
    fun queryAppVersionInfo(appId: String, version: String, versionId: String, callback: StringCallback) {
        // `JSONObject.put` returns the same object, so the three fields end up in one body.
        queryReleaseApp(JSONObject().put("mappId", appId).put("version", version).put("mappVersionId", versionId), callback)
    }

    private fun queryReleaseApp(body: JSONObject, callback: StringCallback) {
        val baseUrl = GarsarexLauncher.currentInstance.config.getBaseUrl()!!
        val appInfoUrl = baseUrl + "/garsarex-cloud/api/app/miniapp-management/v1/releaseApp/query"
        RequestUtil.request(appInfoUrl, body.toString(), "POST", buildHeaders(3), 20000, callback)
    }

    fun getConfigInfo(callback: Callback2) {
        val globalSession = GarsarexLauncher.currentInstance
        val baseUrl = globalSession.config.getBaseUrl()!!
        var appInfoUrl = baseUrl + "/garsarex-cloud/api/app/miniapp-management/v1/getConfigInfo"
        val method = "GET"
        val headers = buildHeaders(3)
        val connectTimeout = 20000
        // A GET carries an empty body.
        RequestUtil.request(appInfoUrl, "", method, headers, connectTimeout, ConfigCallback(callback))
    }

    /**
     * Adapts the string response of `getConfigInfo` to a `Callback2` that receives the parsed
     * config.
     */
    class ConfigCallback(
        private val callback: Callback2
    ) : StringCallback {

        override fun onFail(errorCode: Int, errorMsg: String) {
            Log.e("InternalRequestUtil", "request getGlobalConfig failed.")
            // The error code and message are dropped; the caller only sees null.
            callback.onFail(null)
        }

        override fun onSuccess(response: String) {
            // Throws `JSONException` on a non-JSON response, and nothing here catches it. The
            // `data` field is itself parsed again as JSON.
            val jsonObj = JSONObject(response)
            var rsObj =
                Gson().fromJson(jsonObj.optString("data", ""), RsMiniAppConfigInfo::class.java)
            val configObj = rsObj?.data?.miniAppConfigInfo
            return callback.onSuccess(configObj)
        }
    }

    /**
     * Builds the request headers; bit 2 of [headerFxs] adds the access token.
     */
    fun buildHeaders(headerFxs: Int = 3): JSONObject {
        // The value is tested against mask 2. For example, 3 and 2 gives 2, so the token is added;
        // 1 and 2 gives 0, so it is not.
        val admin = (headerFxs and 2) != 0

        val globalSession = GarsarexLauncher.currentInstance
        // Refreshed first so that the token read below is current.
        globalSession.config.refresh()
        val headers = JSONObject()

        if (admin) {
            // When the config holds an empty or null token, `fetchCachedValue` supplies it
            // instead.
            val adminToken = if (TextUtils.isEmpty(globalSession.config.getAccessToken())) {
                fetchCachedValue()
            } else {
                GarsarexLauncher.currentInstance.config.getAccessToken()
            }
            headers.put("access-token", adminToken)
        }
        headers.put("Content-Type", "application/json")
        val session = GarsarexLauncher.currentInstance
        // The host application's package name.
        headers.put("bundle-id", session.appContext.packageName)
        headers.put("platform-id", "Android")
        return headers
    }
}

/*
 * Answers BridgeHost calls with default behaviour. Some calls forward JSON to a report handler,
 * looked up by ReportType in GarsarexLauncher.currentInstance.reportHandlers, and drop it with a
 * log line when none is registered. Others start worker threads, delegate to PackageDownloader or
 * PermissionUtil, do nothing, or throw NullPointerException. PackageDownloader calls back into
 * pause before each connection, and requestPermissions stores the callback in
 * PermissionUtil.permissionCache under the same request code it hands to the system.
 */
package app.handler

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import androidx.core.app.ActivityCompat
import app.bridge.api.BridgeHost
import app.bridge.api.PermissionCallback
import app.bridge.api.ResultCallback
import app.bridge.api.ServiceStatus
import app.core.GarsarexLauncher
import app.engine.launch.SubPackageDownloadCallback
import app.engine.launch.SubPackageTask
import app.api.ActionRunnable
import app.holder.PermissionUtil
import app.launch.AppLauncher
import app.nativeapi.GarsarexSession
import app.voice.ValueCallback
import app.voice.cachedValue
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.macleincube.GarsarexInCubeManageService
import com.huawei.astp.garsarex.sdk.v2.ReportType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.SecureRandom
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import java.security.cert.X509Certificate

class DefaultGarsarexEventHandler : BridgeHost {
    /**
     * Every event, whatever its content, is sent as a PERMISSION report in the JSON object's
     * string form.
     */
    override fun onEvent(response: JSONObject) {
        val reportHandlerMap = GarsarexLauncher.currentInstance.reportHandlers
        val reportHandler = reportHandlerMap[ReportType.PERMISSION]
        if (reportHandler == null) {
            Log.e(
                "DefaultGarsarexEventHandler",
                "permission report handler is null."
            )
            return
        }
        reportHandler.report(response.toString())
    }

    override fun setPageHost(session: GarsarexSession) {

    }

    /**
     * Throws unconditionally, as do downloadFramework, getAppId and getHomeUrl.
     */
    override fun reload() {
        throw NullPointerException()
    }

    override fun invokeCallback(callbackRef: ResultCallback, status: String, data: String) {
        // The work runs on a new thread, so callbackRef is reached from that thread, not the
        // caller's.
        val appUpdateTask = Thread(AppUpdateTask(this, status, callbackRef, data))
        appUpdateTask.start()
    }

    override fun pause() {
        try {
            // Installs a TLS context with default key and trust managers and a fresh SecureRandom
            // as the process-wide HttpsURLConnection socket factory. Any failure is only logged.
            val sslContext: SSLContext = SSLContext.getInstance("TLS")
            sslContext.init(null, null, SecureRandom())
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory())
        } catch (e: Exception) {
            Log.e("DefaultEventHandler", "exception occurred, when set https trust manager")
        }
    }

    override fun resume() {

    }

    override fun downloadFramework(value: String): ServiceStatus {
        throw NullPointerException()
    }

    override fun onDownloadAndUnzip(appId: String, downloadUrl: String): ServiceStatus {
        // Both download entry points share PackageDownloader; passing true here makes it hand the
        // saved file on after writing it.
        return PackageDownloader.download(appId, downloadUrl, true)
    }

    override fun release() {

    }

    override fun getAppId(): String {
        throw NullPointerException()
    }

    override fun openPage(launcher: AppLauncher, path: String, callback: SubPackageDownloadCallback) {
        val subRoot = path

        Log.d("DefaultGarsarexEventHandler", "down load sub package[\$subRoot] ")
        // This is the app.handler SubPackageDownloadCallback, wrapping both the caller's callback
        // and the launcher; it is not the imported class of the same name.
        val subPackageDownloadCallback = app.handler.SubPackageDownloadCallback(callback, launcher)
        val subPackageTask = Thread(SubPackageTask(launcher, subRoot, 1, subPackageDownloadCallback))
        subPackageTask.start()
    }

    override fun onDownload(appId: String, downloadUrl: String): ServiceStatus {
        return PackageDownloader.download(appId, downloadUrl, false)
    }

    override fun importFramework(url: String, saveDir: String) {
        // url names a bundled asset ("file:///android_asset/<name>"); it lands in saveDir as the
        // framework.zip the launchers install from.
        val assetName = url.removePrefix("file:///android_asset/")
        try {
            // The use blocks close both streams even when the copy fails, and any existing
            // framework.zip is overwritten. A missing asset or missing saveDir is an IOException
            // and is only logged.
            GarsarexLauncher.currentInstance.appContext.assets.open(assetName).use { input ->
                FileOutputStream(File(saveDir, "framework.zip")).use { input.copyTo(it) }
            }
        } catch (e: IOException) {
            Log.e("DefaultGarsarexEventHandler", "import framework failed.")
        }
    }

    override fun getHomeUrl(): String {
        throw NullPointerException()
    }

    override fun getCurrentUrl(): String {
        return "unknown"
    }

    override fun sendMessage(player: ResultCallback, msg: String) {
        val runnable = ActionRunnable(this, msg, player, 1)
        val thread = Thread(runnable)
        thread.start()
    }

    override fun getLanguage(): String {
        val locale: Locale = Locale.getDefault()
        // Appends the country only when the language has no '-' and a country is set. For example,
        // en with US gives "en-US", while a language-only locale gives "en".
        return if (!locale.getLanguage().contains("-") && !TextUtils.isEmpty(locale.getCountry())) {
            locale.getLanguage() + "-" + locale.getCountry()
        } else {
            locale.getLanguage()
        }
    }

    override fun getToken(): String {
        // Returns the stored cachedValue without fetching; requestCachedValue is the path that
        // asks for a new token.
        return cachedValue
    }

    /** The mini-app cloud's access token is a client-credentials token, asked for anew. */
    override fun requestCachedValue(callback: ValueCallback) {
        GarsarexInCubeManageService.requestAccessToken { token -> callback.onValue(token) }
    }

    internal class TrustAllManager : X509TrustManager {
        override fun checkClientTrusted(
            chain: Array<X509Certificate>,
            authType: String
        ) {
            app.init.TrustAllManager().checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(
            chain: Array<X509Certificate>,
            authType: String
        ) {
            app.init.TrustAllManager().checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }

    override fun requestPermissions(activity: Activity, permissions: Array<String>, resultCallback: PermissionCallback) {
        // Request code of the first permission group that contains one of the requested permissions, or 0
        var permissionCode = 0
        // Groups are scanned in the map's iteration order, and the first group containing any
        // requested permission wins; the labelled break leaves both loops. With groups {10:[A],
        // 20:[B]} and request [B, A], the code is 10.
        search@ for ((requestCode, groupPermissions) in PermissionUtil.permissionGroups) {
            for (permission in permissions) {
                if (groupPermissions.contains(permission)) {
                    Log.d("[PermissionUtil]", "Permission: $permission -> Permission request code: $requestCode")
                    permissionCode = requestCode
                    break@search
                }
            }
        }
        // A later request with the same code replaces the stored callback, and every unmatched
        // request shares code 0.
        PermissionUtil.permissionCache[permissionCode] = resultCallback
        ActivityCompat.requestPermissions(activity, permissions, permissionCode)
    }

    override fun dispatchEvent(appId: String, ns: String, path: String?, events: JSONArray) {
        val session = GarsarexLauncher.currentInstance
        val reportHandlers = session.reportHandlers
        val handler = reportHandlers[ReportType.PERFORMANCE]
        if (handler == null) {
            Log.e("DefaultGarsarexEventHandler", "performance report handler is null.")
            return
        }
        try {
            val jsonObject = JSONObject()
            // ns is stored under "networkType". Under org.json rules, putting a null path removes
            // the key, so the report then has no "path" field.
            jsonObject.put("events", events).put("appId", appId).put("networkType", ns).put("path", path)
            handler.report(jsonObject.toString())
        } catch (e: JSONException) {
            Log.e("DefaultGarsarexEventHandler", "performance report failed.")
        }
    }
}

package app.stats

import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.core.GarsarexLauncherHolder
import app.holder.NetworkUtil
import app.launch.AppLauncher
import app.voice.VisitIdMap
import org.json.JSONObject

/**
 * Builds one operation-log record for a mini app and queues it for caching and upload.
 * reportMiniAppOperation() collects the uid hash and environment from the current engine's
 * eventHandler, the app id, version and name from the AppLauncher, device fields from Build, the
 * network type, the package name, a visit id and the event name and time. It then queues a
 * BiLogReporter of type "MiniAppOperation" on LogDispatcher.dispatcher, with the count and age
 * limits taken from appConfig. Because of that type, BiLogReporter uses FlushLogTask once a limit
 * is reached. Empty version or name fields are left out of the record, not sent as empty strings.
 */
object MiniAppLogger {
    /**
     * 上报操作日志
     *
     * @param context   上下文
     * @param eventName 事件名称
     * @param launcher    AppInfo
     */
    @JvmStatic
    fun reportMiniAppOperation(
        context: Context,
        eventName: String,
        launcher: AppLauncher
    ) {
        val json = JSONObject()
        json.put("uidHash", GarsarexLauncherHolder.currentInstance.eventHandler.getUidHash())
        val appId: String = launcher.appId
        json.put("miniAppId", appId)
        val mVersion: String = launcher.version
        if (!TextUtils.isEmpty(mVersion)) {
            json.put("miniAppVersion", mVersion)
        }
        val mMiniAppName: String = launcher.appName
        if (!TextUtils.isEmpty(mMiniAppName)) {
            json.put("miniAppName", mMiniAppName)
        }
        json.put("env", GarsarexLauncherHolder.currentInstance.eventHandler.getEnv())
        json.put("deviceType", Build.BRAND)
        json.put("deviceModel", Build.MODEL)
        json.put("deviceVersion", Build.VERSION.RELEASE)
        json.put("networkType", NetworkUtil.getNetworkType(context))
        GarsarexLauncherHolder.currentInstance.eventHandler.getAdcode()
        val visitId: String?
        json.put("bundleId", context.packageName)
        val map: MutableMap<String, String> = VisitIdMap.map
        val map1: MutableMap<String, String> = VisitIdMap.map
        // An app id with no entry in VisitIdMap sends an empty visitId.
        visitId = if (map1.containsKey(appId)) {
            map[appId]
        } else {
            ""
        }
        json.put("visitId", visitId)
        json.put("eventName", eventName)
        // eventTime is sent as a string of epoch milliseconds, not as a number.
        json.put("eventTime", System.currentTimeMillis().toString() + "")
        val dispatcher = LogDispatcher.dispatcher
        val maxLogTimeSpan = GarsarexLauncherHolder.currentInstance.appConfig.maxLogTimeSpan
        val maxLogCacheCount = GarsarexLauncherHolder.currentInstance.appConfig.maxLogCacheCount
        // The arguments go in constructor order: maxLogCacheCount is the record-count limit and
        // maxLogTimeSpan is the age limit in milliseconds.
        dispatcher.execute(BiLogReporter("MiniAppOperation", json, maxLogCacheCount, maxLogTimeSpan))
    }
}

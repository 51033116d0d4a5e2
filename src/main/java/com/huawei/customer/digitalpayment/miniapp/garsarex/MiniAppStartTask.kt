/*
 * Runnable posted by MiniAppDownloadTask that opens a mini app. It reports a "startMiniApp" event
 * stamped with the current time, then opens a page through the launcher and passes the caller's
 * callback on to openPage.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex

import android.app.Activity
import android.text.TextUtils
import app.bridge.api.AppManager
import app.bridge.api.Callback2
import app.bridge.api.LaunchHandler
import app.launch.AppLauncher
import com.huawei.kbz.chat.chat_room.ChatLogger
import org.json.JSONObject

class MiniAppStartTask(val activity: Activity, launcher: AppLauncher, val callback: Callback2?, val appId: String, val appPath: String?, val appName: String?) :
    Runnable {
    /**
     * Stored as LaunchHandler, so run() casts back to AppLauncher to reach openPage. The cast
     * holds because the constructor only accepts an AppLauncher.
     */
    val launcher: LaunchHandler = launcher

    override fun run() {
        val startSuccessTimestamp = System.currentTimeMillis()
        AppManager.reportEvent(appId, "startMiniApp", null, null, startSuccessTimestamp)
        // A null or empty appPath opens the page "" with empty params and no display flags.
        if (TextUtils.isEmpty(appPath)) {
            (launcher as AppLauncher).openPage(activity, "", JSONObject(), callback)
            ChatLogger.logDebugWithTag("e","startApp: $appName start")
        } else {
            val params = JSONObject()
            // If a put fails, the error is logged and the page still opens with whatever params
            // were set.
            try {
                params.put("showHomeButton", false)
                params.put("showRating", false)
            } catch (e: Exception) {
                ChatLogger.logDebugWithTag("e","startApp: ${e.message}")
            }
            (launcher as AppLauncher).openPage(activity, appPath!!, params, callback)
        }
    }
}

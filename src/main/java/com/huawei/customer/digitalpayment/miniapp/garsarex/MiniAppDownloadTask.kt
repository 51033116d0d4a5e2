/*
 * Prepares a mini app for launch and then hands it to MiniAppStartTask. If AppIdEncoder reports
 * appId as not downloaded, it builds a launcher and downloads and unzips appUrl into the
 * launcher's disk path, with "startDownloadPack" and "finishDownloadPack" events reported around
 * that step. It then records the version and installs the framework. If the app is already
 * downloaded, it only records the version and builds a launcher that is given appUrl. Any failure
 * calls callback.onFail with code -1 and returns before the start task is posted to the activity's
 * UI thread.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex

import android.app.Activity
import app.bridge.api.AppManager
import app.bridge.api.Callback2
import app.launch.AppIdEncoder
import app.launch.AppLauncher
import app.core.GarsarexLauncher
import com.blankj.utilcode.util.c0_2
import com.blankj.utilcode.util.ThreadUtils
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.kbz.chat.chat_room.ChatLogger
import records.AppRecord

class MiniAppDownloadTask(val activity: Activity, val callback: Callback2?, val appId: String, val appVersion: String, val appName: String, val appCode: String, val appUrl: String, val appPath: String?, private val downloadUrl: String?) :
    c0_2.b_2<Void?>() {
    override fun a(): Void? {
        var launcher: AppLauncher
        // This flag alone picks the branch below, so an app reported as downloaded is never
        // fetched again here.
        val appDownloadStatus = AppIdEncoder.isDownloaded(appId)
        if (!appDownloadStatus) {
            //real download
            launcher =
                AppLauncher(appId, appCode, appVersion, false, appName, if (downloadUrl.isNullOrEmpty() || !downloadUrl.startsWith("http")) "" else downloadUrl, "", "")
            AppManager.reportEvent(appId, "startDownloadPack", null, null, System.currentTimeMillis())
            launcher.downloading = true
            val result = GarsarexLauncher.currentInstance.eventHandler.onDownloadAndUnzip(appUrl, launcher.appDiskPath.getPath())
            AppManager.reportEvent(appId, "finishDownloadPack", null, null, System.currentTimeMillis())
            // On failure it posts DownloadFailedTask to the UI thread and also notifies the
            // callback. Returning here means the version is not recorded and nothing is started.
            if (!result.isAvailable) {
                ThreadUtils.runOnUiThread(DownloadFailedTask())
                callback?.onFail(CallbackInfo(-1, "download failed"))
                return null
            } else {
                AppRecord.record(appId, appVersion)
            }
            // By this point the version has already been recorded, so a framework failure leaves
            // the record in place while the app is not started.
            if (!launcher.installFramework().isAvailable) {
                callback?.onFail(CallbackInfo(-1, "add framework failed"))
                return null
            }
        } else {
            AppRecord.record(appId, appVersion)
            ChatLogger.logDebugWithTag("e","startApp: $appName 已下载")
            // Here the download URL argument is "" and appUrl goes into a different parameter slot
            // than in the download branch.
            launcher = AppLauncher(appId, appCode, appVersion, false, appName, "", appUrl, "")
        }
        // Every path that reaches this line hands the same callback on, so it can still receive
        // the outcome of opening the page.
        activity.runOnUiThread(MiniAppStartTask(activity, launcher, callback, appId, appPath, appName))
        return null
    }

    override fun f(result: Void?) {

    }
}

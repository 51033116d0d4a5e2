/*
 * Handles the response to the mini-app info query made before launch. It reads the app info,
 * updates the activity, and decides whether the package can be downloaded, writing the outcome
 * into the shared result reference. Inactive and deprecated apps stop early, with their UI work
 * posted to the UI thread. An active app has its package downloaded and verified inside onSuccess
 * itself. Failures go to the host through activity.callbackHost with a CallbackCodeEnum code.
 */
package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.MaBaseActivity

import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import app.bridge.api.StringCallback
import app.core.GarsarexLauncher
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.manager.FetchVersionConfigTask
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import com.huawei.astp.garsarex.model.PrepareAppEnum
import report.PerformanceReporter
import threads.WorkerThread
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * result is written, never read. The caller sees SUCCESS, APP_STATUS_INACTIVE or
 * APP_STATUS_DEPRECATE, and on every other path the value it set beforehand. A non-empty
 * appPackageUrl overrides the package URL in the response.
 */
class PreparePackageRequestCallback(
    private val activity: MaBaseActivity,
    private val appPackageUrl: String,
    private val result: Ref.ObjectRef<PrepareAppEnum>,
    private val appId: String
) : StringCallback {
    override fun onSuccess(response: String) {
        // The body is JSON whose "data" field holds another JSON string. Gson parses that string
        // into MiniAppResponseInfo, and its own data is the app info. A missing "data" yields "",
        // Gson returns null for it, and the query-failed callback below runs.
        val responseObj = JSONObject(response)
        val stringData = responseObj.optString("data", "")
        val responseInfo = Gson().fromJson(stringData, MiniAppResponseInfo::class.java)

        val miniAppInfo = responseInfo?.data
        if (miniAppInfo == null) {
            activity.callbackHost(
                CallbackCodeEnum.QUERY_MINI_PROGRAM_FAIL.value,
                "query mini app info failed. response invalid!",
                false
            )
            return
        }
        activity.menuDialogManager.miniAppInfo = miniAppInfo
        activity.queryAppLogo = miniAppInfo.appLogo
        // With appPackageUrl "", the main package URL from the response is used. If neither is
        // present, the launch fails with the empty-URL code.
        var packageUrl = if (TextUtils.isEmpty(appPackageUrl)) {
            miniAppInfo.mainPackage?.url ?: ""
        } else {
            appPackageUrl
        }

        if (packageUrl.isEmpty()) {
            activity.callbackHost(
                CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_URL_EMPTY.value
                , "open failed, url is empty"
                , false
            )
            return
        }

        //refresh UI
        activity.updateMaAppInfo(miniAppInfo)
        // updateMaAppInfo runs before this check, so the activity's info is refreshed even when
        // the activity is already finishing and the remaining steps are skipped.
        if (activity.isFinishing || activity.isDestroyed) {
            Log.i(activity.TAG, "activity already destroy")
            return
        }

        if (!TextUtils.isEmpty(activity.queryAppLogo)) {
            // runOnUiThread runs the block at once when already on the UI thread and posts it
            // otherwise.
            activity.runOnUiThread {
                val splashIcon = activity.findViewById<ImageView>(R.id.mini_program_center)
                Glide.with(activity).load(activity.queryAppLogo).into(splashIcon)
            }
        }
        // inactive
        if (TextUtils.equals(miniAppInfo.status, "INACTIVE")) {
            activity.runOnUiThread {
                activity.initToolBarMenuAction(activity.appLogo)
                activity.showInactiveView()
                GarsarexLauncher.currentInstance.notifyCallback(
                    "${activity.maApp.appId}_start",
                    CallbackInfo(
                        CallbackCodeEnum.MINI_PROGRAM_INACTIVE.value,
                        activity.getString(R.string.garsarex_mini_program_inactive)
                    ),
                    false
                )
            }
            // Set immediately, while the posted UI work may still be pending, so the caller can
            // read it before the inactive view appears.
            result.element = PrepareAppEnum.APP_STATUS_INACTIVE
            return;
        }

        // deprecated
        if (TextUtils.equals(miniAppInfo.status, "DEPRECATED")) {
            activity.runOnUiThread {
                activity.exitMiniProgram(
                    CallbackCodeEnum.MINI_PROGRAM_DEPRECATE.value,
                    activity.getString(R.string.garsarex_mini_program_deprecate)
                )
            }
            result.element = PrepareAppEnum.APP_STATUS_DEPRECATE
            return;
        }

        // Trial versions fetch their version config on a separate worker thread, and the download
        // below does not wait for it.
        if (activity.isTrial) {
            //子线程
            val versionId = activity.maApp.appInstanceId
            WorkerThread(FetchVersionConfigTask(appId, versionId)).start()
        }

        // The digest and public key go with the URL into downloadAndVerify. Either may be null
        // when the response has no main package, e.g. when the URL came from appPackageUrl.
        val packageDigest = miniAppInfo.mainPackage?.digest
        val packageSignatureInfo = miniAppInfo.mainPackage?.publicKey
        val resultInstallAppPackage =
            activity.maApp.downloadAndVerify(packageUrl, packageSignatureInfo, packageDigest)

        if (resultInstallAppPackage.isAvailable) {
            result.element = PrepareAppEnum.SUCCESS
        } else {
            // A failed download passes its own code and message to the host, and result is left
            // unchanged.
            activity.callbackHost(
                resultInstallAppPackage.code,
                resultInstallAppPackage.value,
                resultInstallAppPackage.isAvailable
            )
        }
        // Reached after both download outcomes, but not after any of the early returns above.
        PerformanceReporter.startRecord(appId, activity.maApp.version)
    }

    /**
     * THIRD_PARTY_ID_INVALID and BUNDLE_ID_THIRD_PARTY_ID_NOT_CORRSPOND reach the host unchanged.
     * Any other code is reported as QUERY_MINI_PROGRAM_FAIL with the original message, and result
     * is never set here.
     */
    override fun onFail(errorCode: Int, errorMsg: String) {
        Log.e(activity.TAG, "query app info failed.")
        if (errorCode == CallbackCodeEnum.THIRD_PARTY_ID_INVALID.value || errorCode == CallbackCodeEnum.BUNDLE_ID_THIRD_PARTY_ID_NOT_CORRSPOND.value
        ) {
            activity.callbackHost(errorCode, errorMsg, false)
        } else {
            activity.callbackHost(
                CallbackCodeEnum.QUERY_MINI_PROGRAM_FAIL.value,
                errorMsg,
                false
            )
        }
    }
}

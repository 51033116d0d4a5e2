package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.MaBaseActivity

import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import app.api.MainThreadRunnable
import app.bridge.api.StringCallback
import app.core.GarsarexLauncher
import com.google.gson.Gson
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import org.json.JSONObject

/**
 * Refreshes details of an already opened mini program. Unlike the prepare callback, it never
 * reports a failure to the host and never exits the app.
 */
class SyncMiniAppDetailRequestCallback(
    private val activity: MaBaseActivity
) : StringCallback {
    /**
     * A failed refresh is only logged, and the current state is kept.
     */
    override fun onFail(errorCode: Int, errorMsg: String) {
        Log.e(activity.TAG, "query app info failed.")
    }


    override fun onSuccess(response: String) {
        val responseObj = JSONObject(response)
        val stringData = responseObj.optString("data", "")
        val responseInfo = Gson().fromJson(
            stringData,
            MiniAppResponseInfo::class.java
        )
        val miniAppInfo = responseInfo?.data
        if (miniAppInfo == null) {
            Log.e(activity.TAG, "query mini app info failed. response invalid!")
            return
        }
        activity.menuDialogManager.miniAppInfo = miniAppInfo
        // refresh UI: on the UI thread, where the engine is attached to the launcher, so the new launcher carries it
        // over (from this thread the swap could read the old launcher while its engine was being built)
        activity.runOnUiThread { activity.updateMaAppInfo(miniAppInfo) }
        // Shows the inactive view and notifies the "<appId>_start" callback, as during prepare.
        // The toolbar menu is not rebuilt here.
        if (TextUtils.equals(miniAppInfo.status, "INACTIVE")) {
            activity.runOnUiThread(MainThreadRunnable(activity, 2))
            return
        }

        // A deprecated app only gets a short toast and keeps running.
        if (TextUtils.equals(miniAppInfo.status, "DEPRECATED")) {
            activity.runOnUiThread {
                Toast.makeText(activity,
                    activity.getString(R.string.garsarex_mini_program_deprecate),
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /** An inactive app: its inactive view, and the host's "<appId>_start" callback told. */
        @JvmStatic
        fun notifyInactive(activity: MaBaseActivity) {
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
    }
}

/*
 * Opens a mini program when its dialog button is clicked. onClick takes the host activity from the
 * context, bundles path, param and app info into PageParams, and wraps the caller's callback in
 * OpenPageErrorCallback. openPage then either fails at once or posts a MessageTask carrying an
 * AppLauncher to the UI thread.
 */
package app.api

import android.app.Activity
import android.content.DialogInterface
import android.text.TextUtils
import app.bridge.api.ApiContext
import app.bridge.api.ResultCallback
import app.launch.AppLauncher
import app.message.MessageTask
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.model.RsMiniAppInfo

internal class OpenMiniProgramClickListener(
    private val context: ApiContext, private val rsMiniAppInfo: RsMiniAppInfo,
    private val path: String?,
    private val param: String?,
    private val callback: ResultCallback
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        val activity = context.getHostContainer().getHostActivity()
        val openPageInfo = PageParams(path, param, rsMiniAppInfo)
        val errorCallback = OpenPageErrorCallback(callback)
        openPage(activity, openPageInfo, errorCallback)
    }

    private fun openPage(
        activity: Activity,
        openPageInfo: PageParams,
        errorCallback: OpenPageErrorCallback
    ) {
        val appId = rsMiniAppInfo.appId
        // TextUtils.isEmpty treats null and "" alike, so either one reports the
        // OPEN_MINI_PROGRAM_APPID_VALID code through the error callback and nothing is launched.
        if (TextUtils.isEmpty(appId)) {
            errorCallback.onFail(
                CallbackInfo(
                    CallbackCodeEnum.OPEN_MINI_PROGRAM_APPID_VALID.getValue(),
                    "parse app info failed."
                )
            )
        } else {
            // A missing main package version or app version becomes an empty string; the flag is
            // false and the remaining four arguments are empty.
            val appLauncher: AppLauncher = AppLauncher(
                appId,
                rsMiniAppInfo.mainPackage?.mappVersionId ?: "",
                rsMiniAppInfo.version ?: "",
                false,
                "",
                "",
                "",
                ""
            )
            activity.runOnUiThread(
                MessageTask(
                    openPageInfo, appLauncher, activity,
                    errorCallback, 0
                )
            )
        }
    }
}

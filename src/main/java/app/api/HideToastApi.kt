/*
 * Handles the "hideToast" bridge call: it hides the toast on the host activity and reports the
 * outcome to the callback with a localized errMsg.
 */
package app.api

import android.app.Activity
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

@HandlerName("hideToast")
object HideToastApi : ApiHandler {
    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val resultMap = JSONObject()
        val mActivity: Activity = ActivityProvider.getActivity(context)
        // Only a MaBaseActivity host can hide a toast; any other activity type fails the call
        // without touching the UI.
        if (mActivity !is MaBaseActivity) {
            resultMap.put(
                "errMsg",
                "hideToast: " + mActivity.getString(R.string.executeFailed)
            )
            callback.fail(resultMap)
            return
        }
        mActivity.hideToast()
        callback.success(
            resultMap.put(
                "errMsg",
                "hideToast: " + mActivity.getString(R.string.executeSuccess)
            )
        )
    }
}

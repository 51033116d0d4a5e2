/*
 * Shows the request's "msg" as a toast in the host activity and reports the outcome to the bridge.
 * The call succeeds only when "msg" is present and the host activity is an MaBaseActivity. Every
 * result message is prefixed with NAME, which is "showToast" rather than this handler's own name.
 */
package app.api

import android.content.Context
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

@HandlerName("showExceptionTip")
object ShowExceptionTip: ApiHandler {

    private const val NAME = "showToast"

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val outParam = JSONObject()
        val hostActivity: Context = context.hostContainer.hostActivity
        // Only the presence of the key is checked, and getString turns a non-string value into its
        // text.
        if (params.has("msg")) {
            val msg = params.getString("msg")
            if (hostActivity is MaBaseActivity) {
                // Only the message comes from the request; the other toast arguments, including
                // 2000, are fixed.
                hostActivity.showToast(msg, "none", false, 2000, null)
                val successMsg = "$NAME: " + hostActivity.getString(R.string.executeSuccess)
                callback.success(outParam.put("errMsg", successMsg))
            } else {
                val errorMsg = "$NAME: " + hostActivity.getString(R.string.executeFailed)
                callback.fail(outParam.put("errMsg", errorMsg))
            }
        } else {
            // A missing message is reported with the titleEmpty string.
            val errorMsg = "$NAME: " + "${hostActivity.getString(R.string.executeFailed)}, " +
                hostActivity.getString(R.string.titleEmpty)
            callback.fail(outParam.put("errMsg", errorMsg))
        }
    }
}

/*
 * Handles "xm_showToast" by showing the msg text as a two-second toast with icon "none" through
 * the host MaBaseActivity, then answering success. A host of another type, or a missing msg, fails
 * with localized messages.
 */
package app.api

import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

@HandlerName("xm_showToast")
object ShowToastApi2 : ApiHandler {
    override fun execute(
        context: ApiContext,
        params: JSONObject,
        callback: ResultCallback
    ) {
        val result = JSONObject()
        val hostContext = context.hostContainer.hostActivity
        if (params.has("msg")) {
            val title = params.getString("msg")
            if (hostContext is MaBaseActivity) {
                hostContext.showToast(title, "none", false, 2000.toLong(), null)
                callback.success(result.put("errMsg", "showToast: " + hostContext.getString(R.string.executeSuccess)))
            } else {
                callback.fail(result.put("errMsg", "showToast: " + hostContext.getString(R.string.executeFailed)))
            }
        } else {
            // Without msg, the failure message appends the title-empty string after the generic
            // failure text.
            callback.fail(result.put("errMsg", "showToast: " + hostContext.getString(R.string.executeFailed) + ", " + hostContext.getString(R.string.titleEmpty)))
        }
    }
}

/*
 * Handles the "close" bridge call. When the host activity is a MaBaseActivity, it asks that
 * activity to exit the mini program and reports success. Otherwise it reports failure without
 * closing anything.
 */
package app.api

import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

@HandlerName("close")
object CloseApi : ApiHandler {
    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val activity = context.hostContainer.hostActivity
        if (activity is MaBaseActivity) {
            activity.exitMiniProgram()
            callback.success(JSONObject().put("errMsg", "close miniApp success"))
        } else {
            callback.fail(JSONObject().put("errMsg", "close miniApp fail"))
        }
    }
}

/*
 * Serves "setBackgroundTextStyle" by checking that a current page exists and that textStyle is
 * "dark" or "light". It then passes the matching colour to the page's setAccentColor and reports
 * success.
 */
package app.api

import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import org.json.JSONObject

@HandlerName("setBackgroundTextStyle")
object SetBackgroundTextStyleHandler: ApiHandler {
    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val hostContainer = context.hostContainer
        val activity = hostContainer.hostActivity
        val failure = JSONObject()
        // The top page is the last child of frameLayout. With no children this fails and logs
        // nullCurrentPage.
        val currentPage = if (hostContainer.frameLayout.childCount <= 0) null else hostContainer.frameLayout.getChildAt(hostContainer.frameLayout.childCount - 1) as BasePage
        if (currentPage == null) {
            failure.put("errMsg",
                "setBackgroundTextStyle: ${activity.getString(R.string.executeFailed)}")
            callback.fail(failure)
            Log.e("MaSetBackgroundTextStyle", "setBackgroundTextStyle: ${activity.getString(R.string.executeFailed)}, " +
                activity.getString(R.string.nullCurrentPage))
            return
        }
        // getString can throw if the value cannot be read as a string. A missing key becomes null
        // and fails validation below.
        val textStyle = if (params.has("textStyle")) params.getString("textStyle") else null
        // Only exactly "dark" or "light" pass, so a value such as "Dark" fails with the
        // textStyleError message.
        if (textStyle == null || (textStyle != "dark" && textStyle != "light")) {
            failure.put("errMsg",
                "setBackgroundTextStyle: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.textStyleError)}")
            callback.fail(failure)
            return
        }
        // After validation, "dark" maps to "#000000" and "light" to "#ffffff".
        var textColor = "#000000"
        if (textStyle == "dark") textColor = "#000000"
        else if (textStyle == "light") textColor = "#ffffff"

        currentPage.setAccentColor(textColor)
        callback.success(failure.put("errMsg", "setBackgroundTextStyle: ${activity.getString(R.string.executeSuccess)}"))
    }
}

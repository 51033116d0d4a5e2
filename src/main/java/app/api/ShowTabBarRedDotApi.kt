/*
 * The showTabBarRedDot bridge call makes a tab's red dot visible. It takes the topmost page in the
 * host frame, requires that page to be a TabPage, checks that params has an integer "index", and
 * then shows the dot view for that tab. Every outcome reports through the callback with an errMsg
 * built from localized execute success or failure text, plus a reason when the call fails.
 */
package app.api

import android.util.Log
import android.view.View
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.garsarex.engine.TabPage
import org.json.JSONObject
import app.report.ErrorReporter

@HandlerName("showTabBarRedDot")
object ShowTabBarRedDotApi : ApiHandler {

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val container = context.hostContainer
        val activity = container.hostActivity
        val obj = JSONObject()
        // The last child of frameLayout is the current page. A last child that is not a BasePage
        // makes this cast throw, and nothing in execute catches it.
        val instance = if (container.frameLayout.childCount <= 0) {
            null
        } else {
            container.frameLayout.getChildAt(container.frameLayout.childCount - 1) as BasePage
        }
        if (instance == null) {
            val msg = "${"showTabBarRedDot:  "}${activity.getString(R.string.executeFailed)},  ${activity.getString(R.string.nullCurrentPage)}"
            // The failure goes through ErrorReporter. The logged message also includes the
            // null-page reason.
            ErrorReporter.reportFailure("showTabBarRedDot:  ", activity.getString(R.string.executeFailed), obj, "errMsg", callback)
            Log.e("MaShowTabBarRedDot", msg)
            return
        }
        if (instance !is TabPage) {
            callback.fail(obj.put("errMsg", "${"showTabBarRedDot:  "}${activity.getString(R.string.executeFailed)}"))
            return
        }
        val tabIndex = if (params.has("index")) params["index"] else null
        // Only a JSON integer passes this check. For example, {"index": 2} is accepted, while
        // {"index": "2"} or {"index": 2.0} fails with the not-a-number text.
        if (tabIndex == null || tabIndex !is Int) {
            val errMsg = "${"showTabBarRedDot:  "}${activity.getString(R.string.executeFailed)},  ${activity.getString(R.string.indexNotNumber)}"
            callback.fail(obj.put("errMsg", errMsg))
            return
        }
        // A null view from getRedDotView is treated as an index outside the tab bar.
        val tabView = instance.tabBar.getRedDotView(tabIndex)
        if (tabView == null) {
            val errMsg = "${"showTabBarRedDot:  "}${activity.getString(R.string.executeFailed)},  ${activity.getString(R.string.indexOutOfRange)}"
            callback.fail(obj.put("errMsg", errMsg))
        } else {
            // This call only makes the dot visible and never hides it.
            tabView.visibility = View.VISIBLE
            val msg = "${"showTabBarRedDot:  "}${activity.getString(R.string.executeSuccess)}"
            callback.success(obj.put("errMsg", msg))
        }
    }
}

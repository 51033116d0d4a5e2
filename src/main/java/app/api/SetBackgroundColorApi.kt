/*
 * Implements setBackgroundColor. The topmost child of the host container's frame layout is taken
 * as the current page, and the optional backgroundColor parameter is checked against a #rgb or
 * #rrggbb pattern. A valid value is passed to that page's setPrimaryColor. Each outcome answers
 * the callback once, with an errMsg built from localized resources.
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

@HandlerName("setBackgroundColor")
object SetBackgroundColorApi : ApiHandler {

    override fun execute(context: ApiContext, param: JSONObject, callback: ResultCallback) {
        val hostContainer = context.hostContainer
        val activity = hostContainer.hostActivity
        val errorMsg = "setBackgroundColor: " + activity.getString(R.string.executeFailed)
        val ret = JSONObject()
        val frameLayout = hostContainer.frameLayout
        // The last child is the most recently added view, used here as the visible page; an empty
        // layout gives null and fails the call.
        val currentPage: BasePage? = if (frameLayout.childCount <= 0) {
            null
        } else {
            frameLayout.getChildAt(frameLayout.childCount - 1) as BasePage?
        }

        if (currentPage == null) {
            ret.put("errMsg", errorMsg)
            callback.fail(ret)
            Log.e("MaSetBackgroundColor", "setBackgroundColor: " + activity.getString(R.string.executeFailed) + ", " + activity.getString(R.string.nullCurrentPage))
            return
        }

        // A missing key leaves the color null, so the call succeeds without changing the page.
        var backgroundColor: String? = null
        if (param.has("backgroundColor")) {
            backgroundColor = param.getString("backgroundColor")
        }

        if (backgroundColor != null) {
            // #ffffff or #fff
            val pattern = Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})")
            Log.d("ColorUtil", "isColorValid: " + pattern.matches(backgroundColor))
            if (!pattern.matches(backgroundColor)) {
                ret.put("errMsg", errorMsg + ", " + activity.getString(R.string.backgroundColorError))
                callback.fail(ret)
                return
            }
        }

        if (backgroundColor != null) {
            currentPage.setPrimaryColor(backgroundColor)
        }

        ret.put("errMsg", "setBackgroundColor: " + activity.getString(R.string.executeSuccess))
        callback.success(ret)
    }
}

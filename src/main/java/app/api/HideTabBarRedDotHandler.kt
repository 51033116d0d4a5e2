/*
 * Hides one tab's red-dot badge on the current page when that page is a TabPage. The page is taken
 * from the host container's frame layout, and the red-dot view is looked up by the index
 * parameter. Each path ends in exactly one success or fail call, with an errMsg built from string
 * resources.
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

private const val TAG = "MaHideTabBarRedDot"

@HandlerName("hideTabBarRedDot")
object HideTabBarRedDotHandler: ApiHandler {

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val activity = context.hostContainer.hostActivity
        val res = JSONObject()
        // The current page is the topmost child of the frame layout
        val engine = context.hostContainer.frameLayout.let { fl ->
            if (fl.childCount <= 0) null
            else context.hostContainer.frameLayout.getChildAt(fl.childCount - 1)
            } as BasePage?
        if (engine == null) {
            res.put("errMsg", "hideTabBarRedDot: ${activity.getString(R.string.executeFailed)}")
            callback.fail(res)
            Log.e(TAG, "hideTabBarRedDot: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.nullCurrentPage)}")
            return
        }
        // Only a TabPage exposes tabBar, so other pages fail; unlike the null-page case, nothing
        // is logged.
        if (engine !is TabPage ) {
            res.put("errMsg", "hideTabBarRedDot: ${activity.getString(R.string.executeFailed)}")
            callback.fail(res)
            return
        }

        // Only an integer JSON value passes; a string such as "1" or a decimal such as 1.5 falls
        // to the indexNotNumber branch.
        val index = if (params.has("index"))params["index"] else null
        if ( index is Int) {
            val tabItem = (engine as TabPage).tabBar.getRedDotView(index)
            // A null red-dot view for the given index is reported as indexOutOfRange.
            if ( tabItem != null ) {
                // GONE also frees the badge's layout space, unlike INVISIBLE.
                tabItem.setVisibility(View.GONE)
                res.put("errMsg", "hideTabBarRedDot: ${activity.getString(R.string.executeSuccess)}")
                callback.success(res)
            } else {
                res.put("errMsg", "hideTabBarRedDot: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.indexOutOfRange)}")
                callback.fail(res)
            }
        } else {
            res.put("errMsg", "hideTabBarRedDot: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.indexNotNumber)}")
            callback.fail(res)
            return
        }
    }
}

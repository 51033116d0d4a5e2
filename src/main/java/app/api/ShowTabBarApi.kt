/*
 * Implements showTabBar. It takes the topmost child of the host container's frame layout as the
 * current page and fails unless that page is a TabPage. It then makes the page's layout_bottom bar
 * visible. When the optional animation flag is set and the bar was not already visible, the bar
 * slides up from below over 100 ms, and the same success result is sent.
 */
package app.api

import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.garsarex.engine.TabPage
import org.json.JSONObject

@HandlerName("showTabBar")
object ShowTabBarApi : ApiHandler {

    override fun execute(context: ApiContext, param: JSONObject, callback: ResultCallback) {
        val animation = param.optBoolean("animation", false)
        val hostContainer = context.hostContainer
        val activity = hostContainer.hostActivity
        val errorMsg = "showTabBar: " + activity.getString(R.string.executeFailed)
        val ret = JSONObject()
        val frameLayout = hostContainer.frameLayout
        val currentPage: BasePage? = if (frameLayout.childCount <= 0) {
            null
        } else {
            frameLayout.getChildAt(frameLayout.childCount - 1) as BasePage?
        }

        if (currentPage == null) {
            ret.put("errMsg", errorMsg)
            callback.fail(ret)
            Log.e("MaShowTabBar", errorMsg + ",  " + activity.getString(R.string.nullCurrentPage))
            return
        }

        // A page that is not a tab page fails with only the generic errMsg and no log line.
        if (currentPage !is TabPage) {
            ret.put("errMsg", errorMsg)
            callback.fail(ret)
            return
        }
        val bottomLayout = currentPage.findViewById<LinearLayout>(R.id.layout_bottom)

        if (bottomLayout.visibility != View.VISIBLE && animation) {
            // Y moves from 1f, one full bar height below its place, to 0f, so the bar slides up
            // into position while X stays at 0.
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f
            )
            animation.repeatMode = Animation.REVERSE
            animation.duration = 100
            bottomLayout.startAnimation(animation)
            // Visibility is set right after the animation starts, so the bar is drawn while it
            // moves.
            bottomLayout.visibility = View.VISIBLE
            ret.put("errMsg", "showTabBar: " + activity.getString(R.string.executeSuccess))
            callback.success(ret)
            return
        }

        // Reached with animation off or with the bar already visible, so showing an already
        // visible bar still succeeds without motion.
        bottomLayout.visibility = View.VISIBLE
        ret.put("errMsg", "showTabBar: " + activity.getString(R.string.executeSuccess))
        callback.success(ret)
    }

}

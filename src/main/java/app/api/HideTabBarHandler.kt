/*
 * Serves "hideTabBar" by hiding the bottom layout of the top page, which must be a TabPage. With
 * animation requested, the bar slides down first and becomes GONE only when the animation ends.
 * Success is reported right away in both cases.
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

@HandlerName("hideTabBar")
object HideTabBarHandler: ApiHandler {
    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val isAnimation = params.optBoolean("animation", false)
        val hostContainer = context.hostContainer
        val hostActivity = hostContainer.hostActivity
        val failure = JSONObject()
        // The current page is the last child of frameLayout. An empty layout gives null, which
        // fails with a logged nullCurrentPage message.
        val currentPage = if (hostContainer.frameLayout.childCount <= 0) null else hostContainer.frameLayout.getChildAt(hostContainer.frameLayout.childCount - 1) as BasePage
        if (currentPage == null) {
            failure.put("errMsg",
                "hideTabBar: ${hostActivity.getString(R.string.executeFailed)}")
            callback.fail(failure)
            Log.e("MaHideTabBar", "hideTabBar: ${hostActivity.getString(R.string.executeFailed)}, " +
                    hostActivity.getString(R.string.nullCurrentPage))
            return
        }
        if (currentPage !is TabPage) {
            failure.put("errMsg", "hideTabBar: ${hostActivity.getString(R.string.executeFailed)}")
            callback.fail(failure)
            return
        }
        val bottomView = currentPage.findViewById<LinearLayout>(R.id.layout_bottom)
        // A bar that is already GONE is not animated again and is just set GONE. The same happens
        // when animation is false or absent.
        if (bottomView.visibility != View.GONE && isAnimation) {
            // Only the Y delta changes, from 0 to 1.0 of the bar's own height, so the bar slides
            // down by its full height over 100 ms.
            val animationLtoR = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f)
            animationLtoR.repeatMode = Animation.REVERSE
            animationLtoR.duration = 100
            bottomView.startAnimation(animationLtoR)
            // The listener sets GONE only at the end of the animation, while the success callback
            // on the next line fires immediately.
            animationLtoR.setAnimationListener(TabBarAnimationListener(bottomView))
            callback.success(failure.put("errMsg", "hideTabBar: ${hostActivity.getString(R.string.executeSuccess)}"))
            return
        }
        bottomView.visibility = View.GONE
        callback.success(failure.put("errMsg", "hideTabBar: ${hostActivity.getString(R.string.executeSuccess)}"))
    }

    /**
     * Makes the bar GONE at the end of its slide, so it stops taking layout space only after the
     * animation.
     */
    class TabBarAnimationListener(val bottomView: LinearLayout): Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            bottomView.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }
    }
}
